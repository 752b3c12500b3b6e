package com.zalrara.tax.utils;

import android.text.TextUtils;

/**
 * Small string checks and formatting used across the screens.
 */
public class StringUtil {

    /**
     * True for null or a zero-length text. Whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * True when the text holds at least one Latin letter.
     */
    public static boolean isContainsLetter(String str) {
        return str != null && str.matches(".*[a-zA-Z].*");
    }

    /**
     * Upper-cases only the characters in [start, end); the rest is kept as it is.
     */
    public static String toUpperCase(String str, int start, int end) {
        if (str == null || start < 0 || end > str.length() || start >= end) {
            return str;
        }
        return str.substring(0, start) + str.substring(start, end).toUpperCase() + str.substring(end);
    }

    /**
     * Masks the middle four digits of an 11-digit number, e.g. 13812345678 gives 138****5678.
     * Shorter text is returned unchanged.
     */
    public static String phoneEncrypt(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
