package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * PK对战-浮层活动数据
 */
@NotProguard
data class LivePkFightFloatModel @JvmOverloads constructor(
    /**
     * 加载倒计时类型：0-不需要倒计时，1-上榜倒计时，2-临门一脚倒计时
     */
    var countdown_type:Int = 0,
    /**
     * 当前的倒计时时间秒
     */
    var countdown_time:Long = 0,
    /**
     * 直播间图标是否显示标志：0隐藏，1显示
     */
    var is_show_competition_icon:Int = 1,
    /**
     * 当前PK专属活动id
     */
    var pk_scramble_activity_id:Long = 0,
    /**
     * 活动排名
     */
    var pk_power_ranking:Int = 0,
    var update_result:Int = 0
): Serializable
