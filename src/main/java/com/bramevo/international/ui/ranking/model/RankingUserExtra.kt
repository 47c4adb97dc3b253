/*
 * Holds the extra block of a ranking response: rank, rank type and limit, score and score gap,
 * country icon, family group id, avatar, name, countdown, help link and hide status.
 */
package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

@NotProguard
data class RankingUserExtra(
    var rank: Int,
    var rank_type: Int,
    var rank_limit: Long,
    var score: Long,
    var score_gap: Long,
    var country_icon: String?,
    var unique_id: Long =0,
    var is_user: Int ,
    var family_group_id: Long,
    var avatar: String?,
    var name: String?,
    var count_down: Long,
    var help_link: String?,
    var hide_status: Int
):BluedEntityBaseExtra(),Serializable
