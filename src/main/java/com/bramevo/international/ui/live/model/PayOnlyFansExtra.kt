/*
 * Carries two optional LiveFansGoodsInfo values on a BluedEntityBaseExtra subclass, and both
 * default to null, so either may be absent.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

@NotProguard
data class PayOnlyFansExtra(
    var fan_club_goods_info: LiveFansGoodsInfo? = null,
    var pay_onlyfans_goods_info: LiveFansGoodsInfo? = null,
): BluedEntityBaseExtra()
