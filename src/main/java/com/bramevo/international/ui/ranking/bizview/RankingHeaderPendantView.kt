/*
 * Draws a user avatar with an optional pendant layered over it, scaled to the width the layout
 * declares. At construction the layout is inflated, the avatar image is resized against a 120dp
 * reference, and the default round avatar is shown. setHeaderPendantView loads a round avatar from
 * a URL plus an animated or static pendant, and it honours a hidden status.
 * setSquareHeaderPendantView loads a rounded-square avatar with a local pendant resource. Both
 * methods draw into the same two image views, so the last call wins.
 */
package com.bramevo.international.ui.ranking.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewRankingHeaderPendantBinding
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.LogUtils

/**
 * 头部掛件自定義View
 */
class RankingHeaderPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Declared width, in dp, at which the avatar keeps its layout size unchanged (scale 1).
         */
        const val DEFAULT_PENDANT_SIZE = 120F //参考头部掛件的Size大小
    }

    private var scale: Float = 1F  //當前View占頭部掛件Size的比例
    private var referenceSize = DEFAULT_PENDANT_SIZE
    private var binding: ViewRankingHeaderPendantBinding? = null

    init {
        binding = ViewRankingHeaderPendantBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributeScale(context, attrs)
    }

    private fun applyAttributeScale(context: Context, attrs: AttributeSet) {
        // The TypedArray is recycled after the also block, so every read from it happens inside
        // that block.
        context.obtainStyledAttributes(attrs, intArrayOf(
            android.R.attr.layout_width,
            android.R.attr.layout_height
        )).also {
            // Example: layout_width 60dp is read in px, converted back to 60 by px2dip and divided
            // by 120, giving 0.5; with no width set, the default of 120dp yields 1.
            scale = UiUtils.px2dip(context, it.getDimension(0, DEFAULT_PENDANT_SIZE * context.resources.displayMetrics.density)) / referenceSize
            LogUtils.d("dev:Scale:=$scale")
            //設置View的Size大小
            binding?.imHeader?.run {
                // Multiplies the avatar's own layout size, so at scale 0.5 a 100x100 px avatar
                // becomes 50x50.
                layoutParams = layoutParams.apply {
                    width=(width * scale).toInt()
                    height=(height *scale).toInt()
                }
                setImageResource(R.drawable.skin_user_default_avatar_circle_0)
            }
            initHeaderView()
        }.recycle()
    }

    fun initHeaderView(@DrawableRes resId: Int = R.drawable.skin_user_default_avatar_circle_0) {
        binding?.imHeader?.setImageResource(resId)
    }

    /**
     * @param header        头部URL
     * @param pendant       掛件URL
     * @param pendantApng   掛件APNG
     * @param uid           用户ID, 用于选择默认头像
     * @param hideStatus    隐身状态, 1 为隐身
     */
    fun setHeaderPendantView(
        header: String? = null, pendant: String? = null, pendantApng: String? = null, uid: String = "",
        hideStatus: Int = 0
    ) {

        binding?.run {
            //自己隐身时显示隐身头像
            if (hideStatus == 1 && uid == UserInfo.getInstance().userId) {
                // Only the signed-in user sees the special invisible avatar for themselves; other
                // hidden users still get their normal header.
                ImageLoader.res2(imHeader, R.drawable.icon_room_rank_invisible_self).into(imHeader)
            } else {
                //設置头部
                ImageLoader.url2(imHeader, header ?: "")
                    .circle()
                    .placeholder(AvatarUtils.getUserDefaultAvatar(uid, true))
                    .into(imHeader)
            }
            // Any hidden user, self or not, shows no pendant.
            if (hideStatus == 1) {  //是用户隐身
                //不显示掛件
                imHeaderPendant.toGone()
            } else {
                when {
                    // An animated pendant takes precedence over the static one, and blank strings
                    // count as absent.
                    !pendantApng.isNullOrBlank() -> {
                        ImageLoader.url2(imHeaderPendant, pendantApng)
                            .loop(-1)
                            .apngWithNoCache()
                            .into(imHeaderPendant)
                        imHeaderPendant.toVisible()
                    }
                    !pendant.isNullOrBlank() -> {
                        ImageLoader.url2(imHeaderPendant, pendant).into(imHeaderPendant)
                        imHeaderPendant.toVisible()
                    }
                    else -> {
                        imHeaderPendant.toGone()
                    }
                }
            }
        }
    }

    /**
     * 圆角方形头像, 掛件使用本地资源
     */
    fun setSquareHeaderPendantView(
        header: String? = null,
        uid: String = "",
        @DrawableRes pendantRes: Int? = null
    ) {
        binding?.run {
            //設置头部
            if (header.isNullOrEmpty()) {
                // An empty header skips the URL load and draws the default avatar chosen from uid
                // directly, with the same 6f corner as the URL path.
                ImageLoader.drawable2(imHeader, AvatarUtils.getUserDefaultAvatar(uid))
                    .roundCorner(6f)
                    .into(imHeader)
            } else {
                ImageLoader.url2(imHeader, header)
                    .placeholder(AvatarUtils.getUserDefaultAvatar(uid))
                    .roundCorner(6f)
                    .into(imHeader)
            }
            // A null resource hides the pendant, so a call without one clears any pendant left by
            // an earlier call.
            pendantRes?.let {
                ImageLoader.res2(imHeaderPendant, it).into(imHeaderPendant)
                imHeaderPendant.toVisible()
            } ?: run {
                imHeaderPendant.toGone()
            }

        }
    }
}
