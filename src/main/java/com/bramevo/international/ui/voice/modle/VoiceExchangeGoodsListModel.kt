package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A gift that jigsaw pieces of the voice room tasks can be exchanged for, and how many pieces it
 * costs.
 */
@NotProguard
data class VoiceExchangeGoodsListModel @JvmOverloads constructor(
    var goods_id: Long = 0L,
    var goods_name: String? = "",
    var goods_img: String? = "",
    var chip_count: Long = 0L
) : Serializable
