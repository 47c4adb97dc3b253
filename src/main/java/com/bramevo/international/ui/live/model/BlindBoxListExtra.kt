/*
 * Extends BluedEntityBaseExtra with a blind box list's id, countdown, activity_img, colour
 * strings, top_sort, is_star and a nullable winning_list.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * Only countdown is a val; every other field can be reassigned after construction.
 */
@NotProguard
data class BlindBoxListExtra(
    var id: Long,
    val countdown: Int,
    var activity_img: String,
    var background_colour1: String,
    var background_colour2: String,
    var button_colour: String,
    var button_selected_colour: String,
    var pay_colour: String,
    var gradual_change_colour1: String,
    var gradual_change_colour2: String,
    var winning_list: List<String>?,
    var top_sort: Int,
    var is_star: Int
) : BluedEntityBaseExtra()
