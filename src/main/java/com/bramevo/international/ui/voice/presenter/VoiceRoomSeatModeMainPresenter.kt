/*
 * Sends the chosen seat type and theme for the current room in one request. On success it passes
 * the server's returned join data to the view. onFetchData is empty, so saveTypeToNet makes the
 * only request.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.AudioRoomJoinData
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * Saves the seat mode sheet's choice (seat type and theme); once saved the sheet closes
 * ("DATA_CHANGE_THEME_OR_SEAT").
 */
class VoiceRoomSeatModeMainPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {}

    fun saveTypeToNet(type: Long, theme: Long) {
        AudioHttpUtilKt.updateSeatsAndTheme(object : BluedUIHttpResponse<BluedEntityA<AudioRoomJoinData>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AudioRoomJoinData>?) {
                // singleData may be null when the response has no item. The view receives it as it
                // is.
                setDataToUI("DATA_CHANGE_THEME_OR_SEAT", entity?.singleData)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), type, theme, requestHost)
    }
}
