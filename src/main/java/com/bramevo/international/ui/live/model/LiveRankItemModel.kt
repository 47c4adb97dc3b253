/*
 * Holds one entry of a ranking list: a user's uid, family_id, name, avatar, rank_avatar and a
 * numeric power value.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Every field is nullable but has a non-null default, so an absent value starts as an empty string
 * or 0L.
 */
@NotProguard
data class LiveRankItemModel(
        //用户uid
        var uid: String? = "",

        var family_id: String? = "",

        //用户名
        var name: String? = "",

        //头像
        var avatar: String? = "",

        var power: Long? = 0L,

        var rank_avatar: String? = ""
) : Serializable
