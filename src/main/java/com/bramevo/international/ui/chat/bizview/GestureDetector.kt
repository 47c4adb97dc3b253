package com.bramevo.international.ui.chat.bizview

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Follows a press on the voice record button: its start, the drag past the touch slop (vertical or
 * horizontal, told as the distance up or left from the press) and its release.
 */
class GestureDetector(context: Context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: OnScrollListener? = null
    private var downX = 0f
    private var downY = 0f
    private var scrolling = false
    private var vertical = false

    fun setOnScrollListener(listener: OnScrollListener?) {
        this.listener = listener
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                scrolling = false
                listener?.onActionStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = downX - event.x
                val dy = downY - event.y
                if (!scrolling && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    scrolling = true
                    vertical = abs(dy) >= abs(dx)
                    listener?.onScrollStart(vertical)
                }
                if (scrolling) {
                    if (vertical) listener?.onVerticalScroll(dy) else listener?.onHorizontalScroll(dx)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scrolling) listener?.onScrollStop()
                scrolling = false
                listener?.onActionFinish()
            }
        }
        return true
    }
}
