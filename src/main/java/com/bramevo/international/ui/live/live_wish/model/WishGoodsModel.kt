package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * A wished gift as the host posts it: the goods, how many are wished, their price and whether it
 * counts for the rich speed-up (1).
 */
data class WishGoodsModel(
    var goods_id: Long = 0,
    var max: Int = 0,
    var beans: Long = 0,
    var is_rich: Int = 0
) : Serializable
