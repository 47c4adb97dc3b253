/*
 * Detects a long press by posting a delayed callback on ACTION_DOWN. The callback is cancelled on
 * up, on cancel, or when the finger leaves the view bounds widened by the touch slop. It receives
 * the down coordinates. The up event is consumed only after the press fired, which keeps the
 * view's own up handling from running.
 */
package com.bramevo.international.customview.longPress

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class LongPressDetector(
        private val longPressDelay: Long = 500L,
        private val onLongPress: (view: View, x: Float, y: Float) -> Unit,
        val actionUp: Boolean = true
) : View.OnTouchListener {

    /**
     * Bound to the main looper, so onLongPress runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var longPressRunnable: Runnable? = null
    private var longPressTriggered = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                longPressTriggered = false
                val downX = event.x
                val downY = event.y
                longPressRunnable = Runnable {
                    longPressTriggered = true
                    onLongPress(v, downX, downY)
                }
                handler.postDelayed(longPressRunnable!!, longPressDelay)
                // Not consuming the down lets the view's own touch handling proceed alongside the
                // timer.
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longPressRunnable?.let { handler.removeCallbacks(it) }
                return longPressTriggered && actionUp
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the press has fired, moves are ignored because nothing is left to cancel.
                if (longPressTriggered) return false
                val x = event.x
                val y = event.y
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                 if (x < -slop || x > v.width + slop || y < -slop || y > v.height + slop) {
                    longPressRunnable?.let { handler.removeCallbacks(it) }
                }
                return false
            }
        }
        return false
    }
}
