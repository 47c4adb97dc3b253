/*
 * Maps a rich level and an access status to what a view shows: animated asset paths for icons,
 * color resource ids for name text, and bundles of color and drawable resources for level pages.
 * setRichIcon is the gate for the level badge. It checks a config flag, the sign of the level, a
 * zero level and whether the target is the signed-in user, then hands off to showRichIcon.
 * showRichIcon turns getRichIconPath's result into a visible animated image, or hides the view
 * when the path is empty. setMicIconResource follows the same show-or-hide pattern with its own
 * asset set, and the two name-color methods differ only in resource ids and color lookup.
 */
package com.bramevo.international.ui.rich.utils

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.rich.bizview.GradientShineTextView
import com.bramevo.international.ui.rich.model.LevelColors
import com.bramevo.international.ui.rich.model.LevelImages
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.user.UserInfo

/**
 * Holds no fields, so calls are independent of each other and of their order; results depend only
 * on the arguments and, for the badge, the current user id and a config flag.
 */
object RichResourceUtils {

    // 麦上动效
    fun setMicIconResource(richIcon: ImageView?, richCardLevel: Int? = 0, richCardAccessStatus: Int? = 0, position: Int? = 0) {
        // A null view ends the call with nothing changed.
        richIcon ?: return
        // Only status exactly 1 hides the mic icon. Null and every other status go on to the level
        // lookup, because a nullable Int compared with != 1 is true for null.
        if (richCardAccessStatus != 1) {
            // Exact match on levels 1 to 16 picks one animated asset per level; a null, zero,
            // negative or above-16 level yields an empty path. Example: level 5 gives the num5
            // asset, level 17 gives the empty path.
            val imgPath = when {
                richCardLevel == 1 -> "apng/rich/icon_s_rich_apng_num1.png"
                richCardLevel == 2 -> "apng/rich/icon_s_rich_apng_num2.png"
                richCardLevel == 3 -> "apng/rich/icon_s_rich_apng_num3.png"
                richCardLevel == 4 -> "apng/rich/icon_s_rich_apng_num4.png"
                richCardLevel == 5 -> "apng/rich/icon_s_rich_apng_num5.png"
                richCardLevel == 6 -> "apng/rich/icon_s_rich_apng_num6.png"
                richCardLevel == 7 -> "apng/rich/icon_s_rich_apng_num7.png"
                richCardLevel == 8 -> "apng/rich/icon_s_rich_apng_num8.png"
                richCardLevel == 9 -> "apng/rich/icon_s_rich_apng_num9.png"
                richCardLevel == 10 -> "apng/rich/icon_s_rich_apng_num10.png"
                richCardLevel == 11 -> "apng/rich/icon_s_rich_apng_num11.png"
                richCardLevel == 12 -> "apng/rich/icon_s_rich_apng_num12.png"
                richCardLevel == 13 -> "apng/rich/icon_s_rich_apng_num13.png"
                richCardLevel == 14 -> "apng/rich/icon_s_rich_apng_num14.png"
                richCardLevel == 15 -> "apng/rich/icon_s_rich_apng_num15.png"
                richCardLevel == 16 -> "apng/rich/icon_s_rich_apng_num16.png"
                else -> ""
            }
            // An empty path means no asset exists for the level, so the view is hidden instead of
            // loading nothing.
            if (TextUtils.isEmpty(imgPath)) {
                richIcon.toGone()
            } else {
                richIcon.toVisible()
                // The view is made visible before the load starts, and a null position falls back
                // to 0 for the apng call.
                ImageLoader.assets2(richIcon, imgPath)
                        .apng(position ?: 0)
                        .loop(-1)
                        .into(richIcon)
            }
        } else {
            richIcon.toGone()
        }
    }

    /**
     * 名称颜色
     */
    fun setNameTextColor(
        textView: GradientShineTextView?,
        richCardLevel: Int,
        richCardAccessStatus: Int,
        defaultColor: Int = R.color.name_for_rich_level_1
    ) {
        // Tiers are tested from the highest level down, so the first match wins, and a status
        // other than 0 drops straight to defaultColor. Example: level 13 with status 0 passes the
        // >= 13 test and takes the level_14 name color, level 12 takes the level_11 color, and
        // level 10 takes defaultColor.
        val settingsColor =
            when {
                richCardLevel >= 16 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_16
                richCardLevel >= 15 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_15
                richCardLevel >= 13 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_14
                richCardLevel >= 11 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_11
                else -> defaultColor
            }
        // Shine tiers start at 14, above the lowest name tier, so levels 11 to 13 get a tier name
        // color but defaultColor as shine. Example: level 15 with status 0 gives the level_15
        // shine, while level 13 gives defaultColor.
        val shineColor =
            when {
                richCardLevel >= 16 && richCardAccessStatus == 0 -> R.color.name_shine_for_rich_level_16
                richCardLevel >= 15 && richCardAccessStatus == 0 -> R.color.name_shine_for_rich_level_15
                richCardLevel >= 14 && richCardAccessStatus == 0 -> R.color.name_shine_for_rich_level_14
                else -> defaultColor
            }
        // Both gradient ends get the same resolved settingsColor. Colors are read through the skin
        // utility with the view's own context, and the safe calls skip the whole setup when the
        // view is null.
        textView?.setGradientColors(BluedSkinUtils.getSkinColor(textView.context, settingsColor),BluedSkinUtils.getSkinColor(textView.context, settingsColor))
        // shineColor is resolved even when isShine ends up false, so defaultColor is read as a
        // color resource on every call.
        textView?.shineColor = BluedSkinUtils.getSkinColor(textView.context, shineColor)
        // Shine is on only for level 14 and above with status 0, matching the shine tiers above. A
        // level 11 to 13 name therefore gets its tier color with no shine.
        textView?.isShine = richCardLevel >= 14 && richCardAccessStatus == 0
        textView?.setGradientOrientation(GradientShineTextView.GradientOrientation.LEFT_TO_RIGHT)
    }


    // 名称颜色（深色）
    fun setNameTextColorDark(
        textView: GradientShineTextView?,
        richCardLevel: Int,
        richCardAccessStatus: Int,
        defaultColor: Int = R.color.name_for_rich_level_1
    ) {
        // Same tier boundaries as setNameTextColor but with the _dark resource ids. defaultColor
        // is shared with the light version, so the fallback for low levels or a non-zero status is
        // a dark id only if the caller passes one.
        val settingsColor =
            when {
                richCardLevel >= 16 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_16_dark
                richCardLevel >= 15 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_15_dark
                richCardLevel >= 13 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_14_dark
                richCardLevel >= 11 && richCardAccessStatus == 0 -> R.color.name_for_rich_level_11_dark
                else -> defaultColor
            }
        // Shine tiers again start at 14; levels below it and any non-zero status use defaultColor.
        val shineColor =
            when {
                richCardLevel >= 16 && richCardAccessStatus == 0 -> R.color.name_shine_for_rich_level_16_dark
                richCardLevel >= 15 && richCardAccessStatus == 0 -> R.color.name_shine_for_rich_level_15_dark
                richCardLevel >= 14 && richCardAccessStatus == 0 -> R.color.name_shine_for_rich_level_14_dark
                else -> defaultColor
            }
        // Both ends are read with ContextCompat, so the gradient draws as a solid color.
        textView?.setGradientColors(ContextCompat.getColor(textView.context, settingsColor),ContextCompat.getColor(textView.context, settingsColor))
        // Colors here come from ContextCompat rather than the skin utility used in
        // setNameTextColor, so the dark resources are read directly from the view's context.
        textView?.shineColor = ContextCompat.getColor(textView.context, shineColor)
        // The shine condition is the same as in setNameTextColor, so light and dark names shine
        // for the same level and status.
        textView?.isShine = richCardLevel >= 14 && richCardAccessStatus == 0
        textView?.setGradientOrientation(GradientShineTextView.GradientOrientation.LEFT_TO_RIGHT)
    }

    /**
     *  字段定义
     *      -  1：自己可见、他人不可见
     */
    fun setRichIcon(targetUid: String? = "", richIcon: ImageView?, richCardLevel: Int? = 0, richCardAccessStatus: Int? = 0, position: Int? = 0, needGrey: Boolean = false) {
        // Every call is logged, including ones that end early on a null view.
        Logger.d("setRichIcon", "targetUid=$targetUid , richIcon=$richIcon , richCardLevel=$richCardLevel , richCardAccessStatus=$richCardAccessStatus , position=$position , needGrey=$needGrey")
        richIcon ?: return
        // The config flag turns the badge off for every target, including the current user, before
        // any level is looked at.
        if (!BluedConfigPreferencesUtils.isShowRich()) {
            richIcon.toGone()
            return
        }

        // Elvis binds tighter than the comparison, so this reads as (level ?: 0) < 0. A negative
        // level hides the badge, and a null level counts as 0.
        if (richCardLevel ?: 0 < 0) {
            richIcon.toGone()
            return
        }

        // 等级为0 需要灰度标且是我自己时显示灰度标 否则隐藏
        if (richCardLevel ?: 0 == 0) {
            if (needGrey && UserInfo.getInstance().userId == targetUid) {
                richIcon.toVisible()
                ImageLoader.assets2(richIcon, "apng/rich/icon_s_rich_grey1.png")
                        .apng(position ?: 0)
                        .loop(-1)
                        .into(richIcon)
            } else {
                richIcon.toGone()
            }
            // Returning here keeps level 0 away from getRichIconPath, whose level-0 branch would
            // otherwise show grey1 for any user.
            return
        }

        // 如果是自己
        if (UserInfo.getInstance().userId == targetUid) {
            showRichIcon(richIcon, richCardLevel, richCardAccessStatus, position)
            return
        }

        // For other users, status 1 hides the badge, while null or any other status shows the
        // light asset. Example: level 8 with status 1 for another user's id gives a hidden view,
        // while the same data for the current user shows grey8.
        if (richCardAccessStatus != 1) {
            showRichIcon(richIcon, richCardLevel, richCardAccessStatus, position)
        } else {
            richIcon.toGone()
        }
    }

    /**
     * Pure lookup with no view access, so it can be called on its own to get a path.
     */
    fun getRichIconPath(richCardLevel: Int?, richCardAccessStatus: Int?): String {
        // 访问状态为1时使用灰度图标
        val isMine = richCardAccessStatus == 1
        // Level 0 maps to grey1 whatever the status, and levels 1 to 16 each have a grey and light
        // pair. Null, negative or above-16 levels give an empty string, which showRichIcon takes
        // as a signal to hide the view. Example: level 3 with status 1 gives grey3, and with
        // status 0 gives light3.
        val imgPath = when {
            richCardLevel == 0 ->
                "apng/rich/icon_s_rich_grey1.png"
            richCardLevel == 1 ->
                if (isMine) "apng/rich/icon_s_rich_grey1.png" else "apng/rich/icon_s_rich_apng_light1.png"
            richCardLevel == 2 ->
                if (isMine) "apng/rich/icon_s_rich_grey2.png" else "apng/rich/icon_s_rich_apng_light2.png"
            richCardLevel == 3 ->
                if (isMine) "apng/rich/icon_s_rich_grey3.png" else "apng/rich/icon_s_rich_apng_light3.png"
            richCardLevel == 4 ->
                if (isMine) "apng/rich/icon_s_rich_grey4.png" else "apng/rich/icon_s_rich_apng_light4.png"
            richCardLevel == 5 ->
                if (isMine) "apng/rich/icon_s_rich_grey5.png" else "apng/rich/icon_s_rich_apng_light5.png"
            richCardLevel == 6 ->
                if (isMine) "apng/rich/icon_s_rich_grey6.png" else "apng/rich/icon_s_rich_apng_light6.png"
            richCardLevel == 7 ->
                if (isMine) "apng/rich/icon_s_rich_grey7.png" else "apng/rich/icon_s_rich_apng_light7.png"
            richCardLevel == 8 ->
                if (isMine) "apng/rich/icon_s_rich_grey8.png" else "apng/rich/icon_s_rich_apng_light8.png"
            richCardLevel == 9 ->
                if (isMine) "apng/rich/icon_s_rich_grey9.png" else "apng/rich/icon_s_rich_apng_light9.png"
            richCardLevel == 10 ->
                if (isMine) "apng/rich/icon_s_rich_grey10.png" else "apng/rich/icon_s_rich_apng_light10.png"
            richCardLevel == 11 ->
                if (isMine) "apng/rich/icon_s_rich_grey11.png" else "apng/rich/icon_s_rich_apng_light11.png"
            richCardLevel == 12 ->
                if (isMine) "apng/rich/icon_s_rich_grey12.png" else "apng/rich/icon_s_rich_apng_light12.png"
            richCardLevel == 13 ->
                if (isMine) "apng/rich/icon_s_rich_grey13.png" else "apng/rich/icon_s_rich_apng_light13.png"
            richCardLevel == 14 ->
                if (isMine) "apng/rich/icon_s_rich_grey14.png" else "apng/rich/icon_s_rich_apng_light14.png"
            richCardLevel == 15 ->
                if (isMine) "apng/rich/icon_s_rich_grey15.png" else "apng/rich/icon_s_rich_apng_light15.png"
            richCardLevel == 16 ->
                if (isMine) "apng/rich/icon_s_rich_grey16.png" else "apng/rich/icon_s_rich_apng_light16.png"
            else -> ""
        }
        return imgPath
    }

    /**
     * Unlike setRichIcon, this does not check the config flag, the level sign or the user. Calling
     * it directly shows an icon for any level 0 to 16, and a null position falls back to 0.
     */
    fun showRichIcon(richIcon: ImageView?, richCardLevel: Int?, richCardAccessStatus: Int?, position: Int?) {
        richIcon ?: return
        val imgPath = getRichIconPath(richCardLevel, richCardAccessStatus)
        if (TextUtils.isEmpty(imgPath)) {
            richIcon.toGone()
        } else {
            richIcon.toVisible()
            ImageLoader.assets2(richIcon, imgPath)
                    .apng(position ?: 0)
                    .loop(-1)
                    .into(richIcon)
        }
    }



    /**
     * 获取当前用户目前等级配置
     * @param model 富豪返回的所有数据
     * @return 返回当前等级的配置在level_settings中的位置
     */
    fun getCurrentRichPos(model: RichModel) : Int {
        // pos starts at 0, so a null or empty level_settings list, or a level with no match,
        // yields 0, the same as a match at index 0.
        var pos = 0
        // Every entry is visited and each match overwrites pos, so with duplicate levels the last
        // matching index wins. Example: levels [1, 2, 3] with model level 2 give 1.
        model.level_settings?.forEachIndexed { index, richLevelModel ->
            if (richLevelModel.level == model.level) {
                pos = index
            }
        }
        return pos
    }

    /**
     * 获取每个等级所对应的背景色等
     */
    fun getLevelColors(level: Int): LevelColors {
        // Returns a new LevelColors on every call, with all twelve fields set from one tier.
        return LevelColors().apply {
            // Tiers are 0-4, 5-8, 9-10, 11-12, 13-14, 15, and everything else. The else branch
            // catches 16 and also any negative level or level above 16, so those get the level_16
            // colors. Example: level 7 takes the level_5 resources, and level -1 takes level_16.
            when {
                // The suffix on each resource names the tier, not the exact level, so levels 0 to
                // 4 all use the level_1 set.
                level in 0..4 -> {
                    text100Res = R.color.rich_text100_level_1
                    text80Res = R.color.rich_text80_level_1
                    text50Res = R.color.rich_text50_level_1
                    progressStartRes = R.color.rich_progress_level_1_start
                    progressEndRes = R.color.rich_progress_level_1_end
                    progressBgRes = R.color.rich_progress_level_1_bg
                    bottomStartRes = R.color.rich_bottom_level_1_start
                    bottomEndRes = R.color.rich_bottom_level_1_end
                    buttonStartRes = R.color.rich_button_level_1_start
                    buttonCenterRes = R.color.rich_button_level_1_center
                    buttonEndRes = R.color.rich_button_level_1_end
                    buttonTextRes = R.color.rich_button_text_level_1
                }
                level in 5..8 -> {
                    text100Res = R.color.rich_text100_level_5
                    text80Res = R.color.rich_text80_level_5
                    text50Res = R.color.rich_text50_level_5
                    progressStartRes = R.color.rich_progress_level_5_start
                    progressEndRes = R.color.rich_progress_level_5_end
                    progressBgRes = R.color.rich_progress_level_5_bg
                    bottomStartRes = R.color.rich_bottom_level_5_start
                    bottomEndRes = R.color.rich_bottom_level_5_end
                    buttonStartRes = R.color.rich_button_level_5_start
                    buttonCenterRes = R.color.rich_button_level_5_center
                    buttonEndRes = R.color.rich_button_level_5_end
                    buttonTextRes = R.color.rich_button_text_level_5
                }
                level in 9..10 -> {
                    text100Res = R.color.rich_text100_level_9
                    text80Res = R.color.rich_text80_level_9
                    text50Res = R.color.rich_text50_level_9
                    progressStartRes = R.color.rich_progress_level_9_start
                    progressEndRes = R.color.rich_progress_level_9_end
                    progressBgRes = R.color.rich_progress_level_9_bg
                    bottomStartRes = R.color.rich_bottom_level_9_start
                    bottomEndRes = R.color.rich_bottom_level_9_end
                    buttonStartRes = R.color.rich_button_level_9_start
                    buttonCenterRes = R.color.rich_button_level_9_center
                    buttonEndRes = R.color.rich_button_level_9_end
                    buttonTextRes = R.color.rich_button_text_level_9
                }
                level in 11..12 -> {
                    text100Res = R.color.rich_text100_level_12
                    text80Res = R.color.rich_text80_level_12
                    text50Res = R.color.rich_text50_level_12
                    progressStartRes = R.color.rich_progress_level_12_start
                    progressEndRes = R.color.rich_progress_level_12_end
                    progressBgRes = R.color.rich_progress_level_12_bg
                    bottomStartRes = R.color.rich_bottom_level_12_start
                    bottomEndRes = R.color.rich_bottom_level_12_end
                    buttonStartRes = R.color.rich_button_level_12_start
                    buttonCenterRes = R.color.rich_button_level_12_center
                    buttonEndRes = R.color.rich_button_level_12_end
                    buttonTextRes = R.color.rich_button_text_level_12
                }
                level in 13..14 -> {
                    text100Res = R.color.rich_text100_level_14
                    text80Res = R.color.rich_text80_level_14
                    text50Res = R.color.rich_text50_level_14
                    progressStartRes = R.color.rich_progress_level_14_start
                    progressEndRes = R.color.rich_progress_level_14_end
                    progressBgRes = R.color.rich_progress_level_14_bg
                    bottomStartRes = R.color.rich_bottom_level_14_start
                    bottomEndRes = R.color.rich_bottom_level_14_end
                    buttonStartRes = R.color.rich_button_level_14_start
                    buttonCenterRes = R.color.rich_button_level_14_center
                    buttonEndRes = R.color.rich_button_level_14_end
                    buttonTextRes = R.color.rich_button_text_level_14
                }
                level == 15 -> {
                    text100Res = R.color.rich_text100_level_15
                    text80Res = R.color.rich_text80_level_15
                    text50Res = R.color.rich_text50_level_15
                    progressStartRes = R.color.rich_progress_level_15_start
                    progressEndRes = R.color.rich_progress_level_15_end
                    progressBgRes = R.color.rich_progress_level_15_bg
                    bottomStartRes = R.color.rich_bottom_level_15_start
                    bottomEndRes = R.color.rich_bottom_level_15_end
                    buttonStartRes = R.color.rich_button_level_15_start
                    buttonCenterRes = R.color.rich_button_level_15_center
                    buttonEndRes = R.color.rich_button_level_15_end
                    buttonTextRes = R.color.rich_button_text_level_15
                }
                else -> {
                    text100Res = R.color.rich_text100_level_16
                    text80Res = R.color.rich_text80_level_16
                    text50Res = R.color.rich_text50_level_16
                    progressStartRes = R.color.rich_progress_level_16_start
                    progressEndRes = R.color.rich_progress_level_16_end
                    progressBgRes = R.color.rich_progress_level_16_bg
                    bottomStartRes = R.color.rich_bottom_level_16_start
                    bottomEndRes = R.color.rich_bottom_level_16_end
                    buttonStartRes = R.color.rich_button_level_16_start
                    buttonCenterRes = R.color.rich_button_level_16_center
                    buttonEndRes = R.color.rich_button_level_16_end
                    buttonTextRes = R.color.rich_button_text_level_16
                }
            }
        }
    }

    /**
     * 获取每个等级所对应的背景图片等
     */
    fun getLevelImages(level: Int): LevelImages {
        // Uses the same tier boundaries as getLevelColors, so for a given level the page's colors
        // and images come from the same tier. Negative and above-16 levels likewise fall into the
        // level_16 drawables.
        return LevelImages().apply {
            when {
                // Level 0 shares the level_1 drawables with levels 1 to 4.
                level in 0..4 -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_1
                    topCardRes = R.drawable.skin_rich_top_card_level_1
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_1
                }
                level in 5..8 -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_5
                    topCardRes = R.drawable.skin_rich_top_card_level_5
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_5
                }
                level in 9..10 -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_9
                    topCardRes = R.drawable.skin_rich_top_card_level_9
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_9
                }
                level in 11..12 -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_12
                    topCardRes = R.drawable.skin_rich_top_card_level_12
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_12
                }
                level in 13..14 -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_14
                    topCardRes = R.drawable.skin_rich_top_card_level_14
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_14
                }
                level == 15 -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_15
                    topCardRes = R.drawable.skin_rich_top_card_level_15
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_15
                }
                else -> {
                    topBgRes = R.drawable.skin_rich_top_bg_level_16
                    topCardRes = R.drawable.skin_rich_top_card_level_16
                    topPrivilegeRes = R.drawable.skin_rich_privilege_bg_level_16
                }
            }
        }
    }
}
