/*
 * Holds one record of user, gift-icon, bean-amount, avatar-pendant and rich-badge values as
 * mutable, defaulted properties, and implements Serializable so it can be passed as a serialized
 * object.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LuckGiftImModel @JvmOverloads constructor(
    var type: Int? = 0,
    var avatar: String? = "",
    var name: String? = "",
    var gift_icon: String? = "",
    var beans: Long? = 0L,
    var luck_h5_link: String? = "",
    var avatar_pendant: String? = "",
    var avatar_pendant_apng: String? = "",
    var avatar_pendant_halo: String? = "",
    var avatar_pendant_halo_apng: String? = "",
    var rich_level: Int? = 0,
    var rich_badge_icon: String? = "",
    var rich_badge_icon_small: String? = "",
    var uid: Long = 0L,
    var privilege_uid: Long = 0,
    var private_club_hide_status: Int = 0
) : Serializable
