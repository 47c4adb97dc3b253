package com.bramevo.international.ui.live.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.SpinachHistoryChildModel
import com.bramevo.international.ui.live.model.SpinachHistoryModel
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The history page of the spinach game: a row per round (id, time, beans bet, detail button)
 * followed by a row per reward of that round (item type 1).
 */
class LiveSpinachHistoryAdapter(val requestHost: IRequestHost) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        J(0, R.layout.item_live_spinach_history)
        J(1, R.layout.item_live_spinach_history_child)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (item) {
            is SpinachHistoryModel -> {
                val time = item.time ?: 0L
                helper.setText(R.id.tv_id, (item.id ?: 0L).toString())
                    .setText(R.id.tv_time, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time * 1000)))
                    .setText(R.id.tv_beans, (item.beans ?: 0L).toString())
                    .addOnClickListener(R.id.tv_detail)
            }
            is SpinachHistoryChildModel -> {
                // beans holds the reward of the round; 0 means nothing was won.
                helper.setText(R.id.tv_beans, (item.beans ?: 0L).toString())
            }
        }
    }
}
