/*
 * Each level method joins its message parts into one string and hands it to the matching Android
 * Log call under the caller's tag.
 */
package com.bramevo.android.framework.utils;

import android.util.Log;

/** Log lines made of several parts, joined with spaces. */
public class Logger {

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void v(String tag, Object... msgs) {
        Log.v(tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void w(String tag, Object... msgs) {
        Log.w(tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        // A null array of parts logs an empty line.
        if (msgs != null) {
            for (Object msg : msgs) {
                // A space is added only once text exists, so parts "a" and 1 give "a 1", and a
                // leading empty part adds no space.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                // A null part appends as the text null.
                sb.append(msg);
            }
        }
        return sb.toString();
    }
}
