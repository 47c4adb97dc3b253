/*
 * Carries the extra data parsed with a lion_tiger message: draw results, daily and yesterday
 * rankings with the user's own entries, win state, free-win count and room ranking.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

@NotProguard
data class BaseMessageExtra @JvmOverloads constructor(
    var result:List<Int> ?=null,
    var daily_ranking: List<UserModel> ?=null,
    var yesterday_ranking:List<UserModel> ?=null,
    var level_info: UserModel ?=null,
    var is_win:Int ?=null,      //是否中奖
    var is_winning_streak:Int ?=null,  //是否连中
    var tip:String ?=null,
    var win_free_count: Int ?=null,
    var room_ranking: List<RoomRankingModel> ?=null,
    var daily_ranking_self: RankingSelfModel ?=null,//今日 用户自身排名
    var yesterday_ranking_self: RankingSelfModel ?=null, //昨日 用户自身排名
    var ranking_countdown: Long,
    ): BluedEntityBaseExtra(),Serializable {
}
