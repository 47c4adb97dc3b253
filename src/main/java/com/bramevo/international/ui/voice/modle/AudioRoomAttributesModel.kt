package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** A label of a room in the voice room list. */
@NotProguard
data class AudioRoomAttributesModel(
    var name: String? = null
) : Serializable
