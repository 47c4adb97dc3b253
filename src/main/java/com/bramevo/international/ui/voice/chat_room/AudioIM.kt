package com.bramevo.international.ui.voice.chat_room

/**
 * The voice room's IM state kept across pages: the id of the room whose messages are taken ("0"
 * when none).
 */
class AudioIM private constructor() {
    @Volatile
    var staticRoomId: String = "0"

    companion object {
        private val INSTANCE = AudioIM()

        @JvmStatic
        fun getInstance(): AudioIM = INSTANCE
    }
}
