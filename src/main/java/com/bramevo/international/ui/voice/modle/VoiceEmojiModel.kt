package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * One emoji of the voice room's emoji panel; lock 1 means the user has not unlocked it yet.
 */
@NotProguard
data class VoiceEmojiModel @JvmOverloads constructor(
    var id: Long = 0,
    var name: String? = "",
    var icon: String? = "",
    var apng: String? = "",
    var lock: Int = 0
) : Serializable
