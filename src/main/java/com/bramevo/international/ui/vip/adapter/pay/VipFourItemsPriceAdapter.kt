package com.bramevo.international.ui.vip.adapter.pay

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.adapter.BasePriceAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The membership offers of a tier (fromWhere 1 Blued X, else VIP) as cards in a row: length,
 * price per month, total and savings. A tapped card becomes the chosen one and onSelected is told;
 * while the cancelled-payment countdown runs its time shows on the offset offer's tag.
 */
class VipFourItemsPriceAdapter(
    context: Context?,
    val fromWhere: Int,
    private val onSelected: (VipPayPrice) -> Unit
) : BasePriceAdapter(null, context) {

    private var tickText: String? = null

    var mSelectIndex: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    init {
        addItemType(4, R.layout.item_vip_four_items_price)
    }

    fun selectData(): VipPayPrice? = selectData

    /** The countdown's time left; at 0 the countdown ends and the tag shows the offer's label again. */
    fun onTick(millisUntilFinished: Long, text: String) {
        tickText = text
        if (millisUntilFinished <= 0L) countDownEnable = false
        if (offsetSkuPosition >= 0) notifyItemChanged(offsetSkuPosition) else notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: VipPayPrice) {
        val position = helper.layoutPosition
        val selected = position == selectedPosition
        helper.itemView.isSelected = selected
        helper.itemView.alpha = if (selected) 1f else 0.7f
        setMonthTextview(item, helper.getView(R.id.tv_months), helper.getView(R.id.tv_months_unit))
        setPerMonthTextview(item, helper.getView(R.id.tv_per_month))
        setOffSetTextview(item, helper.getView(R.id.tv_offset))
        helper.setText(R.id.tv_total, item.currency + " " + StringUtils.parseDouble2String(item.money))
        val tag = helper.getView<TextView>(R.id.tv_discount)
        val label = if (countDownEnable && position == offsetSkuPosition) tickText else item.discount
        tag.text = label
        tag.visibility = if (StringUtils.isEmpty(label)) View.INVISIBLE else View.VISIBLE
        helper.itemView.setOnClickListener {
            selectedPosition = helper.layoutPosition
            notifyDataSetChanged()
            onSelected(item)
        }
    }

    companion object {
        /** The offer's length: weeks for a weekly offer, else months, with its unit. */
        @JvmStatic
        fun setMonthTextview(price: VipPayPrice, tvMonths: TextView, tvUnit: TextView) {
            val count = if (price.week > 0) price.week else price.month
            tvMonths.text = count.toString()
            tvUnit.setText(if (count > 1) R.string.vip_months else R.string.vip_month)
        }

        /** The price per month; hidden for offers of one month or less. */
        @JvmStatic
        fun setPerMonthTextview(price: VipPayPrice, tvPerMonth: TextView) {
            if (price.month > 1) {
                tvPerMonth.text = price.currency + " " + StringUtils.parseDouble2String(price.money / price.month) +
                        " / " + tvPerMonth.context.getString(R.string.vip_per_month)
                tvPerMonth.visibility = View.VISIBLE
            } else {
                tvPerMonth.visibility = View.INVISIBLE
            }
        }

        /** What the offer saves against the shortest one; hidden when it saves nothing. */
        @JvmStatic
        fun setOffSetTextview(price: VipPayPrice, tvOffset: TextView) {
            if (StringUtils.isEmpty(price.save_tips)) {
                tvOffset.visibility = View.INVISIBLE
            } else {
                tvOffset.text = price.save_tips
                tvOffset.visibility = View.VISIBLE
            }
        }
    }
}
