package com.zalrara.tax.buriedPoint;

/**
 * The user that tracking events are attributed to. init is called after login (and at start-up
 * when already logged in); until then both values are null.
 */
public class UserInfo {
    private static String userId;
    private static String userName;

    public static void init(String userId, String userName) {
        UserInfo.userId = userId;
        UserInfo.userName = userName;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserName() {
        return userName;
    }
}
