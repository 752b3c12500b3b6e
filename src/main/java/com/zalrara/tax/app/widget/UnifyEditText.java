/*
 * An AppCompatEditText that reads its settings from the UnifyEditText styleable attributes in the
 * constructor and then acts as its own focus, text and editor-action listener. Input limits are
 * InputFilters: a regex filter chosen by the input type and an optional length filter, which
 * setInputFilter and setLengthFilter always install together. While text changes it shows or hides
 * a right-hand clear icon, and with a decimal limit it trims digits after the point. On focus loss
 * it can match the text against an email or phone pattern and shake the field with a toast on
 * failure.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatEditText;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnifyEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * 输入类型
     */
    public static final int INPUT_NUMBER = 1;
    public static final int INPUT_NUMBER_DECIMAL = 2;
    public static final int INPUT_ENGLISH = 3;
    public static final int INPUT_ENGLISH_NUMBER = 4;
    public static final int INPUT_CHINESE = 5;
    public static final int INPUT_CHINESE_NUMBER = 6;
    public static final int INPUT_CHINESE_ENGLISH = 7;
    public static final int INPUT_EMAIL = 8;

    /**
     * 输入的标准
     */
    public static final int STANDARD_EMAIL = 1;
    public static final int STANDARD_PHONE = 2;

    @IntDef({INPUT_NUMBER, INPUT_NUMBER_DECIMAL, INPUT_ENGLISH, INPUT_ENGLISH_NUMBER, INPUT_CHINESE, INPUT_CHINESE_NUMBER, INPUT_CHINESE_ENGLISH, INPUT_EMAIL})
    @Retention(RetentionPolicy.SOURCE)
    @interface InputType {
    }

    @IntDef({STANDARD_EMAIL, STANDARD_PHONE})
    @Retention(RetentionPolicy.SOURCE)
    @interface InputStandard {
    }

    /**
     * Integer.MAX_VALUE marks a limit as not set; the constructor and setInputFilter compare
     * against it to decide whether a limit was configured.
     */
    private final int mDefaultMaxLength = Integer.MAX_VALUE;
    private final int mDefaultMaxLines = Integer.MAX_VALUE;

    private boolean mHasFocus;
    private int mInputStandard;
    private int mMaxLength = mDefaultMaxLength;
    private int mMaxLines = mDefaultMaxLines;
    private Drawable mClearDrawable;
    private InputFilter mInputFilter;
    private boolean mCheckStandard = false;
    private boolean mEnterNewLine = true;
    /**
     * Gates both drawing the clear icon in setClearIconVisible and clearing the text on a tap in
     * onTouchEvent.
     */
    private boolean mClearEnable;
    //数字保留小数点后面的位数
    private int mKeepNumber;
    /**
     * True when mKeepNumber is positive; it enables the truncation and leading-zero rules in
     * onTextChanged.
     */
    private boolean mKeepDecimal = false;
    @InputType
    private int mInputType;

    public UnifyEditText(Context context) {
        this(context, null);
    }

    public UnifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public UnifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnifyEditText);

        // Attributes are read by index within the styleable array. An int value of 0 means not
        // given, so each value below replaces its field default only when positive.
        boolean enterNewLine = typedArray.getBoolean(0, false);
        boolean clearIconVisible = typedArray.getBoolean(2, false);
        int clearId = typedArray.getResourceId(1, 0);

        int inputType = typedArray.getInt(4, 0);
        int inputStandard = typedArray.getInt(3, 0);
        int maxLines = typedArray.getInt(7, 0);
        int maxLength = typedArray.getInt(6, 0);
        int keepNumber = typedArray.getInt(5, 0);

        typedArray.recycle();

        mEnterNewLine = enterNewLine;
        mClearEnable = clearIconVisible;

        // A clear drawable given by resource id is used; otherwise the bundled gray cancel icon is
        // used.
        if (clearId > 0) {
            mClearDrawable = resources.getDrawable(clearId);
        } else {
            mClearDrawable = resources.getDrawable(R.drawable.ic_cancel_gray_24dp);
        }
        if (inputType > 0) {
            mInputType = inputType;
        }
        if (inputStandard > 0) {
            mInputStandard = inputStandard;
        }
        if (maxLines > 0) {
            mMaxLines = maxLines;
        }
        if (maxLength > 0) {
            mMaxLength = maxLength;
        }
        if (keepNumber > 0) {
            mKeepNumber = keepNumber;
        }

        // setCompoundDrawables needs explicit bounds. These give the icon a 60 by 60 pixel box
        // starting 30 pixels left of the drawable origin.
        mClearDrawable.setBounds(-30, 0, 30, 60);

        // A decimal limit first forces the decimal-number input type; an explicit input type
        // applied afterwards replaces it.
        if (mKeepNumber > 0) {
            mKeepDecimal = true;
        }
        if (mKeepDecimal) {
            setUnifyInputType(INPUT_NUMBER_DECIMAL);
        }
        // Lines are set before the input type because setUnifyInputType reads mMaxLines to decide
        // on the multi-line flag.
        if (mMaxLines != mDefaultMaxLines) {
            setUnifyMaxLines(mMaxLines);
        }
        if (mInputType > 0) {
            setUnifyInputType(mInputType);
        }
        // The length limit comes after the input type so setLengthFilter can combine it with the
        // regex filter that the input type installed.
        if (mMaxLength != mDefaultMaxLength) {
            setUnifyMaxLength(mMaxLength);
        }
        // Any positive standard from XML switches checking on.
        mCheckStandard = mInputStandard > 0;

        setClearIconVisible(clearId > 0);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setOnEditorActionListener(this);
    }

    /**
     * Trims the text and then drops every remaining space, so "  1 2 3 " gives "123"; a null
     * Editable gives an empty string.
     */
    public String getInputText() {
        Editable editable = getText();
        String content = editable != null ? editable.toString().trim() : "";
        return content.length() > 0 ? content.replaceAll(" ", "") : content;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger lift, the X position is tested against the right compound-drawable strip, from
        // width minus total right padding to width minus plain right padding. A tap there clears
        // the text whenever mClearEnable is true; the test does not check whether the icon is
        // currently drawn.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mClearEnable) {
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    setText("");
                }
            }

        }
        // The event is passed on to the superclass in every case, including after a clear.
        return super.onTouchEvent(event);
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The icon follows the text only while the field has focus, so text set while unfocused
        // leaves it as it was.
        if (mHasFocus) {
            setClearIconVisible(charSequence.length() > 0);
        }

        // Each correction below calls setText, which re-enters this method with the corrected text
        // before the outer call continues.
        if (mKeepDecimal) {
            if (charSequence.toString().contains(".")) {
                // Digits after the point are length minus one minus the point index. With
                // mKeepNumber 2, "1.234" has 3, so it is cut to subSequence(0, 1 + 2 + 1) = "1.23"
                // and the cursor moves to the end.
                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > mKeepNumber) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + mKeepNumber + 1);
                    setText(charSequence);
                    setSelection(charSequence.length());
                }
            }
            //如果第一个是. 则前面加上0
            if (charSequence.toString().trim().startsWith(".")) {
                // ".5" becomes "0.5", and the cursor goes to position 2, just after the point.
                charSequence = "0" + charSequence;
                setText(charSequence);
                setSelection(2);
            }

            //如果第一个是0，第二个不是点，就不允许输入
            if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                // A second character other than the point is refused by cutting back to the lone
                // "0". So typing 5 after 0 leaves "0", while "0." is kept.
                if (!charSequence.toString().substring(1, 2).equals(".")) {
                    setText(charSequence.subSequence(0, 1));
                    setSelection(1);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the icon if there is text. Losing focus hides it and, when checking
        // is on, validates the trimmed, space-free text.
        mHasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getInputText().length() > 0);
        } else {
            setClearIconVisible(false);

            if (mCheckStandard) {
                boolean stateFlag = true;
                String inputText = getInputText();
                // A standard with neither value leaves stateFlag true, so nothing is reported. An
                // empty field matches neither pattern, so it fails whenever checking is on.
                switch (mInputStandard) {
                    case STANDARD_EMAIL:
                        // The whole string must fit: a local part, an @, a domain, a dot and a
                        // final part of 2 to 4 letters.
                        stateFlag = checkStandard(inputText, "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
                        break;
                    case STANDARD_PHONE:
                        // Eleven digits are required: a 1, then a digit from 3 to 9, then nine
                        // more digits.
                        stateFlag = checkStandard(inputText, "[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}");
                        break;
                }
                if (!stateFlag) {
                    setShakeAnimation();
                    ToastUtils.getInstance().show("输入不合法！");
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView tvView, int i, KeyEvent keyEvent) {
        // Returning true consumes Enter when new lines are disabled. An IME action comes with no
        // key event and keeps its default handling.
        if (!mEnterNewLine && keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return false;
    }

    /**
     * Replaces only the right compound drawable and keeps left, top and bottom as they are. The
     * icon appears only when both the argument and mClearEnable are true.
     */
    public void setClearIconVisible(boolean isVisible) {
        Drawable drawableRight = isVisible && mClearEnable ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                drawableRight,
                getCompoundDrawables()[3]);
    }

    /**
     * Values above 1 fix the height to that many lines and cap it there; 1 or less makes the field
     * single-line.
     */
    public void setUnifyMaxLines(int maxLines) {
        mMaxLines = maxLines;
        if (mMaxLines > 1) {
            setLines(mMaxLines);
            setMaxLines(mMaxLines);
        } else {
            setSingleLine();
        }
    }

    public void setUnifyMaxLength(int maxLength) {
        mMaxLength = maxLength;
        setLengthFilter();
    }

    /**
     * Each case picks the keyboard class and adds the multi-line flag when mMaxLines is above 1.
     * The text cases also install a regex filter. setInputType replaces the earlier type, so the
     * last call wins.
     */
    public void setUnifyInputType(@InputType int type) {
        switch (type) {
            case INPUT_NUMBER:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case INPUT_NUMBER_DECIMAL:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                break;
            case INPUT_ENGLISH:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
                mInputFilter = getInputFilter("^[A-Za-z]+$");
                setInputFilter();
                break;
            case INPUT_ENGLISH_NUMBER:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
                mInputFilter = getInputFilter("^[A-Za-z0-9]+$");
                setInputFilter();
                break;
            case INPUT_CHINESE:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                }
                mInputFilter = getInputFilter("^[\\u4E00-\\u9FA5]+$");
                setInputFilter();
                break;
            case INPUT_CHINESE_NUMBER:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                }
                mInputFilter = getInputFilter("^[\\u4E00-\\u9FA50-9]+$");
                setInputFilter();
                break;
            case INPUT_CHINESE_ENGLISH:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                }
                mInputFilter = getInputFilter("^[\\u4E00-\\u9FA5A-Za-z]+$");
                setInputFilter();
                break;
            case INPUT_EMAIL:
                if (mMaxLines > 1) {
                    setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
                mInputFilter = getInputFilter("^[A-Za-z0-9_.@\\-]+$");
                setInputFilter();
                break;
        }
    }

    /**
     * Sets only the pattern to use; setUnifyCheckStandard switches checking itself on or off.
     */
    public void setUnifyInputStandard(int inputStandard) {
        mInputStandard = inputStandard;
    }

    public void setUnifyCheckStandard(boolean checkStandard) {
        mCheckStandard = checkStandard;
    }

    public void setUnifyEnterNewLine(boolean enterNewLine) {
        mEnterNewLine = enterNewLine;
    }

    /**
     * A positive count turns on trimming in onTextChanged; this path leaves the input type as it
     * is.
     */
    public void setKeepDecimal(int keepNumber) {
        mKeepNumber = keepNumber;
        mKeepDecimal = mKeepNumber > 0 ? true : false;
    }

    /**
     * 晃动效果
     */
    public void setShakeAnimation() {
        Animation shakeAnimation = shakeAnimation(5);
        setAnimation(shakeAnimation);
    }

    public void setShakeAnimation(int counts) {
        Animation translateAnimation = shakeAnimation(counts);
        setAnimation(translateAnimation);
    }

    /**
     * CycleInterpolator applies a sine over the 1000 ms, so the view swings between 10 pixels
     * right and 10 pixels left, counts times; the no-argument overload uses 5.
     */
    private Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * setFilters replaces the whole filter array, so the length filter is added again here
     * whenever a limit was set; otherwise it would be dropped.
     */
    private void setInputFilter() {
        if (mMaxLength != mDefaultMaxLength) {
            setFilters(new InputFilter[]{mInputFilter, new InputFilter.LengthFilter(mMaxLength)});
        } else {
            setFilters(new InputFilter[]{mInputFilter});
        }
    }

    /**
     * For the same reason, the current regex filter is kept next to the new length filter.
     */
    private void setLengthFilter() {
        if (mInputFilter != null) {
            setFilters(new InputFilter[]{mInputFilter, new InputFilter.LengthFilter(mMaxLength)});
        } else {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        }
    }

    /**
     * The anchored pattern must match the whole inserted chunk in source; otherwise "" discards it
     * all, so pasting "ab1" into an English-only field inserts nothing. Returning null keeps the
     * input unchanged. A deletion has an empty source, which fails the match, but "" still
     * deletes.
     */
    private InputFilter getInputFilter(final String input) {
        InputFilter inputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                String replaceString = source.toString();

                Pattern pattern = Pattern.compile(input);

                Matcher matcher = pattern.matcher(replaceString);

                if (matcher.find()) {
                    return null;
                } else {

                    return "";
                }
            }
        };
        return inputFilter;
    }

    /**
     * matches() needs the entire input to fit the rule, unlike the find() used by the input
     * filters.
     */
    private boolean checkStandard(String input, String rule) {
        Pattern pattern = Pattern.compile(rule);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }
}
