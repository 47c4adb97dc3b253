/*
 * Shows one level card per row for the current user, styling each card by comparing the row's
 * level with the user's own level. setNewData(RichModel) keeps the whole model in richData and
 * hands its level_settings to the base adapter. convert then picks one of four display states for
 * each row. It also schedules two post callbacks, which size the mark image and paint the progress
 * bar once the views have been measured. The fragment given at construction supplies F and opens
 * the validity dialog, and onReleaseView drops it.
 */
package com.bramevo.international.ui.rich.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.setSpanText
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRichBannerBinding
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.fragment.RichTimeValidFragment
import com.bramevo.international.ui.rich.model.LevelColors
import com.bramevo.international.ui.rich.model.RichLevelModel
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The fragment is optional; without it F is not assigned here, and taps on the about icon open
 * nothing.
 */
class RichLevelAdapter(var mFragment: RichFragment? = null) :
    BaseQuickAdapter<RichLevelModel, BaseViewHolder>(R.layout.item_rich_banner) {
    /**
     * Holds the user's own level, score and status flags; every row reads it, so it must be set
     * before rows bind, which the setNewData overload below ensures.
     */
    var richData = RichModel()
        private set

    init {
        F = mFragment?.requireContext()
    }

    /**
     * The order of the checks matters: a user level of 0 is tested first, so every row, even one
     * whose level is also 0, shows as locked with its own score_lacking. Otherwise the row
     * matching the user's level becomes the detailed current card, lower rows show as reached and
     * higher rows as locked.
     */
    override fun convert(helper: BaseViewHolder, data: RichLevelModel) {
        val binding = helper.getBinding<ItemRichBannerBinding>(ItemRichBannerBinding::bind)

        ImageLoader.url2(binding.imgItemName, data.level_icon_mini).into(binding.imgItemName)
        ImageLoader.url2(binding.imgItemMark, data.level_icon ?: "")
            .apng(binding.imgItemMark.hashCode())
            .loop(-1)
            .into(binding.imgItemMark)

        val images = RichResourceUtils.getLevelImages(data.level)
        val colors = RichResourceUtils.getLevelColors(data.level)

        ImageLoader.res2(binding.imgItemBg, images.topCardRes).into(binding.imgItemBg)
        // Posted so the background's width is known after layout; the mark is then sized from it.
        binding.imgItemBg.post { sizeMarkToBackground(binding) }

        binding.tvItemStatusDate.setSkinNoTextColor(colors.text100Res)
        binding.tvItemTotalExp.setSkinNoTextColor(colors.text100Res)
        binding.tvItemUpdateExp.setSkinNoTextColor(colors.text50Res)
        binding.tvItemDesc.setSkinNoTextColor(colors.text80Res)

        if (richData.level == 0) {
            binding.tvItemStatusDate.text = binding.root.context
                .getString(R.string.bd_rich_privilegepage_cardlocked)
            binding.imgItemLockedMark.toVisible()
            binding.tvItemTotalExp.toVisible()
            binding.tvItemTotalExp.text = binding.root.context.getString(
                R.string.bd_rich_privilegepage_cardlocked_upgrade,
                data.score_lacking.toString()
            )
            binding.tvItemUpdateExp.toGone()
            binding.viewProgressView.toGone()
            binding.tvItemDesc.toGone()
            binding.imgItemAbout.toGone()
        } else if (richData.level == data.level) {
            binding.imgItemLockedMark.toGone()
            binding.tvItemTotalExp.toVisible()

            val score = binding.root.context.getString(
                R.string.bd_rich_privilegepage_cardexp,
                richData.score.toString()
            )
            // indexOf finds the first place the score digits appear in the formatted text, e.g.
            // score 1200 starting at index 5 gives the span 5 to 9, drawn in the level's full text
            // color at 16dp.
            val startIndex = score.indexOf(richData.score.toString())
            val endIndex = startIndex + richData.score.toString().length

            binding.tvItemTotalExp.setSpanText(
                score,
                ContextCompat.getColor(binding.root.context, colors.text100Res),
                dp2px(16, binding.root.context).toInt(),
                startIndex,
                endIndex
            )

            binding.tvItemUpdateExp.toVisible()
            if (richData.is_max == 1) {
                binding.tvItemUpdateExp.text =
                    "(" + binding.root.context.getString(R.string.bd_rich_privilegepage_cardupgardemax) + ")"
            } else {
                binding.tvItemUpdateExp.text = "(" + binding.root.context.getString(
                    R.string.bd_rich_privilegepage_cardupgarde,
                    richData.score_lacking.toString(),
                    (data.level + 1).toString()
                ) + ")"
            }
            binding.tvItemDesc.toVisible()
            // access_status 1 shows the frozen text and hides the about icon; otherwise
            // retain_status picks between the not-retained text (0) and the retained text, and
            // both show the expiry date.
            if (richData.access_status == 1) {
                binding.imgItemAbout.toGone()
                binding.tvItemStatusDate.text = binding.root.context
                    .getString(R.string.bd_rich_privilegepage_cardfrozen)
                binding.tvItemDesc.text = binding.root.context.getString(
                    R.string.bd_rich_privilegepage_cardunfrozen,
                    richData.unfrozen_score_lacking
                )
            } else {
                if (richData.retain_status == 0) {
                    binding.imgItemAbout.toVisible()
                    // expire_time is multiplied by 1000 before DateUtils formats it, and the date
                    // label is read through F rather than the view's context.
                    binding.tvItemStatusDate.text = F!!.getString(R.string.bd_rich_privilegepage_carddate) + " " + DateUtils.toYearMonthDateString(richData.expire_time * 1000)
                    binding.tvItemDesc.text = binding.root.context
                        .getString(R.string.bd_rich_privilegepage_cardnotretained, richData.retain_score_lacking)
                } else {
                    binding.imgItemAbout.toVisible()
                    binding.tvItemStatusDate.text = F!!.getString(R.string.bd_rich_privilegepage_carddate) + " " + DateUtils.toYearMonthDateString(richData.expire_time * 1000)
                    binding.tvItemDesc.text = binding.root.context
                        .getString(R.string.bd_rich_privilegepage_cardretained)
                }
            }
            binding.viewProgressView.toVisible()
            // Posted because the bar's width is 0 until layout, and applyProgressDrawable derives
            // the fill from that width.
            binding.viewProgressView.post {
                applyProgressDrawable(binding, this, colors)
            }
        } else if (data.level < richData.level) {
            binding.tvItemStatusDate.text = binding.root.context
                .getString(R.string.bd_rich_privilegepage_cardreached)
            binding.imgItemLockedMark.toGone()
            binding.tvItemTotalExp.toGone()
            binding.tvItemUpdateExp.toGone()
            binding.viewProgressView.toGone()
            binding.tvItemDesc.toGone()
            binding.imgItemAbout.toGone()
        } else {
            binding.tvItemStatusDate.text = binding.root.context
                .getString(R.string.bd_rich_privilegepage_cardlocked)
            binding.tvItemTotalExp.toVisible()
            binding.imgItemLockedMark.toVisible()
            binding.tvItemTotalExp.text = binding.root.context
                .getString(R.string.bd_rich_privilegepage_cardlocked_upgrade, data.score_lacking)
            binding.tvItemUpdateExp.toGone()
            binding.viewProgressView.toGone()
            binding.tvItemDesc.toGone()
            binding.imgItemAbout.toGone()
        }

        // The listener is set on every bind, including states where the icon is hidden.
        binding.imgItemAbout.setOnClickedListener {
            showTimeValidDialog(this, data, it)
        }
    }

    /**
     * 显示有效期弹框
     */
    private fun showTimeValidDialog(self: RichLevelAdapter, model: RichLevelModel, v: View?) {
        // Does nothing once onReleaseView has cleared the fragment; v is not used.
        self.mFragment?.let {
            RichTimeValidFragment.show(it.requireActivity(), model.level)
        }
    }

    /**
     * 应用进度条绘制样式
     */
    private fun applyProgressDrawable(
        binding: ItemRichBannerBinding,
        self: RichLevelAdapter,
        colors: LevelColors
    ) {
        // Width of the unfilled part in pixels: width 300 with progress 0.4 gives 300 × 0.6 = 180,
        // leaving 120 px of gradient; progress 1 gives offset 0.
        val offset = binding.viewProgressView.width * (1 - self.richData.progress)
        val checkBuilder = DrawableCreator.Builder()
            .setSolidColor(
                ContextCompat.getColor(
                    binding.root.context,
                    colors.progressBgRes
                )
            )
            .setCornersRadius(UiUtils.dip2px(self.F, 3f).toFloat())
        val trackBuilder = DrawableCreator.Builder()
            .setGradientColor(
                ContextCompat.getColor(
                    binding.root.context,
                    colors.progressStartRes
                ),
                ContextCompat.getColor(
                    binding.root.context,
                    colors.progressEndRes
                )
            )
            .setCornersRadius(UiUtils.dip2px(self.F, 3f).toFloat())
            .setGradientAngle(180)
        // Stacks the gradient layer over the plain background layer, both with 3dp corners; isRtl
        // moves the offset into one margin slot or the other, so the trimmed side follows the
        // layout direction.
        val backgroundBuilder = LayerBuilder.create(
            checkBuilder.build(),
            trackBuilder.build()
        )
            .setMargin(
                1,
                if (UiUtils.isRtl()) offset.toInt() else 0,
                0,
                if (UiUtils.isRtl()) 0 else offset.toInt(),
                0
            )
        binding.viewProgressView.background = backgroundBuilder.build()
    }

    /**
     * 根据背景的大小缩放
     */
    private fun sizeMarkToBackground(binding: ItemRichBannerBinding) {
        binding.imgItemMark.layoutParams = binding.imgItemMark.layoutParams.apply {
            // Keeps the mark square at 140/327 of the background width using integer math: width
            // 300 gives 42000 / 327 = 128 px.
            this.height = binding.imgItemBg.width * 140 / 327
            this.width = binding.imgItemBg.width * 140 / 327
        }
    }

    /**
     * Clears only the fragment reference, not F, so later taps on the about icon open no dialog.
     */
    fun onReleaseView() {
        mFragment = null
    }

    /**
     * 保存整个richModel并设置等级列表
     */
    fun setNewData(richModel: RichModel) {
        // richData is replaced before the list is handed on, so rows bound from this list see the
        // new model.
        this.richData = richModel
        setNewData(richModel.level_settings)
    }
}
