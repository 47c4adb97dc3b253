package com.bramevo.international.ui.voice.modle

import java.io.Serializable

/**
 * A request from the user card to mute (1) or unmute (0) a user's mic.
 */
data class VoiceMuteUserModel(val uid: String?, val mute: Int) : Serializable
