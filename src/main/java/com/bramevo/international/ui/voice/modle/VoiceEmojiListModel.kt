package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

/**
 * One tab of the emoji panel: its icons (plain and selected) and its emojis.
 */
@NotProguard
data class VoiceEmojiListModel @JvmOverloads constructor(
    var icon: String? = "",
    var check_icon: String? = "",
    var emoji: List<VoiceEmojiModel>? = null
)
