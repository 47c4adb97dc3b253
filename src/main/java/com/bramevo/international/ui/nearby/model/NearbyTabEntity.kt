package com.bramevo.international.ui.nearby.model

/**
 * A tab of a nearby pager: its id, title and type (handed to its page as "from_where"), whether
 * it asks guests to log in, and whether its page is to refresh when it shows again.
 */
data class NearbyTabEntity @JvmOverloads constructor(
    val tabId: Int,
    val title: String,
    val type: String,
    val hasLoginBtn: Boolean = false,
    var isNeedRefresh: Boolean = false
)
