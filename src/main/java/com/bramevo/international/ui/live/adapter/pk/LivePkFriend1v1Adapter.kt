package com.bramevo.international.ui.live.adapter.pk

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.listener.LiveInviteListener
import com.bramevo.international.ui.live.model.pk.LiveFriendModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Friends the anchor can invite to a 1v1 PK; a friend whose app is too old (old != 0) shows a tip
 * in place of the invite button.
 */
class LivePkFriend1v1Adapter(
    context: Context,
    private val requestHost: IRequestHost?,
    private val inviteListener: LiveInviteListener?
) : BaseQuickAdapter<LiveFriendModel, BaseViewHolder>(R.layout.item_live_pk_friend_list) {

    /** 4 friend invite, 5 random match, 6 event match. */
    var currentModel = 0
        private set

    fun setCurrentModel(model: Int) {
        currentModel = model
    }

    override fun convert(helper: BaseViewHolder, item: LiveFriendModel?) {
        item ?: return
        ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.icon_feed_user_bg).circle()
            .into(helper.getView<ImageView>(R.id.img_header))
        helper.setText(R.id.tv_name, if (!TextUtils.isEmpty(item.note)) item.note else item.name ?: "")
        helper.setGone(R.id.invite_btn, item.old == 0)
        helper.setGone(R.id.tv_old_tips, item.old != 0)
        helper.setOnClickListener(R.id.invite_btn) {
            inviteListener?.onInvite(item, helper.layoutPosition - headerLayoutCount)
        }
    }
}
