package com.bramevo.android.core.ui;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The main-thread tasks that pages post for a host, so that a page can drop all of its own at
 * once (removeAll) when it hides.
 */
public class UIRunnableManager {

    private static final Map<IRequestHost, Set<Runnable>> posted = new WeakHashMap<>();

    /** Posts the task for the host; it runs only while the host is active. */
    static boolean postDelayed(final IRequestHost host, Runnable runnable, long delayMillis) {
        if (host == null || !host.isActive()) {
            return false;
        }
        Runnable task = new SafeUIRunnable(host, runnable) {
            @Override
            public void run() {
                synchronized (posted) {
                    Set<Runnable> tasks = posted.get(host);
                    if (tasks != null) {
                        tasks.remove(this);
                    }
                }
                super.run();
            }
        };
        synchronized (posted) {
            Set<Runnable> tasks = posted.get(host);
            if (tasks == null) {
                tasks = new HashSet<>();
                posted.put(host, tasks);
            }
            tasks.add(task);
        }
        AppInfo.getUIHandler().postDelayed(task, delayMillis);
        return true;
    }

    /** Drops every task posted for the host that has not run yet. */
    public static void removeAll(IRequestHost host) {
        Set<Runnable> tasks;
        synchronized (posted) {
            tasks = posted.remove(host);
        }
        if (tasks != null) {
            for (Runnable task : tasks) {
                AppInfo.getUIHandler().removeCallbacks(task);
            }
        }
    }
}
