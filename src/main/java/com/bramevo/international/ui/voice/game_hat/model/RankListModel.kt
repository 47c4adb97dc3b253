/*
 * Serializable rank-list entry pairing a user's uid and name with a hat_rank number.
 */
package com.bramevo.international.ui.voice.game_hat.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * hat_rank defaults to 0 when not set.
 */
@NotProguard
data class RankListModel  @JvmOverloads constructor(
    var uid: Long = 0L,
    var name: String? = null,
    var hat_rank: Int = 0
) : Serializable {

}
