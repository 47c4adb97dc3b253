/*
 * Holds one live room's listing data, is Serializable so it can be passed whole, and gives a
 * multi-type adapter its item type.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * The nullable strings have no defaults, so a caller must pass each one, even as null.
 */
@NotProguard
data class LiveHouseModel(
    var id: String?,
    var title: String?,
    var vice_title: String?,
    var cover_box: String?,
    var lid: Long = 0L,
    var uid: Long = 0L,
    var watch_count: Long = 0L,
    var live_type: Int = 0,
    var rtmp_live_urls: String?,     //明文
    var rtmp_live_urls_crypto: String?,   //密文
    var dataFrom:Int = 1
):Serializable, MultiItemEntity {
    /**
     * Every instance returns 12, whatever its live_type or dataFrom, so all rooms share one view
     * type.
     */
    override fun getItemType(): Int {
        return 12
    }
}
