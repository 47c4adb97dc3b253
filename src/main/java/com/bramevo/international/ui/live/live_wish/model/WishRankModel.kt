package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * A viewer who helped a wish; privilege_uid is set (not 0) when the helper shows under a privacy
 * identity.
 */
data class WishRankModel(
    var uid: Long = 0,
    var avatar: String? = null,
    var privilege_uid: Long = 0,
    var private_club_hide_status: Int = 0
) : Serializable
