package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The user's own settings for a group: is_disable_push 0 open, 1 do-not-disturb, 2 shield;
 * is_open_applied the join state in the group lists (1 may apply, 2 may join, 3 applied, 4 joined).
 */
@NotProguard
class VipGroupSetting(
    private var group_id: String? = "",
    var is_top: Int = 0,
    var is_disable_push: Int = 0
) : Serializable {
    private var is_open_applied: Int = 0

    fun getGroup_id(): String? = group_id

    fun is_open_applied(): Int = is_open_applied

    fun set_open_applied(value: Int) {
        is_open_applied = value
    }
}
