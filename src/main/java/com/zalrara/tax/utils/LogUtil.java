/*
 * Info logging under the tag "tax"; a null message prints as "null".
 */
package com.zalrara.tax.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "tax";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
