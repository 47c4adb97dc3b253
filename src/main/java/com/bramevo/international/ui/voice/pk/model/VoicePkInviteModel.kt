/*
 * Serializable value with an invite id, sender room, uid and name, and target room id.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkInviteModel(
    val from_room_id: Long,
    val from_uid: Long,
    val from_username: String,
    val target_room_id: Long,
    val invite_id: Long,
) : Serializable
