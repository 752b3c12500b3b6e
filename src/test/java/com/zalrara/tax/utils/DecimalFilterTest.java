/*
 * Checks DecimalFilter by feeding it keystrokes through a real Editable under Robolectric.
 */
package com.zalrara.tax.utils;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount fields' input rule: at most two decimals, a leading point becomes "0.", an integer part capped. */
@RunWith(RobolectricTestRunner.class)
public class DecimalFilterTest {

    /**
     * Appending one character at a time makes the filter judge each keystroke, as typing would,
     * rather than one paste.
     */
    private static String type(InputFilter filter, String keys) {
        Editable text = new SpannableStringBuilder();
        text.setFilters(new InputFilter[]{filter});
        for (char c : keys.toCharArray()) {
            text.append(String.valueOf(c));
        }
        return text.toString();
    }

    @Test
    public void amountKeepsTwoDecimalsAndNoLeadingZeros() {
        assertEquals("12.34", type(new DecimalFilter(), "12.345"));
        assertEquals("0.5", type(new DecimalFilter(), ".5"));
        // Typing 7 after a leading 0 is refused, so "07" stays "0".
        assertEquals("0", type(new DecimalFilter(), "07"));
        assertEquals("1.234", type(new DecimalFilter().setDigits(3), "1.2345"));
    }

    @Test
    public void integerPartIsCappedUntilThePoint() {
        // With an integer cap of 3, the 4 typed before the point is dropped, then ".4" is
        // accepted, giving "123.4".
        assertEquals("123.4", type(new DecimalFilter(3), "1234.4"));
    }
}
