/*
 * Carries a PK fight today-best entry: a nullable user and two Int fields, all defaulted so a
 * no-argument instance can be built.
 */
package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePkFightTodayBestModel @JvmOverloads constructor(
    var user_info: LivePkFightUserModel? = null,
    var pk_win_continue_count_max: Int = 0,
    var is_real_today_mvp_info: Int = 0
) : Serializable
