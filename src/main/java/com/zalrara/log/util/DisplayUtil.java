/*
 * Converts dp to whole pixels by screen density; 10 dp at density 1.5 gives 15.
 */
package com.zalrara.log.util;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dp2px(int dp, Resources resources) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
