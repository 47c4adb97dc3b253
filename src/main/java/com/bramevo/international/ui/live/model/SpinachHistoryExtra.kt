/*
 * Adds a nullable count to BluedEntityBaseExtra for history responses parsed over HTTP.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

@NotProguard
data class SpinachHistoryExtra(
    var count: Long?
) : BluedEntityBaseExtra(), Serializable
