package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * An interaction game play (finger guessing, dice): its game type and the one-off result id.
 */
@NotProguard
data class VoicePlayModel @JvmOverloads constructor(
    var game_type: Int = 0,
    var uni_id: String? = ""
) : Serializable
