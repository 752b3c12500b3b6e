/*
 * Lets the logged-in user change their password with an SMS code. onCreate masks the phone number
 * into the title and registers an SMS observer, which hands incoming text to the handler so it can
 * fill the code field. It then taps the send button itself, so a code is requested as soon as the
 * screen opens. A successful send starts a 60-second countdown that locks the button. Confirming
 * first checks the password locally, then runs checkSms, which on success calls setPwdBySms. That
 * second call closes this screen and the mode-selection screen. onDestroy unregisters the
 * observer, drops queued handler messages and cancels the countdown.
 */
package com.zalrara.tax.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.user.util.SmsObserverRegistUtil;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.sms.MessageContentObserver;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdBySmsActivity extends BasicActivity {
    @BindView(R.id.sp_title)
    TextView title;
    @BindView(R.id.sp_sms_edit)
    EditText smsEdit;
    @BindView(R.id.sp_sms_clear)
    ImageView smsClear;
    @BindView(R.id.sp_sms_btn)
    TextView smsBtn;
    @BindView(R.id.sp_pwd1_edit)
    EditText pwdEdit;
    @BindView(R.id.sp_pwd1_clear)
    ImageView pwdClear;

    private MessageContentObserver messageContentObserver;
    /**
     * Registers the SMS observer in onCreate and unregisters it in onDestroy, so it must be set
     * before onDestroy can run.
     */
    private SmsObserverRegistUtil smsObserverRegistUtil;
    private TimeCount timeCount;

    /**
     * The no-argument Handler is created while the activity is constructed, so it uses the current
     * thread's looper. It receives messages posted through SmsObserverRegistUtil; only what == 1
     * is handled, and its obj holds the text to put in the code field.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String text = msg.obj.toString();
                // A blank result is ignored so it does not wipe a code the user has already typed.
                if (StringUtil.isEmpty(text)) {
                    return;
                }
                smsEdit.setText(text);
            }
        }
    };

    /**
     * No extras are passed; the phone number is always read from UserManager's current user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPwdBySmsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd_by_sms);
        setStatusBarColor(R.color.nav_background);
        String mobile = UserManager.getInstance().getUser().getTel();
        // Keeps the first three and last four characters, for example "13800001234" becomes
        // "138****1234". This requires the number to have at least four characters.
        title.setText("验证码已发送至您的手机\n" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        smsObserverRegistUtil = new SmsObserverRegistUtil(messageContentObserver, this, handler);
        smsObserverRegistUtil.observeSms();
        smsEdit.addTextChangedListener(new SetPwdWatcher(smsEdit));
        pwdEdit.addTextChangedListener(new SetPwdWatcher(pwdEdit));
        // 60000 ms total with a tick about every 1000 ms. onTick shows whole seconds by integer
        // division, so 45300 ms shows as "45s".
        timeCount = new TimeCount(60000, 1000);
        // timeCount is created on the line above because the send request's success callback calls
        // timeCount.start().
        smsBtn.performClick();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further SMS reads, and clearing the handler keeps queued messages
        // from writing to smsEdit after destroy.
        smsObserverRegistUtil.unRegistSms();
        handler.removeCallbacksAndMessages(null);
        // Cancelling stops onTick and onFinish from touching smsBtn once the activity is gone.
        timeCount.cancel();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText("手机验证码修改")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // The back event is logged after onBackPressed has been called.
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","05-02-02");
                    }
                })
                .getView();
    }


    /**
     * One method handles the two clear icons, the send button and the confirm button, switching on
     * the view id.
     */
    @OnClick({R.id.sp_sms_clear, R.id.sp_sms_btn, R.id.sp_pwd1_clear, R.id.sp_pwd_sure})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.sp_sms_clear:
                smsEdit.setText("");
                break;
            case R.id.sp_sms_btn:
                // The phone number and the literal 3 become path segments, for example
                // "app/userLogin/sendCheckCode/13800001234/3".
                String url = String.format("app/userLogin/sendCheckCode/%1$s/%2$s", UserManager.getInstance().getUser().getTel(), 3);
                new ApiRealCall().request(this, url, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideProgress();
                        // The countdown starts only on success. If the send fails, the button
                        // stays clickable so the user can retry.
                        timeCount.start();
                        ToastUtils.getInstance().show("短信验证码发送成功");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideProgress();
                        ToastUtils.getInstance().show(message);
                    }
                });
                break;
            case R.id.sp_pwd1_clear:
                pwdEdit.setText("");
                break;
            case R.id.sp_pwd_sure:
                String s = pwdEdit.getText().toString();
                // Only the password is checked locally; the SMS code is checked by the server in
                // checkSms.
                if (CheckUtil.checkPwd(s)) {
                    checkSms();
                } else {
                    ToastUtils.getInstance().show("请输入6-16位密码  包含字母和数字");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证短信
     */
    private void checkSms() {
        // The code is read when the request is built. setPwdBySms reads the field again, so an
        // edit made between the two calls would change the code it sends.
        String code = smsEdit.getText().toString();
        Map<String, Object> map = new HashMap(16);
        map.put("tel", UserManager.getInstance().getUser().getTel());
        // The first of two chained requests: the code and 3 go in the path and tel goes in the
        // body. The password is sent only if this one succeeds.
        new ApiRealCall().request(this, String.format("app/userLogin/check/%1$s/%2$s", code,3), map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();
                // Progress is hidden and then shown again by setPwdBySms's own onStart.
                setPwdBySms();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }


    /**
     * 手机验证码修改密码
     */
    private void setPwdBySms() {
        Map<String, Object> map = new HashMap(16);
        map.put("tel", UserManager.getInstance().getUser().getTel());
        map.put("password", pwdEdit.getText().toString());
        // The SMS code goes in the path; tel and the new password go in the body.
        new ApiRealCall().request(this, String.format("app/userLogin/updatePassword/%1$s", smsEdit.getText().toString()), map, new ApiCallback<String>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.getInstance().show("密码修改成功");
                hideProgress();
                // Also closes the mode-selection screen, so going back does not return to it.
                ActivityManager.getInstance().finishActivity(ResetPwdModeActivity.class);
                finish();
                XBuriedPointUtil.getInstance().uploadBackEvent("01","05-02-02");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Locks smsBtn while counting down and restores the default label and clickability when the
     * count ends.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时总时间
         * @param countDownInterval 回调接口时间间隔
         */
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            smsBtn.setText(getResources().getString(R.string.get_verify_code));
            smsBtn.setClickable(true);
        }

        @Override
        public void onTick(long l) {
            String str = "重新获取(" + l / 1000 + "s)";
            smsBtn.setText(str);
            // Set on every tick; repeating it has no further effect while the button is already
            // unclickable.
            smsBtn.setClickable(false);
        }
    }

    /**
     * One watcher class serves both fields; it tells them apart by comparing the reference it was
     * given.
     */
    private class SetPwdWatcher implements TextWatcher {
        private EditText editText;

        SetPwdWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.length();
            if (this.editText == smsEdit) {
                // INVISIBLE keeps the icon's layout space, so the field does not shift as text
                // appears or clears.
                smsClear.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
            } else if (this.editText == pwdEdit) {
                pwdClear.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
