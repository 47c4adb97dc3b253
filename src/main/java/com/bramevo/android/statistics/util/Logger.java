/*
 * Each level method passes the tag and the joined arguments to android.util.Log at that level.
 */
package com.bramevo.android.statistics.util;

import android.util.Log;

/**
 * Writes to the Android log under one tag; the arguments of a call are joined into one line.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Joins with no separators, so ("a", 1, null) gives "a1null". A Throwable adds its full stack
     * trace, and a null array gives "".
     */
    public static String join(Object... args) {
        StringBuilder builder = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                builder.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
            }
        }
        return builder.toString();
    }

    public void v(Object... args) {
        Log.v(tag, join(args));
    }

    public void d(Object... args) {
        Log.d(tag, join(args));
    }

    public void i(Object... args) {
        Log.i(tag, join(args));
    }

    public void w(Object... args) {
        Log.w(tag, join(args));
    }

    public void e(Object... args) {
        Log.e(tag, join(args));
    }
}
