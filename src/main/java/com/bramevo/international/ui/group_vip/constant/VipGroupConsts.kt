package com.bramevo.international.ui.group_vip.constant

import com.bramevo.international.ui.group_vip.model.VipGroupSubLabel
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** State the group pages hand on between screens. */
object VipGroupConsts {
    /** The topics picked on the topic page, read back by the page that opened it. */
    @JvmField
    val sSelectedData = ArrayList<VipGroupSubLabel>()

    /** The rows of the member list last loaded (members and titles). */
    @JvmField
    val sData = ArrayList<MultiBaseItem>()
}
