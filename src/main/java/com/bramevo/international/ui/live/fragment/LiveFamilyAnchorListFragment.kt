/*
 * Shows one family's live anchors in a two-column grid with pull-to-refresh and paged loading, and
 * opens a tapped room in the live player. setupViews builds the grid, adapter and listeners, then
 * starts a refresh that calls presenter.refreshData, while reaching the list end calls
 * presenter.fetchMoreData. Results return through the overridden showDataToUI, keyed by a type
 * string for list data or an error, and dismissDataLoading, enableLoadMore and disableLoadMore
 * settle the refresh and paging state. The scrollEnabled flag is shared between showDataToUI and
 * the layout manager so the grid cannot scroll while its data is replaced.
 */
package com.bramevo.international.ui.live.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.CommonTools
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLivePartyListBinding
import com.bramevo.international.databinding.LiveListEmptyAndErrorBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForNational
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveHouseModel
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.presenter.LiveFamilyAnchorListPresenter
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.entity.MultiItemEntity

import kotlin.jvm.JvmStatic

@SuppressLint("NonConstantResourceId")
class LiveFamilyAnchorListFragment : MvpFragment<LiveFamilyAnchorListPresenter, FragmentLivePartyListBinding>(),
    View.OnClickListener {

    /**
     * Inflated only when a context is available; it serves as the adapter's empty view and is
     * restyled by the error branch of showDataToUI.
     */
    private var emptyBinding: LiveListEmptyAndErrorBinding? = null
    private var anchorAdapter: LiveMainAnchorListAdapter? = null
    private var loadingDialog: Dialog? = null
    private var liveId: String? = null
    /**
     * Passed to PlayingOnliveFragment.show when a room is opened.
     */
    private val requestCode = 9999
    /**
     * Read by the layout manager's canScrollVertically; false only while showDataToUI swaps the
     * adapter data.
     */
    private var scrollEnabled = true
    /**
     * Turns paging off and marks the load-more footer as ended, so no further fetchMoreData calls
     * come from scrolling.
     */
    override fun disableLoadMore() {
        anchorAdapter?.isEnableLoadMore = false
        anchorAdapter?.loadMoreEnd()
    }

    /**
     * Ends a running pull-to-refresh, resets the load-more footer, and gives the grid a 10dp
     * bottom padding; with clipToPadding off, the last row can scroll clear of the bottom edge.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        if (mViewBinding?.pullToRefreshLive?.isRefreshing == true) {
            mViewBinding?.pullToRefreshLive?.finishRefresh()
        }
        anchorAdapter?.loadMoreComplete()
        mViewBinding?.recycleView?.let {recycleView->
            if (recycleView.context!=null){
                recycleView.setPadding(recycleView.paddingLeft,recycleView.paddingTop,recycleView.paddingRight,UiUtils.dip2px(activity, 10f))
            }
        }
    }

    override fun enableLoadMore() {
        anchorAdapter?.isEnableLoadMore = true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ctt_left -> {
                activity?.finish()
            }
            // Shows the loading dialog first, then hands the same dialog to LiveUtils.getLiveState
            // together with the fragment state.
            R.id.ctt_right -> {
                DialogUtils.showDialog(loadingDialog)
                LiveUtils.getLiveState(context, fragmentActive, loadingDialog)
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initData()
        setupViews()
    }

    override fun onReleaseView() {
        // Empties the adapter before dropping the reference; it relies on setupViews having
        // created the adapter.
        anchorAdapter!!.setNewData(null)
        anchorAdapter = null
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The list key replaces the whole grid; the error key clears it so the empty view appears.
        if (type.equals("DATA_LIVE_PARTY_LIST")) {
            // Vertical scrolling is blocked during setNewData and restored right after it.
            scrollEnabled = false
            // A null cast leaves result empty, so the adapter always receives a fresh mutable list
            // of its own.
            var list: List<MultiItemEntity>? = TypeUtils.cast(dataList)
            val result = ArrayList<MultiItemEntity>()
            if (list!=null){
                result.addAll(list)
            }
            anchorAdapter?.setNewData(result)
            scrollEnabled = true
        } else if (type.equals("DATA_LIVE_PARTY_LIST_ERROR")) {
            anchorAdapter?.setNewData(ArrayList())
            emptyBinding?.let { empty->
                val cast: List<Int>? = TypeUtils.cast(dataList)
                // The first element of dataList is read as an error code: [1] shows the default
                // party image and text, any other value such as [2] shows the network-failure
                // state, and an empty list leaves the view unchanged.
                when(cast!!.getOrNull(0)){
                    // no error code: the empty view stays as it is
                    null->{
                    }
                    1->{
                        ImageLoader.drawable(fragmentActive, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_live))
                            .into(empty.ivImage)
                        empty.tvHips.setText(R.string.bd_live_party_default)
                    } else->{
                        ImageLoader.drawable(fragmentActive, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_network))
                            .into(empty.ivImage)
                        empty.tvHips.setText(R.string.live_follow_list_no_net)
                    }
                }
            }
        }
    }

    private fun initData() {

    }

    private fun setupViews() {
        // Sends the page-show event each time the views are set up.
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_ANCHOR_ALL_PAGE_SHOW)
        loadingDialog = DialogUtils.getLoadingDialog(activity)
        mViewBinding?.let { binding->
            binding.title.setCenterText(presenter.getFamilyModel()?.name?:"")
            binding.title.setLeftClickListener(this)
            val recycleView = binding.recycleView
            recycleView.clipToPadding = false
            // Two-column grid whose vertical scrolling follows scrollEnabled.
            recycleView.layoutManager = object : LiveGridLayoutManagerForNational(activity, 2){
                override fun canScrollVertically(): Boolean {
                    return this@LiveFamilyAnchorListFragment.scrollEnabled
                }
            }
            recycleView.addItemDecoration(RecyclerViewSpacing(activity, 4,0,4))
            // Paging is switched off before reloading so a load-more cannot overlap the refresh;
            // enableLoadMore switches it back on.
            binding.pullToRefreshLive.setOnRefreshListener {
                anchorAdapter?.isEnableLoadMore = false
                presenter.refreshData()
            }
            // Triggers the refresh listener above after 500ms, which starts the first load.
            mViewBinding?.pullToRefreshLive?.autoRefresh(500)
            anchorAdapter = LiveMainAnchorListAdapter(activity, fragmentActive, 10)
            if (context != null) {
                emptyBinding = LiveListEmptyAndErrorBinding.inflate(LayoutInflater.from(context))
                emptyBinding?.let {
                    anchorAdapter?.setEmptyView(it.root)
                }
            }
            anchorAdapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            // Reaching the end of the grid asks the presenter for the next page.
            anchorAdapter?.setOnLoadMoreListener({ presenter.fetchMoreData() }, binding.recycleView)
            anchorAdapter?.disableLoadMoreIfNotFullPage(binding.recycleView)
            anchorAdapter?.setOnItemClickListener { adapter, view, position ->
                if (!ClickUtils.isFastDoubleClick(view.id)) {
                    // Only BluedLiveListData entries open a room; any other item type, or an
                    // out-of-range position, is ignored.
                    if (position >= 0 && position < adapter.data.size) {
                        val list = anchorAdapter?.data
                        val bluedLivingInfo = list?.getOrNull(position) as? BluedLiveListData ?: return@setOnItemClickListener
                        liveId = bluedLivingInfo.lid
                        // Collects the entries handed to the player with the tapped room: live
                        // items with a non-empty lid and an anchor, plus every LiveHouseModel, in
                        // list order.
                        val lives = ArrayList<MultiItemEntity>()
                        list?.apply {
                            forEach {itEntity ->
                                if (itEntity is BluedLiveListData && !TextUtils.isEmpty(itEntity.lid) && itEntity.anchor != null) {
                                    lives.add(itEntity)
                                }
                                if (itEntity is LiveHouseModel) {
                                    lives.add(itEntity)
                                }
                            }
                        }
                        // The lid is converted with safeToLong for LiveRoomData, so a room opens
                        // only when isLongString accepts the lid and the entry has an anchor.
                        if (ResourceUtils.isLongString(bluedLivingInfo.lid)) {
                            bluedLivingInfo.anchor?.let { anchor ->
                                val liveRoomData = LiveRoomData(
                                    CommonTools.safeToLong(bluedLivingInfo.lid),
                                    "live_family_anchor_list",
                                    bluedLivingInfo.uid, anchor.name, anchor.avatar, anchor.vbadge
                                )
                                liveRoomData.live_url = bluedLivingInfo.live_play
                                liveRoomData.live_type = bluedLivingInfo.live_type
                                liveRoomData.city_code = bluedLivingInfo.city_code
                                liveRoomData.is_onlyfans_live_list = bluedLivingInfo.is_onlyfans_live
                                // Falls back to family id 0 when the presenter has no family
                                // model.
                                liveRoomData.familyId = presenter.getFamilyModel()?.family_id?:0L
                                PlayingOnliveFragment.show(this, liveRoomData, lives, "", presenter.getPage(), requestCode)
                            }
                        }
                    }
                }
            }
            recycleView.adapter = anchorAdapter
        }
    }

    companion object {
        /**
         * Puts the family model in the arguments under "family_model" and opens this fragment
         * inside TerminalActivity.
         */
        @JvmStatic
        fun show(context: Context?, model: FamilyModel?) {
            val bundle = Bundle()
            bundle.putSerializable("family_model",model)
            TerminalActivity.showFragment(
                context,
                LiveFamilyAnchorListFragment::class.java,
                bundle
            )
        }
    }

}
