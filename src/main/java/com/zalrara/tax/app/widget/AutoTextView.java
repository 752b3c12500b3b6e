/*
 * Draws its text itself, breaking it into lines by measured pixel width instead of using the base
 * text view's layout. onDraw splits the text with autoSplit against the view width minus 5 and
 * draws each piece at x 0, one line height apart.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class AutoTextView extends AppCompatTextView {

    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not call super, so the base view's own text drawing is skipped and only the split lines
     * appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        float textOffsetY = textHeight - 20;
        String text = getText().toString();
        int mViewWidth = getWidth() - 5;
        String[] lineIndexs = autoSplit(text, textPaint, mViewWidth);
        System.out.printf("line indexs: %s\n", Arrays.toString(lineIndexs));
        for (String s1 : lineIndexs) {
            canvas.drawText(s1, 0, textOffsetY, textPaint);
            // Each following baseline sits one font height plus the font's leading lower.
            textOffsetY = textOffsetY + (fontMetrics.leading + textHeight);
        }
    }

    private String[] autoSplit(String text, Paint paint, float viewWidth) {
        int start = 0;
        int end = 1;
        int lineCount = 0;
        int length = text.length();
        if (paint.measureText(text) <= viewWidth) {
            return new String[]{text};
        }
        // Initial line estimate: text measuring 250 px in a 100 px view gives ceil(2.5) = 3 slots;
        // the copies below grow the array when more lines are cut.
        String[] lines = new String[(int) Math.ceil(paint.measureText(text) / viewWidth)];
        while (start < length) {
            // Cuts when the span plus a 20 px margin no longer fits; the cut line keeps the
            // character that caused the overflow.
            if (paint.measureText(text, start, end) + 20 > viewWidth) {
                if (lineCount == lines.length) lines = Arrays.copyOf(lines, lineCount + 1);
                lines[lineCount] = (String) text.subSequence(start, end);
                start = end;
                lineCount++;
            } else if (end != length) {
                end++;
                continue;
            }
            // Whatever remains from start to the end of the text becomes the last line.
            if (end == length) {
                if (lineCount == lines.length) lines = Arrays.copyOf(lines, lineCount + 1);
                lines[lineCount] = (String) text.subSequence(start, end);
                break;
            }
            end++;
        }
        return lines;
    }
}
