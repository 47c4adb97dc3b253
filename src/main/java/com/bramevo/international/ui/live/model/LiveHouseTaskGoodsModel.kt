/*
 * Holds one reward goods entry of a live house task: nullable image strings, including a pendant
 * halo pair, plus expire and count, which both default to zero.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class LiveHouseTaskGoodsModel (
        var icon: String?,
        var apng: String?,
        var avatar_pendant_halo: String?,
        var avatar_pendant_halo_apng: String?,
        var expire: Long =0L,
        var count: Long =0L,
        var goods_type: Int?
) : Serializable {
}
