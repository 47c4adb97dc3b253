package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.international.databinding.LiveOverEndViewBinding
import com.bramevo.international.ui.live.model.LiveEndData

/**
 * The summary shown when a live ends: its time, viewers, likes, new fans, the beans of the public
 * and the private club part, and the anchor's level. The ok button and the detail button are
 * handed to the page that shows it.
 */
class LiveOverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnBtnClickListener {
        fun onOkClick()
    }

    interface OnChangeClickListener {
        fun onViewClick()
    }

    var mViewBinding: LiveOverEndViewBinding? = LiveOverEndViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var btnClickListener: OnBtnClickListener? = null
    private var changeClickListener: OnChangeClickListener? = null

    init {
        mViewBinding?.tvOk?.setOnClickListener { btnClickListener?.onOkClick() }
        mViewBinding?.tvDetail?.setOnClickListener { changeClickListener?.onViewClick() }
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener?) {
        btnClickListener = listener
    }

    fun setOnChangeClickListener(listener: OnChangeClickListener?) {
        changeClickListener = listener
    }

    /**
     * Shows the end data; showDetail shows the detail button (the anchor's own end page), showLevel
     * the anchor's level part. Null data leaves the view as it is.
     */
    @JvmOverloads
    fun refreshData(data: LiveEndData?, showDetail: Boolean = false, showLevel: Boolean = false) {
        val binding = mViewBinding ?: return
        data ?: return
        binding.tvTime.text = formatTime(data.live_time ?: 0L)
        binding.tvSee.text = data.viewers.orEmpty()
        binding.tvLike.text = data.likes.orEmpty()
        binding.tvFollow.text = data.new_fans.orEmpty()
        binding.tvAll.text = data.total_coins.orEmpty()
        val public = data.public_live
        binding.groupPublicItem.visibility = if (public != null) View.VISIBLE else View.GONE
        binding.tvPublicAll.text = public?.public_total_coins.orEmpty()
        binding.tvPublicGifter.text = public?.givers.orEmpty()
        val private = data.private_club_live
        binding.groupPrivateItem.visibility = if (private != null) View.VISIBLE else View.GONE
        binding.tvPrivateAll.text = private?.private_club_total_coins.orEmpty()
        binding.tvPrivateGifter.text = private?.givers.orEmpty()
        binding.tvPrivateTicket.text = private?.ticket_income.orEmpty()
        binding.tvPrivateTicketTime.text = private?.ticket_givers.orEmpty()
        binding.tvLevel.text = data.level.orEmpty()
        binding.tvLevelCurrentValue.text = data.exp.orEmpty()
        binding.tvExp.text = data.receive_exp.orEmpty()
        val mvp = data.mvp_level
        val levelUp = showLevel && mvp?.is_show_up_level == 1
        binding.imLevelUp.visibility = if (levelUp) View.VISIBLE else View.GONE
        binding.tvLevelUpTips.visibility = if (levelUp) View.VISIBLE else View.GONE
        binding.tvLevelUpValue.visibility = if (levelUp) View.VISIBLE else View.GONE
        binding.tvLevelUpValue.text = mvp?.level.orEmpty()
        binding.tvDetail.visibility = if (showDetail) View.VISIBLE else View.GONE
    }

    /** Seconds as h:mm:ss, e.g. 3725 as 1:02:05. */
    private fun formatTime(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format("%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
