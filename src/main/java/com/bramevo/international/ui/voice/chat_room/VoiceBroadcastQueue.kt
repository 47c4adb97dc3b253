package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.chat.model.ChattingModel
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The broadcasts waiting to be shown on the room's public screen; leaving the room drops them.
 */
object VoiceBroadcastQueue {
    private val queue = ConcurrentLinkedQueue<ChattingModel>()

    @JvmStatic
    fun clearData() {
        queue.clear()
    }
}
