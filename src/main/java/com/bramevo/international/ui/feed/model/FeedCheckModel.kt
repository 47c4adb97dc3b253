/*
 * Serializable wrapper around one Int, valid, which defaults to 0 when omitted.
 */
package com.bramevo.international.ui.feed.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class FeedCheckModel(
    var valid: Int = 0
):Serializable
