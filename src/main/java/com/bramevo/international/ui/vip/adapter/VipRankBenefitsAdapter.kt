package com.bramevo.international.ui.vip.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.international.R
import com.bramevo.international.ui.vip.model.VipRankPrivilegeData
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The privileges of a member level on the level page, each its icon and title; the title takes
 * the colour of the page's tier (vipPayType 1 SVIP, else VIP).
 */
class VipRankBenefitsAdapter(
    context: Context,
    private val requestHost: IRequestHost?,
    private val vipPayType: Int
) : BaseQuickAdapter<VipRankPrivilegeData, BaseViewHolder>(R.layout.item_vip_rank_benefits) {

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: VipRankPrivilegeData) {
        ImageLoader.url(requestHost, item.icon).into(helper.getView<ImageView>(R.id.iv_icon))
        val title = helper.getView<TextView>(R.id.tv_title)
        title.text = item.title
        title.setTextColor(
            BluedSkinUtils.getSkinColor(
                mContext,
                if (vipPayType == 1) R.color.skin_pay_svip_content_color else R.color.skin_pay_vip_content_color
            )
        )
    }
}
