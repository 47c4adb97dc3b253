/*
 * Lists the privileges of the user's level, one row each, bound through the row's view binding.
 * setNewData with the refresh flag either replaces the rows or appends the new page after them.
 * Each row shows a round icon, the title and the description, with its button and arrow hidden.
 */
package com.bramevo.international.ui.vip.adapter.center

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipCenterSubItemViewBinding
import com.bramevo.international.ui.vip.model.PrivilegeData
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The member center's level tab: the privileges that the user's level adds, shown as a list. */
class VipCenterLevelPrivilegeAdapter(
    fragmentManager: FragmentManager,
    activity: Activity,
    private val requestHost: IRequestHost?
) : BaseQuickAdapter<PrivilegeData, BaseViewHolder>(R.layout.item_vip_center_sub_item_view) {

    init {
        // The activity serves as the context the base adapter uses.
        mContext = activity
    }

    /** A refresh replaces the shown privileges; otherwise they are added after them. */
    fun setNewData(data: List<PrivilegeData>?, isRefresh: Boolean) {
        // A null list on a later page changes nothing; on a refresh it is handed to the base
        // setNewData as it is.
        if (isRefresh) setNewData(data) else if (data != null) addData(data)
    }

    override fun convert(helper: BaseViewHolder, item: PrivilegeData) {
        helper.getBinding(ItemVipCenterSubItemViewBinding::bind).apply {
            ImageLoader.url(requestHost, item.icon).circle().into(rivItemView)
            tvTitle.text = item.title
            tvDetails.text = item.description
            // Both are hidden on every row, and convert sets no click action on the row.
            sbtItemButton.toGone()
            imgGoto.toGone()
        }
    }
}
