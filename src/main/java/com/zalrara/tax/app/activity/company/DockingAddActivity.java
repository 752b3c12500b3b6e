/*
 * Shows a form either for adding a contact ("docking" person) to a company or for viewing and
 * re-saving an existing one, chosen by the launch extras. In add mode it loads the list of
 * selectable types for the picker. In detail mode it loads the saved record into the fields and
 * locks the type. Saving runs in a fixed order: local field checks, then a server check of the SMS
 * code for the entered phone, and only after that succeeds, the save request. A successful save
 * sets result code 1 and finishes, so the launching activity can react in onActivityResult.
 */
package com.zalrara.tax.app.activity.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.AddressManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.InputCodeView;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.DockingDetailInfo;
import com.zalrara.tax.net.entity.DockingTypeInfo;
import com.zalrara.tax.utils.AreaUtil;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DockingAddActivity extends BasicActivity {

    /**
     * True only when launched through start(). It decides the title, whether the type list or the
     * record detail is loaded, and whether the save body carries an id.
     */
    private boolean isAdd;
    private int dockId;
    /**
     * Server type value of the chosen contact type. 0 means none is chosen and blocks saving in
     * checkInput. It is set from the picker in add mode or from the loaded record in detail mode.
     */
    private int dockTypeId;
    private int companyId;
    private boolean isSetDock = false;

    @BindView(R.id.docking_type_tv)
    TextView dockingTypeTv;
    @BindView(R.id.docking_type)
    LinearLayout dockingType;
    @BindView(R.id.docking_name)
    EditTextLayout dockingName;
    @BindView(R.id.docking_email)
    EditTextLayout dockingEmail;
    @BindView(R.id.docking_phone)
    EditTextLayout dockingPhone;
    @BindView(R.id.docking_wechatNo)
    EditTextLayout dockingWechatNo;
    @BindView(R.id.etl_icon)
    ImageView etlIcon;
    @BindView(R.id.docking_address)
    EditText dockingAddress;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_container)
    ShadowContainer saveContainer;
    @BindView(R.id.docking_type_img)
    ImageView dockingTypeImg;
    @BindView(R.id.input_code)
    InputCodeView codeView;
    @BindView(R.id.select_address)
    TextView selectAddress;

    /**
     * typeList and dockTypeItems are parallel: dialog item i is the display text of
     * typeList.get(i), so a dialog index maps straight to a type. Both stay null until the type
     * request returns a non-empty list.
     */
    private List<DockingTypeInfo> typeList;
    private String[] dockTypeItems;
    /**
     * Region codes from the area picker, sent with the save. They are only assigned in the picker
     * callback.
     */
    private String province, city, district;


    /**
     * Opens the form in add mode with request code 1. No dockId is passed, so it reads as 0.
     */
    public static void start(Activity activity, int companyId) {
        Intent intent = new Intent(activity, DockingAddActivity.class);
        intent.putExtra("isAdd", true);
        intent.putExtra("companyId", companyId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the form for an existing record with request code 1. The caller sees the same request
     * code as in add mode.
     */
    public static void startForDetail(Activity activity, int dockId, int companyId, boolean isSetDock) {
        Intent intent = new Intent(activity, DockingAddActivity.class);
        intent.putExtra("isAdd", false);
        intent.putExtra("dockId", dockId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("isSetDock", isSetDock);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to false or 0, so an intent without extras opens detail mode
        // with dockId 0.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        dockId = getIntent().getIntExtra("dockId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        isSetDock = getIntent().getBooleanExtra("isSetDock", false);

        setContentView(R.layout.activity_docking_add);
        setStatusBarColor(R.color.nav_background);

        // Registered after setContentView so the bound code view exists. The phone text is read
        // when a code is requested, not when the listener is created.
        codeView.setOnInputCodeListener(() -> codeView.senCode(dockingPhone.getText()));

        initView();
    }

    @Override
    protected View onNavigateBar() {
        // The title switches between the add and detail wording, and the back button runs the
        // normal back handling.
        return new NavigateBar.Builder(this)
                .setTitleText(isAdd ? "新增对接人" : "对接人信息")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    private void initView() {
        dockingName.setUpdateFocusStatus(true);
        dockingWechatNo.setUpdateFocusStatus(true);
        dockingEmail.setUpdateFocusStatus(true);
        dockingPhone.setUpdateFocusStatus(true);

        // In detail mode the type is fixed: the row is disabled, greyed and its arrow hidden. The
        // type list is never fetched, so dockTypeItems stays null and the type dialog cannot open.
        if (!isAdd) {
            dockingType.setEnabled(false);
            dockingTypeTv.setTextColor(Color.parseColor("#CBCBCB"));
            dockingTypeImg.setVisibility(View.GONE);
            requestDetail();
        } else {
            requestType();
        }
    }

    /**
     * 接口请求: 对接人详情
     */
    private void requestDetail() {
        // Fetches the record by dockId. A failure only hides the progress and leaves the fields
        // empty.
        new ApiRealCall()
                .requestByLogin(
                        this,
                        String.format("app/establish/info/%1$s", dockId),
                        new ApiCallback<DockingDetailInfo>() {
                            @Override
                            public void onStart() {
                                showProgress();
                            }

                            @Override
                            public void onSuccess(DockingDetailInfo data) {
                                hideProgress();
                                setDetail(data);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                hideProgress();
                            }
                        });
    }

    /**
     * Copies the record into the form. The region label is built by AddressManager from the stored
     * province, city and district. dockTypeId is set here so the type check in checkInput passes
     * without using the picker.
     */
    private void setDetail(DockingDetailInfo info) {
        dockingTypeTv.setText(info.getTypeStr());
        dockingName.setText(info.getName());
        dockingEmail.setText(info.getEmail());
        dockingPhone.setText(info.getTel());
        dockingWechatNo.setText(info.getWechartAccount());
        dockingAddress.setText(info.getExpressAddress());
        selectAddress.setText(AddressManager.getInstance()
                .codeByAddress(info.getProvince(), info.getCity(), info.getDistrict()));
        dockTypeId = info.getType();
    }

    /**
     * 接口请求: 对接人类型
     */
    private void requestType() {
        // Loads the selectable types. An empty or failed response leaves both arrays null, and
        // tapping the type row then does nothing.
        new ApiRealCall()
                .requestByLogin(
                        this,
                        "app/establish/types",
                        new ApiCallback<List<DockingTypeInfo>>(DockingTypeInfo.class) {

                            @Override
                            public void onStart() {
                                showProgress();
                            }

                            @Override
                            public void onSuccess(List<DockingTypeInfo> data) {
                                hideProgress();
                                if (Utils.isListNotEmpty(data)) {
                                    typeList = data;
                                    dockTypeItems = new String[typeList.size()];
                                    for (int i = 0; i < typeList.size(); i++) {
                                        dockTypeItems[i] = typeList.get(i).getContactsType();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                hideProgress();
                            }
                        });

    }

    @OnClick({R.id.docking_type, R.id.save_btn, R.id.select_address})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.docking_type:
                // The chosen index sets both the label and dockTypeId from the same position. For
                // example, which = 2 takes the text dockTypeItems[2] and the value
                // typeList.get(2).getType().
                if (dockTypeItems != null && dockTypeItems.length > 0) {
                    DialogUtil.showItemWithCancel(this, dockTypeItems,
                            (dialog, which) -> {
                                dockingTypeTv.setText(dockTypeItems[which]);
                                dockTypeId = typeList.get(which).getType();
                            });
                }
                break;
            case R.id.save_btn:
                checkInput();
                break;
            case R.id.select_address:
                // The picker returns three codes and three names in province, city, district
                // order. The codes go to the fields used by the save, and the names are joined
                // into the label. AddressManager's current address is passed in as the starting
                // point.
                AreaUtil.selectArea(
                        this,
                        (codes, address) -> {
                            province = codes[0];
                            city = codes[1];
                            district = codes[2];
                            selectAddress.setText(address[0] + address[1] + address[2]);
                        },
                        AddressManager.getInstance().getAddress());
                break;
        }
    }

    /**
     * check param
     */
    private void checkInput() {
        // Validates in screen order and stops at the first failure, whose message is shown as a
        // toast. The type check throws NullPointerException itself so it shares the catch path
        // with the CheckUtil checks. Email and phone formats are checked only after their empty
        // checks.
        String name, email, phone, code, wechartNo, address;
        try {
            if (dockTypeId == 0) {
                throw new NullPointerException("请选择对接人类型");
            }

            name = CheckUtil.checkNotNull(dockingName.getText(), getString(R.string.please_enter_docking_people_name));
            email = CheckUtil.checkNotNull(dockingEmail.getText(), getString(R.string.please_enter_docking_people_email));
            CheckUtil.checkEmail(dockingEmail.getText(), "请输入正确的邮箱");

            phone = CheckUtil.checkNotNull(dockingPhone.getText(), getString(R.string.please_enter_docking_people_phone));
            CheckUtil.checkPhone(dockingPhone.getText(), "请输入正确的手机号");

            code = CheckUtil.checkNotNull(codeView.getCode(), "请输入验证码");

            wechartNo = CheckUtil.checkNotNull(dockingWechatNo.getText(), getString(R.string.please_enter_docking_people_wechat));
            // Only checks that the region label has text; the region codes are not checked here.
            CheckUtil.checkNotNull(selectAddress.getText().toString(), "请选择地区");
            address = CheckUtil.checkNotNull(dockingAddress.getText().toString(), getString(R.string.please_enter_docking_people_address));

        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        // Verifies the SMS code with the server for this phone and the code view's SMS type before
        // anything is saved. requestSave runs only from the success callback, so a rejected code
        // never reaches the save request.
        Map<String, Object> param = new HashMap<>(16);
        param.put("tel", phone);
        new ApiRealCall()
                .request(
                        this,
                        String.format("app/userLogin/check/%1$s/%2$s", code, codeView.getSmsType()),
                        param,
                        new ApiCallback<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showProgress();
                            }

                            @Override
                            public void onSuccess(String data) {
                                hideProgress();
                                // The captured locals are the validated input values. dockTypeId
                                // and companyId are read from the fields when the callback runs.
                                requestSave(name, email, phone, wechartNo, address, dockTypeId, companyId);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                ToastUtils.getInstance().show(message);
                                hideProgress();
                            }
                        }
                );

    }

    /**
     * 接口请求: 保存对接人
     */
    private void requestSave(String name, String email, String tel, String wechartNo,
                             String expressAddress, int type, int companyId) {
        // Builds the save body from the validated values. The id is added only in detail mode, so
        // the endpoint receives the existing record's id when re-saving and none when adding.
        Map<String, Object> param = new HashMap<>(16);
        if (!isAdd) {
            param.put("id", dockId);
        }
        param.put("name", name);
        param.put("email", email);
        param.put("tel", tel);
        param.put("wechartAccount", wechartNo);
        param.put("expressAddress", expressAddress);
        param.put("type", type);
        param.put("companyId", companyId);

        // Region codes come from the fields set by the area picker, not from the method
        // parameters.
        param.put("province", province);
        param.put("city", city);
        param.put("district", district);

        new ApiRealCall()
                .requestByLogin(
                        this,
                        "app/establish/save",
                        param,
                        new ApiCallback<String>() {
                            @Override
                            public void onStart() {
                                showProgress();
                            }

                            @Override
                            public void onSuccess(String data) {
                                hideProgress();
                                // The success message depends on the mode, and result code 1 tells
                                // the launcher that a save happened.
                                ToastUtils.getInstance().show(isAdd ? "添加成功" : "保存成功");
                                setResult(1);
                                finish();
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                hideProgress();
                                // Server failure text is shown only when it is non-empty;
                                // otherwise the failure is silent apart from hiding the progress.
                                if(!TextUtils.isEmpty(message)){
                                    ToastUtils.getInstance().show(message);
                                }
                            }
                        });
    }
}
