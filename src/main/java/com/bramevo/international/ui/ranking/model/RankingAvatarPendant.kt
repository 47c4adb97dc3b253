package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * 头像挂件。
 */
@NotProguard
data class RankingAvatarPendant(
    var icon: String?,
    var apng: String?,
    var halo_icon: String?,
    var halo_apng: String?
) : Serializable
