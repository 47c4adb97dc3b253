/*
 * Holds round results as nullable fields defaulting to null: timing, winnings, free-mode balance,
 * tip texts and nested dialog, activity and lottery models.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * Only games_lottery is var, so it alone can be reassigned after construction; Java serialization
 * fails unless every non-null nested model is Serializable.
 */
@NotProguard
data class ConsumeExtra @JvmOverloads constructor(
    // 游戏id
    val gid: Long? = null,
    // 区间时间
    val time: Long? = null,
    // 当前是哪个时间区间
    val cycle_type: Int? = null,
    // 倒计时
    val countdown: Long? = null,
    // 中奖彩豆
    val win_beans: Long? = null,
    // 中奖免费次数
    val win_free_count: Long? = null,
    // 0:非免费模式 1：免费模式
    val is_free_mode: Int? = null,
    // 免费筹码数量
    val free_balance: Long? = null,
    // 金豆补偿提示
    val consume_tip: String? = null,
    // 消耗补偿次数之后的提示
    val compensation_tip: String? = null,
    // 弹窗提示
    val dialog_tips: TipsDialogModel? = null,
    // 游戏相关活动
    val games_activity: GamesActivity? = null,
    // 游戏抽奖
    var games_lottery: GamesLottery? = null
) : BluedEntityBaseExtra(), Serializable
