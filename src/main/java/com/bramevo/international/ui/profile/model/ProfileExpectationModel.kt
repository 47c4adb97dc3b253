package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's row of what the user looks for. */
class ProfileExpectationModel : MultiBaseItem(34, 1) {
    var baseInfo: BasicUserInfoEntity? = null
}
