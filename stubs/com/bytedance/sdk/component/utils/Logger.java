// Stands in for the Pangle SDK's logger: writes debug lines to android.util.Log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part).append(' ');
        }
        Log.d(tag, sb.toString().trim());
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
