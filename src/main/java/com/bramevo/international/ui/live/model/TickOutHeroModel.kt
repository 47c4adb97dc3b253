/*
 * Carries a target name and a kick-protection card duration in seconds, which defaults to 0.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class TickOutHeroModel(
    var target_name: String,
    var effective_duration: Long = 0//踢人保护卡有效时长 单位秒
) : Serializable
