// Stand-in for the page indicator com.zhpan.indicator.IndicatorView, which no registry here serves.
// Draws one slider per page of the ViewPager it is set up with, in a row centred in the view, gap apart; the
// current page's slider is wider (checked width) and in the checked colour. Style 0 draws circles (diameter =
// the normal width), any other style rounded rectangles of the slider height. The slide mode is kept but the
// stand-in moves the checked slider without animation.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFF8C8C8C;
    private int checkedColor = 0xFFFFFFFF;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap;
    private int slideMode;
    private int style;
    private ViewPager viewPager;
    private int pageCount;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = gap = 8 * density;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float width) {
        return setSliderWidth(width, width);
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setSliderGap(float gap) {
        this.gap = gap;
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                notifyDataChanged();
            }
        });
        notifyDataChanged();
    }

    /** Re-reads the page count and current page from the ViewPager (after its adapter's data changed). */
    public void notifyDataChanged() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getCount();
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private float rowWidth() {
        if (pageCount == 0) {
            return 0;
        }
        return (pageCount - 1) * (normalWidth + gap) + checkedWidth;
    }

    private float sliderThickness() {
        return style == 0 ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(rowWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(sliderThickness()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 1) {
            return;
        }
        float x = (getWidth() - rowWidth()) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            boolean checked = i == current;
            float width = checked ? checkedWidth : normalWidth;
            float height = style == 0 ? width : sliderHeight;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(x, cy - height / 2f, x + width, cy + height / 2f);
            // Every style other than 0 gets corners of half the shorter side here, so a dash style
            // comes out with fully rounded ends, unlike the library, which draws dashes as plain
            // rectangles.
            float radius = Math.min(width, height) / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + gap;
        }
    }
}
