package com.bramevo.international.ui.live.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Shakes a view from side to side, to draw the eye to it (e.g. a message that could not be sent). */
object LiveShakeHelper {

    /** Shakes the view (or its child bgViewId) for duration ms; repeat keeps it shaking. */
    @JvmStatic
    fun shakeView(view: View?, duration: Long, repeat: Boolean, bgViewId: Int = View.NO_ID) {
        view ?: return
        val target = if (bgViewId != View.NO_ID) view.findViewById<View>(bgViewId) ?: view else view
        ObjectAnimator.ofFloat(target, "translationX", 0f, -12f, 12f, -8f, 8f, -4f, 4f, 0f).apply {
            this.duration = duration
            if (repeat) {
                repeatCount = ValueAnimator.INFINITE
            }
            start()
        }
    }
}
