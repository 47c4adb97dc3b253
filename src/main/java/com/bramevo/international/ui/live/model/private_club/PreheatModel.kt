/*
 * Pairs one preheat duration with an is_choose flag, both zero by default, and is Java
 * Serializable.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class PreheatModel(
    // 是否已选择
    var is_choose: Int = 0,
    // 预热时长
    var preheat_time: Long = 0
) : Serializable
