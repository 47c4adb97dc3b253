/*
 * Binds the other-groups page's groups into cards. setNearbyGroupData replaces the list with the
 * non-null entries, and convert fills each card, loading images against the owning fragment's
 * fragmentActive. After a join, updateJoinStatus moves that one group's join state forward in
 * place and redraws only its row.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.content.Context
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.fragment.VipGroupOtherGroupSubFragment
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The other groups page's cards: picture, name, introduction, member count and distance.
 */
class GroupOtherGroupSubProviderAdapter(context: Context?, private val fragment: VipGroupOtherGroupSubFragment) :
    BaseQuickAdapter<VipGroupDetail, BaseViewHolder>(R.layout.g_item_group_search) {

    init {
        mContext = context
    }

    fun setNearbyGroupData(groups: List<VipGroupDetail?>) {
        setNewData(groups.filterNotNull())
    }

    /** After a join: a group that takes applications (1) shows as applied (3), an open one (2) as joined (4). */
    fun updateJoinStatus(groupId: String) {
        // An unknown id gives index -1, so setting is null, no branch matches and nothing is
        // redrawn; states 3 and 4 (already applied or joined) are left as they are.
        val index = data.indexOfFirst { it.group_id == groupId }
        val setting = if (index >= 0) data[index].group_setting else null
        when (setting?.is_open_applied()) {
            1 -> setting.set_open_applied(3)
            2 -> setting.set_open_applied(4)
        }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun convert(helper: BaseViewHolder, item: VipGroupDetail) {
        ImageLoader.url(fragment.fragmentActive, item.group_avatar).circle().placeholder(R.drawable.user_bg_round)
            .into(helper.getView<ImageView>(R.id.g_create_avatar))
        helper.setText(R.id.g_create_name, item.group_name)
        helper.setText(R.id.g_create_desc, item.group_desc)
        // A missing member count shows as 0.
        helper.setText(R.id.g_create_number, "${item.group_member_nums?.total ?: 0}")
        // distance is a Double, so its text form (1.5 gives "1.5") is what the formatter receives.
        helper.setText(R.id.tv_distance, ResourceUtils.getDistanceString(item.distance.toString(), 0))
    }
}
