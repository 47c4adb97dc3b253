package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/** A group's type as the group lists give it: how many members it may hold. */
@NotProguard
data class VipGroupType(
    var member_limit: Int = 0
) : Serializable
