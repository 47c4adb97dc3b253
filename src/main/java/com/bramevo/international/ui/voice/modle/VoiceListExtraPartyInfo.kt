package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * A voice party as the room list and the party links give it: the party, the room it runs in (0
 * while the party has no room yet, so opening it creates one), its look and who is in it.
 */
@NotProguard
data class VoiceListExtraPartyInfo @JvmOverloads constructor(
    var party_id: Long = 0L,
    var room_id: Long = 0L,
    var show_indoor_style: Int = 0,
    var topic: String? = "",
    var cover: String? = "",
    var bg_light: String? = "",
    var bg_dark: String? = "",
    var members: List<String>? = null
) : Serializable {

    /** The party of a room that is already open. */
    constructor(roomData: AudioRoomChatExtraData) : this(room_id = roomData.room_id)

    fun isCreateParty(): Boolean = room_id == 0L
}
