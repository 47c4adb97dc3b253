/*
 * Renders one package's gifts from the base class's tabModel into a four-column grid, handing the
 * fragment, package and list to GiftListAdapter. The no-argument constructor lets the framework
 * recreate the fragment, and onRestoreSaveInstanceStateIfNeed is called with the saved state
 * before tabModel is read.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.FragmentLiveWishGiftTabLayoutBinding
import com.bramevo.international.ui.live.gift.fragment.BaseGiftTabFragment
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.live_wish.adapter.GiftListAdapter

/**
 * One gift package of the wish gift panel: its gifts in a grid of four (a tap picks one, see
 * GiftListAdapter), or the empty view when it has none.
 */
class LiveWishGiftTabFragment : BaseGiftTabFragment {

    private var binding: FragmentLiveWishGiftTabLayoutBinding? = null
    private var adapter: GiftListAdapter? = null

    constructor() : super()

    /**
     * Used by the gift panel, which passes one package per tab.
     */
    constructor(tabModel: CommonGiftPackageModel?) : super(tabModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onRestoreSaveInstanceStateIfNeed(savedInstanceState)
        binding = FragmentLiveWishGiftTabLayoutBinding.inflate(inflater, container, false)
        binding?.apply {
            // A null package or null goods list gives an empty list, so the grid stays empty and
            // the no-data view shows.
            val gifts = tabModel?.goods ?: ArrayList()
            adapter = GiftListAdapter(this@LiveWishGiftTabFragment, tabModel, gifts)
            // Four columns, e.g. 10 gifts fill three rows of 4, 4 and 2.
            recycleView.layoutManager = GridLayoutManager(context, 4)
            recycleView.adapter = adapter
            if (gifts.isEmpty()) llNoData.toVisible() else llNoData.toGone()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and binding drops references to the destroyed views while the
        // fragment itself may stay in the pager.
        adapter?.onReleaseView()
        adapter = null
        binding = null
    }
}
