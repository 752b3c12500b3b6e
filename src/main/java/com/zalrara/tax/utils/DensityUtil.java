/*
 * Converts dp to px and px to sp using the display density, rounding to the nearest int, and
 * reports the screen width in pixels.
 */
package com.zalrara.tax.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversions. The forms without a Context use the application's display metrics.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        // Resources.getSystem() gives the device density without a Context; for example, 16 dp at
        // density 2.75 is 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int px2Sp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
