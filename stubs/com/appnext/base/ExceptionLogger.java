// Stands in for the Appnext ad SDK's error logger: writes the error to android.util.Log.
package com.appnext.base;

import android.util.Log;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(String where, Throwable t) {
        Log.w("Appnext", where, t);
    }
}
