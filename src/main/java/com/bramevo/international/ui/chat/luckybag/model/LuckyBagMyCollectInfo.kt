package com.bramevo.international.ui.chat.luckybag.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The signed-in user's share of a lucky bag: the beans taken, and final_status when none was
 * (11 or 12 expired, 3 ruled out, else all taken).
 */
@NotProguard
data class LuckyBagMyCollectInfo(
    var beans: Int = 0,
    var final_status: Int = 0
)
