package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * PK对战竞赛信息
 */
@NotProguard
data class LivePkFightCompetitionInfoModel @JvmOverloads constructor(
    /**
     * PK活动-战力排行榜
     */
    var pk_power_ranking:Int = 0,
    /**
     * PK活动-战力
     */
    var pk_power:Long = 0,
    /**
     * PK活动-胜利总场数
     */
    var pk_win_total_count:Int = 0,
    /**
     * PK活动-PK胜利连胜最大值
     */
    var pk_win_continue_count_max:Int = 0
): Serializable
