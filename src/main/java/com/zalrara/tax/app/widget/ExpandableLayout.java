package com.zalrara.tax.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Section that folds away part of its content. init() starts folded; a tap on showLayout shows or
 * hides moreLayout, turns the arrow and swaps the label.
 */
public class ExpandableLayout extends LinearLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(LinearLayout showLayout, final LinearLayout moreLayout, final ImageView showImg, final TextView showTv) {
        expanded = false;
        update(moreLayout, showImg, showTv);
        showLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                update(moreLayout, showImg, showTv);
            }
        });
    }

    private void update(LinearLayout moreLayout, ImageView showImg, TextView showTv) {
        moreLayout.setVisibility(expanded ? VISIBLE : GONE);
        showImg.setRotation(expanded ? 180 : 0);
        showTv.setText(expanded ? "收起" : "展开");
    }
}
