/*
 * Binds one card per VipCenterLevelModel into the VIP level banner, picking the card background,
 * level label and gradient colors from the current user type. Rank info stored through
 * setUserRankInfo decides how each card's lower section looks. Only the card whose level matches
 * the configured vip_exp_lvl shows the end date, a progress bar and a clickable description; other
 * cards show locked text. The progress background is built in a posted runnable, after the view
 * has a width to scale against.
 */
package com.bramevo.international.ui.vip.adapter.center

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipCenterLevelBannerBinding
import com.bramevo.international.ui.live.util.getRtlDrawable
import com.bramevo.international.ui.live.util.setImgDrawableToText
import com.bramevo.international.ui.vip.model.VipCenterLevelModel
import com.bramevo.international.ui.vip.model.VipRankUserInfo
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class VipCenterLevelBannerAdapter(context: Context, var requestHost: IRequestHost?) : BaseQuickAdapter<VipCenterLevelModel, BaseViewHolder>(
    R.layout.item_vip_center_level_banner
) {
    /**
     * Stays null until setUserRankInfo is called; while null, convert skips the whole date,
     * progress and description block.
     */
    private var userRankInfo: VipRankUserInfo? = null

    init {
        // convert and the helpers read resources and colors through mContext, so it is assigned
        // from the constructor argument.
        mContext = context
    }

    /**
     * Only stores the reference and does not notify the adapter, so cards that are already bound
     * change only when they are next converted.
     */
    fun setUserRankInfo(userInfo: VipRankUserInfo) {
        userRankInfo = userInfo
    }

    override fun convert(helper: BaseViewHolder, data: VipCenterLevelModel) {
        val binding = helper.getBinding(
            ItemVipCenterLevelBannerBinding::bind
        )
        // The mark image is set only when a resource id comes back; otherwise a recycled view
        // keeps its previous mark.
        VipConfigManager.get().getVipRankMark(binding.root.context, level = data.level)?.let {
            binding.imgItemMark.setImageResource(it)
        }
        // Neither builder is built here: both are handed to updateProgressBackground, which builds
        // them once the progress view has been laid out.
        val lockBg = DrawableCreator.Builder()
            .setSolidColor(BluedSkinUtils.getSkinColor(mContext, R.color.color_99FFFFFF))
            .setCornersRadius(UiUtils.dip2px(mContext, 3f))

        val unlockBgBuilder = DrawableCreator.Builder()
            .setCornersRadius(UiUtils.dip2px(mContext, 3f))
            .setGradientAngle(180)

        // The label shows a one-based level from the zero-based model level, so level 2 displays
        // with 3 appended.
        val apfText: String
        when (VipConfigManager.getUserType()) {
            VipConfigManager.UserType.PREMIUM -> {
                apfText = mContext.getString(R.string.blued_x) + (data.level + 1)
                binding.imgItemBg.setImageResource(R.drawable.skin_vip_center_top_card_svip_bg)
                unlockBgBuilder.setGradientColor(
                    BluedSkinUtils.getSkinColor(mContext, R.color.color_8A63FF),
                    BluedSkinUtils.getSkinColor(mContext, R.color.color_FA7AFD),
                    BluedSkinUtils.getSkinColor(mContext, R.color.color_FFD14C)
                )
            }
            else -> {
                apfText = mContext.getString(R.string.vip_name) + (data.level + 1)
                binding.imgItemBg.setImageResource(R.drawable.skin_vip_center_top_card_vip_bg)
                unlockBgBuilder.setGradientColor(
                    BluedSkinUtils.getSkinColor(mContext, R.color.color_F7C538),
                    BluedSkinUtils.getSkinColor(mContext, R.color.color_FED979)
                )
            }
        }
        userRankInfo?.let { info ->
            if (VipConfigManager.get().vipConfigModel.vip_exp_lvl == data.level) {
                binding.tvItemDate.toVisible()
                binding.itemProgressView.toVisible()

                // The listener is only set on this branch; the else branch clears it so a recycled
                // locked card does not keep it.
                binding.tvItemDesc.setOnClickedListener {
                    openVipGrowthInfo()
                }

                // Posting defers the work until after layout, so itemProgressView.width is no
                // longer zero when the fill width is scaled.
                binding.itemProgressView.post {
                    updateProgressBackground(info, binding, unlockBgBuilder, lockBg)
                }

                // Level 9 or above counts as the top level: the max-level text replaces the
                // next-level prompt.
                if (info.vip_exp_lvl >= 9) {
                    val result = (mContext.getString(R.string.bd_check_my_level_level_max) )
                    binding.tvItemDesc.text = setImgDrawableToText(2, SpannableStringBuilder(result), mContext.getRtlDrawable(R.drawable.skin_vip_center_grow_arrow_mark),11f,11f)
                } else {
                    mContext.getString(R.string.bd_vip_center_levelup_desc, apfText, info.exp_lvl_next.toString()).run {
                        // Styles only the first occurrence of apfText, and relies on the formatted
                        // string containing it, since indexOf would return -1 otherwise.
                        val result = getSpanText(this, UiUtils.sp2px(mContext, 11f),true, indexOf(apfText), indexOf(apfText) + apfText.length)
                        binding.tvItemDesc.text = setImgDrawableToText(2, result, mContext.getRtlDrawable(R.drawable.skin_vip_center_grow_arrow_mark),11f,11f)

                    }
                }
                // vip_endtime is multiplied by 1000, so it is read as seconds and passed on as
                // milliseconds.
                binding.tvItemDate.text = DateUtils.getTimesForEffectGift1(info.vip_endtime * 1000L)
            } else {
                binding.tvItemDate.toGone()
                binding.itemProgressView.toGone()
                binding.tvItemDesc.text = mContext.getString(R.string.bd_vip_center_locked)
                binding.tvItemDesc.setOnClickListener(null)
            }
        }
    }

    /**
     * Applies size, color and, when isBold is set, bold to the [start, end) range. The color is
     * pink-violet for SVIP users and amber otherwise. EXCLUSIVE_INCLUSIVE lets text inserted at
     * end take on the same style.
     */
    fun getSpanText(
        text: String, textSize: Int, isBold: Boolean, start: Int, end: Int
    ): SpannableStringBuilder {
        val map = SpannableStringBuilder(text)

        val fcs = ForegroundColorSpan(
            if (VipConfigManager.isSVIP()) ContextCompat.getColor(mContext, R.color.color_EB45D2) else ContextCompat.getColor(mContext, R.color.color_E39107)
        )
        val absfcs = AbsoluteSizeSpan(textSize)
        map.setSpan(absfcs, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        map.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        if (isBold) {
            map.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return map
    }

    private fun updateProgressBackground(
        info: VipRankUserInfo,
        binding: ItemVipCenterLevelBannerBinding,
        unlockBgBuilder: DrawableCreator.Builder,
        lockBg: DrawableCreator.Builder
    ) {
        // Substitutes 1 for a zero diff to avoid dividing by zero; the change is written back into
        // info, so it persists for later binds.
        if (info.exp_lvl_diff == 0) info.exp_lvl_diff = 1
        val rate: Float = info.exp_lvl_next.toFloat() / (info.exp_lvl_diff)
        // For example, exp_lvl_next 30 and exp_lvl_diff 120 give a rate of 0.25, and on a 400px
        // view the inset is 100px.
        val pWidth = binding.itemProgressView.width * rate
        if (info.vip_exp_lvl >= 9) {
            // At the top level the bar is the plain gradient, with no lock layer.
            binding.itemProgressView.background = unlockBgBuilder.build()
        } else {
            // the gradient layer is inset on one side by the computed width
            val progressDrawable = LayerBuilder.create(
                lockBg.build(), unlockBgBuilder.build()
            ).setMargin(
                1, if (UiUtils.isRtl()) pWidth.toInt() else 0, 0, if (!UiUtils.isRtl()) pWidth.toInt() else 0, 0
            )
            binding.itemProgressView.background = progressDrawable.build()
        }
    }

    private fun openVipGrowthInfo() {
        // Hands the adapter's context to H5UrlUtils, which opens the growth info page.
        H5UrlUtils.showVipGrowthInfo(mContext)
    }
}
