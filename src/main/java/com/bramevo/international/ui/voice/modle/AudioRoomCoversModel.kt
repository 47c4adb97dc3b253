package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** The cover picture of a room in the voice room list. */
@NotProguard
data class AudioRoomCoversModel(
    var url: String? = null
) : Serializable
