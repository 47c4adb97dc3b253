package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/** A section title row (item type 1) of the member lists. */
@NotProguard
data class VipGroupSubTitle(var title: String = "") : MultiBaseItem(1, 1)
