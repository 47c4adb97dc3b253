/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers every load: "no fill", posted to the main thread. */
public final class NoFill {
    public static final String MESSAGE = "EXCEPTION_RETURN_EMPTY: no fill";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
