package com.zalrara.log;

import android.app.Activity;
import android.util.Log;

/**
 * Writes log lines tagged with the simple class name of the screen it belongs to.
 */
public class LogPrinter {
    private final String tag;

    LogPrinter(Activity owner) {
        tag = owner == null ? "MyLog" : owner.getClass().getSimpleName();
    }

    void print(String msg) {
        Log.d(tag, msg);
    }
}
