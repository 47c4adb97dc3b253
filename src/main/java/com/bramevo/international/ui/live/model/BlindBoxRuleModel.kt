/*
 * Describes one gift pack by its id and name, together with its gift rule entries.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class BlindBoxRuleModel(
    var giftpack_id:Long,
    var giftpack_name:String,
    var gift_list: List<BlindBoxGiftsRuleModel>
)
