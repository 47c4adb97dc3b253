package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Posted on "key_event_open_voice_gift" to open the gift panel of the current room with a
 * receiver (targetUid) and a gift (goodId) chosen; 0 chooses none.
 */
@NotProguard
data class VoiceOpenGiftModel @JvmOverloads constructor(
    var targetUid: Long = 0L,
    var goodId: Long = 0L
) : Serializable
