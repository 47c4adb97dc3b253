/*
 * Binds each VipGroupNotice to a row of item_vip_group_notice: a circular avatar, the writer, the
 * text and a time converted from seconds. isMyGroup and familyGroup fix once per adapter whether
 * the delete button shows. The mark for the user's own notices is decided per notice by comparing
 * its uid with the current user's. The row does no deleting itself; it only registers the button
 * with addOnClickListener.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.model.VipGroupNotice
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * A group's notices: writer, time and text; the owner of a (non-family) group gets a delete button
 * on each, and the user's own notices a mark.
 */
class GroupNoticeAdapter(
    private val requestHost: IRequestHost?,
    private val isMyGroup: Boolean,
    private val familyGroup: Boolean
) : BaseQuickAdapter<VipGroupNotice, BaseViewHolder>(R.layout.item_vip_group_notice) {

    override fun convert(helper: BaseViewHolder, item: VipGroupNotice) {
        ImageLoader.url(requestHost, item.avatar ?: "").circle().into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_name, item.name ?: "")
        helper.setText(R.id.tv_content, item.content ?: "")
        // created_time is in seconds, and times 1000 gives milliseconds; for example, 1700 becomes
        // 1700000.
        helper.setText(R.id.tv_time, DateUtils.getTimeForUser2(mContext, item.created_time * 1000))
        val mine = item.uid == UserInfo.getInstance().getUserId()
        val myCreated = helper.getView<ImageView>(R.id.iv_my_created)
        // A row can be reused for another notice, so the mark is set in both cases to avoid
        // showing a previous notice's state.
        if (mine) myCreated.toVisible() else myCreated.toGone()
        val delete = helper.getView<ImageView>(R.id.iv_delete)
        // Members, and owners of a family group, get no delete button and no click registration.
        if (isMyGroup && !familyGroup) {
            delete.toVisible()
            helper.addOnClickListener(R.id.iv_delete)
        } else {
            delete.toGone()
        }
    }
}
