/*
 * Serializable, mutable record of the private club entry's picture, description and button text;
 * all three are non-null and default to empty strings.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePrivateClubEntryModel(
    var private_club_picture: String = "",
    var private_club_description: String = "",
    var private_club_button: String = "",
) : Serializable {
}
