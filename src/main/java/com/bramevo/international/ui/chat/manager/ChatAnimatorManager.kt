package com.bramevo.international.ui.chat.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Slides a chat bar (e.g. the selected-photos send bar) in from below or out to below.
 */
object ChatAnimatorManager {

    private const val DURATION = 200L

    /** Slides the view up into place; [visible] is the visibility it keeps at the end. */
    @JvmStatic
    fun showViewTranslateAnimationY(view: View?, listener: Animator.AnimatorListener?, visible: Boolean) {
        if (view == null || view.visibility == View.VISIBLE && view.translationY == 0f) return
        view.visibility = View.VISIBLE
        val from = if (view.height > 0) view.height.toFloat() else view.translationY
        animate(view, from, 0f, listener, visible)
    }

    /** Slides the view down out of sight; [visible] is the visibility it keeps at the end. */
    @JvmStatic
    fun hideViewTranslateAnimationY(view: View?, listener: Animator.AnimatorListener?, visible: Boolean) {
        if (view == null || view.visibility != View.VISIBLE) return
        animate(view, view.translationY, view.height.toFloat(), listener, visible)
    }

    private fun animate(view: View, from: Float, to: Float, listener: Animator.AnimatorListener?, visible: Boolean) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", from, to).setDuration(DURATION)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
        listener?.let { animator.addListener(it) }
        animator.start()
    }
}
