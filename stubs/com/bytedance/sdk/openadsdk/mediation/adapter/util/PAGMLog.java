/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.util;

import android.util.Log;

/** Adapter logging: the parts of a message are joined with spaces. */
public class PAGMLog {
    private static final String PREFIX = "PAGM_";

    public static void d(String tag, Object... parts) {
        Log.d(PREFIX + tag, join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(PREFIX + tag, join(parts));
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
