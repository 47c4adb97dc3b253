/*
 * Holds a live house status snapshot as a mutable, Serializable data class; numeric fields default
 * to 0.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * live_house_id is a String? here, not a Long.
 */
@NotProguard
data class LiveHouseStatusModel(
    var live_house_id: String?,
    var title: String?,
    var type: Int = 0,
    var status: Int = 0,
    var message: String?,
    var count_down: Long = 0,
    var stage: String?,
    var rank: Long = 0,
    var exps: Long = 0
) : Serializable {}
