/*
 * Carries one group's id and its member total as a list item, passing 4 and 1 to MultiBaseItem.
 */
package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.nearby.model.MultiBaseItem

@NotProguard
data class VipGroupMemberNum(
    var group_id: String = "",
    var total: Int = 0
):MultiBaseItem(4,1)
