/*
 * Wraps runnables so they reach the UI handler from AppInfo only while an IRequestHost reports
 * active. The host is checked both when posting and again when the runnable runs, so queued work
 * is dropped if the host went inactive in between.
 */
package com.bramevo.android.core.ui;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;

/**
 * 对UI线程的执行添加了是否为active的检测
 */

@Deprecated
public class SafeUIRunnable implements Runnable {

    public final IRequestHost host;
    public final Runnable delegate;

    public SafeUIRunnable(IRequestHost host, Runnable delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    public static boolean post(IRequestHost host, Runnable runnable) {
        if (host != null && host.isActive()) {
            // Prevents double-wrapping. An already wrapped runnable keeps its own host, which may
            // differ from the host passed here.
            if (!(runnable instanceof SafeUIRunnable)) {
                runnable = new SafeUIRunnable(host, runnable);
            }
            AppInfo.getUIHandler().post(runnable);
            return true;
        } else {
            // A null or inactive host queues nothing.
            return false;
        }
    }

    public static boolean postDelay(IRequestHost host, Runnable runnable, long delayMillis) {
        if (host != null && host.isActive()) {
            if (!(runnable instanceof SafeUIRunnable)) {
                runnable = new SafeUIRunnable(host, runnable);
            }
            AppInfo.getUIHandler().postDelayed(runnable, delayMillis);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        // This re-check is needed because the host can turn inactive after posting, for example
        // during postDelay's wait.
        if (host != null && host.isActive()) {
            delegate.run();
        }
    }

}
