package com.bramevo.international.ui.voice.adapter

import com.bramevo.international.R
import com.bramevo.international.ui.voice.modle.AudioTagModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * A language's topic tags on the create-room page as chips; the one at the chosen index is shown
 * selected and is [select] (none until one is tapped).
 */
class AudioCreateRoomTagsAdapter : BaseQuickAdapter<AudioTagModel, BaseViewHolder>(R.layout.item_voice_room_chip) {

    private var selectIndex = -1

    val select: AudioTagModel?
        get() = data.getOrNull(selectIndex)

    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    override fun convert(helper: BaseViewHolder, item: AudioTagModel) {
        helper.setText(R.id.tv_name, item.tag)
        helper.getView<android.view.View>(R.id.tv_name).isSelected = helper.layoutPosition == selectIndex
    }
}
