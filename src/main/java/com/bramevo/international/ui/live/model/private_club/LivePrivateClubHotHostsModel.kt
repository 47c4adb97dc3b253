/*
 * Serializable record of one hot host, with ids, display fields, integer flags and an optional
 * nested LivePrivateClubModel; numbers and flags default to 0, strings to empty, and the nested
 * model to null.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePrivateClubHotHostsModel(
    var uid: Long = 0,
    var name: String? = "",
    var avatar: String? = "",
    var hot: Long = 0,
    var lid: Long = 0,
    var is_private_club: Int = 0,
    var is_private_club_appointment: Int = 0,
    var private_club: LivePrivateClubModel? = null,
    var last_live_time: Long = 0,
    var relationship: String? = "",
) : Serializable
