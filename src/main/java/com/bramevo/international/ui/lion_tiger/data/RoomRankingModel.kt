/*
 * Serializable data holder for one ranked user: id, name, icon, tag, two int flags and optional
 * goods list.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * name, icon, is_flame and is_rise have no defaults, so every caller must pass them.
 */
@NotProguard
data class RoomRankingModel(
        var uid: Long = 0,
        var name: String?,
        var icon: String?,
        var tag: Int = 0,
        var is_flame: Int,
        var is_rise: Int,
        var goods_list: MutableList<GameGoodsModel>? = null
): Serializable {
}
