/*
 * Shows a four-step progress bar for a creation flow. The constructor inflates the step layout,
 * hides all four numbered icons and sets four fixed label texts. setStep then reveals and styles
 * the icons up to the given step. No icon appears until setStep is called, since every icon starts
 * invisible.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrara.tax.R;

public class CreateStepLayout extends LinearLayout {

    private View mDefault1;
    private View mDefault2;
    private View mDefault3;
    private View mDefault4;
    private TextView mStepIcon1;
    private TextView mStepIcon2;
    private TextView mStepIcon3;
    private TextView mStepIcon4;
    private TextView mStepText1;
    private TextView mStepText2;
    private TextView mStepText3;
    private TextView mStepText4;

    public CreateStepLayout(Context context) {
        this(context, null);
    }

    public CreateStepLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors pass through here. Inflating with attachToRoot true makes the
     * layout's views children of this LinearLayout, so the findViewById calls below find them.
     */
    public CreateStepLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_create_step, this, true);

        mDefault1 = findViewById(R.id.step_default_1);
        mDefault2 = findViewById(R.id.step_default_2);
        mDefault3 = findViewById(R.id.step_default_3);
        mDefault4 = findViewById(R.id.step_default_4);
        mStepIcon1 = findViewById(R.id.step_icon1);
        mStepIcon2 = findViewById(R.id.step_icon2);
        mStepIcon3 = findViewById(R.id.step_icon3);
        mStepIcon4 = findViewById(R.id.step_icon4);
        // bringToFront moves each icon to the end of its parent's child order, so it is drawn
        // above any sibling that overlaps it.
        mStepIcon1.bringToFront();
        mStepIcon2.bringToFront();
        mStepIcon3.bringToFront();
        mStepIcon4.bringToFront();
        mStepText1 = findViewById(R.id.step_text1);
        mStepText2 = findViewById(R.id.step_text2);
        mStepText3 = findViewById(R.id.step_text3);
        mStepText4 = findViewById(R.id.step_text4);
        // Icons are INVISIBLE rather than GONE, so they keep their space and the row does not
        // shift when setStep shows them.
        mStepIcon1.setVisibility(INVISIBLE);
        mStepIcon2.setVisibility(INVISIBLE);
        mStepIcon3.setVisibility(INVISIBLE);
        mStepIcon4.setVisibility(INVISIBLE);

        mStepText1.setText("扫脸验证");
        mStepText2.setText("信息填写");
        mStepText3.setText("手机实名");
        mStepText4.setText("对接人信息");
    }

    /**
     * Marks steps 1 through step. Earlier icons get the done background with no text, and the icon
     * for step itself shows its number on the step background. Labels of steps up to step turn
     * gray, except that step 1 leaves label colors unchanged. A value outside 1 to 4 matches no
     * case and changes nothing. The method only shows and restyles and never hides, so calling it
     * with 2 after 3 leaves icon 3 visible with its earlier look.
     */
    public void setStep(int step) {
        int colorActive = Color.parseColor("#E62827");
        int colorOff = Color.parseColor("#666666");

        switch (step) {
            case 1:
                mStepIcon1.setVisibility(VISIBLE);
                mStepIcon1.setText("1");
                mStepIcon1.setBackgroundResource(R.mipmap.ic_create_legal_step_bg);
                break;
            case 2:
                mStepIcon1.setVisibility(VISIBLE);
                mStepIcon2.setVisibility(VISIBLE);
                // The number is cleared so the done background shows on its own.
                mStepIcon1.setText("");
                mStepIcon2.setText("2");
                mStepIcon1.setBackgroundResource(R.mipmap.ic_create_legal_done);
                mStepIcon2.setBackgroundResource(R.mipmap.ic_create_legal_step_bg);
                mStepText1.setTextColor(colorOff);
                mStepText2.setTextColor(colorOff);
                break;
            case 3:
                mStepIcon1.setVisibility(VISIBLE);
                mStepIcon2.setVisibility(VISIBLE);
                mStepIcon3.setVisibility(VISIBLE);
                mStepIcon1.setText("");
                mStepIcon2.setText("");
                mStepIcon3.setText("3");
                mStepIcon1.setBackgroundResource(R.mipmap.ic_create_legal_done);
                mStepIcon2.setBackgroundResource(R.mipmap.ic_create_legal_done);
                mStepIcon3.setBackgroundResource(R.mipmap.ic_create_legal_step_bg);
                mStepText1.setTextColor(colorOff);
                mStepText2.setTextColor(colorOff);
                mStepText3.setTextColor(colorOff);
                break;
            case 4:
                mStepIcon1.setVisibility(VISIBLE);
                mStepIcon2.setVisibility(VISIBLE);
                mStepIcon3.setVisibility(VISIBLE);
                mStepIcon4.setVisibility(VISIBLE);
                mStepIcon1.setText("");
                mStepIcon2.setText("");
                mStepIcon3.setText("");
                mStepIcon4.setText("4");
                mStepIcon1.setBackgroundResource(R.mipmap.ic_create_legal_done);
                mStepIcon2.setBackgroundResource(R.mipmap.ic_create_legal_done);
                mStepIcon3.setBackgroundResource(R.mipmap.ic_create_legal_done);
                mStepIcon4.setBackgroundResource(R.mipmap.ic_create_legal_step_bg);
                mStepText1.setTextColor(colorOff);
                mStepText2.setTextColor(colorOff);
                mStepText3.setTextColor(colorOff);
                mStepText4.setTextColor(colorOff);
                break;
        }
    }

}
