/*
 * A SwipeRefreshLayout that stops intercepting once the finger drifts far enough sideways from
 * where it went down, so horizontal swipes reach its children.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private float mPrevX;
    private int mTouchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The touch slop is the system's scaled distance before a move counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // The threshold is the touch slop plus 60 pixels. With a slop of 8, a sideways
                // drift over 68 pixels returns false.
                if (xDiff > mTouchSlop + 60) {
                    return false;
                }
                break;

            default:
        }

        return super.onInterceptTouchEvent(event);
    }
}
