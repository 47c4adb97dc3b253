package com.bramevo.international.ui.nearby.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** A banner of the family square. */
@NotProguard
class FamilySquareBannerModel : Serializable
