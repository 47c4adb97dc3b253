/*
 * Returns the top title text height as half the portrait screen width, for example 540 for a width
 * of 1080.
 */
package com.bramevo.international.ui.profile_latin.fragment

import com.bramevo.android.core.AppInfo

object ProfileTopTitleTextHeight : () -> Float {
    override fun invoke(): Float {
        return AppInfo.screenWidthForPortrait * 0.5f
    }
}
