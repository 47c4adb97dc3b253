/*
 * Holds one power-rank entry: the user, their pk_power, ranking, upgrade_line and top
 * contributors.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Every property has a default, so this can be built with no arguments.
 */
@NotProguard
data class LivePkFightPowerRankModel @JvmOverloads constructor(
    var user_info: LivePkFightUserModel? = null,
    var pk_power: Int = 0,
    var top_contributors: MutableList<LivePkFightUserModel>? = null,
    var upgrade_line: Int = 0,
    var ranking: Int = 0
): Serializable
