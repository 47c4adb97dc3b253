/*
 * Thread factory that builds each thread name from a fixed prefix, a process-wide factory counter,
 * the given factory name and a per-factory thread counter. Every thread it creates is non-daemon
 * and runs at normal priority. For example, the second factory created, named "x", yields names
 * ending "-2-x-1", "-2-x-2".
 */
package com.bramevo.android.core.pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThreadFactory implements ThreadFactory {
    /**
     * Static, so every factory draws a distinct number from this counter.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public DefaultThreadFactory() {
        this("default");
    }

    public DefaultThreadFactory(String factoryName) {
        SecurityManager securityManager = System.getSecurityManager();
        group = securityManager != null ? securityManager.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = "blued-" + poolNumber.getAndIncrement() +
                "-" + factoryName + "-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
