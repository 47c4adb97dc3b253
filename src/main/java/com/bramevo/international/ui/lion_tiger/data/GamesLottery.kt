/*
 * Carries lottery figures: a probability, ticket count and its change, a link and beans needed.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Every field defaults to zero or null, so an empty instance is valid.
 */
@NotProguard
data class GamesLottery @JvmOverloads constructor(
        var percent : Double = 0.0,//领取概率
        var link : String? = null, //h5链接
        var need_beans : String? = null, //解锁有效信所需的beans数量
        var tickets : Long = 0, //彩票数
        var change_tickets : Long = 0, //变化的彩票数
        var last_updated_at : Long = 0,
):Serializable
