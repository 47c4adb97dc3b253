package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's row of the user's badges, gift wall and family. */
class ProfileEntertainmentModel : MultiBaseItem(35, 1) {
    var baseInfo: BasicUserInfoEntity? = null
}
