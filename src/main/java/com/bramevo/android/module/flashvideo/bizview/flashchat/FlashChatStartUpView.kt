package com.bramevo.android.module.flashvideo.bizview.flashchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.module.flashvideo.R
import com.bramevo.android.module.flashvideo.databinding.ItemFlashStartupViewBinding
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment
import com.bramevo.android.module.flashvideo.host.RouterUtils
import com.bramevo.android.module.flashvideo.manager.FlashChatChildManager
import com.bramevo.android.module.flashvideo.model.FlashOnlineModel
import com.bramevo.android.module.flashvideo.model.MatchedModel
import com.bramevo.android.module.ui.view.setOnClickedListener

/**
 * The flash chat page's start panel (shown in the preview): the start button, the price of a
 * match or the free matches left, the bean balance with recharge, the users online, and the
 * camera, beauty, sticker and guide buttons.
 */
class FlashChatStartUpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    private var fragment: FlashChatFragment? = null
    private var binding: ItemFlashStartupViewBinding? = null

    fun initView(fg: FlashChatFragment) {
        if (binding == null) {
            binding = ItemFlashStartupViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        fragment = fg
        binding?.run {
            tvStartFlash.setOnClickedListener { fragment?.startMatch() }
            startFlashView.setOnClickedListener { fragment?.startMatch() }
            imgClose.setOnClickedListener { fragment?.endMatch() }
            imgSwitchMark.setOnClickedListener { fragment?.getMPresenter()?.onSwitchCamera() }
            imgBeautyMark.setOnClickedListener { fragment?.chattingBeauty() }
            imgFilter.setOnClickedListener { fragment?.chattingBeauty() }
            imgCoverMark.setOnClickedListener { fragment?.chattingSticker() }
            imgAbout.setOnClickedListener {
                fragment?.activity?.let { FlashChatChildManager.getInstance().showGuideDialog(it) }
            }
            tvRechargeView.setOnClickedListener {
                RouterUtils.hostManager?.loadView(1, 0, fragment?.activity)
            }
        }
    }

    /** The matching terms: what a match costs, the balance. */
    fun setNewData(model: MatchedModel) {
        onMatchesDateChanged(model.remain_num, model.consume_beans, model.balanco_beans)
    }

    /** The users in flash chat now. */
    fun setNewData(model: FlashOnlineModel) {
        binding?.tvChatOnlineView?.text = model.online_num.toString()
    }

    /** A positive price shows the price of a match; else the free matches left. */
    fun onMatchesDateChanged(matchFreeCount: Int, matchPrice: Int, matchTotalBeans: Int) {
        binding?.run {
            tvPerTimes.text = if (matchPrice > 0) {
                context.getString(R.string.bd_quickchat_price, matchPrice.toString())
            } else {
                context.getString(R.string.bd_message_quickchat_remains, matchFreeCount.toString())
            }
            tvBalance.text = matchTotalBeans.toString()
        }
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }
}
