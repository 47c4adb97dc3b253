/*
 * Public part of the end-of-live summary: coin total and giver count, both nullable strings.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveEndPublicData(var public_total_coins: String? = null,
                             var givers: String? = null
) : Serializable
