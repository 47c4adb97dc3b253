/*
 * Binds VipGroupNotification rows of two layouts chosen by item type: TYPE_APPLY uses
 * g_notice_apply and TYPE_INFO uses g_notice_join_quit. Each row shows the source user's avatar,
 * name and time. A join request also shows the group, its text, and buttons that depend on status;
 * agree and refuse go to the fragment's presenter. The adapter holds the fragment until
 * onDestroyView clears it. After that, image loads get a null host and taps do nothing.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.app.Activity
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatNotificationFragment
import com.bramevo.international.ui.group_vip.model.VipGroupNotification
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The group notifications: a join request (with agree and refuse while it is open) or a member's
 * join or leave, each with the user, the group and the time.
 */
class GroupNotificationProviderAdapter(
    activity: Activity?,
    private var fragment: VipGroupChatNotificationFragment?
) : BaseMultiItemQuickAdapter<VipGroupNotification, BaseViewHolder>(null) {

    /**
     * The list starts null and items are added later. Each item type must be registered here with
     * its layout before rows of that type can be shown.
     */
    init {
        mContext = activity
        addItemType(VipGroupNotification.TYPE_APPLY, R.layout.g_notice_apply)
        addItemType(VipGroupNotification.TYPE_INFO, R.layout.g_notice_join_quit)
    }

    override fun convert(helper: BaseViewHolder, item: VipGroupNotification) {
        // The fragment's fragmentActive serves as the request host. It becomes null once
        // onDestroyView has run.
        ImageLoader.url(fragment?.fragmentActive, item.source_avatar ?: "").circle()
            .into(helper.getView<ImageView>(R.id.g_notice_avatar))
        helper.setText(R.id.g_notice_p_name, item.source_name ?: "")
        // created_time is in seconds, and times 1000 gives the milliseconds that DateUtils
        // receives.
        helper.setText(R.id.g_notice_time, DateUtils.getTimeForUser2(mContext, item.created_time * 1000))
        if (item.itemType == VipGroupNotification.TYPE_APPLY) {
            helper.setText(R.id.g_notice_g_name, item.group_name ?: "")
            helper.setText(R.id.g_notice_info, item.content ?: "")
            val agree = helper.getView<android.widget.TextView>(R.id.g_notice_btn_agree)
            val ignore = helper.getView<android.widget.TextView>(R.id.g_notice_btn_ignore)
            // Status 0 is an open request. In the else branch, 1 shows as agreed and any other
            // value as refused; for example, 2 shows the refuse text on a disabled button.
            when (item.status) {
                0 -> {
                    agree.setText(R.string.bd_group_chat_notice_apply_agree)
                    ignore.setText(R.string.bd_group_chat_notice_apply_reject)
                    // Enabled and visible are set again because a reused row may last have shown a
                    // handled request, with agree disabled and refuse hidden.
                    agree.isEnabled = true
                    agree.toVisible()
                    ignore.toVisible()
                    // The fragment and its presenter are looked up at tap time, so a null fragment
                    // or presenter makes the tap do nothing.
                    agree.setOnClickListener { fragment?.presenterOrNull()?.agreeJoin(item) }
                    ignore.setOnClickListener { fragment?.presenterOrNull()?.rejectJoin(item) }
                }
                else -> {
                    // a handled request shows how it ended, without buttons to press
                    agree.setText(if (item.status == 1) R.string.bd_group_chat_notice_apply_agree
                        else R.string.bd_group_chat_notice_apply_reject)
                    agree.isEnabled = false
                    // Clearing the listener keeps a reused row from still acting on the open
                    // request it showed before.
                    agree.setOnClickListener(null)
                    ignore.toGone()
                }
            }
        } else {
            // Info rows show the content, or the group name when the content is null, or else
            // empty text.
            helper.setText(R.id.g_notice_group, item.content ?: item.group_name ?: "")
        }
    }

    /**
     * Call this when the fragment's view goes away, so the adapter no longer holds the fragment.
     */
    fun onDestroyView() {
        fragment = null
    }
}
