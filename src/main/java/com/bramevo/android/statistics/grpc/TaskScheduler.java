/*
 * Runs tasks on one background thread, either at once or after a delay, and tracks each by a
 * caller-chosen id so it can be cancelled later. Each submit stores its future under the id,
 * cancelTask looks the id up and drops it, and shutdown stops the thread.
 */
package com.bramevo.android.statistics.grpc;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    public final ScheduledExecutorService executor;
    public final ConcurrentHashMap<String, ScheduledFuture<?>> tasks;

    public TaskScheduler() {
        this.executor = Executors.newScheduledThreadPool(1);
        this.tasks = new ConcurrentHashMap<>();
    }

    /**
     * 执行不延迟提交任务
     */
    public void executeImmediately(String taskId, Runnable task) {
        // A duplicate id is rejected with IllegalArgumentException, and an id stays taken until
        // cancelTask removes it, even after its task has run.
        if (tasks.containsKey(taskId)) {
            throw new IllegalArgumentException("Task ID already exists: " + taskId);
        }

        Future<?> future = executor.submit(task);
        // The cast holds because the scheduled pool's submit returns a scheduled future.
        tasks.put(taskId, (ScheduledFuture<?>) future);
    }

    /**
     * 执行延迟提交任务
     */
    public void executeWithDelay(String taskId, Runnable task, long delay, TimeUnit unit) {
        if (tasks.containsKey(taskId)) {
            throw new IllegalArgumentException("Task ID already exists: " + taskId);
        }

        ScheduledFuture<?> future = executor.schedule(task, delay, unit);
        tasks.put(taskId, future);
    }

    /**
     * 取消任务
     */
    public boolean cancelTask(String taskId) {
        ScheduledFuture<?> future = tasks.get(taskId);
        if (future != null) {
            // Passing false lets a task that is already running finish. The result is false if the
            // task already ran or was cancelled, but the entry is removed either way.
            boolean result = future.cancel(false);
            tasks.remove(taskId);
            return result;
        }
        return false;
    }

    public void shutdown() {
        executor.shutdown();
        try {
            // Waits up to 5 seconds for queued and running tasks, then interrupts them.
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
