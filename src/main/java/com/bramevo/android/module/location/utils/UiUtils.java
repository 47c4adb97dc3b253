/*
 * Converts dip and sp to pixels, rounded to nearest.
 */
package com.bramevo.android.module.location.utils;

import android.content.Context;

/**
 * Unit conversions of the location module.
 */
public class UiUtils {

    public static int dip2px(Context context, float dipValue) {
        // Example: 10 dip at density 2.75 gives 27.5, plus 0.5, cast to 28.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
