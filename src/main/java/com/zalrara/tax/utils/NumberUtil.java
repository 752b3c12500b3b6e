package com.zalrara.tax.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Exact decimal sums for amounts and money formatting with thousands separators.
 */
public class NumberUtil {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * "1234567.5" gives "1,234,567.50". Text that is not a number is returned unchanged.
     */
    public static String addComma2(String money) {
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(money.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return money;
        }
    }
}
