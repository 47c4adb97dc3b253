package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's row of the user's linked social accounts. */
class ProfileSNSModel : MultiBaseItem(40, 1) {
    var relationshipUserInfo: RelationshipUserInfoEntity? = null
}
