/*
 * Shows count options for the wish gift panel in one row, highlighting the item whose id matches
 * currentSelect. A click selects an item only while the panel dialog has a current gift, then
 * rebinds all rows. For an editable item the click also opens the count edit dialog. setNewData
 * first splits the portrait screen width evenly across the new items, and onReleaseView drops the
 * dialog reference.
 */
package com.bramevo.international.ui.live.live_wish.adapter

import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveWishSelectCountBinding
import com.bramevo.international.ui.live.live_wish.LiveWishEditCountDialog
import com.bramevo.international.ui.live.live_wish.LiveWishGiftPanelDialog
import com.bramevo.international.ui.live.live_wish.model.LiveWishSelectCountModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class SelectCountRecycleAdapter(private var panelDialog: LiveWishGiftPanelDialog?) : BaseQuickAdapter<LiveWishSelectCountModel, BaseViewHolder>(
    R.layout.item_live_wish_select_count, ArrayList()
) {

    var currentSelect: LiveWishSelectCountModel? = null
    private var itemWidth: Long = 0

    override fun convert(helper: BaseViewHolder, item: LiveWishSelectCountModel?) {
        val binding = helper.getBinding(ItemLiveWishSelectCountBinding::bind)
        if (item == null) return
        // The computed width applies only once it is non-zero and the root uses FrameLayout
        // params; otherwise the layout's own width stays.
        if (itemWidth != 0L && binding.root.layoutParams is FrameLayout.LayoutParams) {
            val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = itemWidth.toInt()
            binding.root.layoutParams = layoutParams
        }
        binding.tvCount.text = "" + item.count
        binding.imChange.visibility = if (item.is_editable == 1) View.VISIBLE else View.GONE
        // Selection is compared by id, so a replaced list with the same ids keeps its highlight.
        binding.llRoot.isSelected = currentSelect != null && currentSelect?.id == item.id
        binding.llRoot.setOnClickedListener {
            if (panelDialog?.getCurrentSelectGift() != null) {
                currentSelect = item
                // A full rebind is needed so the previously highlighted row loses its selected
                // state.
                notifyDataSetChanged()
                if (item.is_editable == 1) {
                    panelDialog?.let {
                        LiveWishEditCountDialog.show(it.childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Width is the portrait screen width minus 5dp per gap plus 24dp, divided by the item count.
     * With 4 items that margin is 39dp; if it comes to 117px on a 1080px screen, each item gets
     * 240px. A null or empty list keeps the previous width.
     */
    fun updateItemWidth(data: List<LiveWishSelectCountModel?>?) {
        if (!data.isNullOrEmpty()) {
            panelDialog?.let {
                itemWidth =
                    (AppInfo.screenWidthForPortrait - UiUtils.dip2px(
                        it.requireContext(),
                        ((data.size - 1) * 5 + 24).toFloat()
                    )).toLong() / data.size
            }
        }
    }

    fun onReleaseView() {
        panelDialog = null
    }

    /**
     * The width is computed before super.setNewData, so rows bound from the new list already use
     * it.
     */
    public override fun setNewData(data: MutableList<LiveWishSelectCountModel?>?) {
        updateItemWidth(data)
        super.setNewData(data)
    }
}
