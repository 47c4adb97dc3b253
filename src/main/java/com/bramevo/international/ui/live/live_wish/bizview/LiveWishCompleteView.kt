/*
 * A one-at-a-time banner driven by a single delayed Runnable. addPlayingQueue enqueues and calls
 * playNext, which returns while a banner is up; finishRunnable clears playing after SHOW_MILLIS
 * and calls playNext again, draining the queue. The text comes from fixed string resources, so a
 * queued model only stands for one turn.
 */
package com.bramevo.international.ui.live.live_wish.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLiveWishCompleteBinding
import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel

/**
 * The live room's "wish completed" banner. Completions queue up and show one after another, each
 * for SHOW_MILLIS; the banner hides when the queue is empty. Nothing shows before initView or
 * after onReleaseView.
 */
class LiveWishCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SHOW_MILLIS = 3000L
    }

    private val binding = ViewLiveWishCompleteBinding.inflate(LayoutInflater.from(context), this, true)
    private val queue = ArrayDeque<GiftTaskModel>()
    /**
     * Only checked for null, as the gate that decides whether models are queued.
     */
    private var fragment: Fragment? = null
    private var playing = false
    /**
     * Ends the current turn and starts the next, chaining turns until the queue is empty.
     */
    private val finishRunnable = Runnable {
        playing = false
        playNext()
    }

    init {
        visibility = GONE
    }

    fun initView(fragment: Fragment?) {
        this.fragment = fragment
    }

    fun addPlayingQueue(model: GiftTaskModel) {
        // Before initView, or after onReleaseView, models are dropped instead of queued.
        if (fragment == null) return
        queue.addLast(model)
        playNext()
    }

    private fun playNext() {
        if (playing) return
        // Takes the head; an empty queue ends the chain and hides the banner, e.g. three adds play
        // three 3-second turns, about 9 s, then hide.
        if (queue.removeFirstOrNull() == null) {
            visibility = GONE
            return
        }
        playing = true
        binding.tvWishAnimTitle.setText(R.string.live_wish_complete_title)
        binding.tvWishAnimContent.setText(R.string.live_wish_complete_content)
        visibility = VISIBLE
        postDelayed(finishRunnable, SHOW_MILLIS)
    }

    fun onReleaseView() {
        // Removing the pending runnable first stops a running turn from calling playNext after
        // release.
        removeCallbacks(finishRunnable)
        queue.clear()
        playing = false
        fragment = null
        visibility = GONE
    }
}
