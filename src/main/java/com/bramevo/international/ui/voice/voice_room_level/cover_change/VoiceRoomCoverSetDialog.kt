/*
 * Shows the room's cover setting dialog: each call to the companion's show adds a new instance
 * under a fixed tag and returns it, and the close button in the inflated layout dismisses it.
 */
package com.bramevo.international.ui.voice.voice_room_level.cover_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.international.databinding.DialogVoiceRoomCoverRootBinding

/**
 * The voice room's cover setting sheet (layout dialog_voice_room_cover_root), opened from the room
 * settings.
 */
class VoiceRoomCoverSetDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager): VoiceRoomCoverSetDialog {
            val dialog = VoiceRoomCoverSetDialog()
            dialog.show(manager, "VoiceRoomCoverSetDialog")
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = DialogVoiceRoomCoverRootBinding.inflate(inflater, container, false)
        // Dismissing with state loss allowed still closes the dialog after the host has saved its
        // state, where a plain dismiss would throw.
        vb.imClose.setOnClickListener { dismissAllowingStateLoss() }
        return vb.root
    }
}
