/*
 * Models a wealth-level payload as a data class extending BluedEntityBaseExtra. It groups score
 * figures, the current and next level, a progress percent, display strings, links and an optional
 * list of task entities.
 */
package com.bramevo.international.ui.live.level.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.international.ui.profile.model.LiveWealthBannerTaskEntity

/**
 * Every property is mutable and has a default, so a missing value stays "0" for the score strings,
 * empty text, 0, 0F, or a null task_list.
 */
@NotProguard
data class LiveWealthLevelExtra(
    var score: String = "0",
    var score_desc: String = "",
    var today_score: String = "0",
    var level: Int = 0,
    var next_level: Int = 0,
    var diff_score: String = "0",
    var diff_desc: String = "",
    var percent: Float = 0F,
    var title: String = "",
    var badge_icon: String = "",
    var badge_icon_small: String = "",
    var avatar: String = "",
    var start_color: String = "",
    var end_color: String = "",
    var text_color: String = "",
    var introduce_url: String = "",
    var score_detail_url: String = "",
    var desc: String = "",
    var bg_card: String = "",
    var current_task_position: Int = 0,
    var task_list: List<LiveWealthBannerTaskEntity>? = null
) : BluedEntityBaseExtra()
