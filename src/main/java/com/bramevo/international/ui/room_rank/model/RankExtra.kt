/*
 * Holds the extra block that comes with a room ranking list: one rank, score and score gap with an
 * avatar and name, a previous top list, a countdown and a help link.
 */
package com.bramevo.international.ui.room_rank.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

@NotProguard
data class RankExtra(
    var hide_status: Int = 0, // 隐身状态
    var rank: Int = 0,
    var rank_type: Int,
    var rank_limit: Long,
    var score: Long,
    var score_gap: Long,
    var avatar: String? = "",
    var name: String? = "",
    var last_top: List<RankItemModel>? = null,
    var count_down: Long = 0L,  //倒计时
    var help_link: String? = ""

) : BluedEntityBaseExtra(), Serializable
