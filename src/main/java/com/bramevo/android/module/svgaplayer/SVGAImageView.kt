/*
 * Steps the frame index of an SVGADrawable with a ValueAnimator. setVideoItem wraps a decoded
 * movie in a new drawable, and play builds one animator that counts from frame 0 to the last at
 * the movie's rate, repeating as loops says. Only one animator lives at a time, because play,
 * stepToFrame, pauseAnimation, stopAnimation and detaching each cancel the current one through
 * stopAnimator first. The callback hears onStep for each animated value, onRepeat at each loop
 * boundary, and onFinished only when the animator ends by itself.
 */
package com.bramevo.android.module.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * An ImageView that plays the [SVGADrawable] it shows, frame by frame at the movie's frame rate,
 * [loops] times (0: without end), telling [callback] of each step, loop, pause and the end.
 */
open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * 0 or less repeats without end; n plays n times, since the animator repeats n - 1 times.
     */
    var loops = 0

    var callback: SVGACallback? = null

    var isAnimating = false
        private set

    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun startAnimation() {
        play(0)
    }

    /** Shows [frame]; with [andPlay] playback goes on from there. */
    fun stepToFrame(frame: Int, andPlay: Boolean) {
        stopAnimator()
        val drawable = svgaDrawable() ?: return
        val last = drawable.videoItem.frames - 1
        // maxOf keeps the upper bound at least 0 when the movie has no frames (last is -1), so
        // coerceIn always gets a valid range.
        drawable.currentFrame = frame.coerceIn(0, maxOf(last, 0))
        drawable.cleared = false
        if (andPlay) {
            play(drawable.currentFrame)
        }
    }

    fun pauseAnimation() {
        stopAnimator()
        callback?.onPause()
    }

    @JvmOverloads
    fun stopAnimation(clear: Boolean = true) {
        stopAnimator()
        if (clear) {
            // Only the cleared flag changes; currentFrame stays where playback stopped.
            svgaDrawable()?.cleared = true
        }
    }

    fun clear() {
        svgaDrawable()?.cleared = true
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimator()
    }

    private fun svgaDrawable(): SVGADrawable? = drawable as? SVGADrawable

    private fun play(startFrame: Int) {
        stopAnimator()
        val drawable = svgaDrawable() ?: return
        val entity = drawable.videoItem
        // A start frame beyond the last stretches the range to reach it.
        val endFrame = maxOf(entity.frames - 1, startFrame)
        val fps = if (entity.fps > 0) entity.fps else 20
        drawable.cleared = false
        drawable.currentFrame = startFrame
        val anim = ValueAnimator.ofInt(0, endFrame)
        anim.interpolator = LinearInterpolator()
        // One frame's time for each frame, the last included: 30 frames at 20 fps give (29 + 1) *
        // 1000 / 20 = 1500 ms.
        anim.duration = (endFrame + 1) * 1000L / fps
        anim.repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
        anim.addUpdateListener {
            val frame = it.animatedValue as Int
            drawable.currentFrame = frame
            // Counts from 1 over the whole movie: frame 29 of 30 gives 1.0; maxOf avoids dividing
            // by zero frames.
            val percentage = (frame + 1).toDouble() / maxOf(entity.frames, 1)
            callback?.onStep(frame, percentage)
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
                callback?.onRepeat()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Cancelling also ends the animator; the flag and the identity check keep a
                // cancelled or replaced animator from reporting onFinished.
                if (cancelled || animator !== animation) {
                    return
                }
                isAnimating = false
                animator = null
                callback?.onFinished()
            }
        })
        animator = anim
        isAnimating = true
        if (startFrame > 0) {
            // Seeks so the first value is startFrame, rounding up; endFrame is at least startFrame
            // here, so never 0. With endFrame 29, 1000 ms and startFrame 10: (10000 + 28) / 29 =
            // 345 ms, and 0.345 * 29 truncates to 10, where plain division gives 344 ms and frame
            // 9.
            anim.currentPlayTime = (startFrame * anim.duration + endFrame - 1) / endFrame
        }
        anim.start()
    }

    private fun stopAnimator() {
        val anim = animator ?: return
        // Cleared before cancel, so the onAnimationEnd that cancel fires sees a different animator
        // and stays silent.
        animator = null
        isAnimating = false
        anim.cancel()
    }
}
