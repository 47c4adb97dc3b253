/*
 * Holds one ranking list row as a multi-type list item, passing 3 and 1 to the MultiBaseItem
 * constructor; every field is mutable and starts at 0 or null until set.
 */
package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/**
 * 排行榜列表项。
 */
@NotProguard
class RankingUserEntity : MultiBaseItem(3, 1) {
    var rank = 0
    var name: String? = null
    var unique_id: Long = 0
    var score: Long = 0
    var avatar: String? = null
    var room_id: Long = 0
    var live_id: Long = 0
    var country_icon: String? = null
    var family_badge_icon: String? = null
    var family_badge_name: String? = null
    var family_member_count: Long = 0
    var family_member_count_limit: Long = 0
    var hide_status = 0
    var rich_card_access_status = 0
    var rich_card_level = 0
    /**
     * Stays null unless a pendant object is assigned.
     */
    var avatar_pendant: RankingAvatarPendant? = null
}
