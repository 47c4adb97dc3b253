/*
 * Holds one page of PK fight list data: title image, countdown, anchor, today's competition,
 * yesterday's best, today's MVP, and a power-rank list with its cursor.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePkFightListModel @JvmOverloads constructor(
    var title_picture: String = "",
    var countdown_type: Int = 0,
    var countdown_time: Long = 0,
    var anchor_info: LivePkFightUserModel? = null,
    var today_competition_info: LivePkFightCompetitionInfoModel? = null,
    var is_out: Int = 0,
    val yesterday_best_pk_info: LivePkFightYesterdayBestModel? = null,
    val today_mvp_info: LivePkFightTodayBestModel? = null,
    var today_power_rank: MutableList<LivePkFightPowerRankModel>? = null,
    var power_rank_cursor: Long = 0
): Serializable
