package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of the voice home page (fragment_audio_home): its parts stand one below the other.
 */
class VoiceHomeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
