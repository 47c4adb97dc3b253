/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.model;

import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers every load: "no fill" (code 20001), posted to the main thread. */
public final class PAGNoFill {
    public static final int CODE = 20001;
    public static final String MESSAGE = "no fill";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PAGNoFill() {
    }

    public static PAGErrorModel error() {
        return new PAGErrorModel(CODE, MESSAGE);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
