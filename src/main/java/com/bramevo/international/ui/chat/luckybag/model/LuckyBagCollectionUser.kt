package com.bramevo.international.ui.chat.luckybag.model

import com.bramevo.android.framework.annotations.NotProguard

/** One row of a lucky bag's collection record: who took a share, how many beans and when (seconds). */
@NotProguard
data class LuckyBagCollectionUser(
    var uid: Long = 0,
    var name: String? = null,
    var avatar: String? = null,
    var beans: Int = 0,
    var collect_time: Long = 0,
    var best_lucky: Boolean = false
)
