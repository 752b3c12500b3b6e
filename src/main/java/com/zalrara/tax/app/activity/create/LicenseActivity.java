/*
 * Shows the agreement screen with status and copy text views for the buyer and legal sides, and
 * opens a web dialog from one of its sign views. The TextView fields are filled by
 * LicenseActivity_ViewBinding, which also routes clicks on four views to onClick.
 */
package com.zalrara.tax.app.activity.create;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.WebViewDialog;
import com.zalrara.tax.utils.ClickUtil;

public class LicenseActivity extends BasicActivity implements View.OnClickListener {
    @BindView(R.id.buyer_status_tv)
    TextView buyerSignStatusTv;
    @BindView(R.id.buyer_copy_tv)
    TextView buyerSignTv;
    @BindView(R.id.legal_status_tv)
    TextView legalSignStatusTv;
    @BindView(R.id.legal_copy_tv)
    TextView legalSignTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        setStatusBarColor(R.color.nav_background);
    }


    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("授权协议")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Four views route here, but only buyer_sign_tv does anything: it opens a WebViewDialog. Taps
     * on the two copy views and on legal_sign_tv are ignored.
     */
    @OnClick({R.id.buyer_copy_tv, R.id.legal_copy_tv, R.id.buyer_sign_tv, R.id.legal_sign_tv})
    @Override
    public void onClick(View v) {
        // Rapid repeat taps, as judged by ClickUtil.isFastClick, are dropped before any dialog
        // opens, on top of the binding's own debouncing.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.buyer_sign_tv:
                new WebViewDialog(this).show();
            default:
                break;
        }
    }


}
