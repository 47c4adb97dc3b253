/*
 * Holds a room's voice PK timing and ranking values as read-only, serializable fields.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Only room_avatar and room_name accept null, and no field has a default.
 */
@NotProguard
data class VoicePkRoomInfoModel(
    val pk_is_open_time: Int,
    val open_countdown: Long,
    val invite_ttl: Long,
    val room_id: Long,
    val room_avatar: String?,
    val room_name: String?,
    val rank: String,
    val score: Long
) : Serializable {
}
