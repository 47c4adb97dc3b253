/*
 * Serializable image record holding a URL, a sensitivity flag and a size that never reads back as
 * zero.
 */
package com.bramevo.international.ui.feed.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class BluedFeedImage(
    var url: String?,
    var is_sensitive: Int = 0
):Serializable {
    /**
     * A stored 0f reads back as 480f, as does height.
     */
    var width: Float = 480F
        get() = if(field==0f) 480f else field
    var height: Float = 480F
        get() = if(field==0f) 480f else field

}
