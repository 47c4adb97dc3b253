/*
 * Shows the strikes passed to refreshData as rows of an inner adapter that marks the row whose
 * count equals selectedCount. A tap goes to onCountPicked, which marks that row, hides this view
 * and posts the count as a Long. The panel can also set the mark from outside through
 * refreshSelectAndEnableState.
 */
package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveWishSelectCountBinding
import com.bramevo.international.databinding.LiveGiftCountListViewBinding
import com.bramevo.international.ui.live.gift.model.LiveGiftCountModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The list of send counts (the gift list's strikes) over the gift panel. Picking a count posts it
 * on LIVE_GIFT_COUNT_CHANGE to the panel and closes the list.
 */
open class GiftCountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout, so the list is part of the view from construction
     * onward.
     */
    private val binding = LiveGiftCountListViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CountAdapter()
    private var giftFragment: Fragment? = null

    init {
        binding.countListRecycleView.layoutManager = LinearLayoutManager(context)
        binding.countListRecycleView.adapter = adapter
    }

    fun setGiftFragment(fragment: Fragment?) {
        giftFragment = fragment
    }

    fun refreshData(strikes: List<LiveGiftCountModel>?) {
        // A copy of the list is handed over, and null clears the rows.
        adapter.setNewData(strikes?.toMutableList() ?: ArrayList())
    }

    /** Marks the row of the count now chosen. */
    fun refreshSelectAndEnableState(count: Long) {
        // Each row compares its count to this value when it is bound, so a full rebind is needed
        // to move the mark.
        adapter.selectedCount = count
        adapter.notifyDataSetChanged()
    }

    private fun onCountPicked(item: LiveGiftCountModel) {
        // Stops only when a fragment is set and no longer added. With no fragment set,
        // null?.isAdded is null, not false, so the pick goes through.
        if (giftFragment?.isAdded == false) {
            return
        }
        refreshSelectAndEnableState(item.count.toLong())
        visibility = View.GONE
        LiveEventBus.get("LIVE_GIFT_COUNT_CHANGE", Long::class.java).post(item.count.toLong())
    }

    private inner class CountAdapter :
        BaseQuickAdapter<LiveGiftCountModel, BaseViewHolder>(R.layout.item_live_wish_select_count, ArrayList()) {
        /**
         * Until a count is picked or set, the row for 1 is marked.
         */
        var selectedCount = 1L

        override fun convert(helper: BaseViewHolder, item: LiveGiftCountModel?) {
            if (item == null) return
            val itemBinding = helper.getBinding(ItemLiveWishSelectCountBinding::bind)
            // For example, count 10 with name "x" reads "10 x"; without a name it reads just "10".
            itemBinding.tvCount.text = if (item.name.isNullOrEmpty()) item.count.toString() else "${item.count} ${item.name}"
            itemBinding.imChange.visibility = View.GONE
            itemBinding.llRoot.isSelected = item.count.toLong() == selectedCount
            itemBinding.llRoot.setOnClickedListener { onCountPicked(item) }
        }
    }
}
