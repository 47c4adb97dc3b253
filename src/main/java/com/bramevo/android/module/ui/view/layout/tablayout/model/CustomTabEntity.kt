package com.bramevo.android.module.ui.view.layout.tablayout.model

/** A tab of a CommonTabLayout: its title and its icons (0 for none). */
interface CustomTabEntity {
    val tabTitle: String?
    val tabSelectedIcon: Int
    val tabUnselectedIcon: Int
}
