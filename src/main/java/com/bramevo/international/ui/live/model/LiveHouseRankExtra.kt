package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * 直播屋榜单列表，自己榜单数据
 */
@NotProguard
data class LiveHouseRankExtra(
    var count_down: Long = 0,
    var rank: Long = 0,
    var name: String?,
    var avatar: String?,
    var exps: Long = 0,
    var rule_link: String?
) : BluedEntityBaseExtra() {
}
