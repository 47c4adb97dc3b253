package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.international.R
import com.bramevo.international.databinding.LiveGiftBottomBtnBinding
import com.bramevo.international.ui.live.gift.model.LiveGiftModel

/**
 * The bottom bar of the live gift panel: the beans balance (opens recharge), the count button
 * (opens the count list) and the send button, which the combo button outside the bar replaces
 * while a combo runs.
 */
open class LiveGiftBottomBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: LiveGiftBottomBtnBinding? = null
    /** The balance shown, in beans. */
    var beans: Long = 0L
        private set
    private var outComboView: View? = null

    init {
        binding = LiveGiftBottomBtnBinding.inflate(LayoutInflater.from(context), this, true)
        setBeans(0L)
        setCountBtnText(1L)
        setCountBtnImage(false)
    }

    fun setBeans(beans: Long) {
        this.beans = beans
        binding?.tvAllBeans?.text = beans.toString()
    }

    fun setCountBtnText(count: Long) {
        binding?.tvGiftCount?.text = count.toString()
    }

    /** The arrow of the count button: down while the count list is open, up when it is closed. */
    fun setCountBtnImage(isListOpen: Boolean) {
        binding?.imGiftCount?.setImageResource(
            if (isListOpen) R.drawable.icon_common_arrow_down else R.drawable.icon_common_arrow_up
        )
    }

    fun setSentRootEnable(enable: Boolean) {
        binding?.let {
            it.tvSentRoot.isEnabled = enable
            it.tvSent.isEnabled = enable
            it.tvSentRoot.alpha = if (enable) 1f else 0.5f
        }
    }

    /** A doodle gift is drawn one at a time, so its count cannot be chosen. */
    fun disableCountBtnIfNeed(gift: LiveGiftModel?) {
        val enable = gift == null || gift.is_paint_goods != 1
        binding?.let {
            it.llGiftCount.isEnabled = enable
            it.llGiftCount.alpha = if (enable) 1f else 0.5f
        }
    }

    fun setOutComboView(view: View?) {
        outComboView = view
    }

    /** The combo button takes the send button's place. */
    fun showComboAnim() {
        binding?.tvSentRoot?.visibility = View.INVISIBLE
        outComboView?.visibility = View.VISIBLE
    }

    fun hideComboAnim() {
        outComboView?.visibility = View.GONE
        binding?.tvSentRoot?.visibility = View.VISIBLE
    }
}
