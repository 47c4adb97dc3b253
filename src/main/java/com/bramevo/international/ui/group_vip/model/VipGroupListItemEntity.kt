package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard

/** One row of a pick list (a language): its code, its shown name and whether it is picked. */
@NotProguard
class VipGroupListItemEntity {
    var code: String = ""
    var name: String = ""
    var selected: Boolean = false
}
