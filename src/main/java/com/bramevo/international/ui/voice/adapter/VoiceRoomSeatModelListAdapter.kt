package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceRoomSeatListBinding
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomSeatModeMainDialog
import com.bramevo.international.ui.voice.modle.VoiceRoomSeatModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The seat layouts of the seat mode sheet; the parent sheet's pending seat type is outlined, and a
 * tap makes the tapped layout the pending one (the theme is cleared).
 */
class VoiceRoomSeatModelListAdapter(val requestHost: IRequestHost?, val parent: VoiceRoomSeatModeMainDialog?) :
    BaseQuickAdapter<VoiceRoomSeatModel, BaseViewHolder>(R.layout.item_voice_room_seat_list) {

    override fun convert(helper: BaseViewHolder, item: VoiceRoomSeatModel) {
        val binding = helper.getBinding(ItemVoiceRoomSeatListBinding::bind)
        binding.ivAvatar.setImageResource(item.urlId)
        binding.tvName.text = item.name
        val chosen = parent != null && parent.roomTheme == 0L && parent.cacheType == item.seats_type
        ShapeHelper.setStrokeColor(binding.llRoot, if (chosen) R.color.color_FE49AA else R.color.transparent)
        binding.llRoot.setOnClickedListener {
            parent?.changeChoose(item.seats_type ?: 0, 0L)
        }
    }
}
