package com.bramevo.international.ui.live.live_wish.model

import java.io.Serializable

/**
 * The wish result's extra: the wish id, how many past wish lists there are, and the viewer's
 * wealth level progress.
 */
data class WishResultExtra(
    var wish_id: Long = 0,
    var history: Int = 0,
    var rich_level: RichLevelModel? = null
) : Serializable
