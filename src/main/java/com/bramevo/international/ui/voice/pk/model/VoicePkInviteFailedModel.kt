/*
 * Serializable value holding only a target room id and a target uid.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkInviteFailedModel(
    val target_room_id: Long,
    val target_uid: Long,
) : Serializable
