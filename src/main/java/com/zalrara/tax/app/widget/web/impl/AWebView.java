package com.zalrara.tax.app.widget.web.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView set up for the app's pages: JavaScript and DOM storage on, pages fitted to the width,
 * and links opened inside the view. Load progress goes to onLoadProgress.
 */
public class AWebView extends WebView {

    public AWebView(Context context) {
        super(context);
        init();
    }

    public AWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                onLoadProgress(newProgress);
            }
        });
    }

    /**
     * Called with 0..100 while a page loads.
     */
    protected void onLoadProgress(int progress) {
    }
}
