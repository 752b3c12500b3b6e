/*
 * Fills the view white below a top edge that bows downward. onSizeChanged places the curve's start
 * and end at the top corners and its control point at half width, 80 px down. onDraw builds a path
 * along that quadratic curve, then down to the bottom corners, and fills it.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class BalanceView extends View {
    private Path mPath;

    private Paint mPaint;

    /**
     * These stay at zero until onSizeChanged runs, and are reused on every draw.
     */
    private PointF start, end, control;
    private float width;
    private float height;

    public BalanceView(Context context) {
        super(context);
        initData();
    }

    public BalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public BalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);

        //起始点
        start = new PointF(0, 0);
        //终点
        end = new PointF(0, 0);
        //控制点
        control = new PointF(0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        start.x = 0;
        start.y = 0;

        end.x = w;
        end.y = 0;

        //控制点的x坐标设置为宽度一半
        control.x = w / 2;
        // With the control point 80 px down and both ends at y 0, the curve's midpoint sits at
        // 0.25*0 + 0.5*80 + 0.25*0 = 40 px.
        control.y = 80;
    }

    /**
     * The shared path is reset on each draw so segments from earlier draws are not added again.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制内容
        //1.移动画笔至start坐标
        mPath.reset();
        mPath.moveTo(start.x, start.y);

        //2.二阶贝塞尔曲线，control控制曲线凸起的位置，end为曲线终点
        mPath.quadTo(control.x, control.y, end.x, end.y);
        //3.连线到right，bottom，再到left，bottom，围出填充区域
        mPath.lineTo(width, height);
        // Filling closes the path from the bottom-left corner back to the start point.
        mPath.lineTo(0, height);

        //画path路径
        canvas.drawPath(mPath, mPaint);
    }
}
