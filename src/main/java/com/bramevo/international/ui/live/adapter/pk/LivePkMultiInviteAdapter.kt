/*
 * Binds one invitation-card user per row. A row with uid 0 shows the add icon and, when tapped,
 * calls onAddNewFriend on the invite view; any other user shows a circular avatar loaded from its
 * URL. Both kinds of row show the item's name, or an empty text if it has none.
 */
package com.bramevo.international.ui.live.adapter.pk

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.bizview.pk.LivePKMultiInviteView
import com.bramevo.international.ui.live.model.pk.BattleUserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The users of the anchor's multi PK invitation card; a plus entry (uid 0, its name the invite
 * text) opens the friend list to invite one more.
 */
class LivePkMultiInviteAdapter(
    private val inviteView: LivePKMultiInviteView,
    private val requestHost: IRequestHost?
) : BaseQuickAdapter<BattleUserModel?, BaseViewHolder>(R.layout.item_live_pk_multi_invite) {

    override fun convert(helper: BaseViewHolder, item: BattleUserModel?) {
        item ?: return
        val avatar = helper.getView<ImageView>(R.id.img_avatar)
        helper.setText(R.id.tv_name, item.name ?: "")
        if (item.uid == 0L) {
            avatar.setImageResource(R.drawable.icon_common_header_add_large)
            helper.itemView.setOnClickListener { inviteView.onAddNewFriend() }
        } else {
            ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.icon_feed_user_bg).circle().into(avatar)
            // Rows are recycled, so a holder that last showed the add entry must drop its click
            // listener here, or a user's row would still open the friend list.
            helper.itemView.setOnClickListener(null)
        }
    }
}
