package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** The "select all" header row (item type 22) of the mention list. */
@NotProguard
class VipGroupAllTitle : MultiBaseItem(22, 1)
