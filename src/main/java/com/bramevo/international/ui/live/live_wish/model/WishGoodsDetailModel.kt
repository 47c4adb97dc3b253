package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * A wished gift with its progress: icon, price, current of max, and for rich gifts (is_rich 1)
 * the speed-up coefficient and how much was sped up.
 */
data class WishGoodsDetailModel(
    var goods_id: String? = null,
    var icon: String? = null,
    var beans: Long = 0,
    var current: Int = 0,
    var max: Int = 0,
    var is_rich: Int = 0,
    var rich_coefficient: String? = null,
    var speed_rich: String? = null
) : Serializable
