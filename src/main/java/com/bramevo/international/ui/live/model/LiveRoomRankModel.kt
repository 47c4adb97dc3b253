package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * JvmOverloads generates Java constructors for each default prefix. rank may be capped for
 * display, so rank2 carries the text to show, for example "1000+". count_down is in seconds, and
 * status 0 means first room entry.
 */
@NotProguard
data class LiveRoomRankModel @JvmOverloads constructor(
    var time_type: String? = null, //时间类型 hour-本小时 day-今日 week-本周 month-本月 last_hour-上一小时 last_day-昨天 last_week-上周 last_month-上月
    var region: String? = null, //排行名
    var region_icon: String? = null, //排行icon
    var rank: Int? = null,  //排行(可能显示为1000+,所以使用rank2)
    var rank2: String? = null, //排行(拼接了+号)
    var beans_gap: Long = 0L, //与上一名相差的贝豆数
    var link: String? = null, //点击跳转的链接
    var count_down: Int = 0,  //排行剩余时间(秒)
    var status: Int = 0, // 状态 1-即将上榜 2-登榜  3-紧急预警 4-即将下榜 5-上榜通知 0-首次进房
    var time_str: String? = "",  //时间字符串 (前端拼接)
    var live_id: Long = 0L // 房间id
) : Serializable {

    /**
     * Values matched against time_type. The "last_" variants name the previous period, such as
     * yesterday for last_day.
     */
    companion object {
        const val TYPE_TIME_HOUR = "hour"
        const val TYPE_TIME_DAY = "day"
        const val TYPE_TIME_WEEK = "week"
        const val TYPE_TIME_MONTH = "month"

        const val TYPE_TIME_LAST_HOUR = "last_hour"
        const val TYPE_TIME_LAST_DAY = "last_day"
        const val TYPE_TIME_LAST_WEEK = "last_week"
        const val TYPE_TIME_LAST_MONTH = "last_month"
    }
}
