/*
 * Holds one rank list row (rank, uid, name, avatar and exps) as a mutable, Serializable data
 * class.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveHouseRankModel(
    var rank: Long = 0,
    var uid: Long = 0,
    var name: String?,
    var avatar: String?,
    var exps: Long = 0
) : Serializable {
}
