package com.bramevo.international.ui.live.manager.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.library.adapter.base.BaseViewHolder

/** The animations of a live gift banner: sliding in, the hit count's jump and how long it stays. */
object GiftBannerAnimUtils {

    private const val JOIN_TIME = 300L
    private const val JUMP_TIME = 200L
    /** A banner stays this long after its last hit; combo gifts a little longer. */
    private const val SHOW_TIME = 3000L
    private const val COMBO_SHOW_TIME = 4000L

    /** Slides the banner in from the start side; end runs once it is in. */
    fun startJoinAinm(helper: BaseViewHolder, end: () -> Unit) {
        val view = helper.itemView
        val from = -(if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels).toFloat()
        ObjectAnimator.ofFloat(view, "translationX", from, 0f).apply {
            duration = JOIN_TIME
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    end()
                }
            })
            start()
        }
    }

    /** The hit count grows and settles, once per hit. */
    fun startGiftCountJumpAnim(view: View?, msgExtra: LiveMsgGiftMsgExtra?) {
        view ?: return
        view.visibility = if (msgExtra != null && msgExtra.hit_count > 0) View.VISIBLE else View.INVISIBLE
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f)
            )
            duration = JUMP_TIME
            start()
        }
    }

    /** How long the banner stays before it leaves (ms). */
    fun getAnimTime(msgExtra: LiveMsgGiftMsgExtra?): Long =
        if (msgExtra != null && msgExtra.hit_count > 1) COMBO_SHOW_TIME else SHOW_TIME
}
