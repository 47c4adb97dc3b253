/*
 * Holds one live reservation; the time and count fields default to 0 instead of null, so readers
 * need no null checks.
 */
package com.bramevo.international.ui.profile.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class LiveReservationModel(
    var reservation_id: String? = "",//预约ID
    var start_time: Long = 0,//直播开始时间
    var content: String? = "", // 预约内容
    var reserve_count: Int = 0,  // 预约数量
    var is_reserve: Int = 0,      // 是否已预约
)
