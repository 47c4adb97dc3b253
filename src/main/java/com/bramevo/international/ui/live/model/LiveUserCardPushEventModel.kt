/*
 * Holds a sent goods id and count, both as nullable strings, along with a LiveProtos status.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.das.client.live.LiveProtos

@NotProguard
data class LiveUserCardPushEventModel (
    var sentGoodsId: String? = "",
    var sentGoodsNum: String? = "",
    var fromShowStatus: LiveProtos.Status? = LiveProtos.Status.UNKNOWN_STATUS
)
