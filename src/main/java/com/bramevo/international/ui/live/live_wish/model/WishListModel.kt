package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * One wish of a wish list: its task, its gift with progress, its top helpers, and the list's
 * status copied onto it.
 */
data class WishListModel(
    var task: WishTaskModel? = null,
    var goods: WishGoodsDetailModel? = null,
    var rank: List<WishRankModel>? = null,
    var status: Int = 0
) : Serializable
