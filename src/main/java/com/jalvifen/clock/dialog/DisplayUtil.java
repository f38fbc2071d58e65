/*
 * Converts dp to pixels: dp times screen density, rounded, so 240 at 1.5 gives 360.
 */
package com.jalvifen.clock.dialog;

import android.content.Context;

/**
 * dp与px转换
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
