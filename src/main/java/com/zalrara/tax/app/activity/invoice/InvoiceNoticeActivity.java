/*
 * Shows a fixed web page of invoice notes inside the screen and, when the user taps the
 * acknowledge button, reports the click to the server for one company before closing. start() puts
 * the company id into the "companyId" extra, onCreate reads it back with a default of 0, and the
 * button listener passes it to checkNotice. The screen finishes only when the request succeeds; on
 * failure it stays open and shows the server's message.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.web.AWeb;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceNoticeActivity extends BasicActivity {

    /**
     * Container that receives the AWeb layout built in onCreate. It is assigned by the view
     * binding when the activity is bound.
     */
    @BindView(R.id.content_fl)
    FrameLayout content_fl;
    @BindView(R.id.know_btn)
    Button knowBtn;
    private int companyId;

    /**
     * The extra key here must match the one onCreate reads, otherwise companyId silently falls
     * back to 0.
     */
    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, InvoiceNoticeActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_notice);
        setStatusBarColor(R.color.nav_background);

        companyId = getIntent().getIntExtra("companyId", 0);

        // The web view is built inside onCreate, and its layout is added to content_fl before the
        // page load starts.
        AWeb aWeb = new AWeb.Builder(this).build();
        content_fl.addView(aWeb.getWebLayout());
        aWeb.getAWebView().loadUrl("https://static.invoice.example/cwgl.html");

        knowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNotice(companyId);
            }
        });

    }

    /**
     * Shows progress before the request, and both callbacks hide it again so the indicator never
     * stays up after a reply.
     */
    private void checkNotice(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/clickInvoiceNotes", params, new ApiCallback<String>() {

            @Override
            public void onSuccess(String result) {
                hideProgress();
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * The back arrow only calls onBackPressed, so leaving this way never sends the acknowledgement
     * request.
     */
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.notice_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

}
