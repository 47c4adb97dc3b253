package com.bramevo.international.ui.voice.adapter.hot_pick

import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemHotPickTimeSelectorBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The hot pick durations (minutes) to choose from; one is chosen at a time, the first at the
 * start.
 */
class VoiceHotPickTimeSelectorAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_hot_pick_time_selector) {

    private var selectedPosition = 0

    /** The chosen duration in minutes; 0 while the list is empty. */
    val selectedData: Int
        get() = data.getOrNull(selectedPosition) ?: 0

    override fun convert(helper: BaseViewHolder, item: Int) {
        val binding = helper.getBinding(ItemHotPickTimeSelectorBinding::bind)
        val position = helper.adapterPosition - headerLayoutCount
        binding.tvContent.text = "${item}min"
        binding.tvContent.isSelected = position == selectedPosition
        binding.root.setOnClickedListener {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
