/*
 * Forwards the dp-to-pixel, pixel-to-sp and status-bar-height lookups to UiUtils, which holds the
 * rounding rules.
 */
package com.bramevo.android.framework.utils;

import android.app.Activity;
import android.content.Context;

/** Unit conversions between dp, sp and pixels. */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return UiUtils.dip2px(context, dpValue);
    }

    /**
     * Uses the font scale rather than the density, so the user's text size setting changes the
     * result.
     */
    public static int px2sp(Context context, float pxValue) {
        return UiUtils.px2sp(context, pxValue);
    }

    public static int getStatusHeight(Activity activity) {
        return UiUtils.getStatusHeight(activity);
    }
}
