/*
 * onInitView reads everything once from the VoiceChatRoomInfoManager singleton: roomData, roomId,
 * extraRoomData, roomOwner and managerList. The card is therefore a snapshot and does not change
 * while it stays open. roomData may be null; in that case the text fields get null and only the id
 * has a fallback.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomCardBinding
import com.bramevo.international.databinding.ItemVoiceRoomCardManagerBinding
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The room card: the room's avatar, name, id, notice, language and topics, owner, managers and
 * the beans the room has received, as the room data holds them.
 */
class VoiceRoomCardDialogFragment : CommonMvpDialogFragment<DialogVoiceRoomCardBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val info = VoiceChatRoomInfoManager.instance
        val room = info.roomData
        mViewBinding?.run {
            ImageLoader.url(fragmentActive, room?.room_avatar ?: "").into(ivRoomAvatar)
            tvRoomName.text = room?.room_name
            // With no room data, the manager's roomId is shown instead; for example, a null room
            // and roomId 123 show "123".
            tvRoomId.text = (room?.room_id ?: info.roomId).toString()
            tvRoomNoticeContent.text = room?.room_notice
            stvLanguage.text = room?.room_language?.lan
            stvTopic.text = room?.tags
            tvBeans.text = info.extraRoomData.total_beans.toString()
            val owner = info.roomOwner
            // With no owner, the "none" label is shown and the owner's name and avatar views are
            // not filled.
            if (owner == null) {
                tvRoomOwnerNone.toVisible()
            } else {
                tvRoomOwnerNone.toGone()
                tvRoomOwner.text = owner.name
                ImageLoader.url(fragmentActive, owner.avatar ?: "").circle().into(ivRoomOwner)
            }
            // Copied so the adapter holds its own list and not the manager's.
            val managers = info.managerList.toMutableList()
            // The "none" label is set both ways, so it matches whether or not there are managers.
            if (managers.isEmpty()) tvRoomManagerNone.toVisible() else tvRoomManagerNone.toGone()
            managerRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            managerRecyclerView.adapter = ManagerAdapter().apply { setNewData(managers) }
        }
    }

    /** The managers' avatars on the card. */
    inner class ManagerAdapter : BaseQuickAdapter<RoomMember, BaseViewHolder>(R.layout.item_voice_room_card_manager) {
        override fun convert(helper: BaseViewHolder, item: RoomMember) {
            val binding = helper.getBinding(ItemVoiceRoomCardManagerBinding::bind)
            ImageLoader.url(fragmentActive, item.avatar ?: "").circle().into(binding.imgAvatar)
            // The badge shows only when is_super_manager is 1; it is also hidden for other values
            // because rows are reused.
            if (item.is_super_manager == 1) binding.imgRoleMark.toVisible() else binding.imgRoleMark.toGone()
        }
    }
}
