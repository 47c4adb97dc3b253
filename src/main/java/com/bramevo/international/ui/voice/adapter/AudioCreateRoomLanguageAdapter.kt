package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.international.R
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The room languages of the create-room page as chips; the language marked is_default is the
 * chosen one ([select]) and is shown selected.
 */
class AudioCreateRoomLanguageAdapter :
    BaseQuickAdapter<AudioRoomChatExtraData.AudioLanguageModel, BaseViewHolder>(R.layout.item_voice_room_chip) {

    val select: AudioRoomChatExtraData.AudioLanguageModel?
        get() = data.firstOrNull { it.is_default == 1 }

    /** Marks the language at index chosen (the others not), or, with selected false, not chosen. */
    fun setSelectIndex(index: Int, selected: Boolean) {
        data.forEachIndexed { i, model ->
            if (i == index) {
                model.is_default = if (selected) 1 else 0
            } else if (selected) {
                model.is_default = 0
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: AudioRoomChatExtraData.AudioLanguageModel) {
        helper.setText(R.id.tv_name, item.lan_sim)
        helper.getView<android.view.View>(R.id.tv_name).isSelected = item.is_default == 1
    }
}
