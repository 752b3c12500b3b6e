/*
 * A compound login and registration input panel that inflates phone, SMS-code, password and
 * repeat-password rows and shows or hides them for one of six modes. Each mode setter first calls
 * defaultLayout() and then makes its rows visible, records the mode in mCurrentLayout and, where
 * it applies, the flag sent with SMS requests in mCodeFlag. Four text watchers cache each field's
 * length and call checkLength(), which toggles the clear and show icons and tells the
 * OnCheckListener whether the current mode's minimum lengths are met. The SMS button posts a
 * send-code request and, on success, runs a 60-second TimeCount that disables the button until it
 * finishes.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

/**
 *
 * 登录注册布局
 */
public class LoginInputLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Receives the pass/fail result of checkLength(); may stay null, and checkLength() then only
     * updates icon visibility.
     */
    private OnCheckListener mOnCheckListener;

    private int mCodeFlag = 0;  // 发送验证码 标识  1注册  2登录  3忘记密码
    /**
     * Cached text lengths written by the watchers; they are not reset when the mode changes,
     * because defaultLayout() only changes visibility and leaves the text alone.
     */
    private int phoneLength = 0;
    private int smsLength = 0;
    private int pwdLength = 0;
    private int pwdAgainLength = 0;

    /**
     * Mode identifiers held in mCurrentLayout and matched in checkLength(); only SMS is also
     * stored in mCodeFlag.
     */
    private final int FORGET = 1;
    private final int SMS = 2;
    private final int PWD = 3;
    private final int REGISTER = 4;
    private final int REGISTER_PWD = 5;
    private final int FORGET_PWD = 6;
    /**
     * Stays 0 until a mode setter runs, and checkLength() then reports onPass(false) through its
     * default branch.
     */
    private int mCurrentLayout = 0;

    /**
     * Toggle state used by showPassWord() only; showPassword(boolean) sets the transformation
     * directly and leaves this flag unchanged.
     */
    private boolean isPasswordShow = false;

    private LinearLayout phoneLayout;
    private EditText phoneEdit;
    private View phoneLine;
    private ImageView phoneClear;

    private LinearLayout smsLayout;
    private EditText smsEdit;
    private TextView smsBtn;
    private View smsLine;
    private ImageView smsClear;

    private LinearLayout pwdLayout;
    private EditText pwdEdit;
    private View pwdLine;
    private ImageView pwdClear;
    private ImageView pwdShow;

    private LinearLayout pwdAgainLayout;
    private ImageView pwdAgainClear;
    private EditText pwdAgainEdit;
    private View pwdAgainLine;

    public LoginInputLayout(Context context) {
        this(context, null);
    }

    public LoginInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the inflated rows to this view, so the findViewById calls below resolve against
        // them.
        LayoutInflater.from(context).inflate(R.layout.layout_login_input, this, true);

        phoneLayout = findViewById(R.id.li_phone_layout);
        phoneEdit = findViewById(R.id.li_phone_edit);
        phoneLine = findViewById(R.id.li_phone_line);
        phoneClear = findViewById(R.id.li_phone_clear);

        smsLayout = findViewById(R.id.li_sms_layout);
        smsEdit = findViewById(R.id.li_sms_edit);
        smsBtn =  findViewById(R.id.li_sms_btn);
        smsLine = findViewById(R.id.li_sms_line);
        smsClear = findViewById(R.id.li_sms_clear);

        pwdLayout = findViewById(R.id.li_pwd_layout);
        pwdEdit = findViewById(R.id.li_pwd_edit);
        pwdLine = findViewById(R.id.li_pwd_line);
        pwdClear = findViewById(R.id.li_pwd_clear);
        pwdShow = findViewById(R.id.li_pwd_show);

        pwdAgainLayout = findViewById(R.id.li_pwd_again_layout);
        pwdAgainClear = findViewById(R.id.li_pwd_again_clear);
        pwdAgainEdit = findViewById(R.id.li_pwd_again_edit);
        pwdAgainLine = findViewById(R.id.li_pwd_again_line);

        // Starts with every row INVISIBLE; a mode setter must be called to show any field.
        defaultLayout();

        phoneClear.setOnClickListener(this);
        pwdClear.setOnClickListener(this);
        pwdShow.setOnClickListener(this);
        pwdAgainClear.setOnClickListener(this);
        smsClear.setOnClickListener(this);
        smsBtn.setOnClickListener(this);

        // One 60-second timer ticking each second is created per view and restarted on each
        // successful code send.
        mTimeCount = new TimeCount(60 * 1000, 1000);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText("") from the clear icons and
                // inputVerifyCode(), so cached lengths always follow the field text.
                phoneLength = s.length();
                checkLength();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        smsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                smsLength = s.length();
                checkLength();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pwdLength = s.length();
                checkLength();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdAgainEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pwdAgainLength = s.length();
                checkLength();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Flips the visibility of pwdEdit only and swaps the eye icon; the repeat field is not
     * affected.
     */
    private void showPassWord() {
        isPasswordShow = !isPasswordShow;
        if (isPasswordShow) {
            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdShow.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdShow.setImageResource(R.drawable.ic_pwd_show);
        }
    }

    /**
     * Sets both password fields to plain or masked text at once, unlike the clear-icon toggle.
     */
    public void showPassword(boolean show) {
        if (show) {
            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdAgainEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdAgainEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_phone_clear:
                phoneEdit.setText("");
                break;
            case R.id.li_pwd_clear:
                pwdEdit.setText("");
                break;
            case R.id.li_pwd_show:
                showPassWord();
                break;
            case R.id.li_pwd_again_clear:
                pwdAgainEdit.setText("");
                break;
            case R.id.li_sms_clear:
                smsEdit.setText("");
                break;
            case R.id.li_sms_btn:
                // A flag of 0 (not yet set, or cleared by setPwdLayout) makes the button do
                // nothing.
                if (mCodeFlag > 0) {
                    if (StringUtil.isEmpty(getPhone())) {
                        ToastUtils.getInstance().show("请输入手机号");
                        return;
                    }
                    // Only length is checked: with 10 digits the toast is shown, and 11 or more
                    // digits pass on to the request.
                    if (phoneLength < 11) {
                        ToastUtils.getInstance().show("请输入正确的手机号码");
                        return;
                    }
                    // 发送手机验证码
                    String url = String.format("app/userLogin/sendCheckCode/%1$s/%2$s", getPhone(), mCodeFlag);
                    // The request URL carries the phone text and mCodeFlag as path segments, for
                    // example phone 13800000000 in SMS mode gives
                    // ".../sendCheckCode/13800000000/2".
                    new ApiRealCall().request(getContext(), url, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The countdown starts only after the server confirms, so a failed
                            // send leaves the button clickable.
                            mTimeCount.start();
                            ToastUtils.getInstance().show("短信验证码发送成功");
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            ToastUtils.getInstance().show(message);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    // 密码登录
    public void setPasswordLayout() {
        // Shows the phone and password rows; mCodeFlag keeps whatever value the previous mode set.
        defaultLayout();
        phoneLayout.setVisibility(VISIBLE);
        phoneLine.setVisibility(VISIBLE);
        phoneEdit.setHint(R.string.please_enter_phone_no);

        smsLayout.setVisibility(GONE);
        smsLine.setVisibility(GONE);

        pwdLayout.setVisibility(VISIBLE);
        pwdLine.setVisibility(VISIBLE);
        pwdEdit.setHint(R.string.please_enter_pwd);

        pwdAgainLayout.setVisibility(GONE);
        pwdAgainLine.setVisibility(GONE);
        mCurrentLayout = PWD;
    }

    public void setSmsLayout() {
        defaultLayout();
        phoneLayout.setVisibility(VISIBLE);
        phoneLine.setVisibility(VISIBLE);
        phoneEdit.setHint(R.string.please_enter_phone_no);

        smsLayout.setVisibility(VISIBLE);
        smsLine.setVisibility(VISIBLE);
        smsEdit.setHint(R.string.phone_verify_code);

        pwdLayout.setVisibility(GONE);
        pwdLine.setVisibility(GONE);

        pwdAgainLayout.setVisibility(GONE);
        pwdAgainLine.setVisibility(GONE);
        // Sets the send-code flag to the SMS constant, 2, matching the login value in the flag's
        // own comment.
        mCodeFlag = SMS;
        mCurrentLayout = SMS;
    }

    public void setForgetLayout() {
        defaultLayout();
        phoneLayout.setVisibility(VISIBLE);
        phoneLine.setVisibility(VISIBLE);
        phoneEdit.setHint(R.string.please_enter_phone_no);

        smsLayout.setVisibility(VISIBLE);
        smsLine.setVisibility(VISIBLE);
        smsEdit.setHint(R.string.phone_verify_code);

        pwdLayout.setVisibility(GONE);
        pwdLine.setVisibility(GONE);

        pwdAgainLayout.setVisibility(GONE);
        pwdAgainLine.setVisibility(GONE);
        // Sends flag 3 with code requests while checkLength() uses the FORGET rule.
        mCodeFlag = 3;
        mCurrentLayout = FORGET;
    }

    public void setRegisterLayout() {
        defaultLayout();
        phoneLayout.setVisibility(VISIBLE);
        phoneLine.setVisibility(VISIBLE);
        phoneEdit.setHint(R.string.please_enter_phone_no);

        smsLayout.setVisibility(VISIBLE);
        smsLine.setVisibility(VISIBLE);
        smsEdit.setHint(R.string.phone_verify_code);

        pwdLayout.setVisibility(GONE);
        pwdLine.setVisibility(GONE);

        pwdAgainLayout.setVisibility(GONE);
        pwdAgainLine.setVisibility(GONE);
        // Sends flag 1 with code requests; the row set is the same as in the SMS and forget modes.
        mCodeFlag = 1;
        mCurrentLayout = REGISTER;
    }

    public void setRegisterPwdLayout() {
        setPwdLayout(REGISTER_PWD);
    }

    public void setForgetPwdLayout() {
        setPwdLayout(FORGET_PWD);
    }

    /**
     * Shared by the two password-setting modes: only the two password rows are visible, and
     * clearing mCodeFlag disables code sending.
     */
    private void setPwdLayout(int layout) {
        defaultLayout();
        phoneLayout.setVisibility(GONE);
        phoneLine.setVisibility(GONE);

        smsLayout.setVisibility(GONE);
        smsLine.setVisibility(GONE);

        pwdLayout.setVisibility(VISIBLE);
        pwdLine.setVisibility(VISIBLE);
        pwdEdit.setHint(R.string.password_rules);

        pwdAgainLayout.setVisibility(VISIBLE);
        pwdAgainLine.setVisibility(VISIBLE);
        pwdAgainEdit.setHint(R.string.password_again);
        mCodeFlag = 0;
        mCurrentLayout = layout;
    }

    /**
     * 检查输入是否合法
     */
    public String checkPwd() {
        // Returns null when the input is acceptable, otherwise a message meant for display.
        String pwd = pwdEdit.getText().toString();
        String pwdAgain = pwdAgainEdit.getText().toString();
        // The format rule is checked first, so a weak password reports that message even when the
        // two entries also differ.
        if (!CheckUtil.checkPwd(pwd)) {
            return "请输入6-16位密码  包含字母和数字";
        }
        // Compared after the format check; an empty repeat field fails here once pwd itself
        // passes.
        if (!pwd.equals(pwdAgain)) {
            return "请确认两次密码输入一致";
        }
        return null;
    }

    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    public String getVerifyCode() {
        return smsEdit.getText().toString();
    }

    /**
     * Going through setText lets the sms watcher update smsLength and re-run checkLength().
     */
    public void inputVerifyCode(String code) {
        smsEdit.setText(code);
    }

    public String getPassword() {
        return pwdEdit.getText().toString();
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    /**
     * 默认布局
     */
    private void defaultLayout() {
        // INVISIBLE keeps each row's space in the layout, unlike GONE, which the mode setters use
        // for rows they hide.
        phoneLayout.setVisibility(INVISIBLE);
        phoneLine.setVisibility(INVISIBLE);

        smsLayout.setVisibility(INVISIBLE);
        smsLine.setVisibility(INVISIBLE);

        pwdLayout.setVisibility(INVISIBLE);
        pwdLine.setVisibility(INVISIBLE);

        pwdAgainLayout.setVisibility(INVISIBLE);
        pwdAgainLine.setVisibility(INVISIBLE);
    }

    private TimeCount mTimeCount;

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further ticks; calling onFinish() afterwards restores the button text
        // and makes it clickable again.
        mTimeCount.cancel();
        mTimeCount.onFinish();
        super.onDetachedFromWindow();
    }

    /**
     * Inner class so its callbacks can reach smsBtn and the view's resources.
     */
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            smsBtn.setText(getResources().getString(R.string.get_verify_code));
            smsBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, for example 59800 ms left shows "59s".
            String time = millisUntilFinished / 1000 + "s";
            String str = "获取验证码(" + time + ")";
            smsBtn.setText(str);
            smsBtn.setClickable(false);
        }
    }

    /**
     * 输入检测
     */
    private void checkLength() {
        // Each clear icon is shown only while its field has text.
        phoneClear.setVisibility(phoneLength > 0 ? VISIBLE : INVISIBLE);
        pwdClear.setVisibility(pwdLength > 0 ? VISIBLE : INVISIBLE);
        // The show-password icon appears only in PWD mode, so the two password-setting modes never
        // offer it.
        pwdShow.setVisibility((pwdLength > 0 && mCurrentLayout == PWD) ? VISIBLE : INVISIBLE);
        pwdAgainClear.setVisibility(pwdAgainLength > 0 ? VISIBLE : INVISIBLE);
        smsClear.setVisibility(smsLength > 0 ? VISIBLE : INVISIBLE);

        if (mOnCheckListener == null) {
            return;
        }

        // Minimum lengths per mode: 11 phone digits with at least 4 code characters, or 11 phone
        // digits with at least 4 password characters, or 4 characters in each password field;
        // phone 11 and code "123" gives false, code "1234" gives true.
        switch (mCurrentLayout) {
            case FORGET:
                mOnCheckListener.onPass(phoneLength >= 11 && smsLength >= 4);
                break;
            case PWD:
                mOnCheckListener.onPass(phoneLength >= 11 && pwdLength >= 4);
                break;
            case REGISTER:
                mOnCheckListener.onPass(phoneLength >= 11 && smsLength >= 4);
                break;
            case SMS:
                mOnCheckListener.onPass(phoneLength >= 11 && smsLength >= 4);
                break;
            case REGISTER_PWD:
            case FORGET_PWD:
                mOnCheckListener.onPass(pwdLength >= 4 && pwdAgainLength >= 4);
                break;
            default:
                mOnCheckListener.onPass(false);
                break;
        }
    }

    /**
     * Invoked on every text change after the first mode is set, not only when the result changes.
     */
    public interface OnCheckListener {
        void onPass(boolean isPass);
    }
}
