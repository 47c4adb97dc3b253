/*
 * Shows a gift picture that rises 100 dp while shrinking to 60% over 600 ms, then hides itself.
 * showAnim cancels any running set, loads the new picture and starts a fresh set, which it keeps
 * in animatorSet. shutDownAnim clears that field before cancelling, so the cancelled set's end
 * listener finds itself no longer current and leaves visibility alone.
 */
package com.bramevo.international.ui.live.gift.bizview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils

/**
 * The gift icon that flies up and shrinks over the gift panel when a gift is sent, beside the
 * count of GiftCountAnimTextView. A new send restarts it with the new icon.
 */
class GiftIconAnimImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var animatorSet: AnimatorSet? = null

    fun showAnim(url: String?) {
        // An empty or null url returns here, so any animation already running goes on untouched.
        if (TextUtils.isEmpty(url)) return
        animatorSet?.cancel()
        ImageLoader.url(null, url).into(this)
        visibility = VISIBLE
        translationY = 0f
        val moveUp = ObjectAnimator.ofFloat(this, "translationY", 0f, -UiUtils.dip2px(context, 100.0f).toFloat())
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.6f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.6f)
        val set = AnimatorSet()
        set.interpolator = DecelerateInterpolator()
        set.duration = 600
        set.playTogether(moveUp, scaleX, scaleY)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Android's cancel also calls onAnimationEnd, so a set replaced by a newer send
                // fails this check and cannot hide the newer picture.
                if (animatorSet === set) {
                    visibility = GONE
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet = set
        set.start()
    }

    fun shutDownAnim() {
        val set = animatorSet
        animatorSet = null
        set?.cancel()
        visibility = GONE
    }
}
