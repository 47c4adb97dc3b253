package com.bramevo.international.ui.boost.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.vip.model.VipContentBannerModel

/** The extra of the boost price lists: the banners shown above the packages. */
@NotProguard
class BluedBoostExtra {
    var banner: List<VipContentBannerModel>? = null
}
