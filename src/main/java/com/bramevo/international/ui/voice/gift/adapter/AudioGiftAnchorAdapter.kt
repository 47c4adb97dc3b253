package com.bramevo.international.ui.voice.gift.adapter

import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemAudioGiftAnchorBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The receivers of the voice gift panel: each seated member's avatar with its seat number (the
 * owner's mark for the room owner), chosen ones drawn selected; a tap goes to the panel.
 */
class AudioGiftAnchorAdapter(val requestHost: IRequestHost?) :
    BaseQuickAdapter<RoomMember, BaseViewHolder>(R.layout.item_audio_gift_anchor) {

    private var roomOwner = 0L

    fun setRoomOwner(uid: Long) {
        roomOwner = uid
    }

    override fun convert(helper: BaseViewHolder, item: RoomMember) {
        val binding = helper.getBinding(ItemAudioGiftAnchorBinding::bind)
        ImageLoader.url(requestHost, item.avatar ?: "").circle().into(binding.ivAvatar)
        if (item.uid == roomOwner) {
            binding.tvPositionOwn.toVisible()
            binding.tvPosition.toGone()
        } else {
            binding.tvPositionOwn.toGone()
            binding.tvPosition.toVisible()
            binding.tvPosition.text = item.seat_num.toString()
        }
        binding.ivAvatar.isSelected = item.select
        binding.tvPosition.isSelected = item.select
        binding.tvPositionOwn.isSelected = item.select
        helper.addOnClickListener(R.id.root_view)
    }
}
