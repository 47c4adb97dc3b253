/*
 * Adds a remaining kick count to the target name and protection duration; both numbers default to
 * 0 when omitted.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class TickOutHeroPreventionModel(
    var target_name: String,
    var rest: Int = 0,//剩余踢人次数
    var effective_duration: Long = 0//踢人保护卡有效时长 单位秒
) : Serializable {

}
