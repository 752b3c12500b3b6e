package com.zalrara.tax.utils;

import android.content.Context;
import android.content.Intent;

import com.zalrara.tax.app.manager.ActivityManager;

/**
 * Restarts the app: closes every screen, starts the launcher activity in a new task and ends the
 * process so that a patched build is loaded.
 */
public class RestartAPPTool {

    public static void restartAPP(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityManager.getInstance().finishAllActivity();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
