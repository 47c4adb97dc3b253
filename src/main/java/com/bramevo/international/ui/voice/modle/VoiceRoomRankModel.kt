/*
 * Describes a voice room's rank entry as a serializable record: its time window, region, rank
 * position and type, bean gap and a link. The companion constants give the string keys for the
 * time windows a ranking can cover.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * Except beans_gap, which defaults to 0, every property defaults to null. A String such as
 * time_type can hold one of the companion keys, like "hour" or "last_week", but the class itself
 * never checks them.
 */
@NotProguard
data class VoiceRoomRankModel @JvmOverloads constructor(
    var time_type: String? = null,
    var region: String? = null,
    var region_icon: String? = null,
    var rank: Int? = null,
    var rank_type: String? = null,
    var empty: Int? = null,
    var beans_gap: Long = 0,
    var url: String? = null

) : Serializable {

    /**
     * 榜单排行范围
     */
    companion object {
        /**
         * 最近1小时
         */
        const val TYPE_TIME_HOUR = "hour"

        /**
         * 最近24小时
         */
        const val TYPE_TIME_DAY = "day"

        /**
         * 本周
         */
        const val TYPE_TIME_WEEK = "week"

        /**
         * 本月
         */
        const val TYPE_TIME_MONTH = "month"

        /**
         * 前一个小时
         */
        const val TYPE_TIME_LAST_HOUR = "last_hour"

        /**
         * 昨天
         */
        const val TYPE_TIME_LAST_DAY = "last_day"

        /**
         * 上周
         */
        const val TYPE_TIME_LAST_WEEK = "last_week"

        /**
         * 上月
         */
        const val TYPE_TIME_LAST_MONTH = "last_month"

    }
}
