package com.bramevo.international.ui.video.adapter

import android.content.Context
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.ui.video.model.VideoPayPrice
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The call-times products of the video call purchase page: how many calls, for what price. A tap
 * on a row buys it (the page listens to the item clicks).
 */
class VideoPayPriceAdapter(context: Context?) : BaseQuickAdapter<VideoPayPrice, BaseViewHolder>(R.layout.item_video_pay_price) {

    init {
        this.context = context
    }

    override fun convert(helper: BaseViewHolder, item: VideoPayPrice?) {
        if (item != null) {
            helper.setText(R.id.tv_times, item.buy_num.toString())
            helper.setText(R.id.tv_price, item.currency + " " + StringUtils.parseDouble2String(item.money))
        }
    }

    fun getPayPrice(position: Int): VideoPayPrice? = getItem(position)

    fun setPriceData(prices: List<VideoPayPrice>?) {
        setNewData(prices)
    }
}
