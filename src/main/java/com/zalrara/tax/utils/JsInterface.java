package com.zalrara.tax.utils;

import android.app.Activity;

/**
 * Object the web screens expose to their pages as "Android". The pages' own calls are not part
 * of this code base; the screen it belongs to is kept for them.
 */
public class JsInterface {
    private final Activity activity;

    public JsInterface(Activity activity) {
        this.activity = activity;
    }
}
