package com.bramevo.international.ui.voice.chat_room

/**
 * Constants of opening a voice room (VoiceChatRoomFragment.show): where it was opened from, the
 * kind of room the module starts, and the open type of answering a speaker call.
 */
object BEAN {

    object From {
        /** A room opened by the user (open type 0), reported as a visitor's entry. */
        const val ROOM_VISITOR = "ROOM_VISITOR"
    }

    object VoiceType {
        /** A plain voice room. */
        const val ROOM_TYPE_NORMAL = 0
        /** A voice party's running room. */
        const val ROOM_TYPE_PARTY = 1
        /** A voice party whose room is being created. */
        const val ROOM_TYPE_CREATE_PARTY = 2
    }

    object CallOutControlRole {
        /** The open type of a room opened by answering a speaker call (the user joins as a speaker). */
        const val RECEIVE_SPEAKER_CALL = 3
    }
}
