package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * 配色（Tab 选中文字、指示器、名字、底部等，均为颜色资源 ID）。
 */
@NotProguard
data class RankingColors(
    var tabSelectedTextRes: Int = 0,
    var indicatorStartRes: Int = 0,
    var indicatorEndRes: Int = 0,
    var nameTextRes: Int = 0,
    var bottomStartRes: Int = 0,
    var bottomEndRes: Int = 0
)
