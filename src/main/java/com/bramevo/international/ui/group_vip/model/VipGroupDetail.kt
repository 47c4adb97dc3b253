package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * One group as the group lists give it; field names follow the server's JSON. family_id is 0 for
 * a group that belongs to no family.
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
    var group_members: List<VipGroupMember>? = null
)
