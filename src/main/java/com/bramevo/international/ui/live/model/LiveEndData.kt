/*
 * Carries the summary of an ended live session: level and experience, live time, audience and coin
 * counts, plus nested public, club and MVP breakdowns. Every field is nullable and defaults to
 * null.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Counts such as viewers, likes and coins are strings, not numbers; only live_time is typed as a
 * Long.
 */
@NotProguard
data class LiveEndData(var level: String? = null,
                       var next_level: String? = null,
                       var exp: String? = null,
                       var receive_exp: String? = null,
                       var live_time: Long? = null,
                       var viewers: String? = null,
                       var likes: String? = null,
                       var peak: String? = null,
                       var new_fans: String? = null,
                       var total_coins: String? = null,
                       var public_live: LiveEndPublicData? = null,
                       //club数据
                       var private_club_live: LiveEndPrivateData? = null,
                       var mvp_level: LiveMvpData? = null
) : Serializable
