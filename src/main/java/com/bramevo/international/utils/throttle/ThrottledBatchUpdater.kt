package com.bramevo.international.utils.throttle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 延迟聚合的【批量数据调度器】
 *
 * - 作用：在一定时间窗口内（如 200ms）统一处理多个 enqueue 的数据，避免频繁处理
 * - 触发条件：如果当前没有 pending 中的任务，且调用 enqueue()
 * - 执行方式：使用 Handler 延迟线程，统一批量处理队列中的数据
 */
class ThrottledBatchUpdater<T>(
    private val intervalMs: Long = 200L,          // 延迟时间，默认 200ms
    private val onUpdate: (List<T>) -> Unit       // 批量执行逻辑
) {

    /** Handler 用于在主线程延迟执行任务 */
    private val handler = Handler(Looper.getMainLooper())

    /** 存储数据的并发安全队列（可多线程安全 add） */
    private val queue = ConcurrentLinkedQueue<T>()

    /** 标志位：是否已经调度了一个任务（避免重复提交） */
    private val pending = AtomicBoolean(false)

    /**
     * 执行一次批量数据处理
     * - 先释放 pending 标志
     * - 将当前队列中的数据 poll 取出，合并后统一回调 onUpdate
     * - 处理后在必要时重新调度
     */
    private fun flush() {
        // The flag is cleared before draining, so an enqueue made during onUpdate schedules a new
        // flush instead of being left unhandled.
        pending.set(false)   // 标记当前任务已开始执行

        if (queue.isNotEmpty()) {
            val batch = mutableListOf<T>()
            // Polls until null, which also picks up items added by other threads while draining.
            var item = queue.poll()

            // 将队列中所有数据一次性取出来合并
            while (item != null) {
                batch.add(item)
                item = queue.poll()
            }

            if (batch.isNotEmpty()) {
                onUpdate(batch)   // 统一处理一批数据
            }

            // 如果队列中仍然有剩余数据，则再次调度 flush
            if (queue.isNotEmpty()) {
                // This only catches items added after draining. If an enqueue already set pending,
                // schedule() does nothing here.
                schedule()
            }
        }
    }

    /**
     * 调度一个延迟任务（只会创建一个）
     * - 如果当前没有 pending 中的任务，则提交延迟 flush
     * - 否则什么都不做（等待当前任务完成）
     */
    private fun schedule() {
        if (pending.compareAndSet(false, true)) {
            handler.postDelayed({ flush() }, intervalMs)
        }
    }

    /**
     * 外部调用，向调度器中添加一条数据
     * - 加入队列后调用 schedule，延迟调度一次批量处理
     */
    fun enqueue(data: T) {
        // The item is added before scheduling so the flush that gets posted is sure to see it.
        queue.add(data)
        schedule()
    }

    /**
     * 释放资源：清空任务、取消回调、重置标志
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)  // 移除全部待执行任务
        queue.clear()                             // 清空记录
        pending.set(false)                        // 重置调度状态
    }
}
