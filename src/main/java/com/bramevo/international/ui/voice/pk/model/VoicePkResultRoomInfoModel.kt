/*
 * Gives one room's id, optional avatar and name, and its score and result score as required Longs.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkResultRoomInfoModel(
    val room_id: Long,
    val room_avatar: String?,
    val room_name: String?,
    val score: Long,
    val result_score: Long
): Serializable
