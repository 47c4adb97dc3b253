/*
 * Loads the current room's emoji tabs in one request. It keeps the list in emojiData and sends the
 * list, plus the extra when present, to the UI.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceEmojiExtra
import com.bramevo.international.ui.voice.modle.VoiceEmojiListModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The emoji panel's tabs (AR emojis first, limited emojis second) and the limited tab's link.
 */
class VoiceEmojiPresenter : MvpPresenter() {

    /**
     * The last list received, or null before the first answer or when the answer has no data.
     */
    var emojiData: List<VoiceEmojiListModel>? = null

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getEmojiList(object :
            BluedUIHttpResponse<BluedEntity<VoiceEmojiListModel, VoiceEmojiExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VoiceEmojiListModel, VoiceEmojiExtra>?) {
                emojiData = entity?.data
                // A null list is kept in emojiData but sent to the UI as empty.
                setDataToUI("DATA_TYPE_EMOJI", emojiData ?: emptyList<VoiceEmojiListModel>())
                // The extra is sent only when the answer carries one.
                entity?.extra?.let { setDataToUI("DATA_TYPE_EMOJI_EXTRA", it) }
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requestHost)
    }
}
