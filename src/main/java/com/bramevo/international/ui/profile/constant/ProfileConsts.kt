package com.bramevo.international.ui.profile.constant

import com.bramevo.international.ui.profile.model.ProfileBadgeAvatar
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo

/** The badge lists last loaded for the profile's badge pages, kept while the profile is open. */
object ProfileConsts {
    var pbAvatarInfoOwnList: ArrayList<ProfileBadgeAvatarInfo> = ArrayList()
    var pbAvatarInfoAvaList: ArrayList<ProfileBadgeAvatarInfo> = ArrayList()
    var wear: ProfileBadgeAvatar.Wear? = null
}
