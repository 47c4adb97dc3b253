/*
 * Holds one private club banner as a Serializable, mutable data class; the string fields default
 * to empty, ads_id to 0, and both arrays to null, so readers must null-check them.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Because click_url and show_url are arrays, the generated equals and hashCode compare them by
 * reference, not by content.
 */
@NotProguard
data class LivePrivateClubBannerModel(
    var image: String? = "",
    var ads_id: Int = 0,
    var url: String? = "",
    var click_url: Array<String?>? = null,
    var show_url: Array<String?>? = null,
) : Serializable {
}
