/*
 * Describes one ranking board: its list of LiveRankItemModel entries plus background images and
 * des, region and cup strings.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The rank list defaults to null rather than an empty list, while the string fields default to
 * empty strings.
 */
@NotProguard
data class LiveRankModel(
        //榜单列表
        var rank: List<LiveRankItemModel>? = null,

        //背景图
        var background: String? = "",
        var background2: String? = "",

        var des: String? = "",

        var region: String? = "",

        var cup: String? = ""
) : Serializable
