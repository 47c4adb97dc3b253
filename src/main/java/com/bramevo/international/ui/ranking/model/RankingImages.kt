package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * 配图（背景、领奖台、排名标记等，均为 drawable 资源 ID）。
 */
@NotProguard
data class RankingImages(
    var topBgRes: Int = 0,
    var podiumRes1: Int = 0,
    var podiumRes2: Int = 0,
    var podiumRes3: Int = 0,
    var rankingMarkRes: Int = 0
)
