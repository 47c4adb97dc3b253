/*
 * Binds each VipGroupDetail to a row of item_vip_group_created. The avatar loads through the given
 * request host, and the name and member total are filled in. A tap hands the group's id, name and
 * avatar to GroupUtils.startChat, which opens the chat with source 0.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The user's groups: avatar, name and member count; a tap opens the group's chat. */
class GroupCreatedAdapter(context: Context?, private val requestHost: IRequestHost?) :
    BaseQuickAdapter<VipGroupDetail, BaseViewHolder>(R.layout.item_vip_group_created) {

    /**
     * BaseQuickAdapter receives only the layout, so the context is set here for the click handler
     * to use.
     */
    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: VipGroupDetail) {
        // A null avatar becomes an empty url rather than null.
        ImageLoader.url(requestHost, item.group_avatar ?: "").into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.getView<TextView>(R.id.tv_name).text = item.group_name
        // A missing count shows 0. For example, a null group_member_nums gives "0", and a total of
        // 12 gives "12".
        helper.getView<TextView>(R.id.tv_number).text = (item.group_member_nums?.total ?: 0).toString()
        helper.itemView.setOnClickedListener {
            GroupUtils.getInstance().startChat(mContext, item.group_id, item.group_name, item.group_avatar)
        }
    }
}
