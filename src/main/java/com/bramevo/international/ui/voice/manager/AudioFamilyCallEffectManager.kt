package com.bramevo.international.ui.voice.manager

import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The family call effects of a voice room, drawn in the room's familyCallEffectContainer; onRelease
 * clears the container when the room's views go.
 */
@Suppress("UNUSED_PARAMETER")
class AudioFamilyCallEffectManager(fragment: Fragment?, container: FrameLayout?) {

    private var container: FrameLayout? = container

    fun onRelease() {
        container?.removeAllViews()
        container = null
    }
}
