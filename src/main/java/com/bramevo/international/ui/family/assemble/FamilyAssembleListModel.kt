package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * @desc 家族集结号列表model
 **/
@NotProguard
data class FamilyAssembleListModel(
    var call_id: String? = "",
    var family_id: String? = "",
    var badge: String? = "",
    var custom_name: String? = "",
    var custom_name_color: String? = "",
    var badge_small: String? = "",
    var name: String? = "",
    var avatar: String? = "",
    var response_count: Long? = 0,
    var mark: String? = "",
    var position: Int? = 0,
    var unique_id: Long? = 0,
) : Serializable
