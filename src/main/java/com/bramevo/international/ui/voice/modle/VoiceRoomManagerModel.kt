package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A manager (or super manager) of the voice room in the managers dialog.
 */
@NotProguard
data class VoiceRoomManagerModel @JvmOverloads constructor(
    var uid: String? = "",
    var name: String? = "",
    var avatar: String? = ""
) : Serializable
