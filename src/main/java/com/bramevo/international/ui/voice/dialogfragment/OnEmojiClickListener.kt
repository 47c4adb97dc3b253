package com.bramevo.international.ui.voice.dialogfragment

import com.bramevo.international.ui.voice.modle.VoiceEmojiModel

/**
 * Told which emoji the user picked in the voice room's emoji panel.
 */
interface OnEmojiClickListener {
    fun onEmojiClick(emojiModel: VoiceEmojiModel)
}
