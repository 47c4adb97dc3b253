package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * A count the wish gift panel offers; is_editable 1 lets the host type their own.
 */
data class LiveWishSelectCountModel(
    var id: Int = 0,
    var count: Int = 0,
    var is_editable: Int = 0
) : Serializable
