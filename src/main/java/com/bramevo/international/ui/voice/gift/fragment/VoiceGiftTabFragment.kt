package com.bramevo.international.ui.voice.gift.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoiceGiftTabLayoutBinding
import com.bramevo.international.ui.live.gift.adapter.LiveGiftListAdapter
import com.bramevo.international.ui.live.gift.fragment.BaseGiftTabFragment
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.voice.gift.VoiceGiftConstant
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One tab of the voice room's gift panel: its gifts in a four-column grid (the empty text when
 * there are none); the chosen gift is cleared on request, a gift sent from the bag is taken off.
 */
class VoiceGiftTabFragment : BaseGiftTabFragment {
    private var binding: FragmentVoiceGiftTabLayoutBinding? = null
    private var adapter: LiveGiftListAdapter? = null

    constructor()
    constructor(tabModel: CommonGiftPackageModel?) : super(tabModel)

    override fun isActivityListenerEnable(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onRestoreSaveInstanceStateIfNeed(savedInstanceState)
        binding = FragmentVoiceGiftTabLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recycleView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        adapter = LiveGiftListAdapter(null, this, tabModel)
        binding.recycleView.adapter = adapter
        refreshGoodsList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshGoodsList() {
        val goods = tabModel?.goods
        adapter?.setNewData(goods as List<LiveGiftModel?>?)
        binding?.let {
            it.tvTips.setText(if (tabModel?.tabIndex == VoiceGiftConstant.TAB_BAG) R.string.bd_live_gift_bag_empty else R.string.bd_live_gift_panel_null)
            it.llNoData.visibility = if (goods.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** New gifts for the tab; a chosen gift that is no longer among them is reported lost. */
    fun refreshData(tabModel: CommonGiftPackageModel?) {
        tabModel ?: return
        val selected = adapter?.currentSelectGift
        if (selected != null && tabModel.goods?.none { TextUtils.equals(it.goods_id, selected.goods_id) } != false) {
            LiveEventBus.get("LIVE_GIFT_LOSE", Any::class.java).post(null)
        }
        this.tabModel = tabModel
        adapter?.refreshTabModel(tabModel)
        refreshGoodsList()
    }

    fun onFragmentSelect(index: Int) {
        refreshGoodsList()
    }

    /** Scrolls to the gift at position and chooses it, as a tap on it would. */
    fun setSelectGift(position: Int) {
        val binding = binding ?: return
        binding.recycleView.scrollToPosition(position)
        postDelaySafeRunOnUiThread({
            adapter?.getViewByPosition(binding.recycleView, position, R.id.root)?.performClick()
        }, 200)
    }

    fun scrollToTop() {
        binding?.recycleView?.scrollToPosition(0)
    }

    fun cancelSelectGift() {
        val adapter = adapter ?: return
        adapter.currentSelectView?.let { adapter.setItemSelect(adapter.currentSelectGift, it, false) }
        adapter.currentSelectView = null
        adapter.currentSelectGift = null
    }

    /** A gift sent from the bag: its count goes down by the number sent; at none it leaves the bag. */
    @SuppressLint("NotifyDataSetChanged")
    fun onGiftSentSuccess(giftModel: LiveGiftModel?) {
        giftModel ?: return
        val tab = tabModel ?: return
        if (tab.tabIndex != VoiceGiftConstant.TAB_BAG) return
        val goods = tab.goods as? MutableList<LiveGiftModel> ?: return
        val sent = goods.firstOrNull { StringUtils.isEqualString(it.goods_id, giftModel.goods_id) } ?: return
        sent.count -= giftModel.selectCount
        if (sent.count <= 0) {
            sent.count = 0
            if (TextUtils.equals(adapter?.currentSelectGift?.goods_id, sent.goods_id)) {
                LiveEventBus.get("LIVE_GIFT_LOSE", Any::class.java).post(null)
            }
            goods.remove(sent)
        }
        refreshGoodsList()
    }
}
