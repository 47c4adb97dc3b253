package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** The user's own settings for a group: is_disable_push 0 open, 1 do-not-disturb, 2 shield. */
@NotProguard
class VipGroupSetting(
    private var group_id: String? = "",
    var is_top: Int = 0,
    var is_disable_push: Int = 0
) : Serializable {
    fun getGroup_id(): String? = group_id
}
