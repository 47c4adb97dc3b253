package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The answer to a seat request (apply, invite, accept, refuse): the room it concerns.
 */
@NotProguard
data class VoiceChatRoomModel @JvmOverloads constructor(
    var room_id: Long = 0
)
