package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * A wish's task (what the host does when the wish is reached); equal when id and name are.
 */
data class WishTaskModel(
    var id: Long = 0,
    var name: String? = null
) : Serializable
