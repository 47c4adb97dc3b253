package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The daily task state of the voice room: whether today's sign-in and the task rewards are done
 * (0 not yet).
 */
@NotProguard
data class VoiceTaskData @JvmOverloads constructor(
    var sign_status: Int = 0,
    var reward_status: Int = 0
)
