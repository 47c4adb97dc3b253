/*
 * Holds one row of a room ranking: position, score, user id, display fields, hide flags and an
 * optional avatar frame; it is Serializable so it can sit inside RankExtra's last_top list.
 */
package com.bramevo.international.ui.room_rank.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
class RankItemModel : Serializable {
    var private_club_hide_status = 0    //私密会所隐身状态
    var hide_status = 0           // 隐身状态
    var country_icon: String? = ""         // 国家/地区图标
    var avatar: String? = ""               // 头像
    var name: String? = ""                 // 昵称
    var rank = 0                  // 排名
    var score = 0L                  // 榜上得分
    var uid = 0L                   // 用户id
    var wealth_privilege_uid = 0L  // 财富特权用户编号
    var rich_card_access_status = 0
    var rich_card_level = 0
    var avatar_pendant: AvatarPendantModel? = null  //头像框
}
