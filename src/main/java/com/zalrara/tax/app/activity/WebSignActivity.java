/*
 * Shows a web page for signing a contract. A caller starts it with a URL and a title through start
 * or startForResult. onCreate inflates the layout, and initData reads those extras, builds the web
 * view, loads the URL and exposes a JsInterface to page scripts. The hardware back key goes
 * through back, which sets result code 1 only when the screen was opened for a result and then
 * performs the normal back behaviour. onDestroy detaches and destroys the web view.
 */
package com.zalrara.tax.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.widget.web.AWeb;
import com.zalrara.tax.app.widget.web.impl.AWebView;
import com.zalrara.tax.utils.JsInterface;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.StringUtil;

/**
 * 合同签署页面
 */
public class WebSignActivity extends BasicActivity {

    /**
     * Created in initData and cleared in onDestroy; the null check in onDestroy relies on it being
     * null afterwards.
     */
    private AWebView mWebView;
    private String url;
    private static final String WEB_URL = "webUrl";
    private static final String TITLE_STR = "titleStr";
    /**
     * True only when opened through startForResult; decides whether back reports a result.
     */
    private boolean isForResult;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.web_content_layout)
    FrameLayout webContentLayout;
    @BindView(R.id.error_rl)
    RelativeLayout errorRl;

    public static void start(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, WebSignActivity.class);
        intent.putExtra(WEB_URL, webUrl);
        intent.putExtra(TITLE_STR, title);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String webUrl, String title) {
        Intent intent = new Intent(activity, WebSignActivity.class);
        intent.putExtra(WEB_URL, webUrl);
        intent.putExtra(TITLE_STR, title);
        // initData reads this flag back. Request code 1 identifies this launch in the caller's
        // onActivityResult.
        intent.putExtra("isForResult", true);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setStatusBarColor(R.color.nav_background);
        initData();
    }

    private void initData() {
        Intent intent = this.getIntent();
        url = intent.getStringExtra(WEB_URL);
        String title = intent.getStringExtra(TITLE_STR);
        isForResult = intent.getBooleanExtra("isForResult", false);

        // When the title matches the electronic-contract string and no URL was given, the error
        // layout is shown and the web content hidden. The web view is still built and added below.
        if (getResources().getString(R.string.str_electronic_contract).equals(title) && StringUtil.isEmpty(url)) {
            errorRl.setVisibility(View.VISIBLE);
            webContentLayout.setVisibility(View.GONE);
        }

        AWeb mWeb = new AWeb.Builder(this)
                .build();

        mWebView = mWeb.getAWebView();
        mWebView.loadUrl(url);
        // Page scripts can call methods of the JsInterface through a global object named Android.
        mWebView.addJavascriptInterface(new JsInterface(this), "Android");
        LogUtil.i("web url：" + url);
        webContentLayout.addView(mWeb.getWebLayout());

        // A blank title, such as one made only of spaces, falls back to the web view's own title;
        // otherwise the passed title is shown.
        if (TextUtils.isEmpty(title.trim())) {
            titleTv.setText(mWebView.getTitle());
        } else {
            titleTv.setText(title);
        }

    }

    @OnClick({R.id.nav_back_layout, R.id.nav_close_layout, R.id.submit_btn, R.id.buy_btn})
    public void onButtonClick(View v) {
        // Only nav_back_layout acts, by finishing; the other bound ids reach default and do
        // nothing.
        switch (v.getId()) {
            case R.id.nav_back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so back can set the result before leaving; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The web view's layout is removed from its container before the web view is
            // destroyed.
            webContentLayout.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void back() {
        if (isForResult) {
            // Result code 1 is the value the caller sees in onActivityResult; without
            // startForResult no result is set.
            setResult(1);
        }
        onBackPressed();
    }
}
