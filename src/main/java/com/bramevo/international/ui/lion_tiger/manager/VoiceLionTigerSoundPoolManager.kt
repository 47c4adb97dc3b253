package com.bramevo.international.ui.lion_tiger.manager

import android.content.Context
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager

/** The voice room game's sounds, on while the user has the voice game's sound on. */
class VoiceLionTigerSoundPoolManager(context: Context) : LionOrTigerSoundPoolManager(context) {

    override fun isSoundOn(): Boolean = VoiceLionTigerDataManager.get().currentSoundState == 1
}
