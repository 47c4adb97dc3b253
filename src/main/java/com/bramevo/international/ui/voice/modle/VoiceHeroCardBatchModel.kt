/*
 * Serializable pair of VoiceHeroCardModel values under the upper-case KICK and MUTE properties,
 * either of which may be null.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceHeroCardBatchModel @JvmOverloads constructor(
    var KICK: VoiceHeroCardModel? = null,
    var MUTE: VoiceHeroCardModel? = null
) : Serializable
