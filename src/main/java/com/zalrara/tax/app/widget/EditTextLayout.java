/*
 * Builds its two children in code rather than from a layout: an AppCompatEditText and a thin View
 * beneath it, stacked vertically. The constructor reads the XML attributes before it creates the
 * field, because the hint and input type are applied to that new field. Callers read and write
 * text through getText and setText, or reach the raw field through getEditText.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zalrara.tax.R;

/**
 * Single-line input with an underline. It takes android:hint and android:inputType from its XML.
 * With setUpdateFocusStatus(true) the underline turns orange while the field has focus.
 */
public class EditTextLayout extends LinearLayout {

    /**
     * Index 0 is hint and index 1 is inputType; the getText(0) and getInt(1, ...) reads below
     * depend on this order.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private final EditText editText;
    private final View line;
    private boolean updateFocusStatus;

    public EditTextLayout(Context context) {
        this(context, null);
    }

    public EditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With a null attrs, as the one-argument constructor passes, the array still comes back
        // and the defaults below apply.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence hint = a.getText(0);
        // Without an inputType attribute, the field falls back to plain text.
        int inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT);
        // The TypedArray must be recycled once it has been read, and it is not touched after this
        // line.
        a.recycle();

        editText = new AppCompatEditText(context);
        // Clearing the field's own background leaves the separate line view to draw the underline.
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setInputType(inputType);
        editText.setHint(hint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.color_999999));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cccccc));
        // The line is one dp high, rounded to whole pixels and never less than 1. For example,
        // density 2.75 gives 3 px, while density 0.4 rounds to 0 and is raised to 1.
        int lineHeight = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag is read on every focus change, so it can be set at any time. Turning it
                // off while the field has focus leaves the last colour in place.
                if (updateFocusStatus) {
                    line.setBackgroundColor(ContextCompat.getColor(getContext(),
                            hasFocus ? R.color.color_f4a000 : R.color.color_cccccc));
                }
            }
        });
    }

    public void setUpdateFocusStatus(boolean updateFocusStatus) {
        this.updateFocusStatus = updateFocusStatus;
    }

    /**
     * Returns the current text, never null.
     */
    public String getText() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Applies to the inner field as well, so a layout that is not focusable cannot be edited.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        // editText is assigned only after super() returns, so a call made during superclass
        // construction would see it as null; this check covers that case.
        if (editText != null) {
            editText.setFocusable(focusable);
            editText.setFocusableInTouchMode(focusable);
        }
    }
}
