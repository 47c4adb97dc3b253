/*
 * Serializable goods record of an integer id, two image strings and a bean count; every argument
 * is required because none has a default.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class GameGoodsModel(
    var goods_id: Int,
    var images_static: String?,
    var images_apng2: String?,
    var beans: Int
) : Serializable
