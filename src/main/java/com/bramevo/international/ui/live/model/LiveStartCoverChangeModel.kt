/*
 * Mutable data holder for one live cover entry, whose fields all have defaults so it can be built
 * with no arguments.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class LiveStartCoverChangeModel (
    var pid: Int = 0,
    var url: String = "",
    var audited_status: Int = 1,
    var is_select: Int = 0
)
