/*
 * Links a uid to a String goods_id, unlike the Int in GameGoodsModel, and an apng2 image; only
 * goods_id has a default.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class GameGoodsPlayModel(
    var uid: Long,
    var goods_id: String? = "",
    var images_apng2: String?
) : Serializable
