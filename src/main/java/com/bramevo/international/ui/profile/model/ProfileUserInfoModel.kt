package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's row of personal information (body, ethnicity, languages, ...). */
class ProfileUserInfoModel : MultiBaseItem(32, 1) {
    var baseInfo: BasicUserInfoEntity? = null
}
