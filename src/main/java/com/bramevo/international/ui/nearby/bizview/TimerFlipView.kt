/*
 * Counts down whole seconds on the main thread. startTime sets the count, draws it and posts tick,
 * which lowers the count, redraws, tells the listener and reposts itself every second until zero.
 * stop is the one teardown for the tick, the listener and the lifecycle observer; it runs on
 * restart, at zero and on the owner's ON_DESTROY. Detaching from the window only removes the
 * pending tick.
 */
package com.bramevo.international.ui.nearby.bizview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bramevo.international.databinding.ViewTimerFlipBinding

/**
 * A countdown shown as flip cards, mm:ss: the four digits each on a card (the card's two faces
 * show the same digit), a colon in the middle. It counts down each second, telling a listener,
 * and stops with the owner's life.
 */
class TimerFlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface TimerFlipListener {
        fun onTimeUpdate(timeSeconds: Long)
        fun onTimeFinish()
    }

    private val binding = ViewTimerFlipBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0L
    private var listener: TimerFlipListener? = null
    private var observer: LifecycleEventObserver? = null
    private var observedLifecycle: Lifecycle? = null

    private val tick = object : Runnable {
        override fun run() {
            // The count drops before the draw, so a start at 3 shows 2, 1 and 0 a second apart and
            // finishes about three seconds after the start.
            remaining--
            show(remaining)
            listener?.onTimeUpdate(remaining)
            if (remaining <= 0) {
                // stop() nulls the listener, so it is kept first so that it still gets
                // onTimeFinish.
                val done = listener
                stop()
                done?.onTimeFinish()
            } else {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    /** Counts down from timeSeconds; the owner's destruction stops it. */
    fun startTime(timeSeconds: Long, owner: LifecycleOwner, listener: TimerFlipListener?) {
        stop()
        this.listener = listener
        // A negative start is clamped to 0, which finishes at once below.
        remaining = maxOf(0L, timeSeconds)
        binding.tvCenter.text = ":"
        show(remaining)
        observedLifecycle = owner.lifecycle
        observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop()
            }
        }.also { owner.lifecycle.addObserver(it) }
        if (remaining > 0) {
            handler.postDelayed(tick, 1000L)
        } else {
            // Uses the parameter, not the field, since stop() has just cleared the field.
            stop()
            listener?.onTimeFinish()
        }
    }

    fun stop() {
        handler.removeCallbacks(tick)
        listener = null
        observer?.let { observedLifecycle?.removeObserver(it) }
        observer = null
        observedLifecycle = null
    }

    private fun show(seconds: Long) {
        // Minutes are capped at 99 to fit two cards: 6000 seconds shows 99:00, and 125 seconds
        // shows the digits 0, 2, 0, 5.
        val minutes = minOf(seconds / 60, 99L)
        val secs = seconds % 60
        setDigit(binding.tv1Double, binding.tv1Single, minutes / 10)
        setDigit(binding.tv2Double, binding.tv2Single, minutes % 10)
        setDigit(binding.tv3Double, binding.tv3Single, secs / 10)
        setDigit(binding.tv4Double, binding.tv4Single, secs % 10)
    }

    private fun setDigit(back: TextView, front: TextView, digit: Long) {
        back.text = digit.toString()
        front.text = digit.toString()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(tick)
    }
}
