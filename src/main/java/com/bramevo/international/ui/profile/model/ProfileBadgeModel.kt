package com.bramevo.international.ui.profile.model

import java.io.Serializable

/**
 * A badge as the profile strip shows it: a remote icon or a local image, its id and what kind of
 * tile it is (id_type -9 avatar badge, -10 the owner's "add" tile).
 */
data class ProfileBadgeModel(
    @JvmField var icon: String? = "",
    @JvmField var imgRes: Int = 0,
    @JvmField var id: Int = 0,
    @JvmField var id_type: Int = 0,
) : Serializable {
    @JvmField
    var name: String? = null
    @JvmField
    var description: String? = null
    @JvmField
    var expire_seconds: Int = 0
    @JvmField
    var never_expire: Int = 0
}
