package com.bramevo.international.ui.voice.bizView

import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoicePartyRoomListBinding
import com.bramevo.international.ui.voice.modle.VoicePartyPrograms
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The rooms of a voice party's programme, in order, for the party list views of the voice room:
 * each row shows its place and whether the user follows the room.
 */
class VoicePartyRoomListAdapter : BaseQuickAdapter<VoicePartyPrograms, BaseViewHolder>(R.layout.item_voice_party_room_list, null) {

    override fun convert(holder: BaseViewHolder, item: VoicePartyPrograms) {
        val binding = ItemVoicePartyRoomListBinding.bind(holder.itemView)
        binding.tvRank.text = (holder.layoutPosition - headerLayoutCount + 1).toString()
        binding.imFollow.visibility = if (item._followed == 1) android.view.View.VISIBLE else android.view.View.GONE
    }
}
