package com.zalrara.log;

/**
 * Debug log, routed through LogManager to the screen in front (logcat tag "MyLog" when none).
 */
public class MyLog {

    public static void d(String msg) {
        LogManager.getInstance().print("MyLog", String.valueOf(msg));
    }
}
