package com.zalrara.tax.utils;

import java.util.regex.Pattern;

/**
 * Input rules. The two-argument checks return the value when it passes and otherwise throw a
 * NullPointerException carrying the message to show; callers catch it and toast the message.
 */
public class CheckUtil {

    /**
     * 6 to 16 characters, letters and digits only, with at least one of each ("请输入6-16位密码 包含字母和数字").
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean checkPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Null, empty or blank text fails.
     */
    public static String checkNotNull(String value, String msg) {
        if (value == null || value.trim().isEmpty()) {
            throw new NullPointerException(msg);
        }
        return value;
    }

    public static String checkPhone(String phone, String msg) {
        if (!checkPhone(phone)) {
            throw new NullPointerException(msg);
        }
        return phone.trim();
    }

    public static String checkEmail(String email, String msg) {
        if (!checkEmail(email)) {
            throw new NullPointerException(msg);
        }
        return email.trim();
    }
}
