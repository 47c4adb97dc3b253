/*
 * Holds a serializable hot-pick setup: Int flags for showing and opening it, an end time in epoch
 * seconds, score rules and time settings.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Only is_show_hot_pick_btn has a default (1), so every other field must be passed when
 * constructing.
 */
@NotProguard
data class VoiceHotPickConfig(
    //是否显示一键入选入口
    var is_show_hot_pick_btn: Int = 1,
    //是否开启一键入选
    var is_hot_pick_open: Int,
    //是否选入入围名单
    var is_show_hot_pick: Int,
    //结束的时间，时间戳的秒数
    var end_seconds: Long,
    // 规则配置
    var score_config: MutableList<HotPickScoreConfig>?,
    //时间配置
    var time_config: List<Int>?
): Serializable{

}
