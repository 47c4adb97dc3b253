package com.bramevo.international.ui.live.adapter.pk

import android.content.Context
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.pk.MultipleTimeModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** Durations (minutes) of a multi PK in a row; a tap selects one, the first one at the start. */
class LivePkTimeSelectorAdapter(context: Context, private val requestHost: IRequestHost?) :
    BaseQuickAdapter<MultipleTimeModel, BaseViewHolder>(R.layout.item_live_pk_time_selector) {

    private var selectedPosition = 0

    /** Minutes of the selected duration; 5 while there is no list. */
    val timeDuration: Long
        get() = data.getOrNull(selectedPosition)?.minutes ?: 5

    override fun setNewData(data: MutableList<MultipleTimeModel>?) {
        selectedPosition = 0
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: MultipleTimeModel?) {
        item ?: return
        val position = helper.layoutPosition - headerLayoutCount
        helper.setText(R.id.tv_time, context.getString(R.string.live_pk_time_minutes, item.minutes.toString()))
        helper.itemView.isSelected = position == selectedPosition
        helper.itemView.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
