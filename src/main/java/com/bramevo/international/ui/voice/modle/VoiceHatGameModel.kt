/*
 * Serializable holder of add, end_seconds and a mutable list of top entries, all nullable with
 * null defaults.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceHatGameModel @JvmOverloads constructor(
    var add: Int? = null,
    var end_seconds: Int? = null,
    var top: MutableList<VoiceHatGameTopModel>? = null
) : Serializable
