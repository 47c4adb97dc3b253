/*
 * Binds each daily task: the reward image, the description, a finished/total counter, and either a
 * go or a receive control chosen by task_status. Both controls are registered as child clicks, so
 * the dialog's item-child listener tells them apart by view id.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceTaskBinding
import com.bramevo.international.ui.voice.modle.VoiceDailyTaskListModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The daily tasks of the voice room: the reward, the text and the progress; "go" while the task
 * is open (status 0), "receive" once done (status 1); the taps go to the dialog.
 */
class VoiceTaskAdapter(val requestHost: IRequestHost?) :
    BaseQuickAdapter<VoiceDailyTaskListModel, BaseViewHolder>(R.layout.item_voice_task) {

    override fun convert(helper: BaseViewHolder, item: VoiceDailyTaskListModel) {
        val binding = helper.getBinding(ItemVoiceTaskBinding::bind)
        ImageLoader.url(requestHost, item.goods_img ?: "").into(binding.ivGift)
        binding.tvDesc.text = item.goods_desc
        // Example: 2 finished of 5 shows "2/5".
        binding.tvFragmentCount.text = "${item.task_finish_count}/${item.task_count}"
        // Status 0 shows go; status 1 shows an enabled receive.
        when (item.task_status) {
            0 -> {
                binding.ivGo.toVisible()
                binding.tvReceive.toGone()
            }
            1 -> {
                binding.ivGo.toGone()
                binding.tvReceive.toVisible()
                binding.tvReceive.isEnabled = true
            }
            else -> {
                binding.ivGo.toGone()
                binding.tvReceive.toVisible()
                binding.tvReceive.isEnabled = false
            }
        }
        // A gone or disabled view delivers no clicks, so only the visible, enabled control reaches
        // the listener.
        helper.addOnClickListener(R.id.iv_go, R.id.tv_receive)
    }
}
