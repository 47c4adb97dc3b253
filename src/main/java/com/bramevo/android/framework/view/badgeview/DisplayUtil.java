/*
 * Converts dp to whole pixels, rounding to nearest: 3 dp at density 1.5 gives 5.
 */
package com.bramevo.android.framework.view.badgeview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
