/*
 * Binds the rows of the region menu and keeps one highlighted row. A tap stores the region in the
 * shared RankingConsts.mRankingArea before calling onAreaSelected, so the callback already sees
 * the new region.
 */
package com.bramevo.international.ui.ranking.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRankingAreaSelectorBinding
import com.bramevo.international.ui.ranking.constant.RankingConsts
import com.bramevo.international.ui.ranking.model.RankingArea
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The regions of the ranking menu. A tap makes the region the chosen one (RankingConsts.mRankingArea),
 * marks its cell and then calls onAreaSelected.
 */
class RankingAreaSelectorAdapter(
    private val onAreaSelected: () -> Unit
) : BaseQuickAdapter<RankingArea, BaseViewHolder>(R.layout.item_ranking_area_selector) {

    /**
     * Starts at 0, so the first region is highlighted until setSelectedPosition or a tap changes
     * it.
     */
    private var selectedPosition = 0

    /**
     * Only stores the index without redrawing, so the caller must refresh the list for it to show.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: RankingArea) {
        // The position is captured at bind time and used by the click listener below.
        val position = helper.layoutPosition
        val binding = helper.getBinding(ItemRankingAreaSelectorBinding::bind)
        ImageLoader.url2(binding.imgItemAvatar, item.icon).into(binding.imgItemAvatar)
        binding.tvItemTitle.text = item.name
        // The highlighted row gets a translucent white fill, and every other row is made
        // transparent again because rows are reused.
        ShapeHelper.setSolidColor(binding.root, if (position == selectedPosition) R.color.color_1AFFFFFF else R.color.transparent)
        helper.itemView.setOnClickListener {
            selectedPosition = position
            RankingConsts.mRankingArea = item
            // Rebinding every row clears the old highlight and paints the new one.
            notifyDataSetChanged()
            onAreaSelected()
        }
    }
}
