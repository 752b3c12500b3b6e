/*
 * Password change screen with three entry modes carried in the "mode" extra: a two-step SMS check,
 * typing the old password, or a mode opened from login where the old password and user id arrive
 * as extras. onCreate puts the SetPwdLayout into the matching step and sets the button label. The
 * single button then acts on the layout's current step, calling checkSMS, setPwdBySMS or
 * setPwdByOld. In the SMS flow a passed code check moves the layout to step two, and back at step
 * two returns to step one. Each successful change shows a toast and finishes this screen.
 */
package com.zalrara.tax.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.layout.SetPwdLayout;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends BasicActivity {

    @BindView(R.id.reset_pwd_layout)
    SetPwdLayout setPwdLayout;
    @BindView(R.id.reset_pwd_btn)
    Button button;

    /**
     * These values travel as the "mode" extra, so the numbers must stay as they are.
     */
    private static final int MODE_OLD_BY_LOGIN = 0;
    public static final int MODE_SMS = 1;
    public static final int MODE_OLD = 2;
    @Retention(RetentionPolicy.SOURCE)
    @interface ResetMode{}
    /**
     * Set once from the intent in onCreate. It picks the request and the back behaviour, while the
     * layout's own mode tracks which step is on screen.
     */
    private int currentMode;
    /**
     * Filled only in MODE_OLD_BY_LOGIN, from the extras that startByLogin writes.
     */
    private String oldPwd, userId;

    /**
     * Callers outside the class can pass MODE_SMS or MODE_OLD. MODE_OLD_BY_LOGIN is private, so it
     * comes only through startByLogin.
     */
    public static void start(Context context, @ResetMode int mode) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    public static void startByLogin(Context context, String oldPwd, String userId) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("oldPwd", oldPwd);
        intent.putExtra("userId", userId);
        intent.putExtra("mode", MODE_OLD_BY_LOGIN);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        setStatusBarColor(R.color.nav_background);
        // A missing extra reads as -1, which matches no mode and ends in the exception below, so
        // every start must carry a mode.
        currentMode = getIntent().getIntExtra("mode", -1);
        if (currentMode == MODE_SMS) {
            setPwdLayout.resetBySmsStep1();
            // The phone comes from the current user in UserManager, and a code is sent at once on
            // entry.
            setPwdLayout.setPhoneNo(UserManager.getInstance().getUser().getTel());
            setPwdLayout.sendSmsCode();
            button.setText("下一步");
        } else if (currentMode == MODE_OLD) {
            setPwdLayout.resetByOldPwd();
            button.setText("确定");
        } else if (currentMode == MODE_OLD_BY_LOGIN) {
            oldPwd = getIntent().getStringExtra("oldPwd");
            userId = getIntent().getStringExtra("userId");
            // Login mode already has the old password, so it goes straight to the new-password
            // step with no SMS check.
            setPwdLayout.resetBySmsStep2();
            button.setText("确定");
        } else {
            throw new IllegalArgumentException("老哥，要告诉我干啥呀！！！");
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch goes by the layout's mode, not currentMode, because the SMS flow
                // changes step after checkSMS succeeds. Each branch shows getFailText in a toast
                // when checkOk fails, and a mode matching no branch makes the click do nothing.
                if (setPwdLayout.getMode() == setPwdLayout.MODE_SMS_STEP1) {
                    if (setPwdLayout.checkOk()) {
                        checkSMS();
                    } else {
                        ToastUtils.getInstance().show(setPwdLayout.getFailText());
                    }
                } else if (setPwdLayout.getMode() == setPwdLayout.MODE_SMS_STEP2) {
                    if (setPwdLayout.checkOk()) {
                        // Login mode shares the step-two layout with the SMS flow, so currentMode
                        // decides between the old-password call and the SMS-code call.
                        if (currentMode == MODE_OLD_BY_LOGIN) {
                            setPwdByOld();
                        } else {
                            setPwdBySMS();
                        }
                    } else {
                        ToastUtils.getInstance().show(setPwdLayout.getFailText());
                    }
                } else if (setPwdLayout.getMode() == setPwdLayout.MODE_OLD_PWD) {
                    if (setPwdLayout.checkOk()) {
                        setPwdByOld();
                    } else {
                        ToastUtils.getInstance().show(setPwdLayout.getFailText());
                    }
                }
            }
        });

    }


    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText("设置密码").setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
               // Goes through onBackPressed so the nav bar's back arrow follows the same step rule
               // as the system back key.
               onBackPressed();
            }
        }).getView();
    }

    @Override
    public void onBackPressed() {
        // In the SMS flow at step two, back returns to step one and restores its label instead of
        // leaving. Login mode is left out because it opened at step two and has no step one.
        if (currentMode != MODE_OLD_BY_LOGIN && setPwdLayout.getMode() == setPwdLayout.MODE_SMS_STEP2) {
            setPwdLayout.resetBySmsStep1();
            button.setText("下一步");
        } else {
            super.onBackPressed();
        }
    }

    private void checkSMS() {
        String smsCode = setPwdLayout.getSmsCode();
        Map<String, Object> paramsmap = new HashMap<>();
        paramsmap.put("tel", setPwdLayout.getPhoneNo());
        ApiRealCall apiRealCall = new ApiRealCall();
        // Uses check type 3 and sends the phone as "tel"; for example, code 654321 gives
        // "app/userLogin/check/654321/3".
        int loginType = 3;
        apiRealCall.request(this, String.format("app/userLogin/check/%1$s/%2$s", smsCode, loginType), paramsmap, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();
                // Only a passed check moves to step two. On failure the layout stays at step one
                // and the server message is shown.
                setPwdLayout.resetBySmsStep2();
                button.setText("确定");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.getInstance().show(errMsg);
                hideProgress();
            }
        });
    }


    private void setPwdBySMS() {
        Map<String, Object> paramsmap = new HashMap<>();
        paramsmap.put("tel", setPwdLayout.getPhoneNo());
        paramsmap.put("password", setPwdLayout.getNewPwd());
        // The SMS code goes in the path, for example "app/userLogin/updatePassword/654321", with
        // the phone and new password in the body.
        new ApiRealCall().request(this, String.format("app/userLogin/updatePassword/%1$s", setPwdLayout.getSmsCode()), paramsmap, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.getInstance().show("密码修改成功");
                hideProgress();
                // Closes ResetPwdModeActivity too, so both screens leave together.
                ActivityManager.getInstance().finishActivity(ResetPwdModeActivity.class);
                finish();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.getInstance().show(errMsg);
                hideProgress();
            }
        });
    }

    private void setPwdByOld() {
        Map<String, Object> paramsMap = new HashMap<>();
        // In login mode the old password comes from the extras; in the others it is what the user
        // typed in the layout.
        paramsMap.put("password", currentMode == MODE_OLD_BY_LOGIN ? oldPwd : setPwdLayout.getOldPwd());
        paramsMap.put("newPassword", setPwdLayout.getNewPwd());
        // Login mode adds userId and sends through request, while the other modes use
        // requestByLogin. Both post to the same path.
        if (currentMode == MODE_OLD_BY_LOGIN) {
            paramsMap.put("userId", userId);
            new ApiRealCall().request(this, "/app/userLogin/updatePasswordByOld", paramsMap, new ApiCallback<String>() {
                @Override
                public void onStart() {
                    showProgress();
                }

                @Override
                public void onSuccess(String s) {
                    hideProgress();
                    ToastUtils.getInstance().show("密码修改成功");
                    finish();
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    hideProgress();
                    ToastUtils.getInstance().show(errMsg);
                }
            });
        } else {
            new ApiRealCall().requestByLogin(this, "/app/userLogin/updatePasswordByOld", paramsMap, new ApiCallback<String>() {
                @Override
                public void onStart() {
                    showProgress();
                }

                @Override
                public void onSuccess(String s) {
                    hideProgress();
                    if (currentMode != MODE_OLD_BY_LOGIN) {
                        // Also closes ResetPwdModeActivity; the login-mode branch above finishes
                        // only itself.
                        ActivityManager.getInstance().finishActivity(ResetPwdModeActivity.class);
                    }
                    ToastUtils.getInstance().show("密码修改成功");
                    finish();
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    hideProgress();
                    ToastUtils.getInstance().show(errMsg);
                }
            });
        }
    }
}
