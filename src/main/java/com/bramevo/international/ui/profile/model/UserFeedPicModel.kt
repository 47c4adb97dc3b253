package com.bramevo.international.ui.profile.model

/** A picture of a feed post, previewed on the profile. */
class UserFeedPicModel(
    feed_id: String?,
    feed_uid: String?,
    @JvmField var feed_pic: String?,
    relationship: String?,
    is_sensitive: Int,
) : UserFeedModel(feed_id, feed_uid, relationship, is_sensitive) {
    override fun getItemType(): Int = 3
}
