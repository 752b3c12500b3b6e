/*
 * Restricts text input to unsigned decimal numbers, with an optional cap on integer digits and a
 * cap on fraction digits that defaults to 2. filter runs the DigitsKeyListener check first and
 * then applies the length and leading-zero rules to each insertion. It returns an empty string to
 * reject the insertion, or the accepted characters to keep it.
 */
package com.zalrara.tax.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalFilter extends DigitsKeyListener {

    private static final String TAG = "DecimalFilter";

    private int intLength = 0;
    private int digits = 2;

    public DecimalFilter() {
        // false, true means no sign is allowed and a decimal point is.
        super(false, true);
    }

    /**
     * @param intLength:限制整数长度
     */
    public DecimalFilter(int intLength) {
        super(false, true);
        this.intLength = intLength;
    }

    /**
     * 小数位数
     */
    public DecimalFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    /**
     * Reports whether a point already occurs before the insertion position.
     */
    private boolean checkDecimalPoint(int dstart, Spanned dest) {
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return true;
            }

        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        //父类过滤后有结果时，以其结果为准
        if (out != null) {

            // The parent may strip disallowed characters, so the later checks work on its output
            // rather than the raw input.
            source = out;

            start = 0;

            end = out.length();

        }

        int len = end - start;

        if (len == 0)

        {
            return source;

        }

        //实现dstart之前（包含dstart）最多输入intLength位才显示
        if (intLength > 0 && dstart == intLength) {

            //如果已经输入了小数点，允许输入小数位
            if (!checkDecimalPoint(dstart, dest) && !source.toString().equals(".")) {
                // With intLength 4 and four digits typed, a digit inserted at position 4 is
                // refused unless a point comes before it or the input is the point itself; only
                // the exact position intLength is checked.
                return "";

            }

        }


        //源是“.”，目的位置为0，则在0后面添加“.”

        if (source.toString().equals(".") && dstart == 0)

        {

            // Typing a point at the start yields "0." so a value never begins with the point.
            return "0.";

        }


        //目的为0，源不是"."，不能输入

        if (!source.toString().equals(".") && (dest.toString()).equals("0"))

        {

            // When the field holds just "0", anything but a point is refused, which blocks values
            // like "05".
            return "";

        }


        //目的长度

        int len2 = dest.length();


        //查找点

        for (int i = 0; i < dstart; i++)

        {

            // If a point precedes the insertion, the fraction length is checked: with digits 2 and
            // dest "3.1", inserting one character gives 3-2+1 = 2 and is accepted, while a second
            // gives 3 and is refused.
            if (dest.charAt(i) == '.')

            {

                // 已经存在点、判断小数位数是否已满

                if (len2 - (i + 1) + len <= digits)

                {

                    return new SpannableStringBuilder(source, start, end);

                }

                return "";

            }

        }


        for (int i = start; i < end; i++)

        {

            if (source.charAt(i) == '.')

            {

                // When the inserted text contains a point, the digits after it plus the dest text
                // after dend are counted; e.g. pasting ".123" at the end with digits 2 gives 0+3 =
                // 3, which is refused.
                len = end - (i + 1);

                //len2-dend:长度+源长度-目的end的长度（加下划线部分）

                if ((len2 - dend + len) > digits)

                {

                    return "";

                }

                else

                {

                    break;

                }

            }

        }


        return new SpannableStringBuilder(source, start, end);

    }

}
