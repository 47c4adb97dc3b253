package com.bramevo.international.ui.live.gift.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.gift.model.RandomGiftListModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The chance table of the random gift rules: one row per gift, its name and chance in percent. */
class LiveRandomGiftRuleListAdapter(@Suppress("UNUSED_PARAMETER") requestHost: IRequestHost?) :
    BaseQuickAdapter<RandomGiftListModel, BaseViewHolder>(R.layout.item_live_random_gift_rule, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: RandomGiftListModel?) {
        if (item == null) return
        helper.setText(R.id.gift_name, item.name ?: "")
        helper.setText(R.id.tv_rate, "${item.rate ?: "0"}%")
    }
}
