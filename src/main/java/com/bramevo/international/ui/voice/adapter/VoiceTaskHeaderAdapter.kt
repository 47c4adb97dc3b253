/*
 * Builds the weekly sign-in header from the model's week_task. The title shows the bean total, and
 * a row of day cells is inflated one per day task. A go or receive control is picked by the week's
 * status. Every bind rebuilds the cells in an emptied container and loads each gift through the
 * dialog fragment. Both controls are child clicks that the dialog tells apart by view id.
 */
package com.bramevo.international.ui.voice.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceTaskSignItemBinding
import com.bramevo.international.ui.voice.dialogfragment.VoiceTaskDialogFragment
import com.bramevo.international.ui.voice.modle.VoiceTaskModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The weekly sign-in at the top of the task dialog: the beans it gives, one cell per day (its
 * gift, done days marked), "go" while open (status 0) and "receive" once done (status 1).
 */
class VoiceTaskHeaderAdapter(private val fragment: VoiceTaskDialogFragment) :
    BaseQuickAdapter<VoiceTaskModel, BaseViewHolder>(R.layout.item_voice_task_header) {

    override fun convert(helper: BaseViewHolder, item: VoiceTaskModel) {
        val week = item.week_task
        // A null week or a null bean total shows 0.
        helper.getView<TextView>(R.id.tv_title).text = (week?.task_beans ?: 0L).toString()
        val days = helper.getView<LinearLayout>(R.id.ll_content)
        // Old cells are removed first, or each bind would add another week of days to the row.
        days.removeAllViews()
        week?.task_list?.forEach { day ->
            val cell = DialogVoiceTaskSignItemBinding.inflate(LayoutInflater.from(days.context), days, false)
            ImageLoader.url(fragment.fragmentActive, day.goods_img ?: "").into(cell.ivGift)
            cell.tvGiftName.text = day.goods_desc
            cell.tvCount.text = day.task_days
            // Only is_finish 1 shows the done group, and both branches set it because cells can
            // differ between binds.
            if (day.is_finish == 1) cell.groupComplete.toVisible() else cell.groupComplete.toGone()
            days.addView(cell.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val go = helper.getView<android.view.View>(R.id.iv_sign_go)
        val receive = helper.getView<android.view.View>(R.id.tv_receive)
        // Example: status 1 shows only receive. Status 0 shows only go. A null week or any other
        // status hides both.
        if (week?.task_status == 1) {
            go.toGone()
            receive.toVisible()
        } else {
            go.visibility = if (week?.task_status == 0) android.view.View.VISIBLE else android.view.View.GONE
            receive.toGone()
        }
        helper.addOnClickListener(R.id.tv_receive, R.id.iv_sign_go)
    }
}
