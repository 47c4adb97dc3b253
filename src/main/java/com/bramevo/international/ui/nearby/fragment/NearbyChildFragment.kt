/*
 * Shows one tab of nearby users as a three-column grid, with a skeleton shimmer until the first
 * user list or network error arrives, pull-to-refresh that first checks location, and paged
 * loading. NearbyChildPresenter pushes results into showDataToUI, keyed by a type string, and the
 * fragment forwards each result to NearbyProviderAdapter along with ad, banner and VIP-guide
 * models that it owns. LiveEventBus channels let other screens ask it to redraw its first row,
 * banners or VIP data, to scroll to a user, or to behave as stopped. The two observeForever
 * registrations made in onInitView are removed in onReleaseView. A floating VIP/SVIP guide bar
 * appears once the grid scrolls past a purchase row, and the deepest visible row is reported on
 * stop and before a refresh.
 */
package com.bramevo.international.ui.nearby.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.kotlin.ext.bundler.Bundler
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.shimmer.Shimmer
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNearbyChildBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.model.BluedBizAdsData
import com.bramevo.international.model.BluedMyExtra
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.adapter.NearbyProviderAdapter
import com.bramevo.international.ui.nearby.bizview.CommonPopDialogBuilder
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.nearby.model.AdsRecommendationModel
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.model.SVipDiscountData
import com.bramevo.international.ui.nearby.model.ScrolledEntity
import com.bramevo.international.ui.nearby.model.VipUserGuideModel
import com.bramevo.international.ui.nearby.presenter.NearbyChildPresenter
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * The fragment is also the Observer for the "nearby_child_on_stop" event, which is handled in
 * onChanged.
 */
class NearbyChildFragment : MvpFragment<NearbyChildPresenter, FragmentNearbyChildBinding>(), Observer<Boolean> {

    /**
     * Read from the "from_where" argument in initData. It is lateinit, so arguments must be
     * present before initView, resolveCustomId or scrollToUser read it.
     */
    private lateinit var pageType: String
    /**
     * Set from the "refresh" argument. initView clears it when it starts an automatic refresh, so
     * the refresh fires only once.
     */
    private var refreshOnInit = false

    /**
     * Handed to the adapter at construction and cleared through the adapter on stop and in
     * refreshData. As a LinkedHashSet it keeps insertion order and drops duplicates.
     */
    val userIds: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Holds the largest last-visible position seen at scroll state changes since the last report.
     * The value -1 means nothing has been recorded, and reportLookMaxRow resets it to -1 after
     * each report.
     */
    private var lastVisiblePosition = -1

    /**
     * Starting line and spanSize values are set in initData. They are later overwritten from
     * BluedMyExtra in showDataToUI.
     */
    private val vipGuideModel = VipUserGuideModel()
    private val svipGuideModel = VipUserGuideModel()

    /**
     * Kept so that the same instance can be removed in onReleaseView, because observeForever isn't
     * tied to a lifecycle.
     */
    private var scrollObserver: Observer<ScrolledEntity>? = null
    /**
     * True from onFragmentResume while resumed, until the idle task in onFragmentStop runs. It
     * gates load-more fetching and the no-more toast.
     */
    private var pageVisible = false

    /**
     * Holds the last non-empty MREC ad list. It is reused when "insert_banner_data" arrives after
     * the ads.
     */
    private var adsList: ArrayList<BluedBizAdsData> = arrayListOf()
    /**
     * Marks that a banner insert came before any ads, so the next non-empty "mrec_data" passes
     * them to the adapter.
     */
    private var adsPending = false

    private val adsRecommendation = AdsRecommendationModel()

    /**
     * Counts calls to formatDataIfNeeded, which decides from it when the adapter reformats.
     */
    private val formatCounter = AtomicInteger(0)

    private val multiItem = MultiBaseItem(20, 3)

    /**
     * Records whether the last "banner_data_child" list was non-empty. "insert_banner_data" passes
     * it back to the adapter.
     */
    private var hasBannerData = false

    private var emptyView: NearbyUserEmptyView? = null

    private val sVipDiscountData = SVipDiscountData()

    /**
     * A second smoothMoveToPosition pass for smoothScrollTarget, queued until scrolling goes idle.
     */
    private var pendingSmoothScroll = false
    private var smoothScrollTarget = 0

    private var layoutManager: RecyclerGridLayoutManager? = null
    private var adapter: NearbyProviderAdapter? = null
    /**
     * Set once a user list or a network error arrives. hideShimmerIfReady hides the skeleton only
     * after this.
     */
    private var dataLoaded = false

    private lateinit var shimmerBuilder: Shimmer.AlphaHighlightBuilder

    /**
     * Built once per view. The adapter shows it for "no_user_data", "error_net" and each
     * "user_data_refresh".
     */
    private fun initEmptyView() {
        val view = NearbyUserEmptyView(requireContext())
        emptyView = view
        view.initView(this)
    }

    /**
     * Runs from onCreateConfigured. It must precede initView, which reads pageType and calls
     * shimmerBuilder.build().
     */
    private fun initData() {
        val arguments = arguments
        if (arguments != null) {
            pageType = arguments.getString("from_where", "")
            refreshOnInit = arguments.getBoolean("refresh", false)
        }

        // observe(this) ties these subscriptions to the fragment's lifecycle, so they need no
        // manual removal, unlike the observeForever ones.
        LiveEventBus.get("user_information_update_LOCAL", Boolean::class.javaPrimitiveType).observe(this) {
            if (it != null && it) {
                presenter.updateMySelfInfo()
                // Item 0 is redrawn after the presenter refreshes the user's own info, as it also
                // is for "update_self_info".
                adapter?.notifyItemChanged(0)
            }
        }

        LiveEventBus.get("vip_config_change", Boolean::class.javaPrimitiveType).observe(this) {
            if (it) {
                adapter?.refreshVipUserGuideData()
                adapter?.refreshSVipUserGuideData()
            }
        }

        LiveEventBus.get("update_invisible_all_status", Boolean::class.javaPrimitiveType).observe(this) {
            adapter?.notifyItemChanged(0)
        }

        LiveEventBus.get("nearby_native_banner_update", Boolean::class.javaPrimitiveType).observe(this) {
            adapter?.updateBanner()
        }

        LiveEventBus.get("nearby_svip_banner_countdown_status_changed", Boolean::class.javaPrimitiveType).observe(this) {
            adapter?.refreshSVIPDiscountBanner(it)
        }

        shimmerBuilder = NearbyUtils.getRefreshShimmerBuilder()
        // These are starting values only. "extra_data" replaces line with limit_num for the VIP
        // model and with vip_limit_num for the SVIP model.
        vipGuideModel.line = 10
        vipGuideModel.spanSize = 3
        svipGuideModel.line = 99
        svipGuideModel.spanSize = 3
        svipGuideModel.vipType = 1
    }

    private fun initView() {
        // Three spans, matching the spanSize of 3 given to both guide models.
        layoutManager = RecyclerGridLayoutManager(activity, 3)

        mViewBinding?.let { binding ->
            binding.imgVipGuideBg.setOnClickedListener {
                // When vip_lower_price_area is 1, the bar also shows SVIP text and background, and
                // this click opens the pay page with 1. In every other case it passes 2.
                if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1)
                    VipPayMainFragment.show(activity, 1, "bottom_ad", false)
                else
                    VipPayMainFragment.show(activity, 2, "bottom_ad", false)
            }

            // A pull posts 2 to "key_event_nearby_home", then goes through loadLocation, which
            // reloads data whether or not permission or location succeeds.
            binding.refreshView.setOnRefreshListener {
                LiveEventBus.get("key_event_nearby_home").post(2)

                // Stops page fetches from overlapping the reload. "user_data_refresh" turns
                // load-more back on if the presenter has more.
                adapter?.setEnableLoadMore(false)
                loadLocation()
            }

            binding.recyclerView.clipToPadding = false
            binding.recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Keeps only the maximum, so scrolling back up doesn't lower the row that is
                    // reported later.
                    layoutManager?.let { lm ->
                        val lastCompletelyVisiblePosition = lm.findLastVisibleItemPosition()
                        if (lastVisiblePosition < lastCompletelyVisiblePosition) {
                            lastVisiblePosition = lastCompletelyVisiblePosition
                        }
                    }

                    // smoothMoveToPosition queues this when the target was off screen. The second
                    // pass runs with the target now visible and aligns its top edge.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingSmoothScroll) {
                        pendingSmoothScroll = false
                        smoothMoveToPosition(smoothScrollTarget)
                    }

                    // Rebroadcasts the new scroll state to other listeners 100 ms later.
                    LiveEventBus.get("home_recycler_scroll_state").postDelay(newState, 100)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scroll callbacks can arrive after the view is inactive, and the bindings
                    // below would then be touched needlessly.
                    if (!isViewActive()) return
                    layoutManager?.let { lm ->
                        val lastCompletelyVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
                        // SVIP users never see the guide bar.
                        if (VipConfigManager.isSVIP()) {
                            binding.vipGuideView.toGone()
                        } else if (VipConfigManager.isVIP()) {
                            // A VIP user sees the SVIP bar once the last fully visible item
                            // reaches nine past the SVIP purchase row. For example, with
                            // startBuySVipPos 30, the bar shows from position 39 and hides again
                            // below it. With no adapter, the threshold is 9.
                            val pos = (adapter?.startBuySVipPos() ?: 0) + 9
                            if (lastCompletelyVisiblePosition >= pos) {
                                // Text and image are set only on the GONE to VISIBLE change, not
                                // on every scroll event.
                                if (binding.vipGuideView.visibility == View.GONE) {
                                    binding.vipGuideView.toVisible()
                                    binding.tvVipGuideDesc.text = getString(R.string.bd_explore_SVIPBanner)
                                    binding.tvVipGuideDesc.setSkinNoTextColor(R.color.white)
                                    // In dark mode with right-to-left layout, a fixed resource is
                                    // used. Otherwise the drawable comes through the skin utility.
                                    if (AppUtils.isDark() && UiUtils.isRtl()) {
                                        binding.imgVipGuideBg.setImageResource(R.drawable.skin_nearby_svip_guide_bg_ar_dk)
                                    } else {
                                        binding.imgVipGuideBg.setImageDrawable(
                                            BluedSkinUtils.getSkinDrawable(requireContext(), R.drawable.skin_nearby_svip_guide_bg)
                                        )
                                    }
                                }
                            } else {
                                if (binding.vipGuideView.visibility == View.VISIBLE) {
                                    binding.vipGuideView.toGone()
                                }
                            }
                        } else {
                            // A non-VIP user gets the same threshold, measured from startBuyPos.
                            // vip_lower_price_area equal to 1 picks the SVIP text, white colour
                            // and SVIP background, and any other value picks the VIP set.
                            val pos = (adapter?.startBuyPos() ?: 0) + 9
                            if (lastCompletelyVisiblePosition >= pos) {
                                if (binding.vipGuideView.visibility == View.GONE) {
                                    binding.vipGuideView.toVisible()
                                    binding.tvVipGuideDesc.text = getString(if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                                        R.string.bd_explore_SVIPBanner
                                    } else {
                                        R.string.bd_explore_VIPBanner
                                    })
                                    binding.tvVipGuideDesc.setSkinNoTextColor(
                                        if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                                            R.color.white
                                        } else {
                                            com.bramevo.android.module.ui.R.color.color_222222
                                        }
                                    )
                                    if (AppUtils.isDark() && UiUtils.isRtl()) {
                                        binding.imgVipGuideBg.setImageResource(if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                                            R.drawable.skin_nearby_svip_guide_bg_ar_dk
                                        } else {
                                            R.drawable.skin_nearby_vip_guide_bg_ar_dk
                                        })
                                    } else {
                                        binding.imgVipGuideBg.setImageDrawable(
                                            BluedSkinUtils.getSkinDrawable(requireContext(), if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                                                R.drawable.skin_nearby_svip_guide_bg
                                            } else {
                                                R.drawable.skin_nearby_vip_guide_bg
                                            })
                                        )
                                    }
                                }
                            } else {
                                if (binding.vipGuideView.visibility == View.VISIBLE) {
                                    binding.vipGuideView.toGone()
                                }
                            }
                        }
                        // Shown on each downward scroll event while the page is visible, paging is
                        // off, and the last data item is fully visible.
                        if (pageVisible && dy > 0 && adapter != null && !adapter!!.isLoadMoreEnable && lastCompletelyVisiblePosition >= adapter!!.data.size - 1) {
                            ToastManager.showToast(R.string.nearby_no_more_tips)
                        }
                    }
                }
            })
            binding.recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 2, 2, -2))
            // The fragment passes its own userIds, multiItem, guide and discount model instances,
            // and keeps changing those same objects afterwards.
            val providerAdapter = NearbyProviderAdapter(activity, this, fragmentActive, pageType, userIds, multiItem, vipGuideModel, svipGuideModel, sVipDiscountData)
            adapter = providerAdapter
            providerAdapter.setOnLoadMoreListener({
                // Fetches are skipped while paging is disabled or the page isn't visible, for
                // example after onFragmentStop.
                if (providerAdapter.isLoadMoreEnable && pageVisible) {
                    getPresenterOrNull()?.fetchMoreData()
                }
            }, binding.recyclerView)
            // Paging starts off and is enabled only once the first "user_data_refresh" arrives and
            // the presenter reports more pages.
            providerAdapter.setEnableLoadMore(false)
            binding.recyclerView.setAdapter(adapter)

            // The skeleton layout shimmers until hideShimmerIfReady sees dataLoaded.
            View.inflate(requireContext(), R.layout.fragment_view_skeleton_nearby, binding.skeletonRoot)
            binding.skeletonRoot.setShimmer(shimmerBuilder.build())
            binding.skeletonRoot.startShimmer()
            if (refreshOnInit) {
                refreshOnInit = false
                // autoRefresh triggers the refresh listener above after 200 ms, which leads to
                // loadLocation.
                binding.refreshView.autoRefresh(200)
            }
        }
    }

    /**
     * Hides the shimmer only when data or an error has arrived and the shimmer is still showing.
     * Repeated calls do nothing.
     */
    private fun hideShimmerIfReady() {
        mViewBinding?.let { binding ->
            if (dataLoaded && binding.skeletonRoot.isShimmerVisible) {
                binding.skeletonRoot.hideShimmer()
            }
        }
    }

    fun getFragmentResume(): Boolean {
        return fragmentResumed
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * Clears and destroys the adapter's ads, marks the VIP guide as not added so it can be placed
     * again, then asks the presenter to reload. Both location outcomes in loadLocation end here.
     */
    fun resetAdsAndReload() {
        adapter?.clearAdData()
        adapter?.onAdsDestroy()
        vipGuideModel.isAdded = false
        getPresenterOrNull()?.refreshData()
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    /**
     * Ends both the load-more footer and the pull-to-refresh indicator, whichever one started the
     * load.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()

        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    /**
     * If no scroll state change has recorded a position, the current last visible item is used.
     * The adapter maps that position to a row, and a row of -1 sends nothing. The tracker then
     * resets so the next period starts fresh.
     */
    fun reportLookMaxRow() {
        if (lastVisiblePosition == -1) {
            layoutManager?.let { lastVisiblePosition = it.findLastVisibleItemPosition() }
        }

        val row = adapter?.getRowNumByPosition(lastVisiblePosition) ?: -1
        if (row != -1) {
            ProtoExploreUtils.pushLookMaxRowMessage(row, adapter?.sortType)
        }

        lastVisiblePosition = -1
    }

    /**
     * Only the tab whose pageType equals entity.userType reacts. The first DistanceNearbyUser with
     * a matching uid is scrolled to once the main thread is idle, and the search stops there.
     */
    fun scrollToUser(entity: ScrolledEntity) {
        if (pageType != entity.userType) return
        if (StringUtils.isEmpty(entity.userId)) return

        adapter?.let { adapterInstance ->
            for (i in adapterInstance.data.indices) {
                if (adapterInstance.data[i] is DistanceNearbyUser) {
                    val user = TypeUtils.cast(adapterInstance.data[i]) as DistanceNearbyUser
                    if (entity.userId == user.uid) {
                        postIdleTask { smoothMoveToPosition(i) }
                        return
                    }
                }
            }
        }
    }

    fun isNeedRefresh(): Boolean {
        // A refresh is needed only when the view is active and the presenter holds no cached
        // items.
        return isViewActive() && presenter.cachedDataSize() == 0
    }

    fun isNeedRefreshDelay(): Boolean {
        return !isViewActive()
    }

    /**
     * Paging is switched off before the location check, so no page fetch runs alongside the
     * reload.
     */
    fun loadLocation() {
        adapter?.let { adapterInstance ->
            if (adapterInstance.isLoadMoreEnable) {
                adapterInstance.setEnableLoadMore(false)
            }
        }
        PermissionHelperUtils.checkLocation(object : PermissionCallbacks {
            override fun onPermissionsDenied(list: Array<String>) {
                // Without permission, data still reloads, and the missing authority is reported.
                resetAdsAndReload()
                ProtoExploreUtils.pushLocationMessage(ExploreProtos.Event.EXPLORE_LOAD_GPS_REQUEST, ExploreProtos.FailReason.NO_AUTHORITY, "")
            }

            override fun onPermissionsGranted() {
                LocationService.startLocation(this@NearbyChildFragment) { code, _, _ ->
                    resetAdsAndReload()
                    when (code) {
                        0 -> {
                            ProtoExploreUtils.pushLocationMessage(ExploreProtos.Event.EXPLORE_LOAD_GPS_REQUEST, null, "")
                        }
                        else -> {
                            ProtoExploreUtils.pushLocationMessage(ExploreProtos.Event.EXPLORE_LOAD_GPS_REQUEST, ExploreProtos.FailReason.GPS_FAIL, "errorCode:$code")
                            // -1: location service is turned off
                            if (!BluedConfigHelper.getInstance().isFromRegister() && code == -1) {
                                CommonPopDialogBuilder.get()
                                    .setCancelable(false)
                                    .setContent0(getString(R.string.nearby_location_closed_tips_0))
                                    .setContent1(getString(R.string.nearby_location_closed_tips_1))
                                    .setCancelText(getString(R.string.later))
                                    .setOkText(getString(R.string.go))
                                    .setOnOkListener { startLocationSetting() }
                                    .show(activity)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Each call adds 1, and at 5 or more the adapter reformats and the counter is bumped again.
     * Starting from 0, calls one to four do nothing. Call five reaches 5, formats, and moves to 6.
     * Call six reaches 7, formats, and passes 7, which resets to 0. So two reformats happen in
     * every six calls.
     */
    fun formatDataIfNeeded() {
        if (formatCounter.incrementAndGet() >= 5) {
            if (adapter != null) {
                adapter!!.formatData()
            }
            if (formatCounter.incrementAndGet() > 7) {
                formatCounter.set(0)
            }
        }
    }

    @Override
    override fun resolveCustomId(customId: String): String {
        return super.resolveCustomId(pageType)
    }

    @Override
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    @Override
    override fun onDestroy() {
        // If onReleaseView has already cleared adapter, this call does nothing.
        adapter?.onDestroyView()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onFragmentResume() {
        adapter?.let {
            it.setVisibleToUser(fragmentResumed)
            if (fragmentResumed) {
                pageVisible = true
                postIdleTask {
                    if (FlexConfigModelGetter.isShareBannerData()) {
                        it.updateBanner()
                    }
                    if (FlexConfigModelGetter.isShareMRECData()) {
                        it.updateMREC()
                    }
                    it.onAdsResume()
                }
            }
        }
    }

    /**
     * Deferred to an idle task. It reports the deepest row, clears the adapter's user ids, uploads
     * the pending live log, and marks the page hidden. The last three steps need an adapter.
     */
    fun onFragmentStop() {
        postIdleTask {
            reportLookMaxRow()
            adapter?.let {
                it.clearUserIds()
                it.uploadLeftNearbyLiveLog()
                pageVisible = false
            }
        }
    }

    @Override
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initEmptyView()

        // The fragment itself handles this event in onChanged. Being observeForever, it must be
        // removed in onReleaseView or it would keep firing after the view is gone.
        LiveEventBus.get("nearby_child_on_stop", Boolean::class.javaPrimitiveType).observeForever(this)

        scrollObserver = Observer { entity ->
            if (entity != null && isViewActive()) {
                scrollToUser(entity)
            }
        }
        LiveEventBus.get("key_event_nearby_scroll", ScrolledEntity::class.java).observeForever(scrollObserver!!)
    }

    @Override
    override fun onPause() {
        super.onPause()
        adapter?.onAdsPause()
    }

    @Override
    override fun onReleaseView() {
        // The refresh listener is cleared before the base release, so a late refresh can't call
        // loadLocation on a released view.
        mViewBinding?.refreshView?.setOnRefreshListener(null)
        super.onReleaseView()
        adapter?.onDestroyView()
        adapter = null
        layoutManager = null
        emptyView = null

        // Removes both forever observers registered in onInitView.
        LiveEventBus.get("nearby_child_on_stop", Boolean::class.javaPrimitiveType).removeObserver(this)
        if (scrollObserver != null) {
            LiveEventBus.get("key_event_nearby_scroll", ScrolledEntity::class.java).removeObserver(scrollObserver!!)
        }
        scrollObserver = null
    }

    @Override
    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    fun refreshData() {
        // Only a resumed tab refreshes. The row is reported before scrolling to the top, which
        // would otherwise reset the visible positions. The autoRefresh then runs the refresh
        // listener after 100 ms.
        if (fragmentResumed) {
            reportLookMaxRow()
            if (mViewBinding != null) {
                mViewBinding!!.recyclerView.scrollToPosition(0)
                adapter?.clearUserIds()
                mViewBinding!!.refreshView.autoRefresh(100)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Override
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards visibility to the adapter and calls onUserVisible only when the tab becomes
        // visible.
        adapter?.setVisibleToUser(isVisibleToUser)
        if (isVisibleToUser) {
            onUserVisible()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "ads_recommendation" -> {
                // The previous recommendations are replaced, not merged, and an empty list clears
                // them.
                adsRecommendation.ads_data.clear()
                if (dataList.isNotEmpty()) {
                    adsRecommendation.ads_data.addAll(TypeUtils.cast(dataList))
                }
                adapter?.setAdsRecommendationsData(adsRecommendation)
                adapter?.refreshVipUserGuideData()
                adapter?.refreshSVipUserGuideData()
                formatDataIfNeeded()
            }

            "mrec_data" -> {
                if (dataList.isNotEmpty()) {
                    if (AdInitManager.get().isInitAdmobSuccess() == false) {
                        AdInitManager.get().isCheckAdmobInit = false
                    }
                    // The local adsList shadows the field, so the field is written through
                    // this.adsList.
                    val adsList = TypeUtils.cast(dataList) as List<BluedBizAdsData>
                    this.adsList.clear()
                    this.adsList.addAll(adsList)
                    adapter?.loadAdsView()
                    // A banner insert arrived earlier with no ads to place, so the ads are placed
                    // now.
                    if (adsPending) {
                        if (adapter != null) {
                            adapter?.setAdsData(adsList)
                        }
                        adsPending = false
                    }
                }
                formatDataIfNeeded()
            }

            "extra_data" -> {
                if (dataList.isEmpty()) return
                if (dataList[0] is BluedMyExtra) {
                    val extra = TypeUtils.cast(dataList[0]) as BluedMyExtra
                    adapter?.setBluedMyExtra(extra)
                    // The VIP guide is shown only when limit_vip equals 1. A first element that
                    // isn't BluedMyExtra leaves everything unchanged.
                    vipGuideModel.needShow = extra.limit_vip == 1
                    vipGuideModel.line = extra.limit_num
                    svipGuideModel.line = extra.vip_limit_num
                }
            }

            "user_data_page" -> {
                if (dataList.isEmpty()) return
                adapter?.let {
                    // The first element must be a non-null Number, because the !! throws on null.
                    it.mDataPage = (TypeUtils.cast(dataList[0]) as Number?)!!.toInt()
                }
            }

            "no_user_data" -> {
                adapter?.setEmptyView(emptyView)
                emptyView?.initForNearby()
            }

            "update_self_info" -> {
                presenter.updateMySelfInfo()
                adapter?.notifyItemChanged(0)
            }

            "insert_banner_data" -> {
                // If ads are already held, they are placed together with the banner. If not,
                // adsPending defers them to the next "mrec_data".
                adapter?.updateTopBannerData(hasBannerData)
                if (!adsList.isEmpty()) {
                    adapter?.setAdsData(adsList)
                    adsPending = false
                    formatDataIfNeeded()
                } else {
                    adsPending = true
                }
            }

            "banner_data_child" -> {
                // The flag is stored so that a later "insert_banner_data" can reuse it.
                hasBannerData = !dataList.isEmpty()
                adapter?.updateTopBannerData(hasBannerData)
                formatDataIfNeeded()
            }

            "user_data_refresh" -> {
                adapter?.let {
                    // The true argument replaces the list for a refresh. dataLoaded is set before
                    // hideShimmerIfReady so the skeleton goes away, and paging follows
                    // presenter.hasMore().
                    it.setUsersData(TypeUtils.cast(dataList), true)
                    it.setEmptyView(emptyView)
                    it.refreshSVIPDiscountBanner(true)
                    it.refreshVipUserGuideData()
                    it.refreshSVipUserGuideData()
                    dataLoaded = true
                    it.setEnableLoadMore(presenter.hasMore())
                }
                hideShimmerIfReady()
            }

            "error_net" -> {
                adapter?.setEmptyView(emptyView)
                emptyView?.initForNearby()
                if (dataList.isNotEmpty()) {
                    // A true first element means a page load failed, so the footer is completed
                    // and then marked failed.
                    val redata = TypeUtils.cast(dataList[0]) as Boolean?
                    adapter?.let {
                        if (redata == true) {
                            it.loadMoreComplete()
                            it.loadMoreFail()
                        }
                    }
                }
                // Set even on error, so the skeleton doesn't stay over the empty view.
                dataLoaded = true
                hideShimmerIfReady()
            }
        }
    }

    /**
     * Scrolls so that position ends up at the top edge. Above the first visible item, or below the
     * last one, smoothScrollToPosition only brings it into view, so a second pass is queued for
     * idle. Inside the visible range, the list scrolls by that child's top. For example, with
     * items 10 to 25 visible and position 15, it scrolls by the top of child 5.
     */
    fun smoothMoveToPosition(position: Int) {
        mViewBinding?.let { binding ->
            val firstItem = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0))
            val lastItem = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.childCount - 1))
            if (position < firstItem) {
                binding.recyclerView.smoothScrollToPosition(position)
                smoothScrollTarget = position
                pendingSmoothScroll = true
            } else if (position <= lastItem) {
                // Child indexes follow layout order, so position minus firstItem is the child
                // index. The range check skips a target that isn't attached.
                val movePosition = position - firstItem
                if (movePosition >= 0 && movePosition < binding.recyclerView.childCount) {
                    val top = binding.recyclerView.getChildAt(movePosition).top
                    binding.recyclerView.smoothScrollBy(0, top)
                }
            } else {
                binding.recyclerView.smoothScrollToPosition(position)
                smoothScrollTarget = position
                pendingSmoothScroll = true
            }
        }
    }

    /**
     * Opens the system location source settings. Any exception is printed and swallowed, so OK
     * then simply closes the dialog.
     */
    fun startLocationSetting() {
        try {
            val settingLocationIntent = Bundler()
            settingLocationIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS")
            settingLocationIntent.startActivity(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false means cached data is not loaded automatically. Data arrives through the
     * location check and refresh instead.
     */
    override fun onAutoLoadCacheData(): Boolean {
        return false
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNearbyChildBinding {
        return FragmentNearbyChildBinding.inflate(inflater, container, false)
    }

    /**
     * Only a true value stops the page. Null and false are ignored.
     */
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            onFragmentStop()
        }
    }
}
