package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.RoomMember

/**
 * One queued hot-pick update of the seat list: the event type, the members and the positions the
 * server sent (null while the pick is still running).
 */
data class VoicePickHotModel(
    val eventType: Int,
    val roomMembers: List<RoomMember>,
    val positionList: List<SeatPosModel>?
)
