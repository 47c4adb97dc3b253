package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.international.databinding.DialogAudioGameMoreBinding

/**
 * The voice room's "more games" sheet (layout dialog_audio_game_more); the room page holds it to
 * close it when the room closes.
 */
class AudioGameMoreDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = DialogAudioGameMoreBinding.inflate(inflater, container, false)
        vb.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        return vb.root
    }
}
