/*
 * Loads, edits and saves the signed-in user's profile: member type, industry, name, email, WeChat
 * ID and address. initData starts two requests, one for the industry options and one for the
 * current profile. setDetail fills the fields and also the typeId and industryId that checkSave
 * requires. The type dialog and the industry wheel popup update those ids. checkSave validates the
 * fields and calls savePerson, which updates the cached user's name and finishes with result code
 * 1. An EventBus subscription keeps the profile's avatar file id in step with the avatar screen.
 */
package com.zalrara.tax.app.activity.person;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.ChooseTypeDialog;
import com.zalrara.tax.app.widget.popup.TypePopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MyIndustryInfo;
import com.zalrara.tax.net.entity.PersonInfo;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.third.event.UpdateAvatarEvent;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoActivity extends BasicActivity implements View.OnClickListener {

    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.industry_tv)
    TextView industryTv;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.wx_edit)
    EditText wxEdit;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;
    @BindView(R.id.industry_ll)
    LinearLayout industryLl;
    @BindView(R.id.head_img_ll)
    LinearLayout headImgLl;
    private TypePopup popup;
    /**
     * The display values fed to the industry popup, kept in the same order as industryInfo's owned
     * list so a wheel position also indexes that list.
     */
    private List<String> industry_list;
    private PersonInfo personInfo;
    private MyIndustryInfo industryInfo;
    private ChooseTypeDialog chooseTypeDialog;

    /**
     * 类型
     */
    private String typeId;
    /**
     * 行业ID
     */
    private String industryId;

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        setStatusBarColor(R.color.nav_background);

        initData();
        // Registration happens after initData and is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initData() {
        chooseTypeDialog = new ChooseTypeDialog(this);
        // The dialog reports an int type; 1 picks the first id and label, and any other value
        // picks the second.
        chooseTypeDialog.setConfirmClickInterface(type -> {
            if (type == 1) {
                typeTv.setText("企业会员");
                typeId = "1001";
            } else {
                typeTv.setText("个人会员");
                typeId = "1002";
            }

        });
        industry_list = new ArrayList<>();
        getIndustry(getUserId_2());

        getDetail(getUserId_2());
        popup = new TypePopup(this);
        popup.setOnClick(this);
        typeLl.setOnClickListener(this);
        industryLl.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        headImgLl.setOnClickListener(this);

        // Each field gets a character filter from Utils plus a length cap, 30 for the name and 100
        // for the address.
        nameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputName(), new InputFilter.LengthFilter(30)});
        addressEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(100)});
    }

    /**
     * 获取行业列表
     *
     * @param id id
     */
    private void getIndustry(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", id);
        new ApiRealCall().requestByLogin(this, "app/personal/getCodes", map, new ApiCallback<MyIndustryInfo>() {
            @Override
            public void onSuccess(MyIndustryInfo myIndustryInfo) {
                // On failure a message is shown. The industry list then stays empty and the
                // industry picker never opens.
                if (myIndustryInfo != null) {
                    industryInfo = myIndustryInfo;
                    setIndustry();
                }
            }
            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
            }
        });
    }

    /**
     * industry_list设置
     */
    private void setIndustry() {
        // Appends rather than replaces, and the order is kept so index i in industry_list matches
        // getIndustryOwned().get(i).
        if (industryInfo.getIndustryOwned() != null) {
            for (int i = 0; i < industryInfo.getIndustryOwned().size(); i++) {
                industry_list.add(industryInfo.getIndustryOwned().get(i).getValue());
            }
        }
    }

    /**
     * 获取个人信息
     */
    private void getDetail(String id) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", id);
        new ApiRealCall().requestByLogin(this, "app/personal/getSysUserShort", map, new ApiCallback<PersonInfo>() {
            @Override
            public void onSuccess(PersonInfo p) {
                hideProgress();
                if (p != null) {
                    // The two requests from initData can finish in either order, because the
                    // displayed fields and the ids come only from this response.
                    personInfo = p;
                    setDetail();
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
            }
        });
    }

    /**
     * 设置个人信息
     */
    private void setDetail() {
        typeTv.setText(personInfo.getMemberTypeName());
        industryTv.setText(personInfo.getIndustryCodeName());
        nameEdit.setText(personInfo.getUserName());
        emailEdit.setText(personInfo.getEmail());
        wxEdit.setText(personInfo.getWechart());
        addressEdit.setText(personInfo.getAddress());

        // Copies the server's ids so a save works even if the user never reopens the pickers.
        typeId = personInfo.getMemberType();
        industryId = personInfo.getIndustryCode();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_info)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "05-01");
                        // Result code 1 is set on every exit, not only after a save.
                        setResult(1);
                        onBackPressed();
                    }
                }).getView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateAvatarEvent event) {
        // Profile events that arrive before the profile has loaded are dropped.
        if (personInfo != null)
            personInfo.setFileId(event.getUrl());
    }

    /**
     * 保存前的校验
     */
    private void checkSave() {
        String userName;
        String email;
        String weChart;
        String memberType;
        String industryCode;
        // Name, WeChat, type and industry are required. The first one that fails its check ends
        // the save through the caught NullPointerException, whose message is shown as a toast.
        try {
            userName = CheckUtil.checkNotNull(nameEdit.getText().toString(), getString(R.string.person_info_name_hint));
            weChart = CheckUtil.checkNotNull(wxEdit.getText().toString(), getString(R.string.person_info_wx_hint));
            memberType = CheckUtil.checkNotNull(typeId, getString(R.string.person_info_type_toast));
            industryCode = CheckUtil.checkNotNull(industryId, getString(R.string.person_info_industry_toast));

        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        email = emailEdit.getText().toString();
        // The email is optional and is validated only when something was typed.
        if (StringUtil.isNotEmpty(email) && !CheckUtil.checkEmail(email)) {
            ToastUtils.getInstance().show(getString(R.string.person_info_mail_toast));
            return;
        }
        savePerson(getUserId_2(), memberType, industryCode, weChart, userName);
    }

    /**
     * 保存个人信息
     *
     * @param id           用户ID
     * @param memberType   会员类型（type里）
     * @param industryCode 行业
     * @param weChart      微信
     * @param userName     用户名字
     */
    private void savePerson(String id, String memberType, String industryCode, String weChart, final String
            userName) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", id);
        map.put("memberType", memberType);
        map.put("industryCode", industryCode);
        map.put("wechart", weChart);
        map.put("userName", userName);
        // Email and address are read again from the fields and sent as empty strings when blank,
        // so clearing them on screen also clears them on the server.
        if (StringUtil.isNotEmpty(emailEdit.getText().toString()))
            map.put("email", emailEdit.getText().toString());
        else
            map.put("email", "");
        if (StringUtil.isNotEmpty(addressEdit.getText().toString()))
            map.put("address", addressEdit.getText().toString());
        else
            map.put("address", "");
        new ApiRealCall().requestByLogin(this, "app/personal/saveSysUser", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                hideProgress();
                // Only the user name in the cached user is updated; the other fields are saved on
                // the server only.
                UserInfo user = UserManager.getInstance().getUser();
                user.setUserName(userName);
                UserManager.getInstance().updateUser(user);

                ToastUtils.getInstance().show(getString(R.string.save_pass));
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // cancel_tv and save_tv belong to the popup, which routes its clicks here through
            // popup.setOnClick(this).
            case R.id.cancel_tv:
                popup.dismiss();
                break;
            case R.id.head_img_ll:
                if (personInfo != null)
                    ResetHeadActivity.start(MyInfoActivity.this, personInfo.getFileId());
                XBuriedPointUtil.getInstance().uploadBtnEvent("05-01", "01-01");
                break;
            case R.id.industry_ll:
                XBuriedPointUtil.getInstance().uploadBtnEvent("05-01", "01-03");
                // The popup only opens once the industry request has filled the list; it is
                // anchored at the type row.
                if (industry_list != null && industry_list.size() > 0) {
                    popup.setWheelData(industry_list);
                    popup.showBottom(typeLl);
                }
                break;
            case R.id.save_btn:
                XBuriedPointUtil.getInstance().uploadBtnEvent("05-01", "01");
                checkSave();
                break;
            case R.id.save_tv:
                if (popup.getSelectItem() != null) {
                    industryTv.setText(popup.getSelectItem().toString());
                    // The popup index is used to pick the name of the matching owned industry,
                    // which becomes the saved industry code.
                    industryId = industryInfo.getIndustryOwned().get(popup.getSelectPositon()).getName();
                }
                popup.dismiss();
                break;
            case R.id.type_ll:
                chooseTypeDialog.show();
                XBuriedPointUtil.getInstance().uploadBtnEvent("05-01", "01-02");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets result code 1 and goes back, the same as the navigation bar's back action,
            // before the default key handling runs.
            setResult(1);
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
