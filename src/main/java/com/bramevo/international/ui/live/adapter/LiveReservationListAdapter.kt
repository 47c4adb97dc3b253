/*
 * Binds each preview row through view binding. The start time is formatted to the minute, the
 * reserve count goes into a localized string, and the copy, calendar and remove views are
 * registered as child clicks for the page's listener.
 */
package com.bramevo.international.ui.live.adapter

import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveReservationListBinding
import com.bramevo.international.ui.live.model.LiveReservationListItemModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The host's live previews: when (start_time in seconds), what, how many reserved it and its
 * link; copy link, add to calendar and remove are child clicks.
 */
class LiveReservationListAdapter :
    BaseQuickAdapter<LiveReservationListItemModel, BaseViewHolder>(R.layout.item_live_reservation_list, null) {

    /**
     * Built once per adapter with the device locale, so every row shares one format.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun convert(helper: BaseViewHolder, item: LiveReservationListItemModel?) {
        val binding = helper.getBinding(ItemLiveReservationListBinding::bind)
        // start_time is in seconds and Date takes milliseconds, so 1 becomes 1000. A missing time
        // shows the epoch in the device time zone.
        binding.tvTime.text = timeFormat.format(Date((item?.start_time ?: 0L) * 1000))
        binding.tvContent.text = item?.content ?: ""
        binding.tvReserveCount.text = String.format(
            mContext.getString(R.string.bd_live_private_notify_going_count_2), (item?.reserve_count ?: 0L).toString()
        )
        binding.tvLink.text = item?.link ?: ""
        helper.addOnClickListener(R.id.copy_link, R.id.tv_add_calendar, R.id.iv_remove)
    }
}
