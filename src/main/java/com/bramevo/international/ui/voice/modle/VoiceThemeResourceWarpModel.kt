package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The theme change message: the room's theme id and its resources.
 */
@NotProguard
data class VoiceThemeResourceWarpModel @JvmOverloads constructor(
    var room_theme: Long? = 0L,
    var theme_resource: VoiceThemeResourceModel? = null
)
