/*
 * Serializable holder for an online user's ids, title, avatar, type, room and lock and PK flags,
 * with every field defaulted.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveUserOnlineModel (
    var uid: String? = "",
    var title: String? = "",
    var avatar: String? = "",
    var lid: Long? = 0,
    var type: String? = "",
    var room_id: Long? = 0,
    var is_chatlive_locked: Int? = 0,
    var is_on_pk: Int = 0,
) : Serializable
