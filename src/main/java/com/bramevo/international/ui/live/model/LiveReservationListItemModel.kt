/*
 * Describes one reservation entry: its ids, start time, text content, reservation count and link.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * This class does not implement Serializable, and its Long fields are non-null with a default of
 * 0.
 */
@NotProguard
data class LiveReservationListItemModel(
        var reservation_id: String? = "",
        var uid: Long = 0,
        var start_time: Long = 0,
        var content: String? = "",
        var reserve_count: Long = 0,
        var link: String? = ""
)
