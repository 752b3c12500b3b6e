/*
 * Confirms an invoice application before it is submitted. It shows the values passed to start(): a
 * balance, the expected invoice count and an optional courier fee. Tapping the pay button posts
 * the application to the server. initView copies the intent extras into fields, and submitApply
 * later reads those fields to build the request. Either outcome closes any open
 * InvoiceDetailActivity, opens ResultActivity with type 3 on success or 4 on failure, and finishes
 * this screen.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class InvoicePayActivity extends BasicActivity {

    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.express_tv)
    TextView expressTv;
    @BindView(R.id.pay_btn)
    Button payBtn;

    /**
     * These fields are filled in initView from the intent extras, and fall back to null, 0 or
     * false when an extra is absent.
     */
    private String applyNo;
    private int invoiceType;
    private int companyId;
    private boolean isAdd;
    private int applyId;
    private String vat;


    /**
     * Every key used here must match one read in initView. num, balance and express are only
     * displayed and are never sent in the request.
     */
    public static void start(Context context, String applyNo, int invoiceType, int companyId, boolean isAdd, int applyId, int num, String balance, String express, String vat) {
        Intent intent = new Intent(context, InvoicePayActivity.class);
        intent.putExtra("applyNo", applyNo);
        intent.putExtra("invoiceType", invoiceType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("applyId", applyId);
        intent.putExtra("intentNum", num);
        intent.putExtra("intentBalance", balance);
        intent.putExtra("intentExpress", express);
        intent.putExtra("vat", vat);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_pay);
        setStatusBarColor(R.color.nav_background);

        initView();
    }

    private void initView() {
        applyNo = getIntent().getStringExtra("applyNo");
        vat = getIntent().getStringExtra("vat");
        invoiceType = getIntent().getIntExtra("invoiceType", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        applyId = getIntent().getIntExtra("applyId", 0);
        int num = getIntent().getIntExtra("intentNum", 0);
        String intentBalance = getIntent().getStringExtra("intentBalance");
        String intentExpress = getIntent().getStringExtra("intentExpress");

        balanceTv.setText(intentBalance);
        // The count comes from the "intentNum" extra. If that extra is missing, the label still
        // shows a count of 0 rather than hiding the row.
        numTv.setText("预计开票" + num + "张");

        // The courier fee row is hidden entirely when the fee is null or empty. Otherwise the fee
        // is wrapped between a fixed prefix and a unit label.
        if (StringUtil.isNotEmpty(intentExpress)) {
            expressTv.setText("快递费" + intentExpress + "元");
        } else {
            expressTv.setVisibility(View.GONE);
        }

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });
    }

    //申请开票
    private void submitApply() {
        showProgress();
        // The 16 only sets the map's initial capacity; the request uses just three to six entries.
        Map<String, Object> params = new HashMap(16);
        // applyNo and companyId are always sent under the plural keys "applyNos" and "companyIds",
        // whatever isAdd is.
        params.put("applyNos", applyNo);
        params.put("invoiceType", invoiceType);
        params.put("companyIds", companyId);
        // When isAdd is false, the single-application keys are added as well. For example, applyNo
        // "A1" and applyId 7 give applyNos=A1, applyNo=A1 and applyId=7.
        if (!isAdd) {
            params.put("applyNo", applyNo);
            params.put("applyId", applyId);
        }
        // vat is included only when it is non-null and non-empty, so a null or empty extra leaves
        // the key out of the request entirely.
        if (!TextUtils.isEmpty(vat)) {
            params.put("vat", vat);
        }

        new ApiRealCall().requestByLogin(this, "app/applyInvoice/submitApply", params, new ApiCallback<String>() {

            @Override
            public void onSuccess(String result) {
                hideProgress();
                toResult(3);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                toResult(4);
            }
        });
    }


    /**
     * First closes InvoiceDetailActivity through the app's ActivityManager, so backing out of the
     * result screen does not return to the detail screen. isAdd is passed on to ResultActivity
     * together with the result type.
     */
    private void toResult(int type) {
        ActivityManager.getInstance().finishActivity(InvoiceDetailActivity.class);
        ResultActivity.startInvoice(this, type, isAdd);
        finish();
    }

    /**
     * The back arrow only calls onBackPressed, so leaving this way submits nothing and opens no
     * result screen.
     */
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("确认支付")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }
}
