package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's row of the user's latest feed posts and their count. */
class ProfileFeedModel : MultiBaseItem(39, 1) {
    var result: List<*>? = null
    var mTicktocksCount: Int = 0
    var relationshipUserInfo: RelationshipUserInfoEntity? = null
}
