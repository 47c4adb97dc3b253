/*
 * Hands values to onUpdate on the main looper at most one per intervalMs: in drop mode only the
 * newest value enqueued since the last delivery, otherwise every value in arrival order. enqueue
 * stores the value in latest or queue and calls schedule, which posts flushTask only when
 * scheduled was false. flush delivers one item and reposts itself while data remains, clearing
 * scheduled only once nothing is left. release removes the posted callbacks and resets the stored
 * data and the flag.
 */
package com.bramevo.international.utils.throttle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * 延迟聚合的【数据调度器】（支持丢弃模式和非丢弃模式）
 *
 * - 作用：在一定时间窗口内（如 200ms）处理一条新数据，避免高频触发
 * - 触发条件：调用 enqueue() 且当前没有已调度的任务
 * - 执行方式：使用 Handler 实现延时轮询调度，逐条消费数据或只取最新数据
 */
class ThrottledSingleUpdater<T : Any>(
    private val intervalMs: Long = 200L,        // 延迟间隔（单位 ms）
    private val drop: Boolean,                  // 是否丢弃老数据（只保留最新数据）
    private val onUpdate: (T) -> Unit           // 数据处理回调
) {

    private val handler = Handler(Looper.getMainLooper())

    /** 队列（用于非丢弃模式：依次处理每一条数据） */
    private val queue = ConcurrentLinkedQueue<T>()

    /** 最新值（用于丢弃模式：只保留最后一条） */
    private val latest = AtomicReference<T?>(null)

    /** 标志位：是否已经调度过任务 */
    private val scheduled = AtomicBoolean(false)

    /**
     * 内部执行的逻辑（会被延迟调度执行）
     */
    private val flushTask = Runnable { flush() }

    private fun flush() {
        // getAndSet takes and clears in one step, so enqueuing a, b and c within one interval in
        // drop mode delivers only c.
        val item = if (drop) latest.getAndSet(null) else queue.poll()
        if (item != null) {
            // 1. 执行回调
            onUpdate(item)
        }
        // 2. 判断是否还有数据，如果有继续调度；否则释放
        if ((drop && latest.get() != null) || (!drop && queue.isNotEmpty())) {
            // scheduled stays true here, so a queue of three items in non-drop mode drains one per
            // interval, at about 200, 400 and 600 ms with the default interval.
            handler.postDelayed(flushTask, intervalMs)
        } else {
            scheduled.set(false)
            // 如果有遗漏，再补调度一次
            if ((drop && latest.get() != null) || (!drop && queue.isNotEmpty())) {
                // An enqueue landing after the check above but before scheduled was reset found
                // the flag still true and posted nothing; this recheck picks that value up.
                schedule()
            }
        }
    }

    /**
     * Only the ordered queue is emptied; a flush that is already posted still runs, finds nothing
     * and resets scheduled.
     */
    fun clearList() {
        queue.clear()
    }

    /**
     * 触发调度任务（只会创建一个）
     */
    private fun schedule() {
        if (scheduled.compareAndSet(false, true)) {
            handler.postDelayed(flushTask, intervalMs)
        }
    }

    /**
     * 外部调用，入队数据
     */
    fun enqueue(data: T) {
        if (drop) {
            latest.set(data)   // 丢弃模式 → 覆盖更新
        } else {
            queue.add(data)    // 非丢弃模式 → 按顺序入队
        }
        schedule()
    }

    /**
     * 清理所有任务和缓存
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        queue.clear()
        latest.set(null)
        scheduled.set(false)
    }
}
