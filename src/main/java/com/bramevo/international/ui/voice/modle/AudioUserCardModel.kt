package com.bramevo.international.ui.voice.modle

import com.bramevo.das.client.chatroom.ChatRoomProtos

import java.io.Serializable

/**
 * What the voice room's user card is opened for: where it was opened from (for the tracking), the
 * seat the user sits on (-1 or null off the mic), the room and the user; pkFromOtherRoom marks a
 * user of the PK opponent's room.
 */
data class AudioUserCardModel @JvmOverloads constructor(
    var source: ChatRoomProtos.Source? = ChatRoomProtos.Source.UNKNOWN_SOURCE,
    var seatNum: Int? = -1,
    var roomId: Long? = 0L,
    var targetUid: Long? = 0L,
    var pkFromOtherRoom: Boolean = false
) : Serializable
