/*
 * Binds each receiver row of the voice gift panel to a circle-cropped avatar alone; the rows set
 * no seat number, selection state or click listener, so taps here pass nothing back to the panel.
 */
package com.bramevo.international.ui.voice.gift.adapter

import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemAudioGiftAnchorOnlyAvatarBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The receivers of the voice gift panel when only avatars are shown (no choosing).
 */
class AudioGiftAnchorOnlyAvatarAdapter(val requestHost: IRequestHost?) :
    BaseQuickAdapter<RoomMember, BaseViewHolder>(R.layout.item_audio_gift_anchor_only_avatar) {

    override fun convert(helper: BaseViewHolder, item: RoomMember) {
        val binding = helper.getBinding(ItemAudioGiftAnchorOnlyAvatarBinding::bind)
        // The elvis turns a null avatar into an empty string so the loader always gets a non-null
        // url.
        ImageLoader.url(requestHost, item.avatar ?: "").circle().into(binding.ivAvatar)
    }
}
