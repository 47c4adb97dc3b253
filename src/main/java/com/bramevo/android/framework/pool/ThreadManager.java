package com.bramevo.android.framework.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs ThreadExecutors in the background: on a shared pool, or one after another. */
public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "thread-manager");
        t.setDaemon(true);
        return t;
    });
    private final ExecutorService single = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "thread-manager-single");
        t.setDaemon(true);
        return t;
    });

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void start(ThreadExecutor executor) {
        pool.execute(executor);
    }

    /** Runs executor after every one started here before it has finished. */
    public void startInSingleThread(ThreadExecutor executor) {
        single.execute(executor);
    }

    /** The same for a plain piece of work (a Kotlin lambda). */
    public void startInSingleThread(Runnable runnable) {
        single.execute(runnable);
    }
}
