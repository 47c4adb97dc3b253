/*
 * Draws offer cards for rows of item type 4 and keeps one of them selected. The two card
 * backgrounds are built once in init, the selected one stroked in the tier's colour. convert picks
 * the background by comparing the row with selectedPosition, then fills the discount badge,
 * months, total and per-month price. A tap moves the selection, redraws every row and hands the
 * offer to onSelect.
 */
package com.bramevo.international.ui.vip.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.international.R
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The offer cards of a tier's promotion (fromWhere: 1 SVIP, else VIP). A tap chooses the card and
 * tells onSelect.
 */
class VipPromotionPriceAdapter(
    context: Context?,
    private val fromWhere: Int,
    private val onSelect: (VipPayPrice) -> Unit
) : BasePromotionPriceAdapter(context) {

    init {
        addItemType(4, R.layout.item_vip_promotion_price)
        // fromWhere 1 takes the SVIP stroke colour; every other value takes the VIP one.
        val stroke = if (fromWhere == 1) R.color.skin_svip_card_start_color else R.color.skin_vip_card_start_color
        selectedDrawable = card(ContextCompat.getColor(mContext, stroke))
        normalDrawable = card(ContextCompat.getColor(mContext, R.color.color_0F0F0F))
    }

    /**
     * Both backgrounds share the fill, a 3dp stroke and 20dp corners, differing only in stroke
     * colour.
     */
    private fun card(strokeColor: Int) = DrawableCreator.Builder()
        .setSolidColor(ContextCompat.getColor(mContext, R.color.color_11FFFFFF))
        .setStrokeWidth(UiUtils.dip2px(mContext, 3f))
        .setStrokeColor(strokeColor)
        .setCornersRadius(UiUtils.dip2px(mContext, 20f))
        .build()

    override fun convert(helper: BaseViewHolder, item: VipPayPrice) {
        // The background is chosen on every bind, so redrawing after a tap moves the highlight to
        // the new card.
        helper.getView<View>(R.id.ll_price_layout).background =
            if (helper.layoutPosition == selectedPosition) selectedDrawable else normalDrawable
        val discount = helper.getView<TextView>(R.id.tv_discount)
        discount.text = item.discount
        // INVISIBLE rather than GONE keeps the badge's room, so cards with and without a discount
        // keep the same layout.
        discount.visibility = if (StringUtils.isEmpty(item.discount)) View.INVISIBLE else View.VISIBLE
        helper.setText(R.id.tv_months, item.month.toString())
        // Only exactly one month takes the singular word; 0 or more than one take the plural.
        helper.setText(R.id.tv_months_unit, if (item.month == 1) R.string.vip_month else R.string.vip_months)
        helper.setText(R.id.tv_total, item.currency + " " + StringUtils.parseDouble2String(item.money))
        val perMonth = helper.getView<TextView>(R.id.tv_per_month)
        if (item.month > 1) {
            // The total is split evenly by months; for example, money 60.0 over 3 months gives
            // 20.0 before formatting.
            perMonth.text = item.currency + " " + StringUtils.parseDouble2String(item.money / item.month) +
                " / " + mContext.getString(R.string.vip_per_month)
            perMonth.visibility = View.VISIBLE
        } else {
            // Single-month offers hide the per-month line but keep its space.
            perMonth.visibility = View.INVISIBLE
        }
        helper.itemView.setOnClickListener {
            // The position is read at tap time, so it is right even if the row moved since it was
            // bound.
            selectedPosition = helper.layoutPosition
            notifyDataSetChanged()
            onSelect(item)
        }
    }
}
