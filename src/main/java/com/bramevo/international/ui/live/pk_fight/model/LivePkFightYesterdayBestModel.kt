package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Yesterday's best PK of the challenge: the two anchors and the beans each side got; is_real_pk_info
 * is 1 when such a PK took place.
 */
@NotProguard
data class LivePkFightYesterdayBestModel @JvmOverloads constructor(
    var user_info: LivePkFightUserModel? = null,
    var target_info: LivePkFightUserModel? = null,
    var beans: Long = 0,
    var target_beans: Long = 0,
    var is_real_pk_info: Int = 0
) : Serializable
