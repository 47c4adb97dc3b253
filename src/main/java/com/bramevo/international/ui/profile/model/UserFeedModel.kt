package com.bramevo.international.ui.profile.model

import com.bramevo.library.adapter.base.entity.MultiItemEntity

/** A preview of one of a user's feed posts on the profile: a picture (type 3) or a video (type 1). */
abstract class UserFeedModel(
    @JvmField var feed_id: String?,
    @JvmField var feed_uid: String?,
    @JvmField var relationship: String?,
    @JvmField var is_sensitive: Int,
) : MultiItemEntity
