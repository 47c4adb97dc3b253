package com.bramevo.international.ui.chat.adapter

import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemMsgFriendListBinding
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The chat sessions as rows of the messages list (item_msg_friend_list): avatar, the session's
 * note or name, the draft or last message, its time and the unread count. The page hands in its
 * own list, so changing it and notifying changes the rows. A tap on the avatar reaches the page
 * through its item child click listener; with showOnlineState the online mark shows for users
 * that are online.
 */
class ChatFriendRecyclerAdapter(
    data: MutableList<SessionModel>?,
    private val fragment: BaseFragment?,
    private val showOnlineState: Boolean
) : BaseQuickAdapter<SessionModel, BaseViewHolder>(R.layout.item_msg_friend_list, data) {

    override fun convert(helper: BaseViewHolder, item: SessionModel) {
        val binding = helper.getBinding(ItemMsgFriendListBinding::bind)
        val setting = item.sessionSettingModel as? SessionSettingModel
        ImageLoader.url(fragment?.fragmentActive, item.avatar).circle()
            .placeholder(if (item.sessionType.toInt() == 3) R.drawable.skin_group_avatar else R.drawable.user_bg_round_black)
            .into(binding.msgFriendItemAvatar)
        binding.msgFriendItemName.text = when {
            !TextUtils.isEmpty(setting?.sessinoNote) -> setting?.sessinoNote
            !TextUtils.isEmpty(item.nickName) -> item.nickName
            else -> item.sessionId.toString()
        }
        binding.msgFriendItemContent.text = if (!TextUtils.isEmpty(item.lastDraft)) {
            "[" + mContext.getString(R.string.msg_draft) + "] " + item.lastDraft
        } else {
            item.lastMsgContent ?: ""
        }
        binding.msgFriendItemTime.text = if (item.lastMsgTime > 0) DateFormat.format("MM-dd HH:mm", item.lastMsgTime) else ""
        binding.msgFriendItemNoreadnum.text = item.noReadMsgCount.toString()
        binding.msgFriendItemNoreadnum.visibility = if (item.noReadMsgCount > 0) View.VISIBLE else View.GONE
        binding.msgLineStatus.visibility = if (showOnlineState && item.onLineState == 1) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.msg_friend_item_avatar)
    }
}
