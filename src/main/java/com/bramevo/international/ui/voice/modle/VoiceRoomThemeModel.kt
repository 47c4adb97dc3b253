package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * One room theme template of the theme list: its id (the room's room_theme), name, cover, whether
 * it is locked (with the text telling how to unlock it) and how long an owned theme still lasts.
 */
@NotProguard
data class VoiceRoomThemeModel @JvmOverloads constructor(
    var id: Long = 0L,
    var name: String? = "",
    var cover: String? = "",
    var is_lock: Int = 0,
    var lock_text: String? = "",
    var expire_text: String? = ""
) : Serializable
