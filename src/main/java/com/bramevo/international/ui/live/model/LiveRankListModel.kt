/*
 * Groups four ranking boards, each a LiveRankModel, under the keys anchor, giver, family and room.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * All four boards default to null, so check each one for null before reading it.
 */
@NotProguard
data class LiveRankListModel(
        var anchor: LiveRankModel? = null,
        var giver: LiveRankModel? = null,
        var family: LiveRankModel? = null,
        var room: LiveRankModel? = null
) : Serializable
