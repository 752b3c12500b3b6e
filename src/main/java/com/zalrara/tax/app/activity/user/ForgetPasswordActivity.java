/*
 * Handles the first step of password recovery: the user enters a phone number and a verification
 * code, and the server checks the code before a new password can be set. A click with an empty
 * code only shows a toast. Otherwise the check request starts and a jump event is tracked. On
 * success the activity hides progress, opens SetPwdActivity in forget mode and reports the inputs
 * as a tracking event. On failure it shows the server message.
 */
package com.zalrara.tax.app.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BasicActivity {
    /**
     * Assigned by ForgetPasswordActivity_ViewBinding together with mBtnNextStep.
     */
    @BindView(R.id.forget_input_Layout)
    LoginInputLayout mInputLayout;
    @BindView(R.id.forget_nextStep)
    Button mBtnNextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setStatusBarColor(R.color.nav_background);
        // Switches the shared input layout into its recovery form.
        mInputLayout.setForgetLayout();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("找回密码")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Going back must land on a login screen: if one is already open this
                        // activity just closes, otherwise LoginActivity is started first.
                        if (ActivityManager.getInstance().hasActivity(LoginActivity.class)) {
                            finish();
                        } else {
                            LoginActivity.start(ForgetPasswordActivity.this);
                            finish();
                        }
                    }

                })
                .getView();
    }

    @OnClick(R.id.forget_nextStep)
    public void onButtonClick(View view) {
        if (view.getId() == R.id.forget_nextStep) {
            if (StringUtil.isEmpty(mInputLayout.getVerifyCode())) {
                ToastUtils.getInstance().show("请输入验证码");
                return;
            }

            // The jump event is uploaded as soon as the request is sent, however the check ends.
            requestCheckCode();
            XBuriedPointUtil.getInstance().uploadJumpEvent(
                    "01",
                    "01-02",
                    "01-03"
            );
        }
    }

    private void requestCheckCode() {
        String verifyCode = mInputLayout.getVerifyCode();
        String phone = mInputLayout.getPhone();

        // The phone goes in the body as tel, while the code travels in the path.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("tel", phone);

        // With code 123456 the path becomes app/userLogin/check/123456/3.
        new ApiRealCall()
                .request(this,
                        String.format("app/userLogin/check/%1$s/%2$s", verifyCode, 3),
                        requestMap, new ApiCallback<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showProgress();
                            }

                            @Override
                            public void onSuccess(String response) {
                                hideProgress();
                                // Phone and code are the values that were sent in the check request.
                                SetPwdActivity.startForForget(ForgetPasswordActivity.this,
                                        phone, verifyCode);
                                // 埋点上报
                                requestMap.put("code", verifyCode);
                                // The map that was sent now also carries the code, so the tracked
                                // input event holds both tel and code.
                                XBuriedPointUtil.getInstance().uploadInputEvent(
                                        "01",
                                        "01-02",
                                        requestMap
                                );
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                // Progress is hidden on both outcomes, here after the toast.
                                ToastUtils.getInstance().show(message);
                                hideProgress();
                            }
                        });
    }
}
