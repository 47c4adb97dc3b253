/*
 * Serializable skin record with nullable fields; @JvmOverloads lets Java callers omit trailing
 * arguments and get the 0 or empty-string defaults.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class HostSeatCoverModel @JvmOverloads constructor(
    var skin_id: Long? = 0,
    var images_static: String? = "",
    var wear_status: Int? = 0
) : Serializable
