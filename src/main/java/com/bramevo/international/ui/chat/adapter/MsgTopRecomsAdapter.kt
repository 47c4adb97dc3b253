package com.bramevo.international.ui.chat.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.chat.model.ChatGroupUserOnlineModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The related users on top of the messages list: the avatar, a state mark while the user is in a
 * live or voice room, and a lock when that voice room is locked. A tap reaches the page through
 * its item child click listener (root_view).
 */
class MsgTopRecomsAdapter(var fragmentActive: IRequestHost?) :
    BaseQuickAdapter<ChatGroupUserOnlineModel, BaseViewHolder>(R.layout.item_msg_top_recom_user) {

    override fun convert(helper: BaseViewHolder, item: ChatGroupUserOnlineModel) {
        ImageLoader.url(fragmentActive, item.avatar).circle()
            .placeholder(R.drawable.user_bg_round_black)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        val inRoom = (item.lid?.toLongOrNull() ?: 0L) > 0 || (item.chatlive_id?.toLongOrNull() ?: 0L) > 0
        helper.setGone(R.id.im_state, inRoom)
        helper.setGone(R.id.im_lock, inRoom && item.is_chatlive_locked == 1)
        helper.addOnClickListener(R.id.root_view)
    }
}
