/*
 * Holds a user's id, name and avatar plus one room's id, name and avatar as a serializable value.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkFriendModel(
    val uid: Long,
    val avatar: String?,
    val name: String,
    val room_id: Long,
    val room_name: String?,
    val room_avatar: String?,
) : Serializable
