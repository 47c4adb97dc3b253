package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A room recommended to the user on the voice home page: its owner, the room, and whether the
 * server asks for it to be shown at once (otherwise after a delay).
 */
@NotProguard
data class VoiceRecommendRoomModel(
    var uid: Long = 0L,
    var room_id: Long = 0L,
    var avatar: String? = null,
    var name: String? = null,
    var room_name: String? = null,
    var immediatelyPop: Boolean = false
) : Serializable
