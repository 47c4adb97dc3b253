package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The extra of a voice party: the ids of its rooms that the user follows.
 */
@NotProguard
data class VoiceRoomPartyExtra @JvmOverloads constructor(
    var followed_rooms: MutableList<Long>? = null
) : Serializable
