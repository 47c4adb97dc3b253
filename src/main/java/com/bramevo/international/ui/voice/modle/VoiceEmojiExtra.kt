package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * The emoji list's extra: the link that explains how to unlock the limited emojis.
 */
@NotProguard
data class VoiceEmojiExtra @JvmOverloads constructor(
    var entry_link: String? = ""
) : BluedEntityBaseExtra()
