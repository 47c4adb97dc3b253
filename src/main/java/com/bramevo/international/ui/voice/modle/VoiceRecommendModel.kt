package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A user recommended or welcomed in a voice room (id, avatar, name).
 */
@NotProguard
data class VoiceRecommendModel @JvmOverloads constructor(
    var uid: Long = 0L,
    var avatar: String? = "",
    var name: String? = ""
) : Serializable
