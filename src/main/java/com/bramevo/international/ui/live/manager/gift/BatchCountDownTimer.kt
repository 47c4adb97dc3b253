package com.bramevo.international.ui.live.manager.gift

import android.os.CountDownTimer
import android.widget.TextView
import com.bramevo.international.R
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Counts a batch gift's banner up from currentCount to allCount, one step per interval, and lets
 * the banner leave when the count is done.
 */
class BatchCountDownTimer(
    private var adapter: GiftBannerAdapter?,
    millisInFuture: Long,
    countDownInterval: Long,
    private var msgExtra: LiveMsgGiftMsgExtra?,
    private var currentCount: Int,
    private val allCount: Int,
    private var helper: BaseViewHolder?
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val holder = helper ?: return
        if (currentCount < allCount) {
            currentCount++
            holder.itemView.findViewById<TextView>(R.id.hit_count_view)?.text = currentCount.toString()
            GiftBannerAnimUtils.startGiftCountJumpAnim(holder.itemView.findViewById(R.id.hit_layout), msgExtra)
        }
    }

    override fun onFinish() {
        val holder = helper ?: return
        holder.itemView.findViewById<TextView>(R.id.hit_count_view)?.text = allCount.toString()
        adapter?.onGoOutAnim(holder.layoutPosition, msgExtra)
    }

    /** The banner is gone: the timer lets go of it. */
    fun release() {
        adapter = null
        helper = null
        msgExtra = null
    }
}
