/*
 * Extends BluedEntityBaseExtra with a reservation_limit count, which stays 0 when no value is
 * supplied.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class LiveReservationListExtra(
        var reservation_limit: Long = 0
) : BluedEntityBaseExtra()
