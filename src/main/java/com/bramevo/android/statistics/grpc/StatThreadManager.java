/*
 * Supplies the executors that statistics work runs on: a bounded general pool plus two lazily made
 * single-thread executors, one of them for database work. createThreadPool must be called before
 * startThread has any effect, because startThread drops tasks while the pool is null.
 */
package com.bramevo.android.statistics.grpc;

import android.os.Build;

import com.bramevo.android.statistics.StatConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StatThreadManager {
    public static final Long keepAliveSecond = 10L;
    public static ThreadPoolExecutor threadPool = null;
    public static volatile ExecutorService singleExecutor = null;
    public static volatile ExecutorService dbExecutor = null;

    /**
     * Null runnables are ignored. An OutOfMemoryError from execute, such as when a new thread
     * can't be created, is swallowed, so the task is lost and the caller does not crash.
     */
    public static void startThread(Runnable runnable) {
        if (runnable != null) {
            if (threadPool != null) {
                try {
                    threadPool.execute(runnable);
                } catch (OutOfMemoryError e) {
                }
            }
        }
    }

    public static ExecutorService getSingleExecutor() {
        if (singleExecutor == null) {
            // Both lazy getters lock on ExecutorService.class, so their first creations are
            // serialized with each other.
            synchronized (ExecutorService.class) {
                if (singleExecutor == null) {
                    singleExecutor = Executors.newSingleThreadExecutor();
                }
            }
        }

        return singleExecutor;
    }

    public static ExecutorService getDBExecutor() {
        if (dbExecutor == null) {
            synchronized (ExecutorService.class) {
                if (dbExecutor == null) {
                    dbExecutor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return dbExecutor;
    }

    public static void createThreadPool() {
        if (threadPool == null) {
            int corePoolSize;
            int maxPoolSize;
            // For example, 8 cores gives a core size of 4 and a max of 8. With 4 or fewer cores,
            // API 26 and up gets 3 and 6, and older versions get 2 and 4.
            if (Runtime.getRuntime().availableProcessors() > 4) {
                corePoolSize = Runtime.getRuntime().availableProcessors() >> 1;
                maxPoolSize = Runtime.getRuntime().availableProcessors();
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    corePoolSize = 3;
                    maxPoolSize = 6;
                } else {
                    corePoolSize = 2;
                    maxPoolSize = 4;
                }
            }

            // Threads beyond the core count start only once the 30-slot queue is full. When all
            // max threads are busy and the queue is full, the handler only logs the task, so that
            // task never runs.
            threadPool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSecond, TimeUnit.SECONDS,
                    new LinkedBlockingQueue(30), Executors.defaultThreadFactory(), new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable runnable, ThreadPoolExecutor e) {
                    if (StatConfig.isLogEnable()) {
                        StatConfig.log().i("rejectedExecution:", runnable);
                    }
                }
            });

            // Core threads also exit after 10 idle seconds, so an idle pool holds no threads.
            threadPool.allowCoreThreadTimeOut(true);
        }
    }
}
