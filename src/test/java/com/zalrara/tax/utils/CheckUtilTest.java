/*
 * Plain JVM checks of CheckUtil's phone, password and non-empty rules, needing no Android runtime.
 */
package com.zalrara.tax.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The input rules of the login, password and form screens. */
public class CheckUtilTest {

    @Test
    public void passwordNeeds6To16LettersAndDigitsWithOneOfEach() {
        // The accepted values are 6 and 16 characters; 5 and 17 fail, as do letters only, digits
        // only, an underscore and null.
        assertTrue(CheckUtil.checkPwd("abc123"));
        assertTrue(CheckUtil.checkPwd("Abcdefgh12345678"));
        assertFalse(CheckUtil.checkPwd("abc12"));
        assertFalse(CheckUtil.checkPwd("Abcdefgh123456789"));
        assertFalse(CheckUtil.checkPwd("abcdef"));
        assertFalse(CheckUtil.checkPwd("123456"));
        assertFalse(CheckUtil.checkPwd("abc_123"));
        assertFalse(CheckUtil.checkPwd(null));
    }

    @Test
    public void phoneIsAMobileNumberAndAFailingCheckThrowsTheMessageToShow() {
        assertTrue(CheckUtil.checkPhone("13812345678"));
        // A second digit of 2 fails, as does a 10-digit number.
        assertFalse(CheckUtil.checkPhone("12812345678"));
        assertFalse(CheckUtil.checkPhone("1381234567"));
        assertFalse(CheckUtil.checkPhone(null));
        // The two-argument form trims the input and returns it when valid; when invalid it throws
        // NullPointerException carrying the given message.
        assertEquals("19912345678", CheckUtil.checkPhone(" 19912345678 ", "请输入正确的手机号"));
        try {
            CheckUtil.checkPhone("1381234567x", "请输入正确的手机号");
            fail();
        } catch (NullPointerException e) {
            assertEquals("请输入正确的手机号", e.getMessage());
        }
        try {
            CheckUtil.checkNotNull("  ", "请输入姓名");
            fail();
        } catch (NullPointerException e) {
            assertEquals("请输入姓名", e.getMessage());
        }
    }
}
