/*
 * True only on the main thread; threads without loopers give false.
 */
package com.zalrara.tax.utils;

import android.os.Looper;

public class ThreadUtil {
    public static boolean uiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
