/*
 * Shows private-club rooms that are live now in a two-column grid, with an image banner as the
 * list header. The presenter pushes results into showDataToUI under a type string, which routes
 * them to the grid, the banner or the error view. Pull-to-refresh and load-more call the
 * presenter, and dismissDataLoading ends both indicators. Banner exposure is reported on resume,
 * on banner attach and on banner selection, but only while the banner is on screen on page 0 of
 * the parent pager; otherwise one re-check runs 50 ms later. The banners list and
 * currentBannerIndex are shared by the banner listeners and the reporting code.
 */
package com.bramevo.international.ui.live.fragment.private_club

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLivePrivateClubChildBinding
import com.bramevo.international.databinding.FragmentLivePrivateClubHomeBinding
import com.bramevo.international.databinding.ItemPrivateLiveBannerBinding
import com.bramevo.international.databinding.LiveAnchorsListErrorBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubBannerModel
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.presenter.private_club.LivePrivateClubLiveNowPresenter
import com.bramevo.international.ui.live.util.LiveListItemClickUtils
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LivePrivateClubLiveNowFragment : MvpFragment<LivePrivateClubLiveNowPresenter, FragmentLivePrivateClubChildBinding>(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, PageExposureReporter {

    /**
     * Passed unchanged as the last argument of LiveListItemClickUtils.onItemClick on every item
     * click.
     */
    private val unsetPosition = 9999
    private var adapter: LiveMainAnchorListAdapter? = null
    private var errorBinding: LiveAnchorsListErrorBinding? = null
    private var bannerBinding: ItemPrivateLiveBannerBinding? = null
    /**
     * Holds only the banner entries that have an image, so a banner position indexes it directly;
     * it stays null until banner data with at least one image arrives.
     */
    private var banners: MutableList<LivePrivateClubBannerModel?>? = null
    /**
     * Index into banners, set by the select and click listeners and reset to 0 when new banner
     * data is shown.
     */
    private var currentBannerIndex = 0
    /**
     * True while a delayed visibility re-check is queued, so at most one is pending at a time.
     */
    private var bannerReportPending = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // The event can arrive before onInitView has built the adapter, and the safe call then
        // drops it.
        LiveEventBus
            .get(
                "LIVE_REFRESH_APPOINTMENT_PRIVATE_CLUB_STATUS",
                PrivateClubTicketModel::class.java
            )
            .observe(this) { pcTicketModel: PrivateClubTicketModel? ->
                adapter?.refreshTicketStatus(pcTicketModel)
            }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLivePrivateClubChildBinding? {
        return FragmentLivePrivateClubChildBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.let { viewBinding ->
            initErrorView()
            // Inflated without a parent because the root is later added to the adapter as a header
            // view.
            bannerBinding = ItemPrivateLiveBannerBinding.inflate(layoutInflater)

            adapter = LiveMainAnchorListAdapter(
                context,
                getFragmentActive(),
                12
            )
            // Two columns; the decoration and the 12 passed to the adapter are used as given.
            viewBinding.recycleView.layoutManager =
                RecyclerGridLayoutManager(context, 2)
            viewBinding.recycleView.addItemDecoration(
                RecyclerViewSpacing(
                    requireContext(),
                    4,
                    4,
                    2
                )
            )
            viewBinding.recycleView.adapter = adapter
            // 设置空数据 View
            adapter?.emptyView = errorBinding?.root
            // 空数据时显示 Header，不显示 Footer
            adapter?.setHeaderFooterEmpty(true, false)
            // Automatic release on detach is turned off, and the banner is released explicitly in
            // onDestroyView and hideBanner instead.
            bannerBinding?.privateLiveBanner?.setEnableReleaseOnDetachedFromWindow(false)
            // Each time the header re-enters the window, for example when scrolled back into view,
            // the current banner is reported again; the detach callback does nothing.
            bannerBinding?.privateLiveBanner?.setOnWindowAttachDetachListener({
                reportPageExposure()
            }, {

            })
            // The header stays gone until banner data with at least one image arrives.
            bannerBinding?.root?.toGone()
            adapter?.addHeaderView(bannerBinding?.root)

            adapter?.onItemClickListener = this

            viewBinding.root.setOnRefreshListener { refreshLayout: RefreshLayout ->
                presenter?.refreshData()
            }
        }
    }

    override fun onDestroyView() {
        // Released before super tears down the view hierarchy.
        bannerBinding?.privateLiveBanner?.onReleaseView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        reportPageExposure()
    }

    override fun reportPageExposure() {
        // getOrNull yields null when banners is unset or the index is out of range, and
        // reportBannerExposure then returns at once.
        reportBannerExposure(banners?.getOrNull(currentBannerIndex))
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(this, mViewBinding?.recycleView)
    }

    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    override fun refreshUIData() {
        // Starts the refresh after a 200 ms delay, which fires the refresh listener set in
        // onInitView and so presenter.refreshData.
        mViewBinding?.root?.autoRefresh(200)
    }

    override fun dismissDataLoading(
        type: String,
        success: Boolean
    ) {
        super.dismissDataLoading(type, success)

        // 无论是下拉刷新还是上拉加载
        adapter?.loadMoreComplete()
        mViewBinding?.root?.finishRefresh()
    }

    override fun showDataToUI(
        type: String,
        dataList: List<*>
    ) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_DATA" -> {
                // Stops any fling still running so it does not carry on over the replaced items.
                val list = TypeUtils.cast(dataList) as MutableList<MultiItemEntity>?

                adapter?.setNewData(list)
                mViewBinding?.recycleView?.stopScroll()
            }

            "DATA_LIVE_BANNER" -> {
                val list = TypeUtils.cast(dataList) as MutableList<LivePrivateClubBannerModel?>?
                if (list != null) {
                    // An empty list hides the banner; a null list leaves the current banner
                    // untouched.
                    if (list.isEmpty()) {
                        hideBanner()
                        return
                    }

                    // Entries without an image are dropped, and `banners` keeps the same filtered
                    // list, so positions reported by the banner match the image shown.
                    val shown = list.filter { bannerModel -> bannerModel?.image != null }
                    // Because shown was filtered on image being non-null, urls has the same size
                    // and order as shown. For example, entries A (image a), B (no image) and C
                    // (image c) give shown [A, C] and urls [a, c], so position 1 maps to C.
                    val urls = shown.mapNotNull { bannerModel ->
                        bannerModel?.image
                    }
                    // Only empty when every entry lacked an image.
                    if (urls.isEmpty()) {
                        hideBanner()
                        return
                    }

                    banners = shown.toMutableList()
                    currentBannerIndex = 0
                    bannerBinding?.root?.toVisible()
                    bannerBinding?.privateLiveBanner?.let { banner ->
                        banner.visibility = View.VISIBLE
                        banner.setViewUrls(urls)
                        banner.setOnBannerItemClickListener { position ->
                            if (position < shown.size) {
                                currentBannerIndex = position
                                WebViewShowInfoFragment.show(banner.context, shown[position]?.url)
                                shown[position]?.let(::postClickUrl)
                            }
                        }
                        // Each page change makes the new entry current and reports its exposure.
                        banner.setOnBannerItemSelectListener { position ->
                            currentBannerIndex = position
                            reportPageExposure()
                        }
                    }
                }
            }

            "DATA_LIVE_DATA_ERROR" -> {
                // Clearing the list makes the adapter show its empty view; the first element of
                // dataList carries the error code.
                adapter?.setNewData(ArrayList())

                val list = TypeUtils.cast(dataList) as MutableList<Any?>?
                if (list != null && list.isNotEmpty()) {
                    val errorCode = (list[0] as Number).toInt()
                    showNoDataOrErrorViews(errorCode)
                }
            }
        }
    }

    /**
     * Sets the empty view's initial look to the no-data state, before any error code is known.
     */
    private fun initErrorView() {
        errorBinding = LiveAnchorsListErrorBinding.inflate(layoutInflater)

        // 初始化数据为无数据状态
        errorBinding?.apply {
            ivNoNetwork.setImageResource(R.drawable.skin_common_failed_empty_nothing)
            tvTips.text = getString(R.string.bd_live_private_list_hotlist_empty)
        }
    }

    /**
     * Acts only when the adapter's empty view is a FrameLayout, whose children are then replaced
     * by errorBinding.root. Code 1 shows the no-data image and text; any other code shows the
     * network-failure image and the load-failed text.
     */
    fun showNoDataOrErrorViews(errorCode: Int) {
        // 无网络与无数据
        val container = adapter?.emptyView as? FrameLayout
        if (container != null) {
            container.removeAllViews()
            container.addView(errorBinding?.root)

            errorBinding?.apply {
                ivNoNetwork.toVisible()
                tvTips.toVisible()

                when (errorCode) {
                    1 -> {
                        ivNoNetwork.setImageResource(R.drawable.skin_common_failed_empty_nothing)
                        tvTips.setText(R.string.bd_live_private_list_hotlist_empty)
                    }

                    else -> {
                        ivNoNetwork.setImageResource(R.drawable.skin_common_failed_network)
                        tvTips.text = getString(R.string.bd_loading_faild) //"加载失败"
                    }
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Passes the fragment's own adapter, not the callback parameter, plus the presenter's page
        // (0 when there is no presenter) and the source tag.
        LiveListItemClickUtils.onItemClick(
            this.adapter,
            view,
            position,
            this,
            presenter?.page ?: 0,
            "PRIVATE_LIVE_NOW",
            unsetPosition
        )

        // Only live-room items are tracked; lid and uid that do not parse fall back to 0.
        when (val data =
            adapter?.data?.getOrNull(position)) {
            is BluedLiveListData -> {
                ProtoLiveUtils.pushMessage(
                    LiveProtos.Event.PRIVATE_LIVE_LIST_LIVE_ROOM_CLICK,
                    StringUtils.StringToLong(data.lid, 0),
                    StringUtils.StringToLong(data.uid, 0),
                    LiveProtos.LiveType.LIVE_NOW
                )
            }
        }
    }

    override fun onLoadMoreRequested() {
        presenter?.fetchMoreData()
    }

    /**
     * Returns false unless the parent is a LivePrivateClubHomeFragment whose pager is on item 0; a
     * missing parent or binding gives -1 and so false. It also needs the banner to be shown with a
     * non-empty visible rectangle on screen.
     */
    private fun isBannerVisibleToUser(): Boolean {
        val parentFragment = parentFragment
        val currentPagerItem =
            (parentFragment as? LivePrivateClubHomeFragment)
                ?.mViewBinding
                ?.let { viewBinding -> viewBinding as? FragmentLivePrivateClubHomeBinding }
                ?.viewPager
                ?.currentItem ?: -1
        if (currentPagerItem != 0) {
            return false
        }

        val bannerView = bannerBinding?.privateLiveBanner ?: return false
        if (!bannerView.isShown) {
            return false
        }

        val visibleRect = Rect()
        return bannerView.getGlobalVisibleRect(visibleRect) &&
            visibleRect.height() > 0 &&
            visibleRect.width() > 0
    }

    /**
     * When the banner is visible, the show URL is posted at once. Otherwise one re-check is queued
     * 50 ms later using the model captured now, and later calls made while that check is pending
     * are dropped. A null model or an unbuilt banner returns early.
     */
    private fun reportBannerExposure(bannerModel: LivePrivateClubBannerModel?) {
        bannerModel ?: return

        val bannerView = bannerBinding?.privateLiveBanner ?: return
        if (isBannerVisibleToUser()) {
            postShowUrl(bannerModel)
            return
        }

        if (bannerReportPending) {
            return
        }

        bannerReportPending = true
        bannerView.postDelayed({
            bannerReportPending = false
            if (isBannerVisibleToUser()) {
                postShowUrl(bannerModel)
            }
        }, 50)
    }

    /**
     * Leaves banners and currentBannerIndex as they are; the gone root keeps isBannerVisibleToUser
     * false.
     */
    private fun hideBanner() {
        bannerBinding?.let { bannerBinding ->
            bannerBinding.privateLiveBanner.removeAllViews()
            bannerBinding.privateLiveBanner.onReleaseView()
            bannerBinding.root.toGone()
        }
    }

    /**
     * Posts only the first click URL, and only when it is non-empty.
     */
    private fun postClickUrl(bannerModel: LivePrivateClubBannerModel) {
        if (isValidUrls(bannerModel.click_url)) {
            AdHttpUtils.postSplashUrl(bannerModel.click_url?.getOrNull(0))
        }
    }

    private fun postShowUrl(bannerModel: LivePrivateClubBannerModel) {
        // Skips the post when ClickUtils.isFastDoubleClick reports a repeat for the banner's view
        // id (0 if unbuilt) with 100, since attach, resume and selection can all ask to report.
        if (ClickUtils.isFastDoubleClick(bannerBinding?.privateLiveBanner?.id ?: 0, 100)) {
            return
        }

        if (isValidUrls(bannerModel.show_url)) {
            AdHttpUtils.postSplashUrl(bannerModel.show_url?.getOrNull(0))
        }
    }

    private fun isValidUrls(urls: Array<String?>?): Boolean {
        // Only the first entry is checked, and only the first entry is posted by the callers.
        return urls != null && urls.isNotEmpty() && !TextUtils.isEmpty(urls[0])
    }
}
