package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Posted on "KEY_VOICE_SHOW_GIFT_PANEL" to open the room's gift panel on a tab (tag, e.g.
 * "TAG_COMMON", "TAG_BAG") with a receiver chosen (selectUid, 0 for none).
 */
@NotProguard
data class VoiceGiftPanelOpenModel @JvmOverloads constructor(
    var tag: String? = null,
    var selectUid: Long = 0L
) : Serializable
