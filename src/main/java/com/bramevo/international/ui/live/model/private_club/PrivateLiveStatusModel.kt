/*
 * Wraps one integer status in a Serializable record, defaulting to zero when unset.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class PrivateLiveStatusModel(
    var private_club_status: Int = 0,
) : Serializable
