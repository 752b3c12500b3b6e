/*
 * A compound Android view that collects input for setting a password in one of three modes: an SMS
 * first step with phone number and verification code, an SMS second step with a new password and
 * its confirmation, and an old-password change with old, new and confirmation fields. Callers
 * choose a mode through a reset method, then call checkOk and, on false, getFailText for the
 * reason, and read values through getters that return "" when the field does not belong to the
 * current mode. Text watchers toggle the clear icons, and onClick handles the clear icons and the
 * SMS button. After a code is sent, a 60-second countdown blocks the SMS button and the phone
 * field.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrara.tax.R;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

public class SetPwdLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Mode values are per-instance constants; currentMode starts at 0, which matches none of them.
     */
    public final int MODE_SMS_STEP1 = 1;
    public final int MODE_SMS_STEP2 = 2;
    public final int MODE_OLD_PWD = 3;

    private int currentMode = 0;
    /**
     * Set only by failed checks in checkOk; it is null until the first failure and becomes "" once
     * getFailText has read it.
     */
    private String failText;

    ConstraintLayout phoneLayout;
    EditText phoneEdit;
    ImageView phoneClear;

    ConstraintLayout smsLayout;
    EditText smsEdit;
    ImageView smsClear;
    TextView smsBtn;

    ConstraintLayout pwd1Layout;
    TextView pwd1Title;
    EditText pwd1Edit;
    ImageView pwd1Clear;

    ConstraintLayout pwd2Layout;
    TextView pwd2Title;
    EditText pwd2Edit;
    ImageView pwd2Clear;

    ConstraintLayout pwd3Layout;
    TextView pwd3Title;
    EditText pwd3Edit;
    ImageView pwd3Clear;

    public SetPwdLayout(Context context) {
        this(context, null);
    }

    public SetPwdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetPwdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_set_pwd, this, true);

        phoneLayout = findViewById(R.id.sp_phone_layout);
        phoneEdit = findViewById(R.id.sp_phone_edit);
        phoneClear = findViewById(R.id.sp_phone_clear);

        smsLayout = findViewById(R.id.sp_sms_layout);
        smsEdit = findViewById(R.id.sp_sms_edit);
        smsClear = findViewById(R.id.sp_sms_clear);
        smsBtn = findViewById(R.id.sp_sms_btn);

        pwd1Layout = findViewById(R.id.sp_pwd1_layout);
        pwd1Title = findViewById(R.id.sp_pwd1_title);
        pwd1Edit = findViewById(R.id.sp_pwd1_edit);
        pwd1Clear = findViewById(R.id.sp_pwd1_clear);

        pwd2Layout = findViewById(R.id.sp_pwd2_layout);
        pwd2Title = findViewById(R.id.sp_pwd2_title);
        pwd2Edit = findViewById(R.id.sp_pwd2_edit);
        pwd2Clear = findViewById(R.id.sp_pwd2_clear);

        pwd3Layout = findViewById(R.id.sp_pwd3_layout);
        pwd3Title = findViewById(R.id.sp_pwd3_title);
        pwd3Edit = findViewById(R.id.sp_pwd3_edit);
        pwd3Clear = findViewById(R.id.sp_pwd3_clear);

        // defalutLayout hides every section, so nothing shows until a reset method runs; it also
        // enables the phone field, which the next line disables again.
        defalutLayout();
        phoneEdit.setEnabled(false);

        phoneEdit.addTextChangedListener(new SetPwdWatcher(phoneEdit));
        smsEdit.addTextChangedListener(new SetPwdWatcher(smsEdit));
        pwd1Edit.addTextChangedListener(new SetPwdWatcher(pwd1Edit));
        pwd2Edit.addTextChangedListener(new SetPwdWatcher(pwd2Edit));
        pwd3Edit.addTextChangedListener(new SetPwdWatcher(pwd3Edit));

        phoneClear.setOnClickListener(this);
        smsClear.setOnClickListener(this);
        pwd1Clear.setOnClickListener(this);
        pwd2Clear.setOnClickListener(this);
        pwd3Clear.setOnClickListener(this);
        smsBtn.setOnClickListener(this);

        // A 60000 ms countdown that ticks every 1000 ms, created once and restarted on each
        // successful send.
        timeCount = new TimeCount(60 * 1000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sp_sms_btn:
                // Clicks on the SMS button do nothing outside the first SMS step.
                if (currentMode == MODE_SMS_STEP1) {
                    // The phone number is validated locally first, so an invalid number never
                    // reaches the request.
                    if (!CheckUtil.checkPhone(phoneEdit.getText().toString())) {
                        ToastUtils.getInstance().show("请输入正确的手机号码");
                        return;
                    }
                    // The phone number and the fixed value 3 become path segments of the send-code
                    // request.
                    String url = String.format("app/userLogin/sendCheckCode/%1$s/%2$s", getPhoneNo(), 3);
                    new ApiRealCall().request(getContext(), url, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The countdown starts only on success, so after a failed request the
                            // button stays clickable and the user can retry at once.
                            timeCount.start();
                            ToastUtils.getInstance().show("短信验证码发送成功");
                        }
                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.getInstance().show(msg);
                        }
                    });
                }
                break;
            case R.id.sp_phone_clear:
                phoneEdit.setText("");
                break;
            case R.id.sp_sms_clear:
                smsEdit.setText("");
                break;
            case R.id.sp_pwd1_clear:
                pwd1Edit.setText("");
                break;
            case R.id.sp_pwd2_clear:
                pwd2Edit.setText("");
                break;
            case R.id.sp_pwd3_clear:
                pwd3Edit.setText("");
                break;
        }
    }

    /**
     * Resets visibility only; text typed in any field is kept across mode changes.
     */
    private void defalutLayout() {
        phoneLayout.setVisibility(GONE);
        smsLayout.setVisibility(GONE);
        pwd1Layout.setVisibility(GONE);
        pwd2Layout.setVisibility(GONE);
        pwd3Layout.setVisibility(GONE);
        phoneEdit.setEnabled(true);
    }

    public void resetBySmsStep1() {
        defalutLayout();
        phoneLayout.setVisibility(VISIBLE);
        smsLayout.setVisibility(VISIBLE);
        // The phone field stays read-only in this step, so the number has to come from setPhoneNo.
        // It becomes editable again only when the countdown finishes.
        phoneEdit.setEnabled(false);

        phoneEdit.setHint("请输入手机号");
        smsEdit.setHint("请输入验证码");

        currentMode = MODE_SMS_STEP1;
    }

    public void resetBySmsStep2() {
        // The phone and SMS fields are hidden but not cleared, so getPhoneNo and getSmsCode still
        // return the values entered in the first step.
        defalutLayout();

        pwd1Layout.setVisibility(VISIBLE);
        pwd2Layout.setVisibility(VISIBLE);

        pwd1Title.setText("请设置新密码");
        pwd1Edit.setHint(R.string.password_rules);

        pwd2Title.setText("请确认新密码");
        pwd2Edit.setHint(R.string.password_rules);

        currentMode = MODE_SMS_STEP2;
    }

    public void resetByOldPwd() {
        defalutLayout();

        pwd1Layout.setVisibility(VISIBLE);
        pwd2Layout.setVisibility(VISIBLE);
        pwd3Layout.setVisibility(VISIBLE);

        pwd1Title.setText("请输入旧密码");
        pwd1Edit.setHint("请输入旧密码");

        pwd2Title.setText("请设置新密码");
        pwd2Edit.setHint(R.string.password_rules);

        pwd3Title.setText("请确认新密码");
        pwd3Edit.setHint(R.string.password_rules);

        currentMode = MODE_OLD_PWD;
    }

    /**
     * The checks run in order and the first failure sets failText and returns false. In the second
     * SMS step, if either password fails CheckUtil.checkPwd, the mismatch check is never reached.
     * With mode 0, no branch matches and the method returns true.
     */
    public boolean checkOk() {
        if (currentMode == MODE_SMS_STEP1) {
            String phone = phoneEdit.getText().toString();
            if (!CheckUtil.checkPhone(phone)) {
                failText = "手机号不正确";
                return false;
            }
            String sms = smsEdit.getText().toString();
            if (StringUtil.isEmpty(sms)) {
                failText = "请输入验证码";
                return false;
            }
            // The code must be exactly 4 characters, so "12345" (length 5) fails here even though
            // it is not empty.
            if (sms.length() != 4) {
                failText = "验证码不正确";
                return false;
            }
        } else if (currentMode == MODE_SMS_STEP2) {
            String pwd1 = pwd1Edit.getText().toString();
            String pwd2 = pwd2Edit.getText().toString();
            if (!CheckUtil.checkPwd(pwd1) || !CheckUtil.checkPwd(pwd2)) {
                failText = "密码不正确";
                return false;
            }
            if (!pwd1.equals(pwd2)) {
                failText = "两次密码输入不一致";
                return false;
            }
        } else if (currentMode == MODE_OLD_PWD) {
            String pwd1 = pwd1Edit.getText().toString();
            String pwd2 = pwd2Edit.getText().toString();
            String pwd3 = pwd3Edit.getText().toString();
            // The old password is only checked for being non-empty; it is not run through
            // CheckUtil.checkPwd.
            if (StringUtil.isEmpty(pwd1)) {
                failText = "旧密码不能为空";
                return false;
            }
            if (!CheckUtil.checkPwd(pwd2) || !CheckUtil.checkPwd(pwd3)) {
                failText = "密码不正确";
                return false;
            }
            if (!pwd2.equals(pwd3)) {
                failText = "两次密码输入不一致";
                return false;
            }
        }
        return true;
    }

    /**
     * Read-and-clear: a second call without a new failed check returns "".
     */
    public String getFailText() {
        String s = failText;
        failText = "";
        return s;
    }

    public int getMode() {
        return currentMode;
    }

    public String getOldPwd() {
        if (currentMode == MODE_OLD_PWD) {
            return pwd1Edit.getText().toString();
        }
        return "";
    }

    /**
     * Reads pwd2Edit in both modes. In the old-password mode that is the new-password field; in
     * the second SMS step it is the confirmation, which equals pwd1 once checkOk has passed.
     */
    public String getNewPwd() {
        if (currentMode == MODE_OLD_PWD || currentMode == MODE_SMS_STEP2) {
            return pwd2Edit.getText().toString();
        }
        return "";
    }

    public String getSmsCode() {
        if(currentMode == MODE_SMS_STEP1 || currentMode == MODE_SMS_STEP2) {
            return smsEdit.getText().toString();
        }
        return "";
    }

    public String getPhoneNo() {
        if(currentMode == MODE_SMS_STEP1 || currentMode == MODE_SMS_STEP2) {
            return phoneEdit.getText().toString();
        }
        return "";
    }

    public void setPhoneNo(String phone) {
        // Ignored in every other mode, so a caller must run resetBySmsStep1 before supplying the
        // number.
        if (currentMode == MODE_SMS_STEP1) {
            phoneEdit.setText(phone);
        }
    }

    public void sendSmsCode() {
        // Goes through the same onClick path, so the phone validation and the first-step guard
        // apply.
        smsBtn.performClick();
    }

    /**
     * Holds its EditText so that one watcher class can serve all five fields, branching on
     * identity.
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
            int strLen = s.length();
            // The phone field has no clear-icon toggling; phoneClear keeps whatever visibility the
            // inflated layout gives it.
            if (editText == phoneEdit) {
                // do nothing
            } else if (editText == smsEdit) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift while typing.
                smsClear.setVisibility((strLen <= 0) ? INVISIBLE : VISIBLE);
            } else if (editText == pwd1Edit) {
                pwd1Clear.setVisibility((strLen <= 0) ? INVISIBLE : VISIBLE);
            } else if (editText == pwd2Edit) {
                pwd2Clear.setVisibility((strLen <= 0) ? INVISIBLE : VISIBLE);
            } else if (editText == pwd3Edit) {
                pwd3Clear.setVisibility((strLen <= 0) ? INVISIBLE : VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private TimeCount timeCount;

    /**
     * An inner class, so its callbacks can reach smsBtn, phoneEdit and the resources of the
     * enclosing view.
     */
    class TimeCount extends CountDownTimer{
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onFinish() {
            smsBtn.setText(getResources().getString(R.string.get_verify_code));
            smsBtn.setClickable(true);
            // Re-enables the phone field even though resetBySmsStep1 made it read-only.
            phoneEdit.setEnabled(true);
        }

        @Override
        public void onTick(long leftTime) {
            // Integer division truncates, so a tick with 59400 ms left shows "获取验证码(59s)".
            String text = "获取验证码(" + leftTime / 1000 + "s)";
            smsBtn.setText(text);
            // Repeated on every tick, so the button and the phone field stay locked for the whole
            // countdown.
            smsBtn.setClickable(false);
            phoneEdit.setEnabled(false);
        }
    }
}
