package com.bramevo.international.ui.profile.model

/** A video of a feed post, previewed on the profile by its cover. */
class UserFeedVideoModel(
    feed_id: String?,
    feed_uid: String?,
    @JvmField var cover: String?,
    relationship: String?,
    @JvmField var width: Int,
    @JvmField var height: Int,
    is_sensitive: Int,
) : UserFeedModel(feed_id, feed_uid, relationship, is_sensitive) {
    override fun getItemType(): Int = 1
}
