package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * 区域筛选项。
 */
@NotProguard
data class RankingArea(
    var name: String?,
    var code: String?,
    var region: String?,
    var icon: String
) : Serializable
