package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

/**
 * 集结详情第二层
 */
@NotProguard
data class FamilyAssembleDetailExtra(
    var family_id: Long? = 0,
    var call_count: Long? = 0,
    var badge: String? = null,
    var custom_name: String? = null,
    var custom_name_color: String? = null,
    var badge_small: String? = null,
    var family_member_count: Int? = null,
    var family_level: Int? = null,
    var family_name: String? = null,
    var family_avatar: String? = null,

    var uid: Long? = null,
    var name: String? = null,
    var avatar: String? = null,
    var beans_pool: Long? = null,
    var mark: String? = null,
    var status: Int? = null,
    var count_down: Long? = null,
    var response_count: Long? = null,
    var receive_count: Long? = null,
    var help_link: String? = null,
) : BluedEntityBaseExtra() {
}
