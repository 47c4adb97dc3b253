/*
 * Each call builds a new LoadOptions for profile avatars, with no async animation and the default
 * avatar shown both while loading and on failure.
 */
package com.bramevo.international.ui.profile_latin.fragment

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.international.R

object ProfileAvatarLoadOptions : () -> LoadOptions {
    override fun invoke(): LoadOptions {
        val option = LoadOptions()
        option.animationForAsync = false
        val screenW = AppInfo.screenWidthForPortrait
        // Requests a square as wide as the portrait screen, for example 1080 by 1080 on a screen
        // 1080 pixels wide.
        option.setSize(screenW, screenW)
        option.defaultImageResId = R.drawable.icon_profile_defailt_avatar
        option.imageOnFail = R.drawable.icon_profile_defailt_avatar
        return option
    }
}
