package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The extra of a group list answer: whether the user may create a group (is_allow_create 1), and
 * for one group its member count and limit.
 */
@NotProguard
data class GroupExtra(
    var is_allow_create: Int = 0,
    var total: Int = 0,
    var member_limit: Int = 0
)
