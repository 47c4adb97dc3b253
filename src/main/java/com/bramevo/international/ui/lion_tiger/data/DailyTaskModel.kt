/*
 * Holds one daily task's level, score progress, description and rewards as a serializable mutable
 * record.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * JvmOverloads lets Java callers omit trailing arguments; the defaults then apply, leaving
 * award_list null and status -1.
 */
@NotProguard
data class DailyTaskModel @JvmOverloads constructor(
    var task_id: String? = "", // 任务id

    var level_icon: String? = "", // 等级图标

    var level: Int? = 0, // 当前等级

    var percent: Float? = 0f, // 当前进度%

    var now_score: Long? = 0,

    var next_score: Long? = 0,

    var desc: String? = "",

    var award_list: MutableList<DailyAwardModel>? = null, // 奖励

    var status: Int? = -1, // 状态
) : Serializable
