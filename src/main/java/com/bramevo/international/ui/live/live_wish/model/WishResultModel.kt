package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * A wish list with its status (2 going on, 3 reached).
 */
data class WishResultModel(
    var status: Int = 0,
    var wish_list: List<WishListModel>? = null
) : Serializable
