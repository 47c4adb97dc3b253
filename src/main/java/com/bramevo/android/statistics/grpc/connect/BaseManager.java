/*
 * Batches statistics requests and uploads them, either from an in-memory ring queue or from rows
 * stored in a DB table. record queues a request or inserts bytes, cancels the pending flush and
 * reschedules flushTask by the deadline rules. flushTask then either drains up to three queue
 * batches or pages through the table. In DB mode each sent batch is held in pendingBatches under
 * the id sendBatch returns. The subclass runnable later calls deleteBatch or releaseBatch, which
 * update the table and dbOffset.
 */
package com.bramevo.android.statistics.grpc.connect;

import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.db.DBManager;
import com.bramevo.android.statistics.grpc.ConnectManager;
import com.bramevo.android.statistics.grpc.StatThreadManager;
import com.bramevo.android.statistics.grpc.TaskScheduler;
import com.bramevo.android.statistics.util.LoopQueue;
import com.bramevo.android.statistics.util.Utils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseManager<Request> {
    protected static final int MAX_QUEUES_SIZE = 30;
    protected static final int MAX_QUEUES_DEPTH = 10 * MAX_QUEUES_SIZE;

    public final LoopQueue queue = new LoopQueue(MAX_QUEUES_DEPTH);

    /**
     * Subclasses that use DB storage return their table name here. Rows are inserted, read and
     * deleted under that name.
     */
    public String getTableName() {
        return "";
    }

    public abstract long getInterval();

    /**
     * Must return an id that the sender later passes to deleteBatch or releaseBatch, or 0 when
     * nothing was sent.
     */
    public abstract int sendBatch(Object[] data);

    public long flushDeadline = 0;
    public long batchStartTime = 0;
    public long lastRecordTime = 0;
    public String taskId;

    public final TaskScheduler scheduler = new TaskScheduler();
    /**
     * Read position in the DB table. It moves forward as rows are loaded and back as confirmed
     * rows are deleted, and a pass with no batch pending starts again from the first row.
     */
    public final AtomicInteger dbOffset = new AtomicInteger(0);
    /**
     * Maps each batch id to the row ids it carried, so a confirmed batch deletes exactly those
     * rows.
     */
    public final ConcurrentHashMap<Integer, Set<Long>> pendingBatches = new ConcurrentHashMap<>();
    public final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // Nothing is dropped while a switch is off: queued items and stored rows wait for a
            // later flush.
            if (!BaseManager.this.isEnabled() || !ConnectManager.isInit() || !StatConfig.isUploadEnable()) {
                return;
            }

            if (BaseManager.this.isDBStorageEnabled()) {
                loadFromDb();
                return;
            }

            if (queue.isEmpty()) {
                return;
            }
            flushQueue();
        }
    };

    public boolean isDBStorageEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public final void scheduleFlush() {
        taskId = "tkId_" + System.currentTimeMillis();
        scheduler.executeWithDelay(taskId, flushTask, flushDeadline - lastRecordTime, TimeUnit.MILLISECONDS);
        batchStartTime = flushDeadline;
    }

    public final void flushNow() {
        taskId = "tkId_" + System.currentTimeMillis();
        scheduler.executeImmediately(taskId, flushTask);
        flushDeadline = lastRecordTime + getInterval();
        batchStartTime = lastRecordTime;
    }

    public final void flushQueue() {
        synchronized (queue) {
            // Sends at most three batches per flush. With 100 queued items, three pops of up to 30
            // leave 10 for the next flush.
            int batchesLeft = 3;
            while (!queue.isEmpty() && batchesLeft-- > 0) {
                final Object[] data = queue.pop(MAX_QUEUES_SIZE);
                if (null != data && data.length > 0) {
                    sendBatch(data);
                }
            }
        }
    }

    public final void loadFromDb() {
        try {
            StatThreadManager.getDBExecutor().execute(() -> {
                // Runs on the DB executor. Pages of 30 rows are read until a page comes back
                // empty. With no batch pending, the rows left in the table were never sent or
                // failed, so they are all read again.
                if (pendingBatches.isEmpty()) {
                    dbOffset.set(0);
                }
                Map<Long, byte[]> list = DBManager.getInstance().queryRange(getTableName(), dbOffset.get(), MAX_QUEUES_SIZE);
                while (null != list && !list.isEmpty()) {
                    // The page's row ids are kept under the batch id for deleteBatch, and the
                    // offset then moves past the page. For example, two pages of 30 move dbOffset
                    // from 0 to 60.
                    int batchHashCode = sendBatch(list.values().toArray());
                    pendingBatches.put(batchHashCode, list.keySet());

                    list = DBManager.getInstance().queryRange(getTableName(), dbOffset.addAndGet(list.size()), MAX_QUEUES_SIZE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 批次发送成功，删除该批次的数据
    public void deleteBatch(int batchId) {
        // 0 is the id sendBatch returns when it fails to build or start a batch, so there are no
        // rows to delete.
        if (isDBStorageEnabled() && batchId != 0) {
            StatThreadManager.getDBExecutor().execute(() -> {
                Set<Long> ids = pendingBatches.remove(batchId);
                if (ids != null) {
                    int deleted = DBManager.getInstance().delete(getTableName(), ids);
                    if (deleted > 0) {
                        // For example, with dbOffset at 60 after two pages, confirming the first
                        // 30 rows brings it back to 30, where the unread rows now begin.
                        dbOffset.getAndAdd(-deleted); // 同步更新偏移量
                    }
                }
            });
        }
    }

    // A failed batch keeps its rows in the table; once no batch is pending they are read again.
    public void releaseBatch(int batchId) {
        if (isDBStorageEnabled()) {
            StatThreadManager.getDBExecutor().execute(() -> pendingBatches.remove(batchId));
        }
    }

    public void record(byte[] data) {
        if (isEnabled()) {
            try {
                Utils.removeUIRunnable(flushTask);
                if (taskId != null) {
                    scheduler.cancelTask(taskId);
                }
                // The insert is handed to the DB executor, and record carries on to scheduling
                // without waiting for it.
                StatThreadManager.getDBExecutor().execute(() -> {
                    DBManager.getInstance().insert(getTableName(), data);
                });

                lastRecordTime = System.currentTimeMillis();
                // For example, a first record at 1000 opens the window 1000 to 6000 and schedules
                // a flush 5000 ms out, which moves batchStartTime to 6000. A record at 4000 then
                // reschedules the flush 2000 ms out.
                if (0 == batchStartTime) {
                    batchStartTime = lastRecordTime;
                    flushDeadline = lastRecordTime + getInterval();
                }

                // These are the same deadline rules as the queue path, but without a size trigger.
                if (lastRecordTime < flushDeadline) {
                    scheduleFlush();
                } else if (lastRecordTime >= batchStartTime + getInterval()) {
                    flushNow();
                } else {
                    flushDeadline += getInterval();
                    scheduleFlush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void record(Request request) {
        if (!isEnabled()) {
            return;
        }
        synchronized (queue) {
            if (taskId != null) {
                scheduler.cancelTask(taskId);
            }

            queue.push(request);

            lastRecordTime = System.currentTimeMillis();

            if (0 == batchStartTime) {
                batchStartTime = lastRecordTime;
                flushDeadline = lastRecordTime + getInterval();
            }

            // 数量达到最大，立即刷新
            if (queue.size() >= MAX_QUEUES_SIZE) {
                // A full batch of 30 flushes at once. The return skips the deadline rules below,
                // so flushDeadline and batchStartTime keep the values flushNow set.
                flushNow();
                return;
            }

            // 未到截止时间，延迟到截止时间刷新
            if (lastRecordTime < flushDeadline) {
                scheduleFlush();
            } else if (lastRecordTime >= batchStartTime + getInterval()) {
                // 已超过本批次的时间间隔，立即刷新
                flushNow();
            } else {
                flushDeadline += getInterval();
                scheduleFlush();
            }
        }
    }
}
