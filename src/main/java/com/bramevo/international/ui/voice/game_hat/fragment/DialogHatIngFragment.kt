package com.bramevo.international.ui.voice.game_hat.fragment

import android.app.Activity

/**
 * The hat game page while a game runs in the voice room: the start page without its start button.
 */
class DialogHatIngFragment : DialogHatStartFragment() {

    companion object {
        @JvmStatic
        fun show(activity: Activity?, roomId: String) {
            DialogHatStartFragment.show(activity, roomId, DialogHatIngFragment())
        }
    }

    override val canStart: Boolean = false
}
