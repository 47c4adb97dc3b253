/*
 * Serializable private club details: a subscription value, appointment start and end times, and
 * nullable country, shape and label list.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Here hot is a String, while LivePrivateClubHotHostsModel keeps its own hot as a Long.
 */
@NotProguard
data class LivePrivateClubModel(
    var is_subscribe: Long = 0,
    var appointment_start_time: Long = 0,
    var appointment_end_time: Long = 0,
    var hot: String = "",
    var country: String? = null,
    var shape: Int? = 0,
    var private_club_label: ArrayList<String>? = null,
) : Serializable
