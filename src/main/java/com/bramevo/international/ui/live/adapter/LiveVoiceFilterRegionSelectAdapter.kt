package com.bramevo.international.ui.live.adapter

import android.graphics.Typeface
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveVoiceFilterRegionSelectBinding
import com.bramevo.international.ui.live.model.LiveVoiceFilterRegionModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The regions a live list (isLive) or a voice room list can be filtered by: each region's flag and
 * name, the chosen one marked; a tap on a region goes to the dialog (child click on fr_root).
 */
class LiveVoiceFilterRegionSelectAdapter(val requestHost: IRequestHost?, val isLive: Boolean) :
    BaseQuickAdapter<LiveVoiceFilterRegionModel, BaseViewHolder>(R.layout.item_live_voice_filter_region_select) {

    override fun convert(helper: BaseViewHolder, item: LiveVoiceFilterRegionModel) {
        val binding = helper.getBinding(ItemLiveVoiceFilterRegionSelectBinding::bind)
        binding.tvText.text = item.name ?: ""
        ImageLoader.url(requestHost, item.icon ?: "").into(binding.imIcon)
        binding.frRoot.isSelected = item.is_select
        binding.tvText.typeface = if (item.is_select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.addOnClickListener(R.id.fr_root)
    }
}
