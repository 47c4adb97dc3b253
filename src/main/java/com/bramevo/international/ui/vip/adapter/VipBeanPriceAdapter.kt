package com.bramevo.international.ui.vip.adapter

import android.app.Activity
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.vip.model.VipPayBeanPriceList.VipBeanPrice
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The offers of one tier (1 Blued X, 2 VIP) sold for beans: the months and the bean price of each. */
class VipBeanPriceAdapter(
    activity: Activity?,
    val vipType: Int,
    private val requestHost: IRequestHost?
) : BaseQuickAdapter<VipBeanPrice, BaseViewHolder>(R.layout.item_vip_bean_price) {

    init {
        mContext = activity
    }

    override fun convert(helper: BaseViewHolder, item: VipBeanPrice) {
        val unit = mContext.getString(if (item.month > 1) R.string.vip_months else R.string.vip_month)
        helper.setText(R.id.tv_title, "${item.month} $unit")
        helper.setText(R.id.tv_content, item.beans.toString())
    }
}
