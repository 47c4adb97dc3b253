/*
 * Holds one item's settings as a mutable Serializable value; every property has a default, so an
 * empty instance can be built first and filled in field by field.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class AudioFrameModel(
    var goods_id: Long = 0,
    var name: String = "",
    var expire: Long = 0,
    var desc: String = "",
    var url: String = "",
    var is_default: Int = 0,
    var is_new: Int = 0,
    var type: Int = 0,
    var unlock_level: Int = 0,
    var family_id: Long = 0
) : Serializable
