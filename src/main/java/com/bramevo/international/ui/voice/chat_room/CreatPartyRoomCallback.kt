package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo

/**
 * The answer to creating a party's room (AudioHttpUtilKt.createPartyRoom): the created room opens
 * as the party's room; without a room the module holds none again.
 */
open class CreatPartyRoomCallback(private val partyRoomData: VoiceListExtraPartyInfo) :
    BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>() {

    private var created = false

    override fun onUIUpdate(data: BluedEntityA<AudioRoomChatExtraData>?) {
        val room = data?.singleData ?: return
        if (room.room_id <= 0L) {
            return
        }
        created = true
        partyRoomData.room_id = room.room_id
        VoiceModuleManager.getInstance().preStartRoom(null, BEAN.VoiceType.ROOM_TYPE_PARTY, partyRoomData)
    }

    override fun onUIFinish() {
        if (!created) {
            VoiceModuleManager.getInstance().setPreStartRoomData(AudioRoomChatExtraData())
        }
    }
}
