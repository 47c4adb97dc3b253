/*
 * Bundles a result's winning room id, both rooms' details and the caller's own scores, each of
 * which may be null.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkResultModel(
    val winner_room_id: Long?,

    val room_info: VoicePkResultRoomInfoModel?,

    val target_room_info: VoicePkResultRoomInfoModel?,

    val my: VoicePkResultMyInfoModel? = null,
) : Serializable
