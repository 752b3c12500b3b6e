/*
 * Shows a scrollable notice in one of two modes, chosen by the isPublic extra. In public mode it
 * sets a grey text colour and a title, fetches a text from the server and shows it URL-decoded,
 * ignoring any failure. Otherwise it shows a customer-service button that opens a call dialog and
 * fills the text from a request that returns four date and time fields. The title view captured in
 * onNavigateBar is used by initView, and both requests go through ApiRealCall.requestByLogin.
 */
package com.zalrara.tax.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.TipsInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.net.URLDecoder;

/**
 * 温馨提示界面
 */
public class TipsActivity extends BasicActivity {

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.service_layout)
    ShadowContainer serviceLayout;
    @BindView(R.id.service_btn)
    Button serviceBtn;

    private TextView titleTv;

    public static void start(Context context, boolean isPublic) {
        Intent intent = new Intent(context, TipsActivity.class);
        intent.putExtra("isPublic", isPublic);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    private void initView() {
        // A missing extra defaults to false, which selects the customer-service mode.
        boolean isPublic = getIntent().getBooleanExtra("isPublic", false);
        // Lets the text view scroll on its own when the content is long.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (isPublic) {
            contentTv.setTextColor(getResources().getColor(R.color.color_666666));
            titleTv.setText(getString(R.string.tips_title));
            // No progress indicator is shown for this request, and onFailure does nothing, so a
            // failed request leaves the text view as the layout declares it.
            new ApiRealCall().requestByLogin(this, "app/rechargeOrder/textReturn",
                    new ApiCallback<String>() {

                        @Override
                        public void onSuccess(String data) {
                            contentTv.setVisibility(View.VISIBLE);
                            String content = "";
                            // An empty body or the literal string null gives empty content;
                            // otherwise all double quotes are stripped before decoding. Example: a
                            // body of "a%20b+c" becomes a%20b+c, and URLDecoder turns it into a b
                            // c.
                            if (!TextUtils.isEmpty(data) && !"null".equals(data))
                                content = data.replaceAll("\"", "");
                            contentTv.setText(URLDecoder.decode(content));
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
            // Public mode stops here and never shows the service button or loads the detail.
            return;
        }
        serviceLayout.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        serviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has only a right button and a close button, and its right click dials
                // the number from the tips_phone resource through Utils.callPhone.
                TaxAlertDialog dialog = new TaxAlertDialog(TipsActivity.this);
                dialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(TipsActivity.this.getResources().getString(R.string.str_customer_service_hotline))
                        .setLeftBtnGone()
                        .setRightBtnText(TipsActivity.this.getResources().getString(R.string.str_call))
                        .setCloseBtnShow()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                Utils.callPhone(TipsActivity.this, getString(R.string.tips_phone));
                            }
                        })
                        .show();
            }
        });
        getDetail();
    }

    private void getDetail() {
        // The progress shown here is hidden on both success and failure.
        showProgress();
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/warmPrompt",
                new ApiCallback<TipsInfo>() {

                    @Override
                    public void onSuccess(TipsInfo info) {
                        hideProgress();
                        // A null body leaves the text unchanged; otherwise the four values fill
                        // the tips_content template in the order special date, special time, plain
                        // date, plain time.
                        if (info != null) {
                            contentTv.setText(String.format(getString(R.string.tips_content),
                                    info.getSpecialDate(), info.getSpecialTime(), info.getPlainDate(), info.getPlainTime()));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The server message is shown as a toast, and the text keeps whatever it
                        // held.
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.tips_alert_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        // The back event is reported after onBackPressed has been called.
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "05-04-03");
                    }
                }).getNavigateBar();
        // initView later sets the public-mode title through this view, replacing the fixed title
        // passed to the builder.
        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

}
