/*
 * Draws two dot views that slide in opposite directions by the dp_12 dimension and back, forever,
 * swapping which one is drawn on top at each turn. Both animations last 500 ms and reverse on
 * repeat. Only the orange view's animation has a listener, and it alternates which view is brought
 * to the front on each repeat. The animation starts when the view is attached or becomes visible,
 * and stops on detach or when hidden. LoadingDialog also calls startAnimation and stopAnimation
 * directly.
 */
package com.zalrara.tax.app.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.zalrara.tax.R;

/**
 * <pre>
 *     desc  : loading view
 * </pre>
 */
public class LoadingView extends RelativeLayout {


    private View viewYellow;
    private View viewOrange;
    private Context mContext;
    private TranslateAnimation translateAnimation;
    private TranslateAnimation translateAnimation2;
    /**
     * Counts repeats of the first animation; its parity picks which view goes to the front.
     */
    private int loadNum;

    public LoadingView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_loading_view, this, true);
        viewYellow = findViewById(R.id.view_yellow);
        viewOrange = findViewById(R.id.view_orange);
        if (translateAnimation == null) {
            // Moves from 0 to the dp_12 dimension in pixels, to the right, with no vertical
            // movement.
            translateAnimation = new TranslateAnimation(0,
                    mContext.getResources().getDimension(R.dimen.dp_12), 0, 0);
            translateAnimation.setDuration(500);
            translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
            // With INFINITE and REVERSE, each 500 ms leg runs out or back, and onAnimationRepeat
            // fires at every turn, so every 500 ms.
            translateAnimation.setRepeatMode(Animation.REVERSE);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Trace: at the first turn loadNum is 0, so yellow goes to the front; at the
                    // next it is 1, so orange does, and so on.
                    if (loadNum % 2 == 0) {
                        viewYellow.bringToFront();
                    } else {
                        viewOrange.bringToFront();
                    }
                    loadNum++;
                }
            });
        }
        if (translateAnimation2 == null) {
            // The mirror of the first animation, moving left by the same distance. It starts
            // together with the first and has the same timing, so the single listener on the first
            // animation serves both.
            translateAnimation2 = new TranslateAnimation(0,
                    -mContext.getResources().getDimension(R.dimen.dp_12), 0, 0);
            translateAnimation2.setDuration(500);
            translateAnimation2.setRepeatCount(TranslateAnimation.INFINITE);
            translateAnimation2.setRepeatMode(Animation.REVERSE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // The visibility argument belongs to changedView, which may be an ancestor, so this view's
        // own flag is checked as well; both must be VISIBLE for the animation to run.
        boolean shown = visibility == View.VISIBLE && getVisibility() == View.VISIBLE;
        if (shown) startAnimation();
        else stopAnimation();
    }

    public void startAnimation() {

        // Orange gets the rightward animation and yellow the leftward one.
        if (translateAnimation != null && translateAnimation2 != null) {
            viewOrange.startAnimation(translateAnimation);
            viewYellow.startAnimation(translateAnimation2);
        }
    }

    /**
     * Each animation is cancelled and then cleared from its view, which removes the translation,
     * so the next start begins from offset 0.
     */
    public void stopAnimation() {
        if (translateAnimation != null) {
            translateAnimation.cancel();
            viewOrange.clearAnimation();
        }
        if (translateAnimation2 != null) {
            translateAnimation2.cancel();
            viewYellow.clearAnimation();
        }
    }
}
