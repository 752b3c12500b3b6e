/*
 * Sets a password after phone verification, in either registration mode or forgotten-password
 * mode. The static starters put the mode, phone number and verify code in the Intent, and onCreate
 * reads them to choose the input layout. On the next step, LoginInputLayout validates the
 * password, then the mode picks the register or the update-password request. Registering logs the
 * user in, closes the register and login screens and opens the main screen. Resetting closes the
 * forgot-password screen. Both paths upload tracking events built from a copy of the request body
 * with the password removed.
 */
package com.zalrara.tax.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPwdActivity extends BasicActivity {

    /**
     * These are the only two handled modes; any other value gets no special layout and the next
     * step sends no request.
     */
    private static final int REGISTER_PWD = 1;
    private static final int FORGET_PWD = 2;
    /**
     * Static and also carried in the Intent. It is set by the start method called last before the
     * activity opens and restored from the Intent in onCreate. It is read both in onCreate and on each click.
     */
    private static int setPwdMode;

    @BindView(R.id.set_input_Layout)
    LoginInputLayout mInputLayout;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.set_nextStep)
    Button mBtnNextStep;

    /**
     * Both come from the Intent. The phone number goes in the request body and the verify code
     * goes in the request path.
     */
    private String mPhone;
    private String mVerifyCode;

    /**
     * Package-private, so only classes in this package can call it; it sets both the static mode
     * and the Intent extra.
     */
    static void startForRegister(Context context, String phone, String verifyCode) {
        setPwdMode = REGISTER_PWD;
        Intent starter = new Intent(context, SetPwdActivity.class);
        starter.putExtra("setPwdMode", REGISTER_PWD);
        starter.putExtra("phone", phone);
        starter.putExtra("verifyCode", verifyCode);
        context.startActivity(starter);
    }

    static void startForForget(Context context, String phone, String verifyCode) {
        setPwdMode = FORGET_PWD;
        Intent starter = new Intent(context, SetPwdActivity.class);
        starter.putExtra("setPwdMode", FORGET_PWD);
        starter.putExtra("phone", phone);
        starter.putExtra("verifyCode", verifyCode);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        setStatusBarColor(R.color.nav_background);

        mPhone = getIntent().getStringExtra("phone");
        mVerifyCode = getIntent().getStringExtra("verifyCode");
        // The default is the current static value, so an Intent without the extra keeps whatever
        // mode was last set.
        setPwdMode = getIntent().getIntExtra("setPwdMode", setPwdMode);
        if (setPwdMode == REGISTER_PWD) {
            mInputLayout.setRegisterPwdLayout();
        } else if (setPwdMode == FORGET_PWD) {
            mInputLayout.setForgetPwdLayout();
        }
        // Shows the password while the box is checked and hides it otherwise.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mInputLayout.showPassword(true);
            } else {
                mInputLayout.showPassword(false);
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("设置密码")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @OnClick({R.id.set_nextStep})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.set_nextStep:
                // checkPwd returns an empty string when the input is valid; otherwise it returns
                // the message to show.
                String alert = mInputLayout.checkPwd();
                if (StringUtil.isNotEmpty(alert)) {
                    ToastUtils.getInstance().show(alert);
                } else {
                    if (setPwdMode == REGISTER_PWD) {
                        requestRegister();
                    } else if (setPwdMode == FORGET_PWD) {
                        requestReset();
                    }
                }
                break;
            default:
                break;
        }
    }


    private void requestRegister() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("tel", mPhone);
        requestMap.put("password", mInputLayout.getPassword());
        // The device token is read from shared preferences; it is null or empty if it was never
        // stored.
        requestMap.put("deviceToken", SharedUtil.getString(this, "umengDeviceToken"));
        requestMap.put("phoneType", 1001);
        new ApiRealCall()
                .request(this, String.format("app/userLogin/regist/%1$s", mVerifyCode), requestMap, new ApiCallback<UserInfo>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        hideProgress();
                        // The user is stored before the main screen starts. Closing the register
                        // and login screens keeps back navigation from returning to them.
                        UserManager.getInstance().loginIn(userInfo);
                        ActivityManager.getInstance().finishActivity(RegisterActivity.class);
                        ActivityManager.getInstance().finishActivity(LoginActivity.class);
                        MainActivity.start(SetPwdActivity.this);
                        //注册
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01","01-03","01");
                        // the tracking event never carries the password
                        Map<String, Object> eventMap = new HashMap<>(requestMap);
                        eventMap.remove("password");
                        XBuriedPointUtil.getInstance().uploadInputEvent("01","01-03",eventMap);
                        // The activity finishes only after the events are queued, since this
                        // callback builds them from the captured requestMap.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        hideProgress();
                    }
                });
    }


    private void requestReset() {
        // The same update-password endpoint that ResetPwdBySmsActivity uses, here with the code
        // passed from the Intent.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("tel", mPhone);
        requestMap.put("password", mInputLayout.getPassword());
        new ApiRealCall()
                .request(this, String.format("app/userLogin/updatePassword/%1$s", mVerifyCode), requestMap, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.getInstance().show("修改密码成功");
                        hideProgress();
                        // Closes the forgot-password screen so that back navigation goes past it
                        // once the password is reset.
                        ActivityManager.getInstance().finishActivity(ForgetPasswordActivity.class);
                        finish();
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01","01-03","01");
                        // the tracking event never carries the password
                        Map<String, Object> eventMap = new HashMap<>(requestMap);
                        eventMap.remove("password");
                        XBuriedPointUtil.getInstance().uploadInputEvent("01","01-03",eventMap);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        hideProgress();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFinishing();
    }
}
