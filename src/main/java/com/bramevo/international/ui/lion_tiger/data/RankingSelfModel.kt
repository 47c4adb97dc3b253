/*
 * Serializable pair of a ranking position and its beans.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class RankingSelfModel(
    var ranking: Int,
    var beans: Long
) : Serializable
