/*
 * Shows a two-column grid of live rooms with a banner header, a shimmer skeleton while the first
 * load runs, an empty or error view, and paged loading driven by LiveLocalPresenter. The presenter
 * pushes results back through showDataToUI under string type keys, and the fragment then swaps
 * adapter data, stops the shimmer and picks the empty or error view. Event-bus keys from the
 * parent trigger a refresh, which runs at most once per registration, and a scroll to the top.
 * Tapping an item builds LiveRoomData plus a swipeable room list and opens PlayingOnliveFragment
 * with playRequestCode; a RESULT_OK return removes the room recorded in selectedLid. Android calls
 * onCreate (reads position), onCreateConfigured (registers observers), onInitView (builds views)
 * and onReleaseView (tears them down) in that order.
 */
package com.bramevo.international.ui.live.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.CommonTools
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveLocalBinding
import com.bramevo.international.databinding.FragmentLocalListHeaderBinding
import com.bramevo.international.databinding.LiveAnchorsListErrorBinding
import com.bramevo.international.databinding.LiveAnchorsListNodataBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveHouseModel
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.model.LiveVoiceFilterSelectModel
import com.bramevo.international.ui.live.presenter.LiveLocalPresenter
import com.bramevo.international.ui.live.util.LiveMode
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.voice.bizView.LiveVoiceFilterSelectView
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 直播列表页
 * 包含首次加载与分页加载逻辑
 */
class LiveLocalFragment : MvpFragment<LiveLocalPresenter, FragmentLiveLocalBinding>(),
    PageExposureReporter {
    // Header binding for banner
    private var headerBinding: FragmentLocalListHeaderBinding? = null

    // 无数据与错误视图
    private var noDataBinding: LiveAnchorsListNodataBinding? = null
    /**
     * Inflated once in initErrorView and attached to the adapter's empty view only when
     * showNoDataOrErrorViews gets a type other than 1.
     */
    private var errorBinding: LiveAnchorsListErrorBinding? = null

    // 预加载的开启直播dialog
    private var loadingDialog: Dialog? = null

    // 分页适配器
    var anchorAdapter: LiveMainAnchorListAdapter? = null
        /**
         * Created in onInitView and set back to null in onReleaseView, so outside readers get null
         * outside the view's lifetime.
         */
        private set

    // 记录上次选择的直播间
    private var selectedLid: String? = null

    // 页面曝光时间
    private var lastExposureTime: Long = 0
    /**
     * Zeroed together with lastExposureTime in setUserVisibleHint when the page is hidden after an
     * exposure was recorded.
     */
    private var lastVisibleTime: Long = 0

    // RecyclerView 是否允许纵向滚动
    private var scrollEnabled = true

    // 加载动画相关
    private var shimmerShown = false

    // 页面在 ViewPager 中的位置
    private var position = -1

    /**
     * 打开直播间的请求码
     */
    private val playRequestCode = 9999

    // 传给 presenter 与直播间的国家码
    private val countryCode = "local"

    // 刷新事件的观察者
    private var refreshObserver: Observer<Int?>? = null

    /**
     * position 为 0 时返回 false
     */
    override fun isLazyLoadEnabled(): Boolean = position != 0

    /**
     * 获取父Fragment LiveMainFragment 实例，便于数据联动
     */
    fun getParentMainFragment(): LiveMainFragment? {
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment; null is returned only when the parent is some other type.
        val parent = requireParentFragment()
        return if (parent is LiveMainFragment) parent else null
    }

    /**
     * 启动骨架屏加载动画
     */
    private fun startShimmerLoading() {
        // shimmerShown is never reset in this class, so the skeleton starts at most once per
        // fragment instance, even across later refreshes.
        if (!shimmerShown) {
            shimmerShown = true
            val shimmerBuilder = NearbyUtils.getRefreshShimmerBuilder()
            mViewBinding?.let { binding ->
                binding.shimmerView.setShimmer(shimmerBuilder.build())
                binding.shimmerView.visibility = View.VISIBLE
                binding.shimmerBg.visibility = View.VISIBLE
                binding.shimmerView.startShimmer()
            }
        }
    }

    /**
     * 停止骨架屏加载动画
     */
    private fun stopShimmerLoading() {
        // Hides both the shimmer and its background, and leaves shimmerShown set. It is called at
        // the end of every showDataToUI, whatever the data type.
        mViewBinding?.let { binding ->
            binding.shimmerView.visibility = View.GONE
            binding.shimmerBg.visibility = View.GONE
            binding.shimmerView.stopShimmer()
        }
    }

    /**
     * 初始化无数据视图，并绑定开始直播按钮逻辑
     */
    fun initNoDataView() {
        // Inflated without a parent so showNoDataOrErrorViews can add the root to the empty view
        // later. loadingDialog is created in onInitView before this call, so the click handler
        // shows the same dialog it passes to LiveUtils.getLiveState.
        noDataBinding = LiveAnchorsListNodataBinding.inflate(layoutInflater)
            
        // 绑定开始直播点击事件
        noDataBinding?.liveAnchorsListNodataStart?.setOnClickedListener {
            // 显示加载Dialog并查询直播状态
            DialogUtils.showDialog(loadingDialog)
            LiveUtils.getLiveState(
                context,
                fragmentActive,
                loadingDialog
            )
        }

        // The start button starts hidden; showNoDataOrErrorViews makes it visible only when the
        // selected filter resolves to "all".
        noDataBinding?.liveAnchorsListNodataStart?.toGone()
    }

    /**
     * 初始化错误视图
     */
    fun initErrorView() {
        // The failure image is loaded at original size from the skinned drawable;
        // showNoDataOrErrorViews sets the plain resource on the same view again each time it runs.
        errorBinding = LiveAnchorsListErrorBinding.inflate(layoutInflater)
        errorBinding?.let { binding ->
            ImageLoader.drawable(
                fragmentActive,
                BluedSkinUtils.getSkinDrawable(
                    context,
                    R.drawable.skin_common_failed_network
                )
            )
                .originalSize()
                .into(binding.ivNoNetwork)
        }
    }

    /**
     * 禁止分页加载
     */
    override fun disableLoadMore() {
        // Turning load-more off and calling loadMoreEnd puts the footer in its end state, so no
        // further fetchMoreData calls come from scrolling.
        anchorAdapter?.isEnableLoadMore = false
        anchorAdapter?.loadMoreEnd()
    }

    /**
     * 数据加载完成时关闭动画
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        // After the base handling, the load-more footer is released and 2 is posted on
        // "livemain_refresh_complete" so bus listeners learn this page finished loading.
        super.dismissDataLoading(type, success)
        anchorAdapter?.loadMoreComplete()
        LiveEventBus.get("livemain_refresh_complete", Int::class.java).post(2)
    }

    /**
     * 启用分页加载
     */
    override fun enableLoadMore() {
        // Re-registers the load-more listener against the list each time. When the loaded items do
        // not fill the screen, disableLoadMoreIfNotFullPage turns paging back off so the footer
        // cannot fire immediately.
        mViewBinding?.let { binding ->
            // 启用分页加载
            anchorAdapter?.setOnLoadMoreListener({ 
                // Skips the request while the presenter is still loading, so repeated footer
                // callbacks do not stack page fetches.
                if (!presenter.isLoading) {
                    presenter.fetchMoreData()
                }
            }, binding.recyclerviewLiveLocal)
            
            // 如果数据未填满页面，禁用分页加载功能
            anchorAdapter?.disableLoadMoreIfNotFullPage(binding.recyclerviewLiveLocal)
        }
    }

    /**
     * 是否初始化页面数据
     */
    val pageInit: Boolean
        get() = getPresenterOrNull() != null && presenter?.isInit == true

    /**
     * The result handling runs deferred through postViewTask. A RESULT_OK return for
     * playRequestCode removes the room recorded by the last item tap and redraws the whole list.
     * Vertical scrolling is off across removeData and notifyDataSetChanged because the layout
     * manager reads scrollEnabled.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postViewTask {
            // 从直播间返回时移除已选中的直播间
            if (requestCode == playRequestCode && resultCode == Activity.RESULT_OK) {
                if (anchorAdapter != null) {
                    scrollEnabled = false
                    anchorAdapter?.removeData(selectedLid)
                    anchorAdapter?.notifyDataSetChanged()
                    selectedLid = null
                    scrollEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves position at -1, which makes isLazyLoadEnabled return true;
        // only position 0 loads eagerly. This must run before the base class asks
        // isLazyLoadEnabled.
        position = arguments?.getInt("position", -1) ?: -1
    }

    /**
     * Registers three bus observers bound to this fragment's lifecycle before any view exists;
     * their handlers defer view work through postViewTask.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // Only the value 1 triggers a refresh. Load-more is switched off first so the footer
        // cannot fetch a page mid-refresh. The observer then removes itself, so later posts of 1
        // on this key do not refresh this fragment again through this path.
        refreshObserver = Observer<Int?> { integer ->
            postViewTask {
                if (integer != null && integer == 1) {
                    // 刷新数据时，禁用分页加载功能防止误触发
                    anchorAdapter?.isEnableLoadMore = false
                    presenter?.refreshData()
                    // 触发刷新后取消注册，防止多次触发
                    refreshObserver?.let {
                        LiveEventBus.get("livemain_refresh_local", Int::class.java).removeObserver(it)
                    }
                }
            }
        }
        // observeSticky delivers the last value already posted on the key, so a refresh request
        // posted before this fragment was created still runs. refreshObserver is non-null here
        // because it was assigned just above.
        LiveEventBus.get("livemain_refresh_local", Int::class.java).observeSticky(this, refreshObserver!!)

        // 观察滚动到顶部事件
        LiveEventBus.get("livemain_scroll_local", Boolean::class.java).observeSticky(this) {  isNeedRefresh ->
            postViewTask {
                // The posted Boolean is not read here; every event scrolls to the top without
                // asking for a refresh.
                mViewBinding?.let { binding ->
                    binding.recyclerviewLiveLocal.scrollToPosition(0)
                    // scrollToPosition jumps to the first item and the large negative fling keeps
                    // momentum upward, so the list settles at the very top. Example: a list
                    // resting at item 40 is at item 0 after both calls.
                    binding.recyclerviewLiveLocal.fling(0, -100000)
                }
            }
        }

        // A plain observe, not sticky, so only updates posted after registration refresh the
        // native banner; nothing happens before headerBinding exists.
        LiveEventBus.get("live_native_banner_update", Boolean::class.java).observe(this) { value ->
            headerBinding?.adsBannerView?.updateNativeBanner()
        }
        
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 通过 ViewBinding 初始化 RecyclerView 以及相关视图
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // All view setup runs only when the binding exists. The presenter receives the "local"
        // country code before any data request is made from this page.
        mViewBinding?.let { binding ->
            presenter?.countryCode = countryCode

            // Must come before initNoDataView, whose start-button handler shows and passes this
            // dialog.
            loadingDialog = DialogUtils.getLoadingDialog(activity)

            // 初始化各类视图
            initNoDataView()
            initErrorView()

            // Initialize header view binding
            headerBinding = FragmentLocalListHeaderBinding.inflate(layoutInflater)

            // 配置 RecyclerView
            binding.recyclerviewLiveLocal.clipToPadding = false
            // A two-column grid whose canScrollVertically reads scrollEnabled on every call, so
            // showDataToUI and onActivityResult can freeze scrolling while they replace data.
            binding.recyclerviewLiveLocal.layoutManager =
                object : LiveGridLayoutManager(activity, 2) {
                    override fun canScrollVertically(): Boolean {
                        // 根据 scrollEnabled 状态控制是否允许滑动
                        return scrollEnabled
                    }
                }

            binding.recyclerviewLiveLocal.addItemDecoration(
                RecyclerViewSpacing(
                    activity,
                    8,
                    4,
                    0
                )
            )

            // 初始化适配器
            anchorAdapter = LiveMainAnchorListAdapter(activity, fragmentActive, 4)
            anchorAdapter?.setEmptyView(noDataBinding?.root)

            // 初始化ads数据需要的state参数
            anchorAdapter!!.setNationalData(false, "")

            // Set load more view
            anchorAdapter?.setLoadMoreView(RecyclerviewLoadMoreView())

            // Add header view with banner
            anchorAdapter?.addHeaderView(headerBinding?.root)

            // item点击事件
            anchorAdapter?.setOnItemClickListener { a, v, p ->
                if (!ClickUtils.isFastDoubleClick(v.id) && p >= 0 && p < a.data.size) {
                    // The click is ignored for fast double clicks on the same view id and for
                    // positions outside a.data. getOrNull adds a second guard against an
                    // out-of-range index.
                    val item = a.data.getOrNull(p)
                    item?.let {
                        // 适配器中的全部数据
                        val currentItemData = anchorAdapter?.data

                        // 可滑动切换的直播列表，取自适配器数据
                        val playingList = arrayListOf<MultiItemEntity>()
                        // The swipeable list keeps, in adapter order, every BluedLiveListData that
                        // has an anchor and every LiveHouseModel. Example: data [live with anchor,
                        // live without anchor, house] gives a list of 2 entries.
                        currentItemData?.let { list ->
                            for (i in list.indices) {
                                val item = list[i]
                                if (item is BluedLiveListData && item.anchor != null) {
                                    playingList.add(item)
                                }

                                if (item is LiveHouseModel) {
                                    playingList.add(item)
                                }
                            }
                        }

                        // 直播间数据，根据点击的item类型获取不同的直播间数据
                        var liveRoomData: LiveRoomData? = null
                        // 进入直播间的来源
                        val fromDes: String
                        // Any other item type leaves liveRoomData null, so the tap opens nothing.
                        if (it is BluedLiveListData) {
                            // 记录当前选中的直播间
                            selectedLid = it.lid

                            // The private club flag is checked first, then dataFrom. Example:
                            // is_private_club 1 with dataFrom 1 still gives "LIVE_RECOMMEND";
                            // is_private_club 0 with dataFrom 2 gives "live_featured_hosts".
                            fromDes = if (it.is_private_club == 1) {
                                "LIVE_RECOMMEND"
                            } else if (it.dataFrom != 1) {
                                "live_featured_hosts"
                            } else {
                                LiveUtil.getLiveVoiceJoinFromString(true)
                            }

                            // selectedLid is already set at this point, but without an anchor no
                            // room data is built and no room opens.
                            if (it.anchor != null) {
                                liveRoomData = LiveRoomData(it, fromDes).apply {
                                    // 保存播放地址到LiveRoomData中
                                    live_url = it.live_play

                                    live_type = it.live_type
                                    city_code = it.city_code
                                    is_onlyfans_live_list = it.is_onlyfans_live
                                }

                                // An empty filter selection is treated as "all", matching
                                // reportPageExposure and showNoDataOrErrorViews.
                                val selectFilterId = LiveUtil.getLiveVoiceFilterSelectData(true).let { if(it.isEmpty()) "all" else it }
                                val postEventLiveType = LiveUtil.getPostEventLiveType(selectFilterId)

                                if (it.dataFrom == 1) {
                                    // The click is reported only when lid and uid both pass
                                    // ResourceUtils.isLongString, so toLong runs only after that
                                    // check; p goes out as the tapped adapter position.
                                    if (ResourceUtils.isLongString(it.lid) && ResourceUtils.isLongString(it.uid)) {
                                        ProtoLiveUtils.sendFirstPageRoomClick(it.lid.toLong(), it.uid.toLong(), postEventLiveType, it.avatar_frame_goods_id, p.toLong(), it.source, LiveMode.getType(it), it.birthday_party == 1)
                                    }
                                }else{
                                    if (ResourceUtils.isLongString(it.lid) && ResourceUtils.isLongString(it.uid)) {
                                        ProtoLiveUtils.sendFirstPageRoomClick(it.lid.toLong(), it.uid.toLong(), postEventLiveType, it.avatar_frame_goods_id, p.toLong(), it.source, LiveMode.getType(it), it.birthday_party == 1)
                                    }
                                }
                            }
                        }

                        if(it is LiveHouseModel){
                            val model = it
                            // Destructuring binds LiveHouseModel's first, second, fourth, fifth
                            // and sixth components and skips the third. Reordering the model's
                            // constructor properties silently changes these values.
                            val (houseId, houseTitle, _, storeIcon, liveId, anchorId) = model
                            // The liveId is stored so that a RESULT_OK return from the room
                            // removes this house entry in onActivityResult.
                            selectedLid = liveId.toString()

                            val fromDes: String = LiveUtil.getLiveVoiceJoinFromString(true)
                            // The room id comes back from selectedLid through
                            // CommonTools.safeToLong, and the anchor id is passed as text.
                            liveRoomData = LiveRoomData(CommonTools.safeToLong(selectedLid), fromDes, anchorId.toString(), houseTitle, storeIcon, "").apply {
                                live_house = 1
                                house_title = houseTitle
                                house_avatar = storeIcon
                                house_id = houseId
                            }

                            // A houseId that StringUtils.StringToLong cannot parse is reported as
                            // 0L.
                            ProtoLiveUtils.pushLiveHouse(
                                LiveProtos.Event.LIVE_HOUSE_ENTER_CLICK,
                                StringUtils.StringToLong(houseId,
                                    0L
                                ),liveId,anchorId, LiveProtos.LiveType.HOT_LOCAL_HOT)
                        }

                        // 若liveRoomData不为空，则打开直播间
                        liveRoomData?.let { roomData ->
                            PlayingOnliveFragment.show(
                                this@LiveLocalFragment,
                                roomData,
                                playingList,
                                countryCode,
                                presenter.page,
                                playRequestCode
                            )
                        }
                    }
                }
            }

            // 默认禁用分页加载
            anchorAdapter?.isEnableLoadMore = false
            // The adapter is attached with load-more disabled; paging starts only when the
            // presenter calls enableLoadMore.
            binding.recyclerviewLiveLocal.adapter = anchorAdapter

            // Initialize banner view
            headerBinding?.adsBannerView?.initView(this)
            // The banner is initialised with this fragment before its first native banner update;
            // later updates arrive through the "live_native_banner_update" bus key.
            headerBinding?.adsBannerView?.updateNativeBanner()

            // 添加滚动监听器
            binding.recyclerviewLiveLocal.addOnScrollListener(LocalScrollListener())

            // 显示加载动画
            startShimmerLoading()

            // 筛选项数据
            val liveVoiceFilterData = LiveUtil.getLiveVoiceFilterData(true)
            // 初始化筛选按钮
            binding.filterView.initOnlineViewIfNeed(
                fragmentActive,
                true,
                liveVoiceFilterData,
                object : LiveVoiceFilterSelectView.OnItemClick{
                    // A filter change clears the list, asks the parent to refresh, and reports a
                    // page-show event whose mode comes from the filter id; a null selection counts
                    // as "all".
                    override fun onItemClick(select: LiveVoiceFilterSelectModel?) {
                        anchorAdapter?.setNewData(null)
                        getParentMainFragment()?.setRefresh()
                        val selectFilterId = select?.let { it.id } ?: "all"
                        ProtoLiveUtilsKt.pushMessage(
                            LiveProtos.Event.LIVE_LIST_PAGE_SHOW,
                            mode = LiveUtil.getPostEventMode(selectFilterId),
                            listPage = "merge_tab_voice",
                            tab = "RECOMMEND"
                        )
                        when (select?.id) {
                            "ID_PARTY" -> {}
                            "pk" -> {}
                        }
                    }
                }
            )
        }
    }

    /**
     * Undoes onInitView. The refresh observer is removed here as well because it may not have
     * removed itself yet. With anchorAdapter set to null, later null-safe adapter calls in this
     * class do nothing until a new view is built.
     */
    override fun onReleaseView() {
        // 移除刷新事件观察者
        refreshObserver?.let {
            LiveEventBus.get("livemain_refresh_local", Int::class.java).removeObserver(it)
        }

        // 清理 Adapter 相关资源
        anchorAdapter?.emptyView?.let { emptyView ->
            if (emptyView is ViewGroup) {
                // Removes whichever no-data or error root is currently attached, so the bindings
                // that hold them can add them again after the view is rebuilt.
                emptyView.removeAllViews()
            }
        }
        anchorAdapter?.removeAllHeaderView()
        anchorAdapter?.onItemChildClickListener = null
        anchorAdapter?.setOnLoadMoreListener(null, null)
        anchorAdapter?.setNewData(null)
        anchorAdapter = null

        // Clean up scroll listener
        mViewBinding?.recyclerviewLiveLocal?.clearOnScrollListeners()

        // Release banner resources
        headerBinding?.adsBannerView?.onReleaseView()
        // With headerBinding null, the banner bus callback and the onResume and onStop forwards
        // below do nothing.
        headerBinding = null

        // The base release runs last, after mViewBinding has been read to clear the scroll
        // listeners.
        super.onReleaseView()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment resume to the banner; this does nothing once the view has been
        // released.
        headerBinding?.adsBannerView?.onFragmentResume()
    }

    override fun onStop() {
        super.onStop()
        // Forwards the fragment stop to the banner; this does nothing once the view has been
        // released.
        headerBinding?.adsBannerView?.onStop()
    }

    /**
     * 刷新Page数据
     */
    fun refresh() {
        // Delegates to LiveUtil with the same "DATA_LIVE_LOCAL" key that showDataToUI handles,
        // passing a presenter that may be null.
        mViewBinding?.let { binding ->
            LiveUtil.refreshCurrentPageRecycle(
                getPresenterOrNull(),
                binding.recyclerviewLiveLocal,
                "DATA_LIVE_LOCAL"
            )
        }
    }

    /**
     * 上报页面曝光埋点，附带防抖逻辑
     */
    override fun reportPageExposure() {
        // The timestamp is stored before the debounce check, so even a suppressed call records an
        // exposure time. When isFastClickEvent returns true for this key with 500L, no event is
        // sent.
        lastExposureTime = System.currentTimeMillis()
        if (CommonUtils.isFastClickEvent("live_local_page_exposure", 500L)) return

        val selectFilterId = LiveUtil.getLiveVoiceFilterSelectData(true).let { if(it.isEmpty()) "all" else it }

        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.LIVE_LIST_PAGE_SHOW,
            mode = LiveUtil.getPostEventMode(selectFilterId),
            listPage = "merge_tab_voice",
            tab = "RECOMMEND"
        )

    }

    /**
     * 滚动到顶部并在必要时刷新数据
     * @param isNeedRefresh 是否需要刷新数据
     */
    fun scrollToTopAndRefresh(isNeedRefresh: Boolean) {
        // Uses the nullable parentFragment instead of requireParentFragment, so a detached or
        // differently hosted page does nothing instead of throwing. Example: isNeedRefresh true,
        // presenter not yet init and an empty adapter calls setRefresh on the parent; the same
        // call with one item loaded only runs updateAdsData.
        mViewBinding?.let { binding ->
            // 滚动到顶部
            binding.recyclerviewLiveLocal.scrollToPosition(0)
            binding.recyclerviewLiveLocal.fling(0, -100000)
            
            // 检查列表是否为空
            val isListEmpty = anchorAdapter?.data.isNullOrEmpty()
            
            // The parent is asked to refresh only when a refresh was requested, the presenter has
            // not finished its first load, and the adapter holds no data; any other case only
            // refreshes the ads.
            if (isNeedRefresh && !presenter.isInit && isListEmpty) {
                // 如果需要刷新且列表为空，通知父Fragment进行刷新
                (parentFragment as? LiveMainFragment?)?.let { mainFragment ->
                    mainFragment.setRefresh()
                }
            } else {
                // 否则更新广告数据
                presenter.updateAdsData()
            }
        }
    }

    /**
     * The timestamps are cleared only when the page becomes hidden after an exposure was recorded;
     * becoming visible changes nothing here.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && lastExposureTime != 0L) {
            lastExposureTime = 0
            lastVisibleTime = 0
        }
    }

    /**
     * 数据显示到UI，区分不同类型数据来源并更新界面
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        // The shimmer is stopped after every type, including types not matched below.
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_LOCAL" -> {
                // Scrolling is frozen while the data is replaced. stopScroll then cancels any
                // fling still running, such as the one from the scroll-to-top event, so the new
                // list starts still.
                scrollEnabled = false
                val list = TypeUtils.cast<List<MultiItemEntity>>(dataList)
                // 更新适配器数据
                anchorAdapter?.setNewData(list)
                scrollEnabled = true
                mViewBinding?.recyclerviewLiveLocal?.stopScroll()
            }
            "DATA_LIVE_BANNER" -> {
                val list = TypeUtils.cast<List<MultiItemEntity>>(dataList)
                // Banners are only stored on the adapter here; this branch does not redraw the
                // list.
                anchorAdapter?.saveBanners(list)
            }
            "DATA_LIVE_LOCAL_ERROR" -> {
                // Clearing the data lets the adapter show its empty view. The first Int of
                // dataList then picks the content: [1] shows no-data, [0] shows the error view,
                // and an empty list leaves the empty view unchanged.
                anchorAdapter?.setNewData(arrayListOf())

                val errorInfo = TypeUtils.cast<List<Int>>(dataList)
                if (errorInfo?.isNotEmpty() == true) {
                    val dataSize = errorInfo[0]
                    showNoDataOrErrorViews(dataSize)
                }
            }
        }
        stopShimmerLoading()
    }

    /**
     * 根据数据缺失情况显示无数据或错误界面
     */
    fun showNoDataOrErrorViews(type: Int) {
        // Nothing happens unless the adapter's empty view is a FrameLayout. Removing all children
        // first keeps exactly one of the two roots attached.
        val emptyView = anchorAdapter?.emptyView as? FrameLayout
        emptyView?.let { view ->
            view.removeAllViews()

            when (type) {
                1 -> {
                    view.addView(noDataBinding?.root)
                }
                else -> {
                    view.addView(errorBinding?.root)
                }
            }

            // 确定文本显示
            noDataBinding?.ivNoLiveTips?.setImageResource(R.drawable.skin_common_failed_empty_live)
            errorBinding?.ivNoNetwork?.setImageResource(R.drawable.skin_common_failed_network)
            noDataBinding?.tvNoLiveTips?.setText(R.string.bd_live_nolive)
            val selectFilterId = LiveUtil.getLiveVoiceFilterSelectData(true).let { if(it.isEmpty()) "all" else it }
            // The start-live button appears only when the current filter resolves to "all",
            // whichever of the two views was attached.
            val visibily = if (selectFilterId == "all") View.VISIBLE else View.GONE
            noDataBinding?.liveAnchorsListNodataStart?.setVisibility(visibily)
        }
    }
    companion object{
        /**
         * 创建 LocalFragment 实例
         * @param position 当前Fragment在ViewPager中的位置
         */
        fun newInstance(position: Int) = LiveLocalFragment().apply {
            // The position stored here is read back in onCreate and decides whether lazy loading
            // applies.
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }

        /**
         * 列表滚动监听
         */
        class LocalScrollListener : RecyclerView.OnScrollListener()
    }
}
