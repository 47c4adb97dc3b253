/*
 * Serializable video record with cover and video URLs, a size defaulting to 480 by 480, several
 * Int flags and a Long position.
 */
package com.bramevo.international.ui.feed.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class BluedFeedVideo(
    var cover: String?,
    var url: String?,
    var width: Float = 480F,
    var height: Float = 480F,
    var is_sensitive: Int = 0,
    var pid: String? = "",
    var privacy_photos_has_locked: Int = 0,
    var privacy_type: Int = 0,
    var video_position: Long = 0L
) :Serializable
