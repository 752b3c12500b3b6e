package com.zalrara.tax.app.widget.web;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalrara.tax.app.widget.ProgressWebView;
import com.zalrara.tax.app.widget.web.impl.AWebView;

/**
 * A web page block for screens that add it to their own container: getWebLayout() is the view to
 * add, getAWebView() the web view inside it (with a load progress bar).
 */
public class AWeb {

    private final FrameLayout webLayout;
    private final AWebView aWebView;

    private AWeb(Builder builder) {
        webLayout = new FrameLayout(builder.context);
        aWebView = new ProgressWebView(builder.context);
        webLayout.addView(aWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getWebLayout() {
        return webLayout;
    }

    public AWebView getAWebView() {
        return aWebView;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AWeb build() {
            return new AWeb(this);
        }
    }
}
