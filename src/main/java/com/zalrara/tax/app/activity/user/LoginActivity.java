/*
 * Runs the login screen, switching between password and SMS-code login and reacting to
 * LoginViewModel results. Password login first asks the model to check the password. The model's
 * LiveData outputs then open a reset-password dialog, a confirm dialog that resends the login with
 * its final flag set to true, or MainActivity on success. A hidden triple-tap opens a popup that
 * picks the API environment, applies it as the Retrofit global domain and saves it through
 * SharedUtil under apiKey. A Handler fills in verification codes delivered to it as message 1.
 */
package com.zalrara.tax.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.sms.MessageContentObserver;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.databinding.ActivityLoginBinding;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;

import java.util.Arrays;

import me.jessyan.autosize.utils.LogUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class LoginActivity extends AbstractNewBasicActivity<LoginViewModel, ActivityLoginBinding> {
    // 账号密码登录
    private static final int PWD = 1;
    // 短信验证码登录
    private static final int SMS = 2;
    private MessageContentObserver messageContentObserver;
    /**
     * Times of the last COUNTS clicks, oldest first.
     */
    private long[] mHits = new long[COUNTS];
    private static final long DURATION = 1000;
    private static final int COUNTS = 3;
    private ChooseListPopup apiPopup;
    /**
     * Order matters: popup index 0 maps to prd, 1 to vip and 2 to the default domain.
     */
    private String[] apis = {"生产环境", "测试环境", "默认环境"};

    /**
     * CLEAR_TOP finishes the activities stacked above an existing login screen in the task,
     * instead of piling a second one on top.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public Class<LoginViewModel> getViewModeCls() {
        return LoginViewModel.class;
    }

    @Override
    public void initView(LoginViewModel model) {
        // Starts in password mode.
        switchLoginMode(PWD);
        // The button stays disabled until the input layout's check listener reports true.
        binding.loginBtn.setEnabled(false);
        binding.loginInputLayout.setOnCheckListener(loginEnable -> binding.loginBtn.setEnabled(loginEnable));
        binding.setCurrentLoginMode(PWD);
        binding.setLoginClick(new LoginClick());
        initObservable();
        initApiOption();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending verification-code messages so none reach the binding after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 切换登录模式
     */
    private void switchLoginMode(int mode) {
        // Any mode other than PWD or SMS leaves the layout and tracking untouched but is still
        // stored as the current mode.
        if (mode == PWD) {
            binding.loginInputLayout.setPasswordLayout();
            XBuriedPointUtil.getInstance().uploadBtnEvent(
                    "01",
                    "01"
            );
        } else if (mode == SMS) {
            binding.loginInputLayout.setSmsLayout();
            XBuriedPointUtil.getInstance().uploadBtnEvent(
                    "01",
                    "02"
            );
        }

        binding.setCurrentLoginMode(mode);
    }

    /**
     * 观察viewModel的属性
     */
    private void initObservable() {
        // 观察密码当前规则
        viewModel.getCheckPwd().observe(this, verifyCode -> new TaxAlertDialog(this)
                .setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("密码规则已更新，请重新设置\n密码")
                .setLeftBtnGone()
                .setRightBtnText("设置密码")
                .setRightClick(() -> {
                    // Passes the typed password and the value emitted by getCheckPwd.
                    ResetPwdActivity.startByLogin(this,
                            binding.loginInputLayout.getPassword(), verifyCode);
                })
                .show());

        // 登录成功
        viewModel.getLoginSuccess().observe(this, loginSuccess -> {
            // A false value is ignored, keeping the user on this screen.
            if (loginSuccess) {
                MainActivity.start(this);
                finish();
            }
        });

        // 登录前提示，确认后继续登录
        viewModel.showChatContent.observe(this, chatContent -> {
            // Empty content shows nothing; confirming repeats the login with the last argument
            // true instead of false.
            if (StringUtil.isNotEmpty(chatContent)) {
                new TaxAlertDialog(this)
                        .setTitleTxt("温馨提示")
                        .setContentTxt(chatContent)
                        .setLeftBtnText("取消")
                        .setRightBtnText("确认登录")
                        .setRightClick(() -> {
                            viewModel.requestLogin(binding.loginInputLayout.getPhone(),
                                    binding.loginInputLayout.getPassword(),
                                    binding.loginInputLayout.getVerifyCode(), binding.getCurrentLoginMode(), true);
                        })
                        .show();
            }
        });
    }

    /**
     * Set on the binding as loginClick; its methods are the layout's click targets.
     */
    public class LoginClick {
        // 切换登录方式
        public void changeLoginType(int loginType) {
            switchLoginMode(loginType);
        }

        // 忘记密码
        public void forgetPwd() {
            startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            XBuriedPointUtil.getInstance().uploadJumpEvent(
                    "03",
                    "01",
                    "01-02"
            );
        }

        // 登录
        public void login() {
            // Password mode goes through requestCheckPwd, while SMS mode logs in directly.
            if (binding.getCurrentLoginMode() == PWD) {
                viewModel.requestCheckPwd(binding.loginInputLayout.getPhone(),
                        binding.loginInputLayout.getPassword(),
                        binding.loginInputLayout.getVerifyCode(),
                        binding.getCurrentLoginMode());
            } else {
                viewModel.requestLogin(binding.loginInputLayout.getPhone(),
                        binding.loginInputLayout.getPassword(),
                        binding.loginInputLayout.getVerifyCode(), binding.getCurrentLoginMode(),
                        false);
            }
        }

        // 注册新账号
        public void register() {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            XBuriedPointUtil.getInstance().uploadJumpEvent(
                    "04",
                    "01",
                    "01-01"
            );
        }

        // 切换api
        public void apiSwitch() {
            // Three taps within one second open the environment popup.
            continuousClick(COUNTS, DURATION);
        }
    }

    @Override
    public int getBrId() {
        return BR.loginVM;
    }
    /**
     * 连击事件
     *
     * @param count        点击次数
     * @param timeInterval 毫秒
     */
    private void continuousClick(int count, long timeInterval) {
        // 记录最近几次点击的时间，最早一次仍在时间间隔内即视为连击
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // Shifting left drops the oldest time and frees the last slot for this tap.
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // With taps at 5000, 5400 and 5800 ms the array reads [5000, 5400, 5800], and 5000 is
        // within 1000 ms of about 5800, so the popup opens and the array is reset so the next
        // popup needs three fresh taps. A third tap at 6200 would not open it, since 5000 is
        // before 5200.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            //将数组中保存的时间信息还原为初始状态
            mHits = new long[COUNTS];
            //实际项目中，点击后的处理事件
            showApiOption();
        }
    }

    private void initApiOption() {
        apiPopup = new ChooseListPopup(this, Arrays.asList(apis));
        apiPopup.setTitle("请选择api环境");
        apiPopup.setBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the choose button acts: index 2 clears the global domain and stores an
                // empty apiKey, while 0 and 1 set the prd or vip URL and store that key.
                if (view.getId() == R.id.choose_btn) {
                    int check = apiPopup.getCheck();
                    if (check == 2) {
                        RetrofitUrlManager.getInstance().removeGlobalDomain();
                        SharedUtil.save(MainApplication.getContext(), "apiKey", "");
                        Toast.makeText(getApplicationContext(), "已切换到默认环境", Toast.LENGTH_SHORT).show();
                    } else {
                        RetrofitUrlManager.getInstance()
                                .setGlobalDomain(HttpParam.getEnvUrl(check == 0 ? "prd" : "vip"));
                        SharedUtil.save(MainApplication.getContext(), "apiKey", check == 0 ? "prd" : "vip");
                        Toast.makeText(getApplicationContext(), "已切换到" +
                                (check == 0 ? "生产环境" : "测试环境"), Toast.LENGTH_SHORT).show();
                    }
                    // The popup closes once the choice has been applied.
                    apiPopup.dismiss();
                }
            }
        });
    }

    private void showApiOption() {
        LogUtils.e("api环境 =====================>" + SharedUtil.getString(MainApplication.getContext(), "apiKey"));
        if (StringUtil.isNotEmpty(SharedUtil.getString(MainApplication.getContext(), "apiKey"))) {
            // Restores the selection from the stored key: prd gives 0, any other non-empty key
            // gives 1 and an empty one gives 2.
            apiPopup.setChecked(SharedUtil.getString(MainApplication.getContext(), "apiKey").equals("prd") ? 0 : 1);
        } else {
            apiPopup.setChecked(2);
        }
        apiPopup.showBottom(binding.constraintLayout);
    }

    /**
     * Built during construction on the activity's thread, so the code reaches the view from that
     * thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is handled; its obj is read as the code text, and an empty code is
            // skipped.
            if (msg.what == 1) {
                String code = msg.obj.toString();
                if (StringUtil.isEmpty(code)) {
                    return;
                }
                // 自动填入验证码
                // 匹配出来的验证码 设置到页面上
                binding.loginInputLayout.inputVerifyCode(code);
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
