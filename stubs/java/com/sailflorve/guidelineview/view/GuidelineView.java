// Stand-in for the guide overlay library's com.sailflorve.guidelineview.view.GuidelineView, which no registry
// here serves. A full-window overlay (added to the activity's decor view by show) that dims the screen except a
// hole over each highlighted view, places each guide view next to its highlight (see Guideline for directions),
// kept inside the overlay, and swallows touches outside the guide views; dismiss removes it.
package com.sailflorve.guidelineview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sailflorve.guidelineview.bean.Guideline;

import java.util.ArrayList;
import java.util.List;

public class GuidelineView extends FrameLayout {
    private static final int DIM = 0xB3000000;
    private final List<Guideline> guidelines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF hole = new RectF();

    private GuidelineView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        paint.setColor(DIM);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public static GuidelineView create(Activity activity) {
        return new GuidelineView(activity);
    }

    public GuidelineView add(Guideline guideline) {
        guidelines.add(guideline);
        if (guideline.guideView != null && guideline.guideView.getParent() == null) {
            addView(guideline.guideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public void show(Activity activity) {
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The highlighted view's bounds in this overlay's coordinates. */
    private void highlightBounds(View highlight, RectF out) {
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationInWindow(mine);
        highlight.getLocationInWindow(its);
        float left = its[0] - mine[0];
        float top = its[1] - mine[1];
        out.set(left, top, left + highlight.getWidth(), top + highlight.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (Guideline g : guidelines) {
            if (g.guideView == null || g.highlight == null) {
                continue;
            }
            highlightBounds(g.highlight, hole);
            int w = g.guideView.getMeasuredWidth();
            int h = g.guideView.getMeasuredHeight();
            float x;
            float y;
            switch (g.direction) {
                case 0: x = hole.left - w; y = hole.centerY() - h / 2f; break;
                case 1: x = hole.centerX() - w / 2f; y = hole.top - h; break;
                case 2: x = hole.right; y = hole.centerY() - h / 2f; break;
                case 4: x = hole.left - w; y = hole.top - h; break;
                case 5: x = hole.right; y = hole.top - h; break;
                case 6: x = hole.left - w; y = hole.bottom; break;
                case 7: x = hole.right; y = hole.bottom; break;
                default: x = hole.centerX() - w / 2f; y = hole.bottom; break;
            }
            int left = (int) Math.max(0, Math.min(x, getWidth() - w));
            int top = (int) Math.max(0, Math.min(y, getHeight() - h));
            g.guideView.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (Guideline g : guidelines) {
            if (g.highlight == null) {
                continue;
            }
            highlightBounds(g.highlight, hole);
            if (g.shapeType == 1) {
                path.addOval(hole, Path.Direction.CW);
            } else {
                path.addRect(hole, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, paint);
    }
}
