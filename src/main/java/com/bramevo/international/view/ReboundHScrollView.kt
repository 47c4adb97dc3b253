package com.bramevo.international.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view whose content follows the finger past either end (at half the
 * distance) and springs back on release. It tells its listener when a scroll starts
 * (onScrollStateFling) and when it has come to rest (onScrollStateEnd).
 */
class ReboundHScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    interface OnScrollStateChangeListener {
        fun onScrollStateEnd()

        fun onScrollStateFling()
    }

    private var listener: OnScrollStateChangeListener? = null
    private var lastX = 0f
    private var scrolling = false
    private var lastCheckedScrollX = 0

    /** Checks every 50 ms whether the scroll position still moves; when it stopped, the scroll ended. */
    private val endCheck = object : Runnable {
        override fun run() {
            if (scrollX == lastCheckedScrollX) {
                scrolling = false
                listener?.onScrollStateEnd()
            } else {
                lastCheckedScrollX = scrollX
                postDelayed(this, 50)
            }
        }
    }

    fun setOnScrollStateChangeListener(listener: OnScrollStateChangeListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (!scrolling) {
            scrolling = true
            listener?.onScrollStateFling()
        }
        lastCheckedScrollX = l
        removeCallbacks(endCheck)
        postDelayed(endCheck, 50)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = if (childCount > 0) getChildAt(0) else null
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = ev.x
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - lastX
                lastX = ev.x
                val atStart = scrollX <= 0
                val atEnd = content == null || scrollX >= content.width - width
                if (content != null && (content.translationX != 0f || (atStart && dx > 0) || (atEnd && dx < 0))) {
                    val pulled = content.translationX
                    var next = pulled + dx / 2
                    // Pulled content goes back no further than its place, never past it.
                    if (pulled > 0) next = maxOf(0f, next)
                    if (pulled < 0) next = minOf(0f, next)
                    content.translationX = next
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (content != null && content.translationX != 0f) {
                    content.animate().translationX(0f).setDuration(200).start()
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
