// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.sprite.Sprite), which no registry here serves.
// A spinner drawable: twelve dots on a ring inside the bounds, drawn in one colour, animated over a 1.2 s
// cycle; each subclass decides how a dot looks at its phase of the cycle.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class Sprite extends Drawable implements Animatable {
    private static final int DOTS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    protected Sprite() {
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /**
     * Scale (0..1) and alpha (0..1) of a dot whose phase is 0 when it leads the cycle and grows to 1 as it
     * falls behind; written to out[0] and out[1].
     */
    protected abstract void dot(float phase, float[] out);

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        float dotRadius = size / 12f;
        float ringRadius = size / 2f - dotRadius;
        int baseAlpha = paint.getAlpha();
        float[] look = new float[2];
        for (int i = 0; i < DOTS; i++) {
            float phase = ((progress * DOTS - i) % DOTS + DOTS) % DOTS / DOTS;
            dot(phase, look);
            double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
            float cx = b.exactCenterX() + (float) (ringRadius * Math.cos(angle));
            float cy = b.exactCenterY() + (float) (ringRadius * Math.sin(angle));
            paint.setAlpha((int) (baseAlpha * look[1]));
            canvas.drawCircle(cx, cy, dotRadius * look[0], paint);
        }
        paint.setAlpha(baseAlpha);
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
