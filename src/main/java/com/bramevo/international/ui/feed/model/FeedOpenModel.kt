package com.bramevo.international.ui.feed.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * What the feed's bottom sheet opens with ("open_bundle"): openType 1 more, 2 repost, 3 reading
 * range, 4 comment; the post, its author or commenter (targetId), the page it came from, the current
 * range and whether repost or translation is to be undone.
 */
@NotProguard
class FeedOpenModel : Serializable {
    var openType: Int = 0
    var fromCode: Int = 0
    var feedId: String? = null
    var targetId: String? = null
    var feedRange: Int = 0
    var repostCancel: Boolean? = false
    var translateCancel: Boolean? = false
    var isFeedDetail: Boolean? = false
}
