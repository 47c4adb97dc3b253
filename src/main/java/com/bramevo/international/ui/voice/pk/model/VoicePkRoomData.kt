/*
 * Holds one room's side of a voice PK; every field is nullable and defaults to null, so any subset
 * may be set.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkRoomData @JvmOverloads constructor(
    var room_id: Long? = null,
    var room_name: String? = null,
    var room_avatar: String? = null,
    var anchor_count: Int? = null,
    var total_score: String? = null,
    var pk_progress: Float? = null,
    var target_room_mute: Int? = null,
    var trtc_user_id: String? = null,
    var supporters: List<VoicePkRankUser>? = null
) : Serializable
