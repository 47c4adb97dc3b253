package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * One room of a voice party's programme; _followed is set on the client (1 when the user follows the room).
 */
@NotProguard
data class VoicePartyPrograms @JvmOverloads constructor(
    var room_id: Long = 0L,
    var _followed: Int = 0
) : Serializable
