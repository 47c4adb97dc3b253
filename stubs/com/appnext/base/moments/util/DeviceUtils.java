// Stands in for the Appnext ad SDK's device checks. Without Google Play services there is no
// advertising id, so ad tracking counts as limited.
package com.appnext.base.moments.util;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isLimitAdTracking(Context context) {
        return true;
    }
}
