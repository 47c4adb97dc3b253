/*
 * Describes a serializable goods item with id, name, beans held as a String, an optional icon, a
 * count, max and rich_level_max.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class SpinachGoodsModel(
    var goods_id:String,
    var name:String,
    var beans:String,
    var icon:String?,
    var count:Int,
    var max:Int,
    var rich_level_max:Int
):Serializable
