/*
 * Read-only event summary with id, status, win, type, time and both scores, every field nullable
 * and the class not Serializable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class SpinachEventBriefingModel(
    val id: Long?,
    val status: Int?,
    val win: Int?,
    val type: Int?,

    val time: Long?,
    val red_score: Long?,
    val blue_score: Long?
) {
}
