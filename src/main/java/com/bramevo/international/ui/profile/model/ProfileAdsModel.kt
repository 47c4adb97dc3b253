package com.bramevo.international.ui.profile.model

import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The profile's ad banner row. */
class ProfileAdsModel : MultiBaseItem(30, 1)
