package com.zalrara.tax.app;

/**
 * Hot-fix entry application. The patch service reports its status to msgDisplayListener, which
 * the main screen sets; status 12 means a patch is loaded and the app must restart.
 */
public class SophixStubApplication extends MainApplication {

    public static MsgDisplayListener msgDisplayListener;

    public interface MsgDisplayListener {
        void handle(String msg, int statusCode);
    }
}
