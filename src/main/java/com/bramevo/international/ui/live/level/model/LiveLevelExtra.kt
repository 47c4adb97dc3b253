/*
 * Holds live level data in a mutable data class that extends BluedEntityBaseExtra; every property
 * has a default, so it can be built with no arguments.
 */
package com.bramevo.international.ui.live.level.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * Scores stay strings that default to "0", while level, next_level and percent are numeric, so
 * callers must parse the score values before doing arithmetic.
 */
@NotProguard
data class LiveLevelExtra(
    var score: String = "0",
    var today_score: String = "0",
    var level: Int = 0,
    var next_level: Int = 0,
    var diff_score: String = "0",
    var diff_desc: String = "",
    var percent: Float = 0f,
    var title: String = "",
    var badge_icon: String = "",
    var badge_icon_small: String = "",
    var avatar: String = "",
    var start_color: String = "",
    var middle_color: String = "",
    var end_color: String = "",
    var text_color: String = "",
    var introduce_url: String = "",
    var score_detail_url: String = "",
    var desc: String = "",
    var bg_card: String = ""
) : BluedEntityBaseExtra()
