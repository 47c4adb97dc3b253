/*
 * Shows a list of pay page privileges, one row per VipPayDetailChildrenModel. convert binds
 * item_vip_pay_detail_child, loads the icon from the model's URL through ImageLoader, then sets
 * the title and description. Both VipPayDetailListParentAdapter and VipPayPrivilegeView fill it
 * through setNewData.
 */
package com.bramevo.international.ui.vip.adapter.pay

import android.content.Context
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipPayDetailChildBinding
import com.bramevo.international.ui.vip.model.VipPayDetailChildrenModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The privileges of a tier (skuType 1 Blued X, else VIP) on the pay pages: icon, title and description. */
class VipPayDetailListChildrenAdapter(
    context: Context?,
    private val requestHost: IRequestHost?,
    val skuType: Int
) : BaseQuickAdapter<VipPayDetailChildrenModel, BaseViewHolder>(R.layout.item_vip_pay_detail_child) {

    init {
        // The context is nullable and is stored as passed; the parent list hands in its activity,
        // which may itself be null.
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: VipPayDetailChildrenModel) {
        helper.getBinding(ItemVipPayDetailChildBinding::bind).apply {
            ImageLoader.url(requestHost, item.icon).into(imgTitle)
            tvTitle.text = item.title
            tvDescription.text = item.description
        }
    }
}
