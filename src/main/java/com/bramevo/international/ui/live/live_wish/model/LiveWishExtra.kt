package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * The wish setting's extra: the tasks to pick from, how many wishes a list may hold, and the
 * rich-gift allowance (all of it and the part the user already used).
 */
data class LiveWishExtra(
    var task_list: List<WishTaskModel>? = null,
    var wish_limit: Long = 0,
    var rich_goods_count: Long = 0,
    var user_rich_goods_count: Long = 0
) : Serializable
