/*
 * Shows the user's wallet totals and lets them top the wallet up. Each onResume calls getDetail,
 * which fetches app/myWallet/showMoney and fills the five amount views through setWalletDetail.
 * Tapping pay runs payNow, which checks the amount and the agreement checkbox; payRecharge then
 * creates an order at app/myWallet/generateOrder and passes its orderId and the chosen pay type to
 * PayUtil. PayUtil reports back through onPayListener, which opens ResultActivity and, on success,
 * sets isRechargeSuccess so the next onResume clears the amount field. When the screen is opened
 * with the isNewInvoice extra, leaving it sets result code 3.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MyWalletInfo;
import com.zalrara.tax.third.pay.PayUtil;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：我的钱包 充值
 **/
public class MyWalletActivity extends BasicActivity implements View.OnClickListener {
    /**
     * These view fields are assigned by MyWalletActivity_ViewBinding from the layout ids, and are
     * null before that binding runs and after unbind.
     */
    @BindView(R.id.get_all_tv)
    TextView getAllTv;
    @BindView(R.id.out_all_tv)
    TextView outAllTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.get_lately_tv)
    TextView getLatelyTv;
    @BindView(R.id.out_lately_tv)
    TextView outLatelyTv;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.money_clean_img)
    ImageView moneyCleanImg;
    @BindView(R.id.pay_layout)
    ChoosePayLayout payLayout;

    /**
     * Holds the last wallet response from getDetail, and is replaced only on a non-null success.
     */
    private MyWalletInfo walletInfo;
    /**
     * Pay type handed to PayUtil; it starts at 1 and is overwritten whenever payLayout reports a
     * selection through setCheck.
     */
    private int chooseType = 1;

    //开票页面进入充值 才为true
    private boolean isNewInvoice = false;
    //是否充值成功
    private boolean isRechargeSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_wallet);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    private void initView() {
        // Read once at creation; when true, both the bar's back button and the hardware back key
        // set result code 3 before leaving.
        isNewInvoice = getIntent().getBooleanExtra("isNewInvoice", false);

        payLayout.setBalanceGone();//不显示余额支付
        payBtn.setOnClickListener(this);
        serviceTv.setOnClickListener(this);
        moneyCleanImg.setOnClickListener(this);
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift;
                // typing "1" shows the icon, and deleting back to empty hides it.
                moneyCleanImg.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        payLayout.setPayCheckInterface(new ChoosePayLayout.PayCheckInterface() {
            @Override
            public void setCheck(int type) {
                // The selection is only stored here and is read when payRecharge is called.
                chooseType = type;
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_wallet)
                .setRightText(getString(R.string.wallet_see))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        if (isNewInvoice) {
                            MyWalletActivity.this.setResult(3);
                        }
                        MyWalletActivity.this.onBackPressed();
                        // The back event is uploaded after onBackPressed has been requested.
                        XBuriedPointUtil.getInstance().uploadBackEvent("03", "05-03");
                    }

                    @Override
                    public void onRight() {
                        MyWalletActivity.this.startActivity(new Intent(MyWalletActivity.this, WalletDetailActivity.class));
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01", "05-03", "05-03-03");
                    }
                })
                .getView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a successful payment the user comes back here from ResultActivity; the flag is
        // reset so the field is cleared once.
        if (isRechargeSuccess) {
            moneyEdit.setText("");
            isRechargeSuccess = false;
        }
        // Refetched on every resume, so the totals include a recharge made while the screen was
        // away.
        getDetail();
    }

    private void getDetail() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        new ApiRealCall().requestByLogin(MyWalletActivity.this, "app/myWallet/showMoney", map, new ApiCallback<MyWalletInfo>() {
            @Override
            public void onSuccess(MyWalletInfo data) {
                hideProgress();
                // A null body leaves the previous values on screen; the progress indicator has
                // already been hidden.
                if (data == null) return;
                walletInfo = data;
                setWalletDetail();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void setWalletDetail() {
        // Four amounts go through the money_str format, while the balance shows only the
        // Utils.twoDecimal text.
        getAllTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(walletInfo.getTotalIncome())));
        outAllTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(walletInfo.getTotalExpenditure())));
        balanceTv.setText(Utils.twoDecimal(walletInfo.getTotalBalance()));
        getLatelyTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(walletInfo.getRecentIncome())));
        outLatelyTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(walletInfo.getRecentExpenditure())));
    }

    private void payNow() {
        String money = moneyEdit.getText().toString();
        // The checks run in order and stop at the first failure, so an empty field gets its own
        // message before the range check.
        if (StringUtil.isEmpty(money)) {
            ToastUtils.getInstance().show(getString(R.string.wallet_pay_toast));
            return;
        }
        if (!checkMoney(money)) {
            ToastUtils.getInstance().show(getString(R.string.wallet_price_toast));
            return;
        }
        if (!checkBox.isChecked()) {
            ToastUtils.getInstance().show(getString(R.string.wallet_service_toast));
            return;
        }
        payRecharge(money, chooseType);
    }

    /**
     * Accepts only whole numbers from 100 to 1000000: "100" passes, "99" and "1000001" fail, and
     * "12.5" or "abc" throw NumberFormatException and return false.
     */
    private boolean checkMoney(String money) {
        int moneyInt;
        try {
            moneyInt = Integer.parseInt(money);
        } catch (NumberFormatException e) {
            // not a whole number in int range
            return false;
        }
        return moneyInt >= 100 && moneyInt <= 1000000;
    }


    private void payRecharge(String money, int chooseType) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        // The amount is sent as the typed string, already checked by payNow.
        map.put("orderAmount", money);
        new ApiRealCall().requestByLogin(MyWalletActivity.this, "app/myWallet/generateOrder", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                if (data != null) {
                    // The orderId is parsed from the response JSON and kept in a field before the
                    // payment starts.
                    orderId = JsonUtil.getString(data, "orderId");
                    PayUtil.getInstance().pay(MyWalletActivity.this, chooseType, orderId, onPayListener);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
        // Runs after requestByLogin is called, independent of the callback, so the attempt is
        // recorded whether the order succeeds or fails.
        XBuriedPointUtil.getInstance().uploadInputEvent("02", "05-03", map);
    }

    private String orderId;
    //支付回调
    private PayUtil.OnPayListener onPayListener = new PayUtil.OnPayListener() {
        @Override
        public void onSuccess(int payType) {
            isRechargeSuccess = true;
            // The amount shown on the result page is read from the field at callback time; the
            // field is cleared only later, in onResume.
            ResultActivity.startRecharge(MyWalletActivity.this, moneyEdit.getText().toString(), true);
        }

        @Override
        public void onFail(int payType, int errorCode, String message) {
            // Failure opens the same result page with false and leaves isRechargeSuccess unset, so
            // the typed amount stays for a retry.
            ResultActivity.startRecharge(MyWalletActivity.this, moneyEdit.getText().toString(), false);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the navigation bar's onBack, so both ways of leaving report result code 3
            // when opened from invoicing.
            if (isNewInvoice) {
                setResult(3);
            }
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.money_clean_img:
                moneyEdit.setText("");
                break;
            case R.id.pay_btn:
                payNow();
                XBuriedPointUtil.getInstance().uploadBtnEvent("05-03", "02");
                break;
            case R.id.service_tv:
                // Opens the service terms page in WebActivity, passing the order_service_alert
                // text.
                WebActivity.start(this, "https://m.wallet-app.example/fwtk/fwtk.html", getString(R.string.order_service_alert));
                XBuriedPointUtil.getInstance().uploadJumpEvent("04", "05-03", "11");
                break;
        }
    }
}
