package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

/**
 * 区域附加信息。
 */
@NotProguard
data class RankingAreaExtra(
    var is_show_hour: Int = 0,
    var region: String?,
) : BluedEntityBaseExtra(), Serializable
