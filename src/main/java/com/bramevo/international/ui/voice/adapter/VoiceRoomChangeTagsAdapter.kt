package com.bramevo.international.ui.voice.adapter

import com.bramevo.international.R
import com.bramevo.international.ui.voice.modle.AudioTagModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * A language's topic tags as chips; the one at selectIndex is shown selected and is [select].
 */
class VoiceRoomChangeTagsAdapter : BaseQuickAdapter<AudioTagModel, BaseViewHolder>(R.layout.item_voice_room_chip) {

    var selectIndex = -1

    val select: AudioTagModel?
        get() = data.getOrNull(selectIndex)

    override fun convert(helper: BaseViewHolder, item: AudioTagModel) {
        helper.setText(R.id.tv_name, item.tag)
        helper.getView<android.view.View>(R.id.tv_name).isSelected = helper.layoutPosition == selectIndex
    }
}
