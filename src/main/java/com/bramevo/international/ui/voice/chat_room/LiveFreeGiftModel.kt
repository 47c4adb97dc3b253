package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The answer to a task report: the free gift it earned, if any.
 */
@NotProguard
data class LiveFreeGiftModel @JvmOverloads constructor(
    var goods_id: String? = "",
    var count: Int = 0
)
