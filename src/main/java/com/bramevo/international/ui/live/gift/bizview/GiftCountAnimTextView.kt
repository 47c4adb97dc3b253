/*
 * Plays gift count texts one after another: each rises and fades slightly, then the view hides.
 * showAnim queues non-empty text and calls playNext, which starts playText only when nothing is
 * animating. The end callback of each run calls playNext again, so texts play in arrival order.
 * shutDownAnim empties the queue and stops the current run.
 */
package com.bramevo.international.ui.live.gift.bizview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.bramevo.android.framework.utils.UiUtils
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

/**
 *
 * 礼物面板上送礼数量的文本做上移渐隐动画的view
 */
class GiftCountAnimTextView : AppCompatTextView {
    private var animatorSet: AnimatorSet? = null
    /**
     * Set when a run starts and cleared by both the end and the cancel callbacks; playNext checks
     * it so runs don't overlap.
     */
    private var isAnimating = false
    private var textQueue: Queue<String> = LinkedBlockingQueue()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    @Synchronized
    private fun playNext() {
        if (!isAnimating && hasPendingText()) {
            playText(textQueue.poll() ?: "")
        }
    }

    private fun hasPendingText(): Boolean {
        return !textQueue.isEmpty()
    }

    @Synchronized
    fun playText(text: String?) {
        isAnimating = true
        visibility = VISIBLE
        setText(text)
        // Each run restarts from translationY 0 and alpha 1, then moves up 100 dp and drops to 0.8
        // alpha over 600 ms with deceleration.
        val translationY = UiUtils.dip2px(context, 100.0f)
        val translationYOffset = -translationY
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.8f)
        val moveUp = ObjectAnimator.ofFloat(this, "translationY", 0f, translationYOffset.toFloat())

        animatorSet = AnimatorSet()
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.duration = 600
        animatorSet?.play(fadeOut)?.with(moveUp)
        animatorSet?.start()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                visibility = GONE
                playNext()
            }

            // A cancel hides the view without calling playNext; the end callback that Android also
            // sends after a cancel does call it.
            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }


    fun showAnim(text: String?) {
        if (TextUtils.isEmpty(text)) return
        textQueue.offer(text!!)
        playNext()
    }


    fun shutDownAnim() {
        // The queue is emptied before cancel because the end callback that follows a cancel calls
        // playNext and would otherwise start the next text.
        textQueue.clear()
        animatorSet?.cancel()
        animatorSet?.setTarget(null)
        animatorSet = null
        visibility = GONE
    }

}
