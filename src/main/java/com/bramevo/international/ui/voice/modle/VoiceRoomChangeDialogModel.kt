package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Posted on "VOICE_CHANGE_DIALOG" when a room setting dialog is done: event -1 closes the open
 * room dialogs, 3 carries a new language (language, language_code) and tag, 4 a new room cover
 * url (valueString).
 */
@NotProguard
data class VoiceRoomChangeDialogModel @JvmOverloads constructor(
    var event: Int = 0,
    var language: String = "",
    var language_code: String = "",
    var tag: String = "",
    var valueString: String = ""
) : Serializable
