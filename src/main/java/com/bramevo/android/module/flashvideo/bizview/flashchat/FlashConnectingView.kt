/*
 * Animates the text view's own text: start keeps the current text as the base and posts a tick
 * that redraws it every 500 ms; stop cancels the tick and puts the base back.
 */
package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** "Connecting" with dots that count up while the partner's video is being connected. */
class FlashConnectingView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var base: CharSequence? = null
    private var dots = 0
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            // Counts 1, 2, 3, 0, so with base "Connecting" the text goes "Connecting.",
            // "Connecting..", "Connecting...", "Connecting".
            dots = (dots + 1) % 4
            text = base.toString() + ".".repeat(dots)
            postDelayed(this, 500L)
        }
    }

    fun start() {
        if (running) return
        if (base == null) base = text
        running = true
        dots = 0
        post(tick)
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
        base?.let { text = it }
    }

    fun onDestroy() {
        stop()
    }
}
