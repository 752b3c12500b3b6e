/*
 * Shows the result of a purchase or renewal payment and, after a success, leads on to contract
 * signing. The success flag, order id and company id come from the launch intent, while a renewal
 * flag is read from shared preferences and reset at once. setUi picks the icon and texts from
 * those two flags. The check button either opens RenewSignAheadActivity for a renewal or requests
 * an electronic-contract URL and opens it in WebActivity. Going back also closes the product and
 * payment screens.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.SignContractInfo;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BasicActivity {

    @BindView(R.id.check_company_btn)
    Button checkCompanyBtn;
    @BindView(R.id.check_company_container)
    ShadowContainer checkCompanyContainer;
    @BindView(R.id.done_iv)
    ImageView doneIv;
    @BindView(R.id.done_tv)
    TextView doneTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.success_icon)
    LottieAnimationView successIcon;

    /**
     * isSuccess and isRenewal together select one of four text sets in setUi.
     */
    private boolean isSuccess;
    private boolean isRenewal;
    /**
     * Taken from the navigation bar in onNavigateBar. setUi dereferences it, so the bar must be
     * built before setUi runs.
     */
    private TextView mTitleText;
    private String orderId;
    private int companyId;

    /**
     * companyId is used only for the renewal path, and orderId only for the contract request.
     */
    public static void start(Context context, int companyId , boolean isSuccess, String orderId) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("orderId", orderId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        setStatusBarColor(R.color.nav_background);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        // The flag is read and then cleared, so it affects only this one result screen and later
        // results default to a purchase.
        isRenewal = SharedUtil.getBoolean(this, "isRenewal");
        SharedUtil.save(this, "isRenewal", false);
        orderId = getIntent().getStringExtra("orderId");
        companyId = getIntent().getIntExtra("companyId", 0);

        setUi();

        checkCompanyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an order id the button does nothing on either path, not even for a
                // renewal.
                if (StringUtil.isEmpty(orderId)) {
                    return;
                }
                // A renewal goes to RenewSignAheadActivity in its SELF_SIGN mode and closes this
                // screen. A purchase requests the contract URL first.
                if (isRenewal){
                    RenewSignAheadActivity.startThis(PayResultActivity.this, companyId,RenewSignAheadActivity.SELF_SIGN, 0);
                    finish();
                }else
                    signContract();

            }
        });
    }


    /**
     * On failure the check container is hidden, so the button cannot lead anywhere.
     */
    private void setUi() {
        LogUtil.i("isSuccess: " + isSuccess + " isRenewal: " + isRenewal);

        if (isSuccess) {
            // Removing the sticky "ReminderInfo" event before posting it again gives subscribers a
            // fresh sticky event on each successful payment.
            EventBus.getDefault().removeStickyEvent("ReminderInfo");
            EventBus.getDefault().postSticky("ReminderInfo");
            doneIv.setVisibility(View.GONE);
            successIcon.setVisibility(View.VISIBLE);
            successIcon.playAnimation();
        } else {
            checkCompanyContainer.setVisibility(View.GONE);
            doneIv.setImageResource(R.mipmap.ic_pay_fail);
            doneIv.setVisibility(View.VISIBLE);
        }

        // For example, a failed renewal shows the renewal-failure text in both the heading and the
        // title, plus the shared pay_fail_text message.
        if(isRenewal){
            doneTv.setText(isSuccess ? "续费成功" : "续费失败");
            mTitleText.setText(isSuccess ? "续费成功" : "续费失败");
            contentTv.setText(isSuccess ? "您购买的捷税宝服务已生成\n请签署电子合同开启续费服务" : getString(R.string.pay_fail_text));
        }else {
            doneTv.setText(isSuccess ? "购买成功" : "购买失败");
            mTitleText.setText(isSuccess ? "购买成功" : "购买失败");
            contentTv.setText(isSuccess ? "您购买的捷税宝服务已生成个独\n签署电子合同后可申请设立" : getString(R.string.pay_fail_text));
        }

    }

    @Override
    protected View onNavigateBar() {
        // The back action closes ProductSortActivity, ServiceProductActivity and
        // ProductPayActivity through ActivityManager before finishing this screen, so back does
        // not return to the payment flow.
        NavigateBar navigateBar = new NavigateBar.Builder(this)


                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        ActivityManager.getInstance().finishActivity(ProductSortActivity.class);
                        ActivityManager.getInstance().finishActivity(ServiceProductActivity.class);
                        ActivityManager.getInstance().finishActivity(ProductPayActivity.class);

                        PayResultActivity.this.finish();
                    }

                }).getNavigateBar();
        mTitleText = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    /**
     * Asks for the signing URL of orderId, opens it in WebActivity with the contract title, and
     * finishes this screen on success.
     */
    private void signContract() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("orderId", orderId);
        new ApiRealCall().requestByLogin(this, "app/personal/getSignEcontract", map, new ApiCallback<SignContractInfo>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(SignContractInfo signContractInfo) {
                hideProgress();
                WebActivity.start(PayResultActivity.this, signContractInfo.getSignUrl(), "电子合同");
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
