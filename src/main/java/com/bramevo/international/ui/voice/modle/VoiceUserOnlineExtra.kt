package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** The extra of the voice list's online users: the title over them. */
@NotProguard
data class VoiceUserOnlineExtra(
    var top_title: String? = null
) : Serializable
