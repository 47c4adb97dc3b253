/*
 * Serializable tip payload with a type that defaults to 0, an empty description by default, and an
 * optional hero card.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class LiveRoomTipModel(
    var tips_type: Int = 0,
    var tips_desc: String? = "",

    var hero_card: TickOutHeroPreventionModel? = null // 禁止被踢贵族
) : Serializable
