package com.bramevo.international.ui.vip.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * VIP and Blued X sold for beans: the user's bean balance, the offers of each tier, and the
 * user's current membership (grade and the end time of each kind, in seconds).
 */
@NotProguard
class VipPayBeanPriceList {
    var beans = 0
    var vip: List<VipBeanPrice>? = null
    var bluedx: List<VipBeanPrice>? = null
    var vip_info: VipInfo? = null

    /** An offer: month months of the tier for beans beans. */
    @NotProguard
    class VipBeanPrice {
        var id: String? = null
        var month = 0
        var beans = 0
    }

    @NotProguard
    class VipInfo {
        var vip_grade = 0
        var vip_endtime = 0L
        var lower_vip_endtime = 0L
        var plus_endtime = 0L
        var pro_endtime = 0L
    }
}
