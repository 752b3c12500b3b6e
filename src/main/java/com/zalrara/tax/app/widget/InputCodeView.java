package com.zalrara.tax.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.constants.HttpApi;
import com.zalrara.tax.databinding.LayoutInputCodeBinding;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

/**
 * SMS code row: a code field and a send button. The button asks the OnInputCodeListener, which
 * supplies the phone by calling senCode; the code is then checked by the caller with the same
 * getSmsType().
 */
public class InputCodeView extends LinearLayout {

    /**
     * The SMS-login flag of app/userLogin/sendCheckCode (1 register, 2 SMS login, 3 forgotten
     * password): it verifies a number whether or not it belongs to a user.
     */
    private static final int SMS_TYPE = 2;

    private final EditText codeEdit;
    private final TextView sendTv;
    private OnInputCodeListener onInputCodeListener;
    private final CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendTv.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            sendTv.setText(R.string.get_verify_code);
            sendTv.setEnabled(true);
        }
    };

    public InputCodeView(Context context) {
        this(context, null);
    }

    public InputCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInputCodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_code, this, true);
        codeEdit = binding.codeEdit;
        sendTv = binding.sendCodeTv;
        sendTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInputCodeListener != null) {
                    onInputCodeListener.onSendCode();
                }
            }
        });
    }

    public void setOnInputCodeListener(OnInputCodeListener listener) {
        onInputCodeListener = listener;
    }

    /**
     * Sends the code to the phone and, once the server accepts, blocks the button for 60 seconds.
     */
    public void senCode(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtils.getInstance().show("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.getInstance().show("请输入正确的手机号码");
            return;
        }
        sendTv.setEnabled(false);
        new ApiRealCall().request(getContext(), String.format(HttpApi.sendCode, phone, SMS_TYPE), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                timer.start();
                ToastUtils.getInstance().show("短信验证码发送成功");
            }

            @Override
            public void onFailure(int code, String message) {
                sendTv.setEnabled(true);
                ToastUtils.getInstance().show(message);
            }
        });
    }

    public String getCode() {
        return codeEdit.getText().toString().trim();
    }

    public int getSmsType() {
        return SMS_TYPE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }

    public interface OnInputCodeListener {
        void onSendCode();
    }
}
