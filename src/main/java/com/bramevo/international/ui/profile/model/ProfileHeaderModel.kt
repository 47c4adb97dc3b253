package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's header row: avatars, base information and the live, voice room and club status. */
class ProfileHeaderModel : MultiBaseItem(29, 1) {
    var basicInfo: BasicUserInfoEntity? = null
    var albumInfo: AlbumsUserInfoEntity? = null
    var data: List<*>? = null
    var mLivesUserInfoEntity: LivesUserInfoEntity? = null
}
