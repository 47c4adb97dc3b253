/*
 * Shows each language's short name as a chip. A chip is marked selected when its layout position
 * equals selectIndex. Changing selectIndex does not redraw anything, so the owner must refresh the
 * list for the marks to move.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.international.R
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The room languages as chips; the one at selectIndex is shown selected and is [select].
 */
class VoiceRoomChangeLanguageAdapter :
    BaseQuickAdapter<AudioRoomChatExtraData.AudioLanguageModel, BaseViewHolder>(R.layout.item_voice_room_chip) {

    /**
     * -1 means nothing is chosen. No position matches it, and getOrNull then gives a null select,
     * as it does for any index past the end.
     */
    var selectIndex = -1

    val select: AudioRoomChatExtraData.AudioLanguageModel?
        get() = data.getOrNull(selectIndex)

    override fun convert(helper: BaseViewHolder, item: AudioRoomChatExtraData.AudioLanguageModel) {
        helper.setText(R.id.tv_name, item.lan_sim)
        helper.getView<android.view.View>(R.id.tv_name).isSelected = helper.layoutPosition == selectIndex
    }
}
