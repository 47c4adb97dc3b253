/*
 * Shows live anchors in a two-column grid that starts with a shimmer placeholder and swaps the
 * adapter's empty view between a no-data layout and an error layout. Rows arrive either from the
 * presenter through showDataToUI or from a parent through showData and freshData, which replace
 * the list on an outer refresh and append otherwise. Sticky event-bus messages can reset paging
 * and reload the list, or scroll it to the top. Tapping a room records its lid and opens the
 * player with PLAY_REQUEST_CODE, and a RESULT_OK reply removes that room from the grid.
 */
package com.bramevo.international.ui.live.fragment

import com.bramevo.library.adapter.base.entity.MultiItemEntity
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.CommonTools
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveMainAnchorListBinding
import com.bramevo.international.databinding.LiveAnchorsListErrorBinding
import com.bramevo.international.databinding.LiveAnchorsListNodataBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveHotPageModel
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.presenter.LiveMainAnchorListPresenter
import com.bramevo.international.ui.live.util.LiveMode
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

/**
 * Acts as its own item-click and load-more listener, so the adapter calls back into onItemClick
 * and onLoadMoreRequested.
 */
@SuppressLint("NonConstantResourceId")
class LiveMainAnchorListFragment : MvpFragment<LiveMainAnchorListPresenter, FragmentLiveMainAnchorListBinding>(), PageExposureReporter, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private var adapter: LiveMainAnchorListAdapter? = null
    /**
     * Tab index read from the arguments bundle; only index 0 turns off lazy loading.
     */
    private var position = 0
    /**
     * Set once the shimmer starts and never reset, so the placeholder appears at most once per
     * fragment instance.
     */
    private var shimmerShown = false
    private var nodataBinding: LiveAnchorsListNodataBinding? = null
    private var errorBinding: LiveAnchorsListErrorBinding? = null
    private var loadingDialog: Dialog? = null

    /**
     * Shared by the player launch in onItemClick and the check in onActivityResult, so both must
     * use this value.
     */
    private val PLAY_REQUEST_CODE = 9999

    /**
     * Must run before the adapter is built in onInitView, because its root becomes the adapter's
     * empty view.
     */
    private fun initNodataView() {
        nodataBinding = LiveAnchorsListNodataBinding.inflate(layoutInflater)
        if (nodataBinding == null) {
            return
        }
        nodataBinding?.liveAnchorsListNodataStart?.toGone()
        // The start button gets a click handler even though the line above hides it, so it only
        // responds once some other code makes it visible.
        nodataBinding?.liveAnchorsListNodataStart?.setOnClickedListener {
            onNodataStartClick(it)
        }
    }

    private fun initErrorView() {
        errorBinding = LiveAnchorsListErrorBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed to super and otherwise ignored.
        if (requestCode == PLAY_REQUEST_CODE) {
            if (!isViewActive) {
                return
            }
            // On RESULT_OK the room opened last is removed by its lid. On any other result
            // pendingLid is kept and is overwritten by the next tap.
            if (resultCode == Activity.RESULT_OK) {
                adapter?.removeData(pendingLid)
                adapter?.notifyDataSetChanged()
                pendingLid = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0, the eager-loading tab.
        position = arguments?.getInt("position") ?: 0
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Sticky observation also delivers a value posted before this fragment subscribed. Only
        // the value 1 triggers a reload: load-more is turned off, the chat session is cleared, and
        // the page is reset before refreshData so the request starts from the first page.
        LiveEventBus.get("livemain_refresh", Int::class.java).observeSticky(this) {
            if (!isViewActive) {
                return@observeSticky
            }
            if (it != null) {
                if (it == 1) {
                    adapter?.setEnableLoadMore(false)
                    clearChatSession()
                    presenter.restPage()
                    presenter.refreshData()
                }
            }
        }
        // Jumps to row 0 and then flings upward with a large velocity, so the list settles at the
        // top even if the jump leaves it partly offset.
        LiveEventBus.get("livemain_scroll", Boolean::class.java).observeSticky(this) {
            if (!isViewActive) {
                return@observeSticky
            }
            if (it != null) {
                if (it) {
                    mViewBinding?.let { binding ->
                        binding.fragmentLiveAnchorList.scrollToPosition(0)
                        binding.fragmentLiveAnchorList.fling(0, -100000)
                    }
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            // The loading dialog is created here because onNodataStartClick shows it and hands it
            // to LiveUtils.getLiveState.
            loadingDialog = DialogUtils.getLoadingDialog(activity)
            initNodataView()
            initErrorView()
            ProtoLiveUtils.pushLiveModelEvent(LiveProtos.Event.LIVE_GLOBAL_CLASSIFY_ENTER_SHOW, "family,pk,region,party,rank")
            it.fragmentLiveAnchorList.clipToPadding = false
            it.fragmentLiveAnchorList.layoutManager = LiveGridLayoutManager(activity, 2)
            it.fragmentLiveAnchorList.addItemDecoration(RecyclerViewSpacing(activity, 8, 4, 0))
            adapter = LiveMainAnchorListAdapter(activity, fragmentActive, 0)
            adapter?.setEmptyView(nodataBinding?.root)
            // Keeps any headers visible while the empty view is shown.
            adapter?.setHeaderAndEmpty(true)
            adapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            adapter?.setOnItemClickListener(this)
            it.fragmentLiveAnchorList.adapter = adapter
            it.fragmentLiveAnchorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        // Runs even when no binding exists, but showShimmer does nothing without a binding.
        showShimmer()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // For the error type, the first element of the payload is the view mode. For example, [1]
        // shows the no-data layout and [2] shows the error layout. The list is cleared first so
        // the empty view becomes visible.
        if ("DATA_LIVE_HOT_ANCHOR_ERROR" == type) {
            adapter?.setNewData(ArrayList())
            val list = TypeUtils.cast(dataList) as List<*>?
            list?.let {
                if (it.isNotEmpty()) {
                    showNoDataOrErrorViews((it[0] as Number).toInt())
                }
            }
        }
        if ("DATA_LIVE_HOT_ANCHOR" == type) {
            val anchorList = TypeUtils.cast(dataList) as List<BluedLiveListData>?
            val all = ArrayList<MultiItemEntity>()
            all.addAll(anchorList!!)
            adapter?.setNewData(all)
            //The layout is displayed when there is no data or no network (no data is displayed by default)
            showNoDataOrErrorViews(MODE_NODATA)
        }
        mViewBinding?.let {
            it.fragmentLiveAnchorList.stopScroll()
        }
        // The shimmer is hidden for every data type, so the first delivery of any kind ends the
        // placeholder.
        hideShimmer()
    }

    private var lastExposureTime:Long=0

    /**
     * The event is skipped when the same key fired within the last 500 ms. An empty region code is
     * sent as the fixed fallback "0_000".
     */
    override fun reportPageExposure() {
        lastExposureTime =System.currentTimeMillis()
        val flag = CommonUtils.isFastClickEvent("live_global_page_exposure", 500L)
        if (!flag) {
            val loc = if (TextUtils.isEmpty(LiveUtil.getLiveReginCode())) "0_000" else LiveUtil.getLiveReginCode()
            ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_LIST_PAGE_SHOW, loc = loc, extra3 = "merge_tab_voice", type = "GLOBAL")
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        // For example, newInstance(0) loads at once, while newInstance(1) waits until the base
        // class decides the tab should load.
        return position != 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Skips rapid repeat taps on the same view id and the position -1.
        if (!ClickUtils.isFastDoubleClick(view.id) && position != -1) {
            this.adapter?.data?.let {
                val anchor = it.getOrNull(position) as? BluedLiveListData
                anchor?.let { liveData ->
                    pendingLid = liveData.lid
                    // Private-club rooms are reported with the recommend page source; all other
                    // rooms use the global list source.
                    val pageSrc = if (liveData.is_private_club == 1) {
                        "LIVE_RECOMMEND"
                    } else {
                        "LIVE_LIST_GLOBAL"
                    }
                    val liveRoomData = LiveRoomData(
                        CommonTools.safeToLong(liveData.lid), pageSrc, liveData.uid,
                        liveData.anchor.name, liveData.anchor.avatar, liveData.anchor.vbadge
                    )
                    liveRoomData.city_code = liveData.city_code
                    liveRoomData.live_url = liveData.live_play
                    liveRoomData.live_type = liveData.live_type
                    liveRoomData.is_onlyfans_live_list = liveData.is_onlyfans_live

                    // The player receives a copy of the current rows and the presenter's page, or
                    // 0 when no presenter exists.
                    PlayingOnliveFragment.show(
                        this, liveRoomData, ArrayList(it),
                        "", presenter?.page ?: 0, PLAY_REQUEST_CODE
                    )
                    // The click is tracked only when ResourceUtils.isLongString accepts both lid
                    // and uid, because both are converted with toLong.
                    if (ResourceUtils.isLongString(liveData.lid) && ResourceUtils.isLongString(liveData.uid)) {
                        val liveSource = LiveProtos.LiveType.GLOBAL
                        ProtoLiveUtils.sendFirstPageRoomClick(
                            liveData.lid.toLong(),
                            liveData.uid.toLong(),
                            liveSource, liveData.avatar_frame_goods_id,
                            position.toLong(), liveData.source,
                            LiveMode.getType(liveData),
                            liveData.birthday_party == 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Lid of the room opened last, consumed and cleared by onActivityResult.
     */
    private var pendingLid: String? = null

    fun freshData(model: LiveHotPageModel?) {
        if (model == null) {
            return
        }
        if (!isViewActive) {
            return
        }
        // With outRefresh the list is replaced, and null anchors give an empty list. Otherwise
        // anchors are appended, and a null anchors value leaves the list unchanged.
        if (model.outRefresh) {
            val datas = ArrayList<MultiItemEntity>()
            if (model.anchors != null) {
                datas.addAll(model.anchors)
            }
            adapter?.setNewData(datas)
        } else {
            if (model.anchors != null) {
                adapter?.addData(model.anchors)
            }
        }
        // hasMore decides whether the next scroll to the end calls onLoadMoreRequested.
        if (model.hasMore) {
            enableLoadMore()
        } else {
            disableLoadMore()
        }
        mViewBinding?.let {
            it.fragmentLiveAnchorList.stopScroll()
        }
    }

    val pageInit: Boolean
        get() {
            // Reports false until the presenter exists, so callers can ask before setup finishes.
            if (presenter == null) {
                return false
            }
            return presenter.isInit
        }

    /**
     * Refresh data interface
     *
     */
    fun refresh() {
        mViewBinding?.let {
            LiveUtil.refreshCurrentPageRecycle(
                presenter,
                it.fragmentLiveAnchorList,
                "DATA_LIVE_HOT_ANCHOR"
            )
        }
    }

    /**
     * Refresh fragment to the top and refresh data
     */
    fun scrollToTopAndRefresh(isNeedRefresh: Boolean) {
        mViewBinding?.let {
            var anchors = false
            // Counts as having anchors only when the adapter exists and holds at least one row.
            if (adapter != null) {
                var size = 0
                if (adapter?.data != null && adapter?.data?.isNotEmpty() == true) {
                    size = adapter?.data?.size ?: 0
                }
                anchors = size > 0
            }
            if (isNeedRefresh) {
                // Delegates to the parent only when a refresh is requested, the presenter has not
                // initialised, the grid is empty and the parent is a LiveMainFragment. In every
                // other case nothing happens.
                if (presenter?.isInit == false && anchors == false && parentFragment is LiveMainFragment) {
                    it.fragmentLiveAnchorList.scrollToPosition(0)
                    it.fragmentLiveAnchorList.fling(0, -100000)
                    (parentFragment as? LiveMainFragment)?.setRefresh()
                }
            }
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Completes the load-more footer and posts 2 on the completion channel whether or not the
        // load succeeded.
        adapter?.loadMoreComplete()
        LiveEventBus.get("livemain_refresh_complete", Int::class.java).post(2)
    }

    fun clearChatSession() {
        // Called before each event-driven reload in onCreateConfigured, with fixed arguments.
        ChatManager.getInstance().deleteSessionAndChatting(1.toShort(), 6L)
    }

    override fun onLoadMoreRequested() {
        presenter.fetchMoreData()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        // The listener is bound to the grid's RecyclerView, which must already be attached to the
        // adapter.
        adapter?.setOnLoadMoreListener(this, mViewBinding?.fragmentLiveAnchorList)
    }

    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        // loadMoreEnd marks the end of the data after load-more has been turned off.
        adapter?.loadMoreEnd()
    }

    private fun showShimmer() {
        if (shimmerShown) {
            return
        }
        mViewBinding?.let {
            shimmerShown = true
            // The shimmer is configured from the shared builder before it is shown and started.
            val refreshShimmerBuilder = NearbyUtils.getRefreshShimmerBuilder()
            it.shimmerView.setShimmer(refreshShimmerBuilder.build())
            it.shimmerView.visibility = View.VISIBLE
            it.shimmerBg.visibility = View.VISIBLE
            it.shimmerView.startShimmer()
        }
    }

    private fun hideShimmer() {
        mViewBinding?.shimmerView?.stopShimmer()
        mViewBinding?.shimmerView?.visibility = View.GONE
        mViewBinding?.shimmerBg?.visibility = View.GONE
    }

    fun showData(model: LiveHotPageModel?) {
        if (model == null) {
            return
        }
        val errorType = model.errorType
        // An error replaces the list only on an outer refresh. For example, errorType 2 with
        // outRefresh false still goes to freshData, which appends any anchors.
        if (errorType > 0 && model.outRefresh) {
            showNoDataOrErrorViews(errorType)
        } else {
            freshData(model)
        }
    }

    private fun onNodataStartClick(view: View) {
        DialogUtils.showDialog(loadingDialog)
        LiveUtils.getLiveState(context, fragmentActive, loadingDialog)
    }

    /**
     * Shows the no-data or error layout in the adapter's empty view
     *
     */
    fun showNoDataOrErrorViews(type: Int) {
        // Works only when the adapter's empty view is a FrameLayout; otherwise the call does
        // nothing. The container is emptied first so it holds exactly one layout.
        val frameLayout = adapter?.emptyView as? FrameLayout
        if (frameLayout != null) {
            frameLayout.removeAllViews()
            // Any value other than MODE_NODATA, including MODE_ERROR, shows the error layout.
            if (type == MODE_NODATA) {
                frameLayout.addView(nodataBinding?.root)
            } else {
                frameLayout.addView(errorBinding?.root)
            }
            if (nodataBinding != null) {
                // The images and text are reset each time a layout is swapped in.
                nodataBinding?.ivNoLiveTips?.setImageResource(R.drawable.skin_common_failed_empty_live)
                nodataBinding?.tvNoLiveTips?.setText(R.string.bd_live_nolive)
            }
            if (errorBinding != null) {
                errorBinding?.ivNoNetwork?.setImageResource(R.drawable.skin_common_failed_network)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding the tab clears the exposure timestamp that reportPageExposure recorded.
        if (!isVisibleToUser && lastExposureTime != 0L) {
            lastExposureTime = 0
        }
    }

    override fun onReleaseView() {
        adapter?.onItemChildClickListener = null
        adapter?.removeAllHeaderView()
        adapter?.setOnLoadMoreListener(null, null)
        val emptyView = adapter?.emptyView
        (emptyView as? FrameLayout)?.let {
            it.removeAllViews()
        }
        // The adapter is detached from its data and dropped before the base class releases the
        // view, so later callbacks that use adapter?. do nothing.
        adapter?.setNewData(null)
        adapter = null
        mViewBinding?.fragmentLiveAnchorList?.clearOnScrollListeners()
        super.onReleaseView()
    }

    companion object {
        /**
         * Values passed to showNoDataOrErrorViews and carried as the first element of the error
         * payload in showDataToUI.
         */
        const val MODE_NODATA: Int = 1
        const val MODE_ERROR: Int = 2
        /**
         * The position is stored under the same "position" key that onCreate reads.
         */
        fun newInstance(position: Int): LiveMainAnchorListFragment {
            val frag = LiveMainAnchorListFragment()
            val args = Bundle()
            args.putInt("position", position)
            frag.arguments = args
            return frag
        }
    }
}
