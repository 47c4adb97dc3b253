/*
 * Shows the beans packs as a list where only one pack can be picked, and keeps the buy button's
 * enabled state in step with that pick. setPriceData sets the starting pick. A tap on a row moves
 * the pick to that row and redraws the list.
 */
package com.bramevo.international.ui.beans.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveChargeBinding
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.utils.FormatUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The beans packs of the shop page, one of which is picked to buy: the server's default pick, then
 * the one tapped. The buy button is enabled while a pack is picked.
 */
class BeansPayPriceAdapter(context: Context?, private val payButton: View) :
    BaseQuickAdapter<BeansPayPrice, BaseViewHolder>(R.layout.item_live_charge, ArrayList()) {

    /** The pack picked, or null. */
    var selectData: BeansPayPrice? = null
        private set

    init {
        mContext = context
    }

    fun setPriceData(prices: List<BeansPayPrice>) {
        // The pack marked default_select 1 is picked, otherwise the first pack. An empty list
        // leaves nothing picked and disables the button.
        selectData = prices.firstOrNull { it.default_select == 1 } ?: prices.firstOrNull()
        // Packs are matched by identity, so two equal packs can't both be marked.
        prices.forEach { it.selected = it === selectData }
        setNewData(prices.toMutableList())
        payButton.isEnabled = selectData != null
    }

    override fun convert(helper: BaseViewHolder, item: BeansPayPrice) {
        val binding = helper.getBinding(ItemLiveChargeBinding::bind)
        binding.tvBeans.text = FormatUtils.formatPrice("" + item.beans)
        binding.tvMoney.text = item.currency + " " + StringUtils.parseDouble2String(item.money)
        // The extra-beans row shows encouraging_beans, but only when the pack has a text.
        if (!TextUtils.isEmpty(item.text)) {
            binding.tvMoreMoney.text = "+" + item.encouraging_beans
            binding.moreRoot.toVisible()
        } else {
            binding.moreRoot.toGone()
        }
        binding.tvRich.toGone()
        binding.root.isSelected = item.selected
        binding.root.setOnClickListener {
            // Every row's flag is reset so that only the tapped row stays selected. The whole list
            // is then redrawn, which also repaints the old pick.
            data.forEach { it.selected = it === item }
            selectData = item
            payButton.isEnabled = true
            notifyDataSetChanged()
        }
    }
}
