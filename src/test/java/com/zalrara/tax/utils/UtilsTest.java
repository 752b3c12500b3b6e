package com.zalrara.tax.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The money forms that the screens show and read back. */
public class UtilsTest {

    @Test
    public void moneyShowsTwoDecimalsRoundedHalfUpWithSeparatorsThatReadBack() {
        assertEquals("1,234,567.50", Utils.twoDecimal(1234567.5));
        assertEquals("2.35", Utils.twoDecimal(2.345));
        assertEquals("0.00", Utils.twoDecimal(0));
        assertEquals("1,234.50", Utils.twoDecimal("1,234.5"));
        assertEquals("1234567.50", Utils.replaceNum(Utils.twoDecimal(1234567.5)));
        // amount fields: no separators, so a refilled field compares equal to doubleDecimal of the amount
        assertEquals("1234.50", Utils.doubleDecimal(1234.5));
        assertEquals("12.00", Utils.stringDecimal("12"));
    }

    @Test
    public void amountUnitNamesTheHighestPlace() {
        assertEquals("", Utils.getAmountUnit(999));
        assertEquals("千", Utils.getAmountUnit(1000));
        assertEquals("万", Utils.getAmountUnit(12000));
        assertEquals("百万", Utils.getAmountUnit(4500000));
    }
}
