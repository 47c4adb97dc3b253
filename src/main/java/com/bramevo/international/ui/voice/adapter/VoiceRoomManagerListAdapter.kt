package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceRoomManagerListBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The room's managers in the managers list dialog: avatar, name, and the mark of a super manager.
 */
class VoiceRoomManagerListAdapter(private var dialog: BaseDialogFragment?) :
    BaseQuickAdapter<RoomMember, BaseViewHolder>(R.layout.item_voice_room_manager_list) {

    override fun convert(helper: BaseViewHolder, item: RoomMember) {
        val binding = helper.getBinding(ItemVoiceRoomManagerListBinding::bind)
        ImageLoader.url(dialog?.fragmentActive, item.avatar ?: "").circle().into(binding.ivAvatar)
        binding.tvName.text = item.name
        if (item.is_super_manager == 1) binding.imgRoleMark.toVisible() else binding.imgRoleMark.toGone()
    }

    /** The dialog's view is gone: it is let go. */
    fun onReleaseView() {
        dialog = null
    }
}
