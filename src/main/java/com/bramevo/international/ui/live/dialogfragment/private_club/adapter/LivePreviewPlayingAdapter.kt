/*
 * Binds each LivePreviewPlayingModel to a row of item_live_preview_playing, showing its formatted
 * start time, content and reserve count. The calendar link and reserve button are only registered
 * with the holder as click targets, and no tap handling happens in this adapter. The reserve
 * button's label and colors switch on is_reserve.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club.adapter

import android.graphics.Paint
import android.widget.TextView
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.international.R
import com.bramevo.international.ui.live.dialogfragment.private_club.model.LivePreviewPlayingModel
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LivePreviewPlayingAdapter : BaseQuickAdapter<LivePreviewPlayingModel, BaseViewHolder>(R.layout.item_live_preview_playing) {

    override fun convert(helper: BaseViewHolder, item: LivePreviewPlayingModel?) {
        // Null items bind nothing.
        if (item == null) return
        helper.addOnClickListener(R.id.tv_calendar)
        helper.addOnClickListener(R.id.stv_reserve)
        (helper.getView<TextView>(R.id.tv_time) as TextView).text = LiveUtil.formatPreviewTime(item.start_time)
        (helper.getView<TextView>(R.id.tv_content) as TextView).text = item.content
        val reserveTv = helper.getView<TextView>(R.id.tv_reserve_count)
        reserveTv.text = String.format(ResourceUtils.getString(R.string.bd_live_private_notify_going_count_2), item.reserve_count.toString())
        val calendarTv = helper.getView<TextView>(R.id.tv_calendar)
        calendarTv.text = ResourceUtils.getString(R.string.bd_live_private_notify_calendar_title)
        // OR-ing keeps the existing paint flags and adds underline, so binding the same recycled
        // row again leaves the flags unchanged.
        calendarTv.paintFlags = calendarTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val reserveStv = helper.getView<ShapeTextView>(R.id.stv_reserve)
        reserveStv.text = ResourceUtils.getString(if (item.is_reserve == 1) R.string.bd_live_private_notify_notified_3 else R.string.bd_live_private_notify_notify_2)
        // Only is_reserve == 1 gets the flat Bg03 background with Text01 text; 0 or any other
        // value gets the two-color gradient with white text, matching the label choice above.
        if (item.is_reserve == 1) {
            ShapeHelper.setGradientColor(reserveStv, R.color.Color_Bg03, R.color.Color_Bg03)
            ShapeHelper.setTextColor(reserveStv, R.color.Color_Text01)
        } else {
            ShapeHelper.setGradientColor(reserveStv, R.color.color_FF8668, R.color.color_AE5EFF)
            ShapeHelper.setTextColor(reserveStv, R.color.white)
        }
    }

}
