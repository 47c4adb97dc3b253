package com.bramevo.international.ui.voice.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.voice.modle.AudioMsgContent
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The voice room's message list: each row shows the sender's avatar (none for a message without a
 * sender, fromId -1) and "name: text", a system notice (248) its extra's content. A message that
 * mentions the user ("@name") is marked isAtSelf.
 * The avatar's clicks and long clicks go to the room (setOnItemChildClickListener).
 */
class VoiceRoomMsgContentAdapter(
    private val requestHost: IRequestHost?,
    val isRoomOwner: Boolean,
    data: MutableList<AudioMsgContent>
) : BaseQuickAdapter<AudioMsgContent, BaseViewHolder>(R.layout.item_voice_room_msg_content, data) {

    /** Adds a chat message at the end; with needDelayed the row is added on the next main-loop turn. */
    fun addChatModel(model: ChattingModel, needDelayed: Boolean) {
        val name = UserInfo.getInstance().loginUserInfo?.name
        val isAtSelf = !TextUtils.isEmpty(name) && model.msgContent?.contains("@$name") == true
        val content = AudioMsgContent(model, isAtSelf = isAtSelf)
        if (needDelayed) {
            AppInfo.getUIHandler().post { addData(content) }
        } else {
            addData(content)
        }
    }

    /** Adds an interaction game's message (its own row type). */
    fun addInteractionGame(model: ChattingModel?) {
        model ?: return
        addData(AudioMsgContent(model))
    }

    override fun convert(holder: BaseViewHolder, item: AudioMsgContent) {
        val model = item.model
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val text = holder.getView<TextView>(R.id.tv_msg)
        if (model == null) {
            avatar.visibility = View.GONE
            text.text = ""
            return
        }
        if (model.fromId != -1L) {
            avatar.visibility = View.VISIBLE
            ImageLoader.url(requestHost, model.fromAvatar)
                .placeholder(R.drawable.user_bg_round).circle().into(avatar)
            val nick = if (TextUtils.isEmpty(model.fromNickName)) "" else model.fromNickName + ": "
            text.text = nick + (model.msgContent ?: model.msgMapExtra?.get("content") ?: "")
        } else {
            avatar.visibility = View.GONE
            text.text = model.msgContent ?: model.msgMapExtra?.get("content")?.toString() ?: ""
        }
        holder.addOnClickListener(R.id.iv_avatar)
        holder.addOnLongClickListener(R.id.iv_avatar)
    }
}
