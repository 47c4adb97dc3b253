/*
 * Binds each annual privilege of the member center to one item view. The library adapter inflates
 * item_vip_center_year_privilege, and convert loads the privilege's icon into the mark image
 * through ImageLoader with the given request host, then sets the title.
 */
package com.bramevo.international.ui.vip.adapter.center

import android.app.Activity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipCenterYearPrivilegeBinding
import com.bramevo.international.ui.vip.model.PrivilegeData
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The member center's annual privileges, in a row: each one's mark and title. */
class VipCenterYearPrivilegeAdapter(
    activity: Activity,
    private val requestHost: IRequestHost?
) : BaseQuickAdapter<PrivilegeData, BaseViewHolder>(R.layout.item_vip_center_year_privilege) {

    init {
        mContext = activity
    }

    override fun convert(helper: BaseViewHolder, item: PrivilegeData) {
        // The binding is taken from the holder's item view through
        // ItemVipCenterYearPrivilegeBinding::bind each time a row is bound.
        helper.getBinding(ItemVipCenterYearPrivilegeBinding::bind).apply {
            ImageLoader.url(requestHost, item.icon).into(imgItemMark)
            tvItemTitle.text = item.title
        }
    }
}
