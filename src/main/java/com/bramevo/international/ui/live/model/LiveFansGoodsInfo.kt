package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The goods behind a fan club or a paid only-fans live: the host switching to a paid only-fans
 * live sends its goods_id.
 */
@NotProguard
class LiveFansGoodsInfo : Serializable {
    var goods_id: String? = null
}
