package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.chat.data.RelationProfileData
import com.bramevo.android.module.flashvideo.databinding.ItemFlashChatMatchingBinding
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.flashvideo.utils.AnimUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible

/**
 * The matching panel: while matching, the tips and the end button; once matched, the partner's
 * name, the "slide up for the next one" hint and the auto-accept note.
 */
class FlashChatMatchingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var fragment: FlashChatFragment? = null
    private var binding: ItemFlashChatMatchingBinding? = null

    /** True while the panel's end animation runs: the page then does not move its cover. */
    var isShowViewAnim: Boolean = false
        private set

    fun initView(fg: FlashChatFragment) {
        if (binding == null) {
            binding = ItemFlashChatMatchingBinding.inflate(LayoutInflater.from(context), this, true)
        }
        fragment = fg
        binding?.ivEndMatch?.setOnClickedListener { fragment?.endMatch() }
        onChatPreviewStatus()
    }

    fun onChatPreviewStatus() {
        toGone()
    }

    fun onChatMatchingStatus() {
        toVisible()
        bringToFront()
    }

    fun onChatMatchedStatus() {
        toVisible()
        bringToFront()
    }

    fun onChatMatchedAgreeStatus() {
        toVisible()
    }

    fun onChattingStatus() {
        toGone()
    }

    /** 1 matching: the tips; 2 matched: the slide hint and the auto-accept note. */
    fun changeMatchingUI(type: Int) {
        binding?.run {
            if (type == 2) {
                llUpSlideRoot.toVisible()
                tvAutoAccept.toVisible()
            } else {
                llUpSlideRoot.toGone()
                tvAutoAccept.toGone()
            }
        }
    }

    fun setUserData(data: RelationProfileData) {
        binding?.tvAutoAccept?.text = data.name
    }

    fun onShowTip(tip: String) {
        binding?.tvAutoAccept?.let {
            it.text = tip
            it.toVisible()
        }
    }

    /** The panel fades out before the page closes the match. */
    fun startEndMatchProcess() {
        isShowViewAnim = true
        AnimUtils.showAndHideWithAlpha(this, false)
        postDelayed({ isShowViewAnim = false }, 500L)
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }
}
