/*
 * Makes one request for the current room's managers and splits the response between two view keys.
 * It also stores the extra part in the public extra field, where it can be read later.
 * removeManager posts a removal for this room and, on success, calls refreshData.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerExtra
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

/**
 * The room's managers ("data_voice_chat_room_manager") and their counts and super managers
 * ("DATA_VOICE_ONLINE_EXTRA", kept as extra); removing one fetches the lists again.
 */
class VoiceRoomManagerPresenter : MvpPresenter() {

    /**
     * Holds the last extra block received. It is null before any response and is overwritten on
     * every fetch, including with null.
     */
    var extra: VoiceRoomManagerExtra? = null

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getManagerList(object :
            BluedUIHttpResponse<BluedEntity<VoiceRoomManagerModel, VoiceRoomManagerExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VoiceRoomManagerModel, VoiceRoomManagerExtra>?) {
                extra = entity?.extra
                // Sent only when present, so the view never receives null under this key.
                extra?.let { setDataToUI("DATA_VOICE_ONLINE_EXTRA", it) }
                // A missing list becomes an empty one, so the view always gets a list.
                setDataToUI("data_voice_chat_room_manager", entity?.data ?: emptyList<VoiceRoomManagerModel>())
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requestHost)
    }

    /**
     * A null uid is sent as an empty string; the request is still made.
     */
    fun removeManager(uid: String?) {
        AudioHttpUtils.removeManager(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Nothing is read from the response. Success alone triggers refreshData.
                refreshData()
            }
        }, VoiceChatRoomInfoManager.instance.roomId, uid ?: "")
    }
}
