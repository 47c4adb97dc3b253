package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * One group as the group lists give it; field names follow the server's JSON. family_id is 0 for
 * a group that belongs to no family. is_active() is 1 for an active group; group_setting holds the
 * user's join state (is_open_applied: 1 may apply, 2 may join at once, 3 applied, 4 joined) and
 * group_type the member limit.
 */
@NotProguard
data class VipGroupDetail(
    var group_id: String = "",
    var group_name: String = "",
    var group_avatar: String? = "",
    var group_desc: String? = "",
    var distance: Double = 0.0,
    var family_id: Long = 0,
    var group_member_nums: VipGroupMemberNum? = null,
    var group_members: List<VipGroupMember>? = null,
    var group_setting: VipGroupSetting? = null,
    var group_type: VipGroupType? = null,
    var group_attributes: List<VipGroupSubAttributes>? = null,
    var group_languages: List<String>? = null,
    private var is_active: Int = 0
) {
    fun is_active(): Int = is_active
}
