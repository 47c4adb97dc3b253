/*
 * Adds one read-only field, last_start_time, to what BluedEntityBaseExtra already carries.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class FollowChangeExtra(
    val last_start_time: Long,
) : BluedEntityBaseExtra() {}
