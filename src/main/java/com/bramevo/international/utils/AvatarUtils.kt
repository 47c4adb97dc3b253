/*
 * Picks one of five default avatar drawables from the last decimal digit of a user id and resolves
 * it through the skin utilities against the current activity. It returns null when no activity is
 * current. Both avatar getters share the same bucketing, and the first also chooses a large,
 * circle or plain variant. The upload helpers check their inputs, log the paths and pass the work
 * to CommonIntentService, printing any exception instead of throwing it.
 */
package com.bramevo.international.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.international.R
import com.bramevo.international.service.CommonIntentService
import com.bramevo.international.user.UserInfo

import java.util.ArrayList

object AvatarUtils {

    private val tag: String = AvatarUtils::class.java.simpleName

    @JvmStatic
    @JvmOverloads
    fun getUserDefaultAvatar(
        userId: String? = UserInfo.getInstance().userId,
        isCircle: Boolean = false,
        isLarge: Boolean = false
    ): Drawable? {
        // Buckets by id % 10, so a null or empty id gives 0 and "1234567" gives 7. The id must
        // parse as a Long, or toLong throws. A negative id gives a negative remainder: "-13" gives
        // -3, which falls to the else branch.
        val index = userId?.let {
            if (it.isNotEmpty()) (it.toLong() % 10).toInt() else 0
        } ?: 0
        // Digit pairs 0-1, 2-3, 4-5 and 6-7 map to drawables 0 to 3, and 8-9 map to drawable 4.
        // isLarge is checked first, so passing both flags still returns the large variant.
        val idRes = when (index) {
            0, 1 -> {
                if (isLarge) {
                    R.drawable.skin_user_default_avatar_large_0
                } else {
                    if (isCircle) {
                        R.drawable.skin_user_default_avatar_circle_0
                    } else {
                        R.drawable.skin_user_default_avatar_0
                    }
                }
            }
            2, 3 -> {
                if (isLarge) {
                    R.drawable.skin_user_default_avatar_large_1
                } else {
                    if (isCircle) {
                        R.drawable.skin_user_default_avatar_circle_1
                    } else {
                        R.drawable.skin_user_default_avatar_1
                    }
                }
            }
            4, 5 -> {
                if (isLarge) {
                    R.drawable.skin_user_default_avatar_large_2
                } else {
                    if (isCircle) {
                        R.drawable.skin_user_default_avatar_circle_2
                    } else {
                        R.drawable.skin_user_default_avatar_2
                    }
                }
            }
            6, 7 -> {
                if (isLarge) {
                    R.drawable.skin_user_default_avatar_large_3
                } else {
                    if (isCircle) {
                        R.drawable.skin_user_default_avatar_circle_3
                    } else {
                        R.drawable.skin_user_default_avatar_3
                    }
                }
            }
            else -> {
                if (isLarge) {
                    R.drawable.skin_user_default_avatar_large_4
                } else {
                    if (isCircle) {
                        R.drawable.skin_user_default_avatar_circle_4
                    } else {
                        R.drawable.skin_user_default_avatar_4
                    }
                }
            }
        }
        // With no current activity, null is returned even though the resource id is already known.
        val activity = ActivityManager.getCurrentActivity()
        activity?.let {
            return BluedSkinUtils.getSkinDrawable(it, idRes)
        }
        return null
    }

    @JvmStatic
    fun getUserNoRadiusDefaultAvatar(userId: String? = UserInfo.getInstance().userId): Drawable? {
        val index = userId?.let {
            if (it.isNotEmpty()) (it.toLong() % 10).toInt() else 0
        } ?: 0
        val idRes = when (index) {
            0, 1 -> R.drawable.skin_user_default_avatar_no_radius_0
            2, 3 -> R.drawable.skin_user_default_avatar_no_radius_1
            4, 5 -> R.drawable.skin_user_default_avatar_no_radius_2
            6, 7 -> R.drawable.skin_user_default_avatar_no_radius_3
            else -> R.drawable.skin_user_default_avatar_no_radius_4
        }
        val activity = ActivityManager.getCurrentActivity()
        activity?.let {
            return BluedSkinUtils.getSkinDrawable(it, idRes)
        }
        return null
    }

    /**
     * 设置头像
     */
    @JvmStatic
    @JvmOverloads
    fun toUploadHeadAvatar(context: Context?, mImagePath: String?, verticalPath: String? = null) {
        // One non-empty path is enough to go on, because && binds tighter than ||.
        if (context == null || TextUtils.isEmpty(mImagePath) && TextUtils.isEmpty(verticalPath)) {
            return
        }
        try {
            val stringBuilder = StringBuilder(50)
            stringBuilder.append("mImagePath===")
            stringBuilder.append(mImagePath)
            stringBuilder.append(" vertical===")
            stringBuilder.append(verticalPath)
            LogUtils.LogJiaCommon(tag, stringBuilder.toString())
            // Either path may still be null or empty when it is passed on. Exceptions from logging
            // or from starting the service are printed and swallowed.
            CommonIntentService.starUploadUserAvatar(context, mImagePath, verticalPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上传多张头像
     */
    @JvmStatic
    fun toUploadHeadAvatars(context: Context?, viceImagePaths: ArrayList<String>?) {
        // The path list is not checked, so a null or empty list still reaches the service.
        if (context == null) {
            return
        }
        try {
            CommonIntentService.starUploadUserViceAvatars(context, viceImagePaths)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
