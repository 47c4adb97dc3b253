package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * One line of the wish list the host confirms: the gift and its task.
 */
data class WishConfirmModel(
    var goods: WishGoodsModel? = null,
    var task: WishTaskModel? = null
) : Serializable
