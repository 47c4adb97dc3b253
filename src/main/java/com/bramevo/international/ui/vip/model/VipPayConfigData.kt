package com.bramevo.international.ui.vip.model

import com.bramevo.das.client.vip.VipProtos.Source

/**
 * How a pay screen opened from one entry point behaves: the source it reports, the privilege it
 * shows first (vipPid, -1 for none), whether it tells the user their new tier after buying, and
 * whether it shows only the offers the entry asked for.
 */
data class VipPayConfigData(
    var source: Source = Source.UNKNOWN_SOURCE,
    var vipPid: Int = -1,
    var needToast: Boolean = false,
    var skuFilterEnabled: Boolean = false
)
