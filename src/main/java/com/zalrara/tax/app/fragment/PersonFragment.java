/*
 * Builds the personal screen: binds its views with ButterKnife, shows the user's name from
 * UserManager, loads the avatar from "app/personal/getSysUserShort" and routes taps to profile,
 * address, feedback, support, recharge, settings, verification and wallet screens. The avatar is
 * fetched again on each onResume, whenever the fragment is shown again, and after a child screen
 * returns result code 1. Support first fetches the user's company list; when it is not empty a
 * bottom popup lets the user pick a company, whose id goes to UnicornUtil.startService. Most
 * navigations also upload a tracking event through XBuriedPointUtil.
 */
package com.zalrara.tax.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.activity.person.MyInfoActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.PublicRechargeActivity;
import com.zalrara.tax.app.activity.person.SettingActivity;
import com.zalrara.tax.app.basic.BasicFragment;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.net.entity.PersonInfo;
import com.zalrara.tax.qiyu.UnicornUtil;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment : 我的界面
 */
public class PersonFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Fields filled by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so
     * they are usable only between those two calls.
     */
    @BindView(R.id.mine_settings)
    ImageView mineSettings;
    @BindView(R.id.edit_img)
    ImageView editImg;
    @BindView(R.id.user_head_img)
    ImageView userHeadImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mine_wallet)
    LinearLayout mineWallet;
    @BindView(R.id.mine_public)
    LinearLayout minePublic;
    @BindView(R.id.mine_online_service)
    LinearLayout mineService;
    @BindView(R.id.mine_address)
    LinearLayout mineAddress;
    @BindView(R.id.out_ll)
    ScrollView outLl;
    @BindView(R.id.mine_feedback)   //反馈意见
            LinearLayout mineFeedback;
    @BindView(R.id.mine_verified)
    LinearLayout mineVerified;

    /**
     * Result of the latest bind; onDestroyView calls unbind() on it once per destroyed view.
     */
    Unbinder unbinder;
    /**
     * Cached root view; because onDestroyView sets it to null, a fresh view is inflated each time
     * the view is recreated.
     */
    private View mView;
    /**
     * Last avatar file id received; stays the empty string until the server returns a non-empty
     * id, and is only written to the log.
     */
    private String avatarStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_person, container, false);
        }
        // Binding runs on every onCreateView, after inflation, and must come before initView and
        // addListener, which use the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        addListener();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefers the user name and falls back to the phone number when the name is empty; the
        // user is read on every resume so edits made on other screens show on return.
        if (StringUtil.isNotEmpty(UserManager.getInstance().getUser().getUserName())) {
            nameTv.setText(UserManager.getInstance().getUser().getUserName());
        } else {
            nameTv.setText(UserManager.getInstance().getUser().getTel());
        }
        getDetail();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getDetail();
        }
    }

    /**
     * The request carries no parameters; the image is changed only when the returned fileId is
     * non-empty, so an empty id leaves the current avatar in place.
     */
    private void getDetail() {
        Map<String, Object> request = new HashMap<>();
        ApiRealCall realCall = new ApiRealCall();
        realCall.requestByLogin(mActivity, "app/personal/getSysUserShort", request, new ApiCallback<PersonInfo>() {
            @Override
            public void onSuccess(PersonInfo result) {
                if (result != null) {
                    if (StringUtil.isNotEmpty(result.getFileId())) {
                        avatarStr = result.getFileId();
                        ImageUtil.loadCircle(mActivity, userHeadImg, result.getFileId());
                        LogUtil.i("===>>> getDetail: " + avatarStr);
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        mineWallet.setOnClickListener(this);
        editImg.setOnClickListener(this);
        minePublic.setOnClickListener(this);
        mineService.setOnClickListener(this);
        mineAddress.setOnClickListener(this);
        mineSettings.setOnClickListener(this);
        userHeadImg.setOnClickListener(this);
        nameTv.setOnClickListener(this);
        mineFeedback.setOnClickListener(this);
        mineVerified.setOnClickListener(this);
    }

    /**
     * 设置界面
     */
    private void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Three views share one action: each opens the profile screen with request code 1,
            // whose result is handled in onActivityResult.
            case R.id.edit_img:         //编辑
            case R.id.name_tv:          //名字
            case R.id.user_head_img:    //头像
                startActivityForResult(new Intent(mActivity, MyInfoActivity.class), 1);
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "05-01", "01");
                break;
            case R.id.mine_address: //地址邮寄
                MyAddressActivity.start(mActivity);
                break;
            case R.id.mine_feedback:    //反馈意见
                LogUtil.i("===>>> onClick: " + avatarStr);
                ARouter.getInstance().build("/feedback/FeedbackActivity").navigation();
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "05-05", "07");
                break;
            case R.id.mine_online_service:      // 客服支持
                requestCompany();
                break;
            case R.id.mine_public:              // 对公充值
                startActivity(new Intent(mActivity, PublicRechargeActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "05-04", "04");
                break;
            case R.id.mine_settings:    // 设置
                startActivity(new Intent(mActivity, SettingActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "05-02", "02");
                break;
            case R.id.mine_verified:  // 实名认证
                ARouter.getInstance().build("/person/PhoneVerifiedActivity").navigation();
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "05-06", "08");
                break;
            case R.id.mine_wallet:  // 我的钱包
                startActivity(new Intent(mActivity, MyWalletActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "05-03", "03");
                break;
        }
    }

    /**
     * onStart shows the progress indicator and both onSuccess and onFailure hide it, so each
     * finished request clears it.
     */
    private void requestCompany() {
        Map<String, Object> request = new HashMap<>();
        ApiRealCall realCall = new ApiRealCall();
        realCall.requestByLogin(mActivity, "app/establishCompany/selectCompanyList", request, new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<PersonCompanyInfo> result) {
                hideProgress();
                if (Utils.isListNotEmpty(result)) {
                    // Names are collected in the order of result, so the index from getCheck()
                    // maps back to the same entry of result.
                    List<String> strings = new ArrayList<>();
                    for (PersonCompanyInfo personCompany : result
                    ) {
                        strings.add(personCompany.getCompanyName());
                    }
                    ChooseListPopup listPop = new ChooseListPopup(mActivity, strings);
                    listPop.showBottom(mineWallet);
                    listPop.setBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the choose button starts the service and closes the popup;
                            // other clicks routed here leave it open.
                            if (v.getId() == R.id.choose_btn) {
                                int companyId = result.get(listPop.getCheck()).getCompanyId();
                                UnicornUtil.startService(mActivity, companyId);
                                listPop.dismiss();
                            }
                        }
                    });
                } else {
                    // A null or empty company list starts the service directly with company id 0,
                    // without showing the popup.
                    UnicornUtil.startService(mActivity, 0);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a refetch, and the request code is not checked, so any child
        // screen returning 1 reloads the avatar.
        if (resultCode == 1) {
            getDetail();
        }
    }

}
