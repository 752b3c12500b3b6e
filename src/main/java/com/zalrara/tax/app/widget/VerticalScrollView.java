/*
 * A ScrollView that stops intercepting a gesture when the finger moves more sideways than up or
 * down, leaving horizontal drags to its children.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The down point is stored on ACTION_DOWN and each move is compared with it. For example, dx
     * 30 and dy 10 returns false, so the child keeps the events. A move with dy 30 and dx 10 falls
     * through to the normal ScrollView decision.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final float x  = event.getX();
        final float y  = event.getY();

        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                final float dx = x -mDownPosX;
                final float dy = y - mDownPosY;

                // x轴滑动的距离>y轴的距离，则认为是横向滑动
                if (Math.abs(dx) > Math.abs(dy)) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
