package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A user who may be made a manager of the room: whether already one (is_manager 1) and the
 * wealth and voice level badges shown beside the name.
 */
@NotProguard
data class VoiceRoomManagerUserModel @JvmOverloads constructor(
    var uid: Long = 0L,
    var name: String? = "",
    var avatar: String? = "",
    var is_manager: Int = 0,
    var wealth_level_badge_icon: String? = "",
    var voice_level_badge_icon: String? = ""
) : Serializable
