/*
 * Shows the goods of one gift package in a four-column grid inside the gift panel, and tracks the
 * selected gift and the tab's red dot. onCreateView restores the model and inflates the binding,
 * then onViewCreated builds the grid and adapter and schedules the first goods refresh. Later,
 * refreshData swaps in a new model, reports a vanished selection on the LIVE_GIFT_LOSE event, and
 * schedules another refresh. Red dot flags live in LivePreferencesUtils and are forwarded to the
 * parent LiveGiftPanelFragment. After a bag gift is sent, its count is reduced locally.
 */
package com.bramevo.international.ui.live.gift.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveWishGiftTabLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.dialogfragment.task.LiveTaskMainDialogFragment
import com.bramevo.international.ui.live.gift.adapter.LiveGiftListAdapter
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveGiftTabFragment : BaseGiftTabFragment {
    private var binding: FragmentLiveWishGiftTabLayoutBinding? = null
    private var adapter: LiveGiftListAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null

    constructor()
    constructor(tabModel: CommonGiftPackageModel?) : super(tabModel)

    /**
     * Returns the parent only when it is a LiveGiftPanelFragment; otherwise it returns null, and
     * the red dot and close calls do nothing.
     */
    fun getPanelFragment(): LiveGiftPanelFragment? {
        val parentFragment = parentFragment
        return if (parentFragment != null && parentFragment is LiveGiftPanelFragment) {
            parentFragment
        } else {
            null
        }
    }

    override fun isActivityListenerEnable(): Boolean {
        return false
    }

    /**
     * The tip text and button depend only on the tab index. Tools and bag tabs show the button,
     * which opens the task dialog through onTaskBtnClick. Only the visibility of the whole empty
     * view depends on isEmpty.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding?.let{
            if (tabModel?.tabIndex == LiveGiftConstant.TAB_TOOLS) {
                it.tvTips.setText(R.string.bd_live_gift_accessory_empty)
                it.tvBtn.visibility = View.VISIBLE
            } else if (tabModel?.tabIndex == LiveGiftConstant.TAB_BAG) {
                it.tvTips.setText(R.string.bd_live_gift_bag_empty)
                it.tvBtn.visibility = View.VISIBLE
            } else {
                it.tvTips.setText(R.string.bd_live_gift_panel_null)
                it.tvBtn.visibility = View.GONE
            }
            it.llNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun initView() {
        if (binding == null) return
        // Four spans per row; updateSpanSizeLookup relies on this, since a banner item takes 3 of
        // the 4.
        gridLayoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding!!.recycleView.layoutManager = gridLayoutManager

        val blucksPaddingItemDecoration = BottomPaddingItemDecoration(
            AppInfo.getAppContext(),
            5,
            5,
            0
        )
        blucksPaddingItemDecoration.bottomPadding = 0
        binding!!.recycleView.addItemDecoration(blucksPaddingItemDecoration)
        // The adapter starts with null data; goods are set later in refreshGoodsList, after the
        // delayed post.
        adapter = LiveGiftListAdapter(null, this, tabModel)
        binding!!.recycleView.adapter = adapter
        // This must come after gridLayoutManager is assigned, because updateSpanSizeLookup returns
        // early while it is null.
        updateSpanSizeLookup()
        postRefreshDelayed()
        binding!!.tvBtn.setOnClickListener { onTaskBtnClick(this, it) }
    }

    private fun postRefreshDelayed() {
        // With a null model nothing is scheduled, so the grid keeps the adapter's initial null
        // data.
        val goods = tabModel?: return
        val time: Long = 300
        // the first tab refreshes immediately, the others after a short delay
        val delayMillis =
            if (goods.tabIndex == 0) 0L else time
        postDelaySafeRunOnUiThread({ doRefresh(this) }, delayMillis)
    }

    private fun showRedDot(tabIndex: Int, isShow: Boolean) {
        if (getPanelFragment() == null) {
            return
        }
        getPanelFragment()?.showRedDot(tabIndex, isShow)
    }

    /**
     * Replaces the adapter data with the model's goods and reapplies the span lookup. It then
     * decides the empty state, which runs even when the adapter is not yet created.
     */
    private fun refreshGoodsList() {
        adapter?.let {
            tabModel?.let { model ->
                it.setNewData(model.goods as List<LiveGiftModel?>)
                adapter?.notifyDataSetChanged()
                updateSpanSizeLookup()
            }
        }
        // A null or empty goods list shows the empty view. A non-empty list hides it and
        // re-evaluates the red dot.
        if (tabModel?.goods == null || tabModel?.goods?.isEmpty() == true) {
            updateEmptyState(true)
        } else {
            updateEmptyState(false)
            showRedDots()
        }
    }

    fun updateSpanSizeLookup() {
        if (gridLayoutManager == null) return
        // Only the active tab gets a custom lookup; other tabs keep the default of one span per
        // item.
        if (tabModel?.tabIndex == LiveGiftConstant.TAB_ACTIVE && gridLayoutManager != null) {
            gridLayoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // 设置占用 3 列的 item position

                override fun getSpanSize(position: Int): Int {
                    // The goods are read from tabModel on every call, so the lookup follows a
                    // model swapped in by refreshData. Example: goods [banner, plain, plain] give
                    // spans 3, 1, 1. The banner and the first plain item fill row one (3 + 1 = 4),
                    // and the second plain item starts row two.
                    val goodsList = tabModel?.goods as List<LiveGiftModel?>?
                    if (goodsList != null && !goodsList.isEmpty() && position < goodsList.size
                        && goodsList[position] != null &&
                        !TextUtils.isEmpty(goodsList[position]!!.column_activity_banner)
                    ) {
                        return 3
                    }
                    return 1
                }
            }
        }
    }

    /**
     * Acts only when a view is selected. It deselects that view and clears both the selected view
     * and the selected gift.
     */
    fun cancelSelectGift() {
        adapter ?: return
        if (adapter!!.currentSelectView != null) {
            adapter!!.setItemSelect(adapter!!.currentSelectGift, adapter!!.currentSelectView!!, false)
            adapter!!.currentSelectView = null
            adapter!!.currentSelectGift = null
        }
    }

    fun closePanelFragment(): Boolean {
        if (getPanelFragment() != null) {
            getPanelFragment()?.hideSelf()
            return true
        }
        return false
    }

    /**
     * Compares the current selection with the incoming goods by goods_id. A null goods list, or no
     * matching id, posts LIVE_GIFT_LOSE with a null payload. Without a selection nothing happens.
     */
    fun checkSelectedGiftLost(tabModel: CommonGiftPackageModel?) {
        tabModel?: return
        adapter?.let {
            if (it.currentSelectGift != null) {
                // The return leaves checkSelectedGiftLost itself after posting, because let is
                // inline.
                val goodsList = tabModel.goods ?: return LiveEventBus.get("LIVE_GIFT_LOSE", Any::class.java).post(null) // 没礼物
                var hasValue = false
                for (indexGift in goodsList) {
                    if (TextUtils.equals(indexGift.goods_id, it.currentSelectGift?.goods_id)) {
                        hasValue = true
                        break
                    }
                }
                if (!hasValue) LiveEventBus.get("LIVE_GIFT_LOSE", Any::class.java).post(null) // 没礼物
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The model is restored before inflation, so initView in onViewCreated sees it.
        this.onRestoreSaveInstanceStateIfNeed(savedInstanceState)
        binding = FragmentLiveWishGiftTabLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    fun onFragmentSelect(index: Int) {
        // Red dots are re-checked after a delay of 600 on the app's UI handler. updateRedDots
        // still returns if the fragment is no longer active by then.
        AppInfo.getUIHandler().postDelayed({
            refreshDotsStatic(this)
        }, 600)
    }

    fun onGiftSentSuccess(giftModel: LiveGiftModel?) {
        if (giftModel == null ) return
        consumeGift(giftModel)
    }

    override fun onResume() {
        super.onResume()
        updateRedDots()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun updateRedDots() {
        // Skipped when ClickUtils reports a repeat call within its interval, or when the fragment
        // is inactive.
        if (ClickUtils.isFastDoubleClick(1110) || !fragmentActive.isActive) return

        tabModel?.let {
            // Visiting a tab consumes its pending dot. A bag or tools flag of 1 hides the dot and
            // resets the flag to 0. A function "has showed" value of 0 hides the dot and sets it
            // to 1.
            if (it.tabIndex == LiveGiftConstant.TAB_BAG) {
                if (LivePreferencesUtils.getBagDot() == 1) {
                    showRedDot(it.tabIndex, false)
                    LivePreferencesUtils.setBagDot(0)
                }
            }
            if (it.tabIndex == LiveGiftConstant.TAB_TOOLS) {
                if (LivePreferencesUtils.getToolsDot() == 1) {
                    showRedDot(it.tabIndex, false)
                    LivePreferencesUtils.setToolsDot(0)
                }
            }
            if (it.tabIndex == LiveGiftConstant.TAB_FUNCTION) {
                if (LivePreferencesUtils.getFunctionDotHasShowed() == 0) {
                    showRedDot(it.tabIndex, false)
                    LivePreferencesUtils.setFunctionDotHasShowed(1)
                }
            }
        }
    }

    /**
     * Shows the dot for a pending bag, tools or function flag. The last call always passes
     * is_show_red_hot == 1 for this tab, whatever the checks above found.
     */
    fun showRedDots() {
        if(tabModel==null)return
        if (tabModel!!.tabIndex == LiveGiftConstant.TAB_BAG) {
            if (LivePreferencesUtils.getBagDot() == 1)
                showRedDot(tabModel!!.tabIndex, true)
        }
        if (tabModel!!.tabIndex == LiveGiftConstant.TAB_TOOLS) {
            if (LivePreferencesUtils.getToolsDot() == 1)
                showRedDot(tabModel!!.tabIndex, true)
        }
        if (tabModel!!.tabIndex == LiveGiftConstant.TAB_FUNCTION) {
            if (LivePreferencesUtils.getFunctionDotHasShowed() == 0)
                showRedDot(tabModel!!.tabIndex, true)
        }
        showRedDot(tabModel!!.tabIndex, tabModel?.is_show_red_hot == 1)
    }

    fun refreshData(tabModel: CommonGiftPackageModel?) {
        tabModel?: return
        // This runs before the assignment below, so the selection still held by the adapter is
        // checked against the incoming goods.
        checkSelectedGiftLost(tabModel)
        this.tabModel = tabModel
        if (adapter != null)
            adapter!!.refreshTabModel(tabModel)
        postRefreshDelayed()
    }

    fun scrollToTop() {
        binding?.let{
            it.recycleView.scrollToPosition(0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectGift(giftModel: LiveGiftModel?): Boolean {
        adapter?.let {
            it.currentSelectGift = giftModel
            it.notifyDataSetChanged()
            return true
        }
        return false
    }

    fun openPropBag() {
        LiveTaskMainDialogFragment.show(requireActivity())
        // Logs the click with the room's lid and the anchor uid parsed to a Long, passing 0L as
        // the fallback value.
        ProtoLiveUtils.clickMyPropBagBtn(LiveRoomInfoManager.getInstance().lid, StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectGift(position: Int) {
        try {
            postDelaySafeRunOnUiThread({
                scrollToGiftPosition(this, position)
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies only to the bag tab, and only when goods is a MutableList at runtime. Example: count
     * 5 with selectCount 2 leaves 3. Count 2 with selectCount 3 goes to -1, is clamped to 0, and
     * the item is removed.
     */
    fun consumeGift(giftModel: LiveGiftModel) {
        tabModel?.let { tab ->
            if (tab.tabIndex == LiveGiftConstant.TAB_BAG) {
                (tab.goods as? MutableList<LiveGiftModel>)?.let {
                    for (consumedGift in it) {
                        if (StringUtils.isEqualString(
                                consumedGift.goods_id,
                                giftModel.goods_id
                            )
                        ) {
                            consumedGift.count -= giftModel.selectCount
                            if (consumedGift.count <= 0) {
                                consumedGift.count = 0L
                                // If the emptied gift is the current selection, LIVE_GIFT_LOSE is
                                // posted before the item is removed.
                                adapter?.currentSelectGift?.let {
                                    if (TextUtils.equals(
                                            consumedGift.goods_id, it.goods_id
                                        )
                                    ) LiveEventBus.get("LIVE_GIFT_LOSE", Any::class.java).post(null)
                                }
                                it.remove(consumedGift)
                            }
                            adapter?.notifyDataSetChanged()
                            // The loop stops right after the first match, so it never keeps
                            // iterating over a list it has just removed from.
                            break
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The companion helpers take the fragment as an explicit argument; the delayed lambdas and
         * the click listener call them.
         */
        fun doRefresh(tabFragment: LiveGiftTabFragment) {
            tabFragment.refreshGoodsList()
        }

        fun onTaskBtnClick(tabFragment: LiveGiftTabFragment, v: View) {
            if (!ClickUtils.isFastDoubleClick())
                tabFragment.openPropBag()
        }

        fun refreshDotsStatic(tabFragment: LiveGiftTabFragment) {
            tabFragment.updateRedDots()
        }

        fun scrollToGiftPosition(tabFragment: LiveGiftTabFragment, position: Int) {
            tabFragment.binding?.let{
                it.recycleView.scrollToPosition(position)
            }
            tabFragment.postDelaySafeRunOnUiThread({
                performClickAt(tabFragment, position)
            }, 200)
        }

        private fun performClickAt(tabFragment: LiveGiftTabFragment, position: Int) {
            tabFragment.binding?.let{
                // Looks up the item's R.id.root view through the adapter. If the item is not laid
                // out yet the view is null, and no click happens.
                val itemView = tabFragment.adapter?.getViewByPosition(it.recycleView, position, R.id.root)
                itemView?.performClick()
            }
        }
    }
}
