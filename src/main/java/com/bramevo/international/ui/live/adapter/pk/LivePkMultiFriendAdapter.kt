package com.bramevo.international.ui.live.adapter.pk

import android.content.Context
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.listener.LiveInviteListener
import com.bramevo.international.ui.live.model.pk.LiveFriendModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Friends the anchor picks for a multi PK: a tap checks or unchecks a friend and tells the
 * listener; friends already invited stay checked, friends whose app is too old show a tip.
 */
class LivePkMultiFriendAdapter(
    context: Context,
    private val requestHost: IRequestHost?,
    private val inviteListener: LiveInviteListener?
) : BaseQuickAdapter<LiveFriendModel, BaseViewHolder>(R.layout.item_live_pk_multi_friend) {

    /** Friends the server reports as already invited, counted as chosen. */
    fun getDefaultSelectedCount(): Int = data.count { it != null && it.multiplayer_battle_invited > 0 }

    override fun convert(helper: BaseViewHolder, item: LiveFriendModel?) {
        item ?: return
        ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.icon_feed_user_bg).circle()
            .into(helper.getView<ImageView>(R.id.img_header))
        helper.setText(R.id.tv_name, if (!TextUtils.isEmpty(item.note)) item.note else item.name ?: "")
        val old = item.multiplayer_battle_old != 0
        val invited = item.multiplayer_battle_invited > 0
        helper.setGone(R.id.check_box, !old)
        helper.setGone(R.id.tv_old_tips, old)
        val checkBox = helper.getView<CheckBox>(R.id.check_box)
        checkBox.isChecked = item.checked
        checkBox.isEnabled = !invited
        helper.itemView.setOnClickListener {
            if (old || invited) return@setOnClickListener
            item.checked = !item.checked
            checkBox.isChecked = item.checked
            inviteListener?.onInvite(item, helper.layoutPosition - headerLayoutCount)
        }
        checkBox.setOnClickListener {
            item.checked = checkBox.isChecked
            inviteListener?.onInvite(item, helper.layoutPosition - headerLayoutCount)
        }
    }
}
