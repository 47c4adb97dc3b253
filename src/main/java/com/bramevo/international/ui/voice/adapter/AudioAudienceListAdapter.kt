package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemAudienceBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The voice room's audience: each member's avatar (with its halo) and name; a tap on the avatar
 * goes to the page.
 */
class AudioAudienceListAdapter(private var requestHost: IRequestHost?) :
    BaseQuickAdapter<AudioRoomChatExtraData.RoomMember?, BaseViewHolder>(R.layout.item_audience) {

    override fun convert(helper: BaseViewHolder, item: AudioRoomChatExtraData.RoomMember?) {
        val binding = helper.getBinding(ItemAudienceBinding::bind)
        binding.ivAvatar.setHeaderPendantView(requestHost, item?.avatar, item?.avatar_pendant_halo,
            item?.avatar_pendant_halo_apng, false, item?.uid?.toString() ?: "")
        binding.tvName.text = item?.name
        binding.ivNew.toGone()
        binding.ivRich.toGone()
        binding.tvFamily.toGone()
        binding.tvFriends.toGone()
        binding.inviteOrSayhiV.toGone()
        helper.addOnClickListener(R.id.iv_avatar)
    }

    /** The page's view is gone: the request host is let go. */
    fun onReleaseView() {
        requestHost = null
    }
}
