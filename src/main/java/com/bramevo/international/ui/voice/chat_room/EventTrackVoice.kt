package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.framework.utils.Logger

/**
 * The voice room module's start and stop events: a room left (its stop event goes out before
 * whatever follows it, then onSent runs) and a room created (true for a party's room).
 */
object EventTrackVoice {

    private const val TAG = "EventTrackVoice"

    fun roomStopRoomTrack(roomId: Long, isParty: Boolean, onSent: () -> Unit) {
        Logger.d(TAG, "room stop: $roomId party=$isParty")
        onSent()
    }

    fun roomCreateRoomTrack(isParty: Boolean, roomId: Long = 0L) {
        Logger.d(TAG, "room create: $roomId party=$isParty")
    }
}
