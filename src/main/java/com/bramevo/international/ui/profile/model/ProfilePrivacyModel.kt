package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's private album state. */
class ProfilePrivacyModel : MultiBaseItem(31, 1) {
    var albumInfo: AlbumsUserInfoEntity? = null
}
