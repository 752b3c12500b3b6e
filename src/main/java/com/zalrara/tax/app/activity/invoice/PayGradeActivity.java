/*
 * Screen that shows what a company still owes to move up a grade and lets the user pay it. Each
 * time the screen resumes, getDetail loads the figures from the payDetail endpoint and setDetail
 * fills the bound text views. The pay button calls payAffirm, and checkPay turns its numeric
 * result into either a result screen or a recharge dialog. The company id comes from the launching
 * intent and is sent with both requests, and the last loaded detail supplies the recharge dialog's
 * amount.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.GradeDetailInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayGradeActivity extends BasicActivity {
    /**
     * Read from the intent in initView; it is 0 when the extra is absent.
     */
    private int companyId;
    /**
     * Latest payDetail response, replaced on each successful reload; it stays null until one
     * succeeds.
     */
    private GradeDetailInfo detailInfo;
    /**
     * These views are assigned by PayGradeActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.already_price_tv)
    TextView alreadyPriceTv;
    @BindView(R.id.diff_rate_tv)
    TextView diffRateTv;
    @BindView(R.id.diff_price_tv)
    TextView diffPriceTv;
    @BindView(R.id.pay_btn)
    Button payBtn;



    /**
     * Launch helper; the extra key written here must match the one initView reads back.
     */
    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, PayGradeActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_grade);
        setStatusBarColor(R.color.nav_background);

        initView();
    }

    private void initView(){
        companyId = getIntent().getIntExtra("companyId", 0);

        // The click listener is set here because the binding class only fills the button field.
        payBtn.setOnClickListener(v -> payGrade());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the figures whenever the user comes back,
        // for example after recharging in the wallet screen opened from the dialog.
        getDetail();
    }

    private void payGrade(){
        showProgress();
        Map<String, Object> dataPacket = new HashMap<>();
        dataPacket.put("companyId", companyId);
        // The reply is taken as a raw string and parsed by hand because only its code field is
        // used; an empty body or malformed JSON leaves the screen unchanged and shows no message.
        new ApiRealCall().requestByLogin(this, "app/planSalseScope/payAffirm", dataPacket, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                hideProgress();
                if (StringUtil.isNotEmpty(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        //code : 0:成功，1:金额不足，其他:失败
                        checkPay(code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    /**
     * Success and every code other than 1 both close the upgrade screen and this one, opening the
     * result screen with a true or false outcome flag; only code 1 keeps the user on this screen.
     */
    private void checkPay(int code){
        switch (code){
            case 0:
                ActivityManager.getInstance().finishActivity(UpGradeActivity.class);
                ResultActivity.startUpgrade(this, true);
                finish();
                break;
            case 1:
                // The amount shown comes from the last loaded detail, not from the pay response.
                showRecharge(detailInfo.getDiffAmount());
                break;
            default:
                ActivityManager.getInstance().finishActivity(UpGradeActivity.class);
                ResultActivity.startUpgrade(this, false);
                finish();
                break;
        }
    }

    private void showRecharge(double diffAmount){
        // The double is concatenated as is, so 12.5 shows as ¥ 12.5 and 12.0 as ¥ 12.0, unlike the
        // preformatted strings used in setDetail.
        SpannableString spanStr = new SpannableString("¥ " + diffAmount);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.black));
        // A size of 18 with dip set to true means 18 density-independent pixels; both spans cover
        // the whole amount, including the currency sign.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spanStr.setSpan(colorSpan, 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(sizeSpan, 0, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder content = new SpannableStringBuilder("您好，您本次需预付费用\n");
        content.append(spanStr);
        content.append("\n您的账户余额不足以支付，请充值后再试");
        TaxAlertDialog dialog = new TaxAlertDialog(this);
        // Single-button dialog: the left button is hidden and the right one opens the wallet
        // screen.
        dialog.setTitleTxt(getString(R.string.alert_title))
                .setContentTxt(content)
                .setBtnShow()
                .setLeftBtnGone()
                .setRightBtnText(getString(R.string.go_recharge))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        startActivity(new Intent(PayGradeActivity.this, MyWalletActivity.class));
                    }
                })
                .show();
    }

    private void getDetail(){
        showProgress();
        Map<String, Object> dataPacket = new HashMap<>();
        dataPacket.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/planSalseScope/payDetail", dataPacket, new ApiCallback<GradeDetailInfo>() {
            @Override
            public void onSuccess(GradeDetailInfo response) {
                hideProgress();
                // A null body still dismisses the progress indicator but keeps the previous detail
                // and the displayed text.
                if (response != null) {
                    detailInfo = response;
                    setDetail(detailInfo);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void setDetail(GradeDetailInfo info){
        companyNameTv.setText(info.getCompanyName());
        // Only the invoiced amount gets a currency sign here; the other strings are shown as the
        // server formats them.
        alreadyPriceTv.setText("¥" + info.getInvoiceAmountStr());
        diffRateTv.setText(info.getDiffTaxRateStr());
        diffPriceTv.setText(info.getDiffAmountStr());
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.pay_grade_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Back on the navigation bar behaves like the system back key.
                        onBackPressed();
                    }

                }).getView();
    }
}
