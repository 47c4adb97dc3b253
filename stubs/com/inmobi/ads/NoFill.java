/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers every load: NO_FILL, posted to the main thread. */
final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    static InMobiAdRequestStatus status() {
        return new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL).setCustomMessage("No fill");
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
