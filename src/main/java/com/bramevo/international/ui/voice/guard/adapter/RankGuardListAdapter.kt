package com.bramevo.international.ui.voice.guard.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.guard.VoiceRankGuardItemModel
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The guards of targetUid below the top one: rank, avatar, name and beans given. A placeholder row
 * (placeholderType = the rank it stands for) shows the empty head-2 avatar and, while the target is
 * on mic, the send button (child click R.id.tv_sent_btn_special) that opens the gift panel.
 */
class RankGuardListAdapter(private val requestHost: IRequestHost?, private val targetUid: String?) :
    BaseQuickAdapter<VoiceRankGuardItemModel, BaseViewHolder>(R.layout.item_voice_rank_guard) {

    override fun convert(helper: BaseViewHolder, item: VoiceRankGuardItemModel) {
        val avatar = helper.getView<ImageView>(R.id.iv_avatar)
        if (item.placeholderType > 0) {
            helper.setText(R.id.tv_rank, "${item.placeholderType}")
            helper.setText(R.id.tv_name, ResourceUtils.getString(R.string.bd_voice_guard_roompopup_nonetop10))
            helper.setGone(R.id.tv_beans, false)
            ImageLoader.res(requestHost, R.drawable.voice_guard_special_header).into(avatar)
            helper.setGone(R.id.tv_sent_btn_special, VoiceChatRoomInfoManager.instance.isOnMic(targetUid))
        } else {
            helper.setText(R.id.tv_rank, "${item.rank}")
            helper.setText(R.id.tv_name, item.name)
            helper.setGone(R.id.tv_beans, true)
            helper.setText(R.id.tv_beans, "${item.beans}")
            ImageLoader.url(requestHost, item.avatar ?: "")
                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                .circle()
                .into(avatar)
            helper.setGone(R.id.tv_sent_btn_special, false)
        }
        helper.addOnClickListener(R.id.tv_sent_btn_special)
    }
}
