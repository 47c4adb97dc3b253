/*
 * Serializable tab description carrying parent tab, tab and room type numbers. As a
 * CustomTabEntity it uses tabName as its title and reports 0 for both icons.
 */
package com.bramevo.international.ui.room_rank.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.module.ui.view.layout.tablayout.model.CustomTabEntity

import java.io.Serializable

@NotProguard
data class FragmentPackageModel(
    val parentTabType: Int = 0,
    val tabType: Int = 0,
    val roomType: Int = 0,
    val tabName: String? = ""
) : CustomTabEntity, Serializable {

    override val tabTitle: String?
        get() = tabName

    override val tabSelectedIcon: Int
        get() = 0

    override val tabUnselectedIcon: Int
        get() = 0
}
