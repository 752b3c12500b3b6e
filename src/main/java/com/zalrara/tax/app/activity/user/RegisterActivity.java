/*
 * Registration first step: the user types a phone number and SMS code into a LoginInputLayout. The
 * next-step button is enabled only while the layout's check listener reports valid input. An SMS
 * observer started in onCreate passes incoming message text to the handler, which fills in the
 * code field, and onDestroy stops it. Tapping the button sends the code and phone to be checked;
 * on success it opens SetPwdActivity with both values and records two tracking events.
 */
package com.zalrara.tax.app.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.user.util.SmsObserverRegistUtil;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.sms.MessageContentObserver;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BasicActivity {


    @BindView(R.id.register_input_layout)
    LoginInputLayout mInputLayout;
    @BindView(R.id.register_nextStep)
    Button mBtnNextStep;
    private MessageContentObserver messageContentObserver;

    private SmsObserverRegistUtil smsObserverRegistUtil;

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity, the main
     * thread, where writing to mInputLayout is allowed. Only what == 1 counts as an SMS arrival,
     * and an empty body is ignored so the code field is never overwritten with nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //处理表示短信到达的消息
            if (msg.what == 1) {
                String content = msg.obj.toString();
                if (StringUtil.isEmpty(content)) {
                    return;
                }
                mInputLayout.inputVerifyCode(content);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setStatusBarColor(R.color.white);

        // Starts disabled, and only the onPass callback below turns it on.
        mBtnNextStep.setEnabled(false);


        mInputLayout.setRegisterLayout();
        mInputLayout.setOnCheckListener(new LoginInputLayout.OnCheckListener() {
            @Override
            public void onPass(boolean isPass) {
                mBtnNextStep.setEnabled(isPass);
            }
        });

        // The handler passed here is how SMS text reaches mInputLayout. Observing starts at once,
        // so a code that arrives while the screen is open is picked up.
        smsObserverRegistUtil = new SmsObserverRegistUtil(messageContentObserver, this, handler);
        smsObserverRegistUtil.observeSms();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops SMS observation and drops queued messages, so handleMessage cannot run against a
        // destroyed activity.
        smsObserverRegistUtil.unRegistSms();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.register)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        //如果登录页存在则返回
                        if (ActivityManager.getInstance().hasActivity(LoginActivity.class)) {
                            finish();
                        }else {
                            LoginActivity.start(RegisterActivity.this);
                            finish();
                        }
                    }
                })
                .getView();
    }

    @OnClick(R.id.register_nextStep)
    public void onButtonClick(View view) {
        if (view.getId() == R.id.register_nextStep) {
            requestCheckCode();

        }
    }

    /**
     * Builds the path from the typed code and a fixed type of 1 and sends the phone as "tel" in
     * the body; for example, code 482913 gives "app/userLogin/check/482913/1".
     */
    private void requestCheckCode() {
        String code = mInputLayout.getVerifyCode();
        Map<String, Object> map = new HashMap<>(16);
        map.put("tel", mInputLayout.getPhone());
        int type = 1;
        new ApiRealCall().request(this, String.format("app/userLogin/check/%1$s/%2$s", code, type), map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String msg) {
                hideProgress();
                // Phone and code are read from the layout again when the response arrives and
                // handed to the password screen. The same map, holding only tel, is reused as the
                // input-event payload.
                SetPwdActivity.startForRegister(RegisterActivity.this, mInputLayout.getPhone(), mInputLayout.getVerifyCode());
                XBuriedPointUtil.getInstance().uploadInputEvent("01", "01-01", map);
                XBuriedPointUtil.getInstance().uploadJumpEvent("01",
                        "01-01", "01-03");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });


    }
}
