package com.bramevo.international.utils.throttle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 延迟聚合的【Action 调度器】
 *
 * - 作用：在一定时间窗口内（如 200ms）最多只触
 *        发一次回调，避免频繁调用
 * - 触发条件：如果当前没有 pending 中的任务，
 *          且调用 request()
 * - 执行方式：使用 Handler 延迟线程，统一合并执行
 */
class ThrottledActionUpdater(
    private val intervalMs: Long = 200L,        // 延迟时间，默认 200ms
    private val onAction: () -> Unit            // 实际执行的逻辑
) {

    /** Handler 用于在主线程延迟执行任务 */
    private val handler = Handler(Looper.getMainLooper())

    /** 标志位：是否已经调度了一个任务（避免重复提交） */
    private val pending = AtomicBoolean(false)

    /**
     * 请求执行 action
     * - immediate=false → 延迟聚合执行
     * - immediate=true  → 立即执行
     */
    fun request(immediate: Boolean = false) {
        if (immediate) {
            // Drops any delayed run still waiting, so the action does not fire again shortly after
            // this immediate call.
            handler.removeCallbacksAndMessages(null)
            pending.set(false)
            onAction()   // 立即执行 action
            return
        }

        // 若当前没有正在等待的任务，则调度一次
        if (pending.compareAndSet(false, true)) {
            handler.postDelayed({
                // Re-checks the flag so each scheduled window runs the action at most once.
                // Requests that arrive before it fires are absorbed into this run.
                if (pending.compareAndSet(true, false)) {
                    onAction()   // 延迟 intervalMs 后统一执行 action
                }
            }, intervalMs)
        }
    }

    /** 释放资源，清除待执行任务 */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        pending.set(false)
    }
}
