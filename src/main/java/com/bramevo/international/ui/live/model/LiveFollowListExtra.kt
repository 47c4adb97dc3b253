/*
 * Extra data for the followed-live list: a nullable list of live houses, plus last_start_time,
 * which defaults to 0.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class LiveFollowListExtra(
        var live_house: List<LiveHouseModel>?,
        var last_start_time: Long = 0) : BluedEntityBaseExtra()
