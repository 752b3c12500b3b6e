package com.zalrara.tax.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalrara.tax.R;

/**
 * Network-error page shown over a screen's content. A tap on its error_rl area goes to the
 * listener given to setOnClick, with error_rl as the clicked view.
 */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_error_view, this, true);
    }

    public void setOnClick(OnClickListener listener) {
        findViewById(R.id.error_rl).setOnClickListener(listener);
    }
}
