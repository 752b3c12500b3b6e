// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.LogUtils, which no registry here serves: error lines
// to logcat under the tag "AndroidAutoSize".
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
