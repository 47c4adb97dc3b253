/*
 * Holds a followed user's id, name, avatar, online state and room id, each defaulted so it can be
 * built empty.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class AudioFollowedModel(
    var uid: Long = 0,
    var name: String = "",
    var avatar: String = "",
    var online_state: Int = 0,
    var room_id: Long = 0
) : Serializable
