/*
 * Holds the data for a blind-box reward gift: its name, icon, bean value, count, expiry in days, a
 * list of proos entries and an optional star.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * Only star may be null; every other field has to be passed to the constructor.
 */
@NotProguard
data class BlindBoxRewardGiftExtra(
    var gift_name: String,
    var gift_icon: String,
    var gift_beans: Long,
    var gift_count: Int,
    var expired_day: Int,
    var proos_list: List<BlindBoxProosModel>,
    var star:BlindBoxStarModel?
) : BluedEntityBaseExtra()
