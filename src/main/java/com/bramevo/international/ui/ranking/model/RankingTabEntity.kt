/*
 * Defines one tab for a custom tab layout, carrying an id, a title and an optional unique id; both
 * icon getters always return 0.
 */
package com.bramevo.international.ui.ranking.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.module.ui.view.layout.tablayout.model.CustomTabEntity

/**
 * Tab 实体。
 */
@NotProguard
class RankingTabEntity(
    val tabId: Int,
    override val tabTitle: String,
    val uniqueId: Long? = null,
) : CustomTabEntity {
    override val tabSelectedIcon: Int get() = 0
    override val tabUnselectedIcon: Int get() = 0
}
