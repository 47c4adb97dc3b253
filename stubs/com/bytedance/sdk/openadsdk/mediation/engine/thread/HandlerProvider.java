// Stands in for the Pangle mediation SDK's engine thread: here the engine runs its state changes
// and network loads on the main looper, one after another.
package com.bytedance.sdk.openadsdk.mediation.engine.thread;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }
}
