package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.voice.game_hat.model.FromUserModel

/**
 * The background music and self-mute messages: the event type, who sent it and the seats.
 */
@NotProguard
data class VoiceBgmExtraModel @JvmOverloads constructor(
    var event_type: Int = 0,
    var from_user: FromUserModel? = null,
    var room_members: List<RoomMember>? = null
)
