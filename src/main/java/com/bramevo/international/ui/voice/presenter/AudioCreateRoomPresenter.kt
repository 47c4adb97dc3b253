/*
 * Drives the create-room page through two calls. refreshAllTags loads the languages and tags the
 * form offers. createAudioRoom sends the form, prepares the new room in VoiceModuleManager and
 * hands the room to the page. The list-fetch hooks are empty; the page calls these methods
 * directly.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.BEAN
import com.bramevo.international.ui.voice.chat_room.VoiceModuleManager
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

/**
 * The create-room page: reloads the room languages with their tags ("TAG_AND_LANGUAGE"), and
 * creates the user's room, which then opens ("ON_CREATE_SUCCESS").
 */
class AudioCreateRoomPresenter : MvpPresenter() {

    /**
     * Nothing loads on its own; the page asks for tags through refreshAllTags.
     */
    override fun onFetchData(iFetchDataListener: IFetchDataListener) {
    }

    override fun onFetchMoreData(iFetchDataListener: IFetchDataListener) {
    }

    /**
     * An answer without a single model leaves the form unchanged.
     */
    fun refreshAllTags() {
        AudioHttpUtils.getAudioLanguageList(object : BluedUIHttpResponse<BluedEntityA<AudioLanguageAndTagsModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AudioLanguageAndTagsModel>?) {
                entity?.singleData?.let { setDataToUI("TAG_AND_LANGUAGE", it) }
            }
        }, requestHost)
    }

    /**
     * A missing language, tag or cover is sent as an empty string; only title is required.
     */
    fun createAudioRoom(title: String, language: AudioRoomChatExtraData.AudioLanguageModel?, tag: String?, coverUrl: String?) {
        AudioHttpUtils.createRoom(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AudioRoomChatExtraData>?) {
                // An answer without the room sends nothing, so the page is not told of success.
                val room = entity?.singleData ?: return
                // The room is prepared as a normal room before the page is told, so it is ready
                // when the page opens it.
                VoiceModuleManager.getInstance().preStartRoom(room, BEAN.VoiceType.ROOM_TYPE_NORMAL)
                setDataToUI("ON_CREATE_SUCCESS", room)
            }
        }, requestHost, title, language?.lan ?: "", tag ?: "", coverUrl ?: "")
    }
}
