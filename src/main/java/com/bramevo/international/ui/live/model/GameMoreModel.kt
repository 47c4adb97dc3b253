package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Both activity ids are nullable; client_activity_id drives the home display, activity_id is
 * newer. is_new uses 1 for new.
 */
@NotProguard
data class GameMoreModel(
    val icon: String?,  // 首页展示 icon
    val activity_id: Long?,  // 活动 id 新
    val client_activity_id: Long?,  // 首页展示 记录 根据 这个来 展示 老
    val activity_type: Int?,
    val view_ratio: Int?,  // 宽高比
    val link: String?,
    val desc: String,
    val game_type: Int?,
    var countdown: Long?,
    val is_new: Int?, // 1 新的
) : Serializable
