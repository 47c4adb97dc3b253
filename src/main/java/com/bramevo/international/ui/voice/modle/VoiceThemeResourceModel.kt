package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The pictures of a room theme: background, foreground, empty seat, connect and beans icons, the top cp icon.
 */
@NotProguard
data class VoiceThemeResourceModel @JvmOverloads constructor(
    var bg: String? = "",
    var front: String? = "",
    var empty_seat: String? = "",
    var connect_icon: String? = "",
    var beans_icon: String? = "",
    var top_cp_icon: String? = ""
) : Serializable
