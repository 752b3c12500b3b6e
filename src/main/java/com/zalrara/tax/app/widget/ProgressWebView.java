/*
 * Adds a horizontal ProgressBar, full width and two dp high, as a child placed at (0,0); both
 * constructors do this. onLoadProgress, an override of AWebView's method, moves the bar to the
 * given value and hides it at 100 or more.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.zalrara.tax.app.widget.web.impl.AWebView;

/**
 * AWebView with a thin progress bar along its top edge, hidden once the page has loaded.
 */
@SuppressWarnings("deprecation")
public class ProgressWebView extends AWebView {

    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        addProgressBar(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addProgressBar(context);
    }

    private void addProgressBar(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Two dp rounded to whole pixels; for example, density 3 gives 6 px.
        int height = Math.round(2 * getResources().getDisplayMetrics().density);
        addView(progressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
    }

    @Override
    protected void onLoadProgress(int progress) {
        // If this override runs before addProgressBar has assigned the bar, such as during
        // superclass construction, the update is skipped.
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }
}
