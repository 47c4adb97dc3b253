/*
 * Extra payload pairing a name with a numeric hide status, extending BluedEntityBaseExtra; both
 * fields default, so an empty instance is valid.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

@NotProguard
data class PrivateClueHideExtra(
    var name: String? = "",
    var private_club_hide_status: Int = 0
) : BluedEntityBaseExtra(), Serializable
