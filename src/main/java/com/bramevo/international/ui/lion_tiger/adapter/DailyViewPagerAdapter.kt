/*
 * Binds each DailyTaskModel into item_lion_daily_task: the level icon, loaded through ImageLoader
 * with the request host, the description, a progress bar and a "now/next" score. The receive
 * button does not call the server; it only posts the task id on the event bus.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.lion_tiger.data.DailyTaskModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The daily task pages: the level, its progress and text; a finished task (status 1) offers its
 * reward, which the game page takes (KEY_EVENT_RECEIVE_DAILY_TASK with the task id).
 */
class DailyViewPagerAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<DailyTaskModel, BaseViewHolder>(R.layout.item_lion_daily_task) {

    override fun convert(helper: BaseViewHolder, item: DailyTaskModel) {
        ImageLoader.url(requestHost, item.level_icon).into(helper.getView<ImageView>(R.id.lion_daily_level_icon))
        helper.getView<TextView>(R.id.lion_daily_desc).text = item.desc
        // The percent is scaled by 100 for the bar: 0.35 gives 35, 0.999 gives 99 because toInt
        // truncates, and null gives 0.
        helper.getView<ProgressBar>(R.id.lion_daily_progress).progress = ((item.percent ?: 0f) * 100).toInt()
        // Null scores print as 0, so a now_score of 40 with no next_score reads "40/0".
        helper.getView<TextView>(R.id.lion_daily_score).text = "${item.now_score ?: 0}/${item.next_score ?: 0}"
        val receive = helper.getView<TextView>(R.id.lion_daily_receive)
        // Set in both branches because rows are recycled; a row reused from a finished task must
        // hide the button again.
        receive.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        // Reattached on each bind, so the listener captures the current item; a null task_id makes
        // the click do nothing.
        receive.setOnClickListener {
            item.task_id?.let { LiveEventBus.get("KEY_EVENT_RECEIVE_DAILY_TASK", String::class.java).post(it) }
        }
    }
}
