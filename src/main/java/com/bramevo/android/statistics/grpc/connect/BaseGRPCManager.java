/*
 * Buffers requests in a ring queue and sends them in batches on a timer, for managers whose
 * sendBatch returns nothing. record pushes an item under the queue lock, cancels the pending
 * flush, and then either runs flushTask at once or schedules it for the deadline. flushTask pops
 * one batch under the same lock.
 */
package com.bramevo.android.statistics.grpc.connect;

import com.bramevo.android.statistics.grpc.ConnectManager;
import com.bramevo.android.statistics.grpc.TaskScheduler;
import com.bramevo.android.statistics.util.LoopQueue;

import java.util.concurrent.TimeUnit;

public abstract class BaseGRPCManager<Request> {
    protected static final int MAX_QUEUES_SIZE = 30;
    protected static final int MAX_QUEUES_DEPTH = 10 * MAX_QUEUES_SIZE;

    public final LoopQueue queue = new LoopQueue(MAX_QUEUES_DEPTH);

    public abstract long getInterval();

    public abstract void sendBatch(Object[] data);

    public long flushDeadline = 0;
    public long batchStartTime = 0;
    public long lastRecordTime = 0;
    public String taskId;

    public final TaskScheduler scheduler = new TaskScheduler();
    public final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // While the manager is disabled or the connection manager is not initialized, the
            // flush is skipped and items stay queued.
            if (!BaseGRPCManager.this.isEnabled() || !ConnectManager.isInit()) {
                return;
            }

            if (queue.isEmpty()) {
                return;
            }
            // Emptiness is checked again under the lock because another flush may have drained the
            // queue in the meantime. Each run sends one batch of up to 30 items.
            synchronized (queue) {
                if (isDebug()) {
                    queue.size();
                    Thread.currentThread().getName();
                }
                if (!queue.isEmpty()) {
                    final Object[] data = queue.pop(MAX_QUEUES_SIZE);
                    if (null != data && data.length > 0) {
                        sendBatch(data);
                    }
                }
                if (isDebug()) {
                    queue.size();
                    Thread.currentThread().getName();
                }
            }
        }
    };

    public boolean isDebug() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public final void scheduleFlush() {
        taskId = "tskId_" + System.currentTimeMillis();
        // The delay is the time left until the deadline. batchStartTime moves to the deadline, so
        // the next record measures its interval from there.
        scheduler.executeWithDelay(taskId, flushTask, flushDeadline - lastRecordTime, TimeUnit.MILLISECONDS);
        batchStartTime = flushDeadline;
    }

    public final void flushNow() {
        taskId = "tskId_" + System.currentTimeMillis();
        scheduler.executeImmediately(taskId, flushTask);
        flushDeadline = lastRecordTime + getInterval();
        batchStartTime = lastRecordTime;
    }

    public void record(Request request) {
        if (!isEnabled()) {
            return;
        }
        synchronized (queue) {
            if (isDebug()) {
                queue.size();
                Thread.currentThread().getName();
            }
            // Cancelling first frees the old id, so only the flush registered below is left
            // pending.
            if (taskId != null) {
                scheduler.cancelTask(taskId);
            }

            queue.push(request);

            lastRecordTime = System.currentTimeMillis();

            // A batchStartTime of 0 marks the very first record, which opens a window one interval
            // long.
            if (0 == batchStartTime) {
                batchStartTime = lastRecordTime;
                flushDeadline = lastRecordTime + getInterval();
            }

            // 数量达到最大，立即刷新
            if (queue.size() >= MAX_QUEUES_SIZE) {
                flushNow();
            } else if (lastRecordTime < flushDeadline) {
                // 未到截止时间，延迟到截止时间刷新
                scheduleFlush();
            } else if (lastRecordTime >= batchStartTime + getInterval()) {
                // 已超过本批次的时间间隔，立即刷新
                flushNow();
            } else {
                // Reached when a record comes after the deadline but within one interval of
                // batchStartTime. With a 5000 ms interval, suppose a flush was scheduled for 6000
                // and has run. A record at 7000 moves the deadline to 11000 and schedules the
                // flush 4000 ms out. A record at 20000 would instead take the branch above and
                // flush at once.
                flushDeadline += getInterval();
                scheduleFlush();
            }

            if (isDebug()) {
                queue.size();
                Thread.currentThread().getName();
            }
        }
    }
}
