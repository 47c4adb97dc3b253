/*
 * Binds one RandomGiftListModel per row, and each shown value has a fallback when null: the name
 * becomes empty text, beans becomes 0 and rate becomes "0", so a missing rate reads "0%".
 */
package com.bramevo.international.ui.live.gift.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.gift.model.RandomGiftListModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The gifts that a random gift can turn into, with their price and chance in percent. */
class LiveRandomGiftListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<RandomGiftListModel, BaseViewHolder>(R.layout.item_live_random_gift, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: RandomGiftListModel?) {
        if (item == null) return
        ImageLoader.url(requestHost, item.icon)
            .placeholder(R.drawable.live_icon_gift_default)
            .into(helper.getView<ImageView>(R.id.gift_view))
        helper.setText(R.id.gift_name, item.name ?: "")
        helper.setText(R.id.gift_price, (item.beans ?: 0L).toString())
        // The rate is shown as given with a percent sign added, so 12.5 becomes "12.5%".
        helper.setText(R.id.tv_rate, "${item.rate ?: "0"}%")
    }
}
