package com.bramevo.international.ui.rally_call.model

import com.bramevo.international.ui.live.model.FamilyUserInfo
import java.io.Serializable

/**
 * Who a rally call calls to: the place (position: 0 a room, with the page it came from) and its
 * id (unique_id: the live or voice room), the member's type, the member (user_info) and the
 * member's family.
 */
data class RallyCallFamilyMembersModel(
    var position: Int = 0,
    var from: Int = 0,
    var unique_id: Long = 0L,
    var type: Int = 0,
    var user_info: FamilyUserInfo? = null,
    var family_id: String? = null
) : Serializable
