// Part of the stand-in for the app's IM module (com.hyphenate.easeim): short toasts, shown with the application
// context that BaseActivity hands over when created.
package com.hyphenate.easeim.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToast(String message) {
        if (appContext != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
