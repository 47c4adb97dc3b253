package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

/**
 *  （需付费）修改私密房间时所需付费的类型
 * */
@NotProguard
data class LivePrivateClubSettingExtra(
    // 默认时长
    var default_duration: Long = 0,
    // 最小时长
    var mix_duration: Long = 0,
    // 最大时长
    var max_duration: Long = 0,
    // 最小的门票金额
    var mix_ticket_price: Long = 0,
    // 最大门票金额
    var max_ticket_price: Long = 0,
    // 可以预热的时长
    var preheat_duration: List<Long>? = null,

    // blued房间时长修改次数
    var is_live_time_update: Long = 0,
    // blued房间标题修改次数
    var is_title_update: Long = 0,
    // blued房间门票金额修改次数
    var is_ticket_price_update: Long = 0,
    // blued预热时长修改次数
    var is_preheat_time_update: Long = 0
) : BluedEntityBaseExtra(), Serializable
