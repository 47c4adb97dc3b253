package com.bramevo.android.module.im.grpc;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The threads that the IM requests run on: up to coreSize threads kept while idle for a short
 * while, growing to maxSize only when the queue is full.
 */
public class IMThreadManager {
    private static final long KEEP_ALIVE_SECONDS = 10;
    private static final int QUEUE_SIZE = 64;

    private final ThreadPoolExecutor executor;

    public IMThreadManager(int coreSize, int maxSize) {
        AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(coreSize, maxSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_SIZE), runnable -> {
            Thread thread = new Thread(runnable, "blued-grpc-im-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs the task on one of the threads; a task that finds the threads and the queue full is refused. */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
