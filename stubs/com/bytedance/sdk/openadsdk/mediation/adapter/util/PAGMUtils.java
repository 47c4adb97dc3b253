/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Threads and units for adapters: the main thread, one background handler thread, a pool. */
public class PAGMUtils {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static volatile Handler childHandler;
    private static volatile ExecutorService threadExecutor;

    public static Handler getUiThreadHandler() {
        return UI_HANDLER;
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UI_HANDLER.post(runnable);
        }
    }

    public static Handler getChildHandler() {
        if (childHandler == null) {
            synchronized (PAGMUtils.class) {
                if (childHandler == null) {
                    HandlerThread thread = new HandlerThread("pagm_child");
                    thread.start();
                    childHandler = new Handler(thread.getLooper());
                }
            }
        }
        return childHandler;
    }

    public static ExecutorService getThreadExecutor() {
        if (threadExecutor == null) {
            synchronized (PAGMUtils.class) {
                if (threadExecutor == null) {
                    threadExecutor = Executors.newCachedThreadPool();
                }
            }
        }
        return threadExecutor;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
