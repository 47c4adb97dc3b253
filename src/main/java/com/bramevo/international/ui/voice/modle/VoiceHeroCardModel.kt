/*
 * Holds one card's level, next level, icon, beans and discounted-purchase counters as a
 * serializable data class, with a default for every field.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Every field is mutable and all but coefficient_mini are nullable, so readers must still handle
 * null despite the defaults.
 */
@NotProguard
data class VoiceHeroCardModel @JvmOverloads constructor(
    var level: String? = "",
    var next_level: String? = "",
    var next_level_coefficient: Int? = 0,
    var coefficient_mini: String = "",
    var icon: String? = "",
    var is_max: Int? = 0,
    var beans: String? = "",
    var is_effect: Boolean? = false,
    var expend_limit: Int? = -1,
    var rest_count: Int? = 0, // 剩余优惠购次数
    var can_expend: Boolean? = false // 是否还有优惠购次数
) : Serializable
