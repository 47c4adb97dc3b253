/*
 * Hosts the live list screen: a three-page ViewPager (local, global anchor list, followed) driven
 * by a tab layout and wrapped in a pull-to-refresh layout, plus a top online-user strip, a rank
 * banner, a one-time embedment dialog and a region filter dialog. Refreshes are routed through the
 * pull-to-refresh layout: setRefresh, requestRefresh, onResume and the region dialog call
 * autoRefresh, and onRefresh then asks the presenter and the current page for data. The presenter
 * answers through showDataToUI, keyed by type strings. LiveEventBus events carry scroll, refresh
 * and refresh-complete signals between this fragment and its pages. comeFrom is read from the
 * arguments before the view is built, and it decides which tab layout is used and whether home-tab
 * clicks are observed.
 */
package com.bramevo.international.ui.live.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bramevo.android.chat.ChatManager
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveMainBinding
import com.bramevo.international.databinding.RankBannerItemViewBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.dialogfragment.LiveEmbedmentDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveVoiceFilterRegionDialog
import com.bramevo.international.ui.live.model.LiveEmbedmentModel
import com.bramevo.international.ui.live.model.LiveVoiceFilterRegionModel
import com.bramevo.international.ui.live.model.TabModel
import com.bramevo.international.ui.live.presenter.LiveMainPresenter
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.nearby.manager.SnackBarManager
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerListener
import com.bramevo.international.utils.DialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Implements PageExposureReporter so a parent can ask for an exposure report; the request is
 * forwarded to whichever page is current.
 */
@SuppressLint("NonConstantResourceId")
class LiveMainFragment : MvpFragment<LiveMainPresenter?, FragmentLiveMainBinding?>(),
    PageExposureReporter, HomeTabClick.TabClickListener, OnRefreshListener, OnTabSelectListener {
    /**
     * Filled only once, in initViewPager, together with tabModels; the array is handed to the tab
     * layout, so it must be set before setViewPager runs.
     */
    private var tabTitles: Array<String>? = null
    /**
     * Backs MyAdapter; its size, three after initViewPager, is the page count that getFragmentAt,
     * restoreTabPosition and the offscreen page limit depend on.
     */
    private val tabModels: MutableList<TabModel> = ArrayList()
    /**
     * 默认选中本地页，只触发一次请求刷新列表
     */
    private var needsInitialRefresh = true

    /**
     * 当前tab位置 0:推荐 1:全球 2：关注
     */
    var currentPosition = 0

    /**
     * 来源，1：LIVE tab
     */
    private var comeFrom = 0
    /**
     * Set once in onInitView when the fragment is first visible; nothing else here reads it.
     */
    private var hasDefaultTabShown = false
    /**
     * Becomes true on the first visible hint, so setUserVisibleHint retries the initial refresh
     * only on later visible hints.
     */
    var hasFirstShow = false
    /**
     * Time of the last accepted tab double-click; any further double-click within 3000 ms of it is
     * ignored.
     */
    private var lastTabDoubleClickTime: Long = 0
    /**
     * Mirrors the last visible hint; together with isStarted it decides whether rank banner
     * exposure events are logged.
     */
    private var isUserVisible: Boolean = false
    /**
     * True between onStart and onStop.
     */
    private var isStarted = false

    // 榜单view
    private var rankBindingFirst: RankBannerItemViewBinding? = null
    /**
     * The three rank bindings are inflated without a parent in initRankBanner and filled by
     * LiveUtil.setRankDataToView; they stay null if the view binding was missing at that time.
     */
    private var rankBindingSecond: RankBannerItemViewBinding? = null
    private var rankBindingThird: RankBannerItemViewBinding? = null

    /**
     * 当前 tab 位置
     */
    private var selectedTabPosition = 0
    /**
     * Created in initViewPager and cleared in onReleaseView; while it is null, getFragmentAt
     * returns null and restoreTabPosition treats the page count as 0.
     */
    private var pagerAdapter: MyAdapter? = null

    /**
     * Only ever reset to false, by the start-live click.
     */
    private var pendingLiveStart = false
    private var loadingDialog: Dialog? = null
    /**
     * Set in onPause and consumed in onResume; 0 means no pause has been recorded since the last
     * resume.
     */
    private var pauseTimeMillis: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reads COME_FROM, which is 0 when absent, and registers LiveEventBus observers tied to this
     * fragment's lifecycle; only the refresh-complete observer acts, by ending the pull-to-refresh
     * animation.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        if (arguments != null) {
            comeFrom = requireArguments().getInt("COME_FROM", 0)
        }

        // 停止动画事件，此处无需处理
        LiveEventBus.get("livemain_stop_shimmer", Int::class.java)
            .observe(this) { integer: Int ->
            }

        // 完成下拉刷新
        LiveEventBus.get("livemain_refresh_complete", Int::class.java)
            .observe(
                this
            ) { integer: Int ->
                mViewBinding?.pullToRefreshLive?.finishRefresh()
            }

        // 列表滚动状态监听
        LiveEventBus.get("KEY_EVENT_LIVE_RECYCLER_SCROLL_STATE", Int::class.java)
            .observe(this
            ) { state: Int ->
            }
    }

    /**
     * Removes the home tab-click listener that onInitView registers under the "live" tag.
     */
    override fun onDestroy() {
        super.onDestroy()
        HomeTabClick.unregisterTabClickListener("live", this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar padding is applied only when the discover-only tab setting is off.
        if (!BluedConfigPreferencesUtils.isTabDiscoverOnly) {
            StatusBarHelper.deal15StatusBarPadding(view)
        }
    }

    /**
     * Wires the start-live button, the page-change listener, the refresh listener and the pager,
     * then asks the presenter for voice recommend rooms. initViewPager sets
     * LiveVoiceMainFragment.hasViewpagerInit, which exposure reports need.
     * selectFirstTabAndRefresh runs after it, so the pager already has an adapter when item 0 is
     * chosen.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        loadingDialog = DialogUtils.getLoadingDialog(getActivity())
        val binding = mViewBinding
        if (binding != null) {
            binding.ivStartLive.setOnClickedListener { v: View ->
                if (pendingLiveStart) {
                    pendingLiveStart = false
                }
                // The loading dialog is shown here and passed, with the active-fragment handle, to
                // LiveUtils.getLiveState.
                DialogUtils.showDialog(loadingDialog)
                LiveUtils.getLiveState(
                    context,
                    fragmentActive,
                    loadingDialog
                )
            }
            if (isFirstVisible && !hasDefaultTabShown) {
                // 设置默认展开
                hasDefaultTabShown = true
            }
            // Lets nested-scrolling children inside the pages drive the pull-to-refresh layout.
            binding.pullToRefreshLive.setEnableNestedScroll(true)
            binding.mainLiveNewViewpager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                // Runs for swipes and for programmatic page changes. The local and global pages
                // reload only if they have not initialised yet. The followed page reloads on every
                // selection, and the top snack bar is hidden on any other page.
                override fun onPageSelected(position: Int) {
                    val childFragment = this@LiveMainFragment.childFragment
                    if (childFragment != null) {
                        if (childFragment is LiveLocalFragment) {
                            if (!childFragment.pageInit) {
                                childFragment.scrollToTopAndRefresh(true)
                            }
                        }
                        if (childFragment is LiveMainAnchorListFragment) {
                            if (!childFragment.pageInit) {
                                childFragment.scrollToTopAndRefresh(true)
                            }
                        }
                        if (childFragment is FollowedAnchorsListFragment) {
                            childFragment.scrollToTopAndRefresh(true)
                        }
                        if (childFragment !is FollowedAnchorsListFragment) {
                            SnackBarManager.hideTopSnackBar()
                        }
                    }
                    // Selecting the followed page clears the message dot on tab 2.
                    if (position == 2) {
                        tabLayout?.hideMsg(2)
                    }
                    // fromClick is false here because the change came from the pager itself.
                    onTabPageSelected(position, false)
                    reportExposureAt(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            initTopOnlineUser()
        }
        // Every pull gesture and every autoRefresh call ends up in this fragment's onRefresh.
        mViewBinding?.pullToRefreshLive?.setOnRefreshListener(this)
        initViewPager()
        getPresenter()?.getVoiceRecommendRooms()
        // Only the LIVE tab entry (comeFrom 1) listens for home tab clicks and keeps the
        // start-live button; other entries hide the button and switch to the second tab layout,
        // which the tabLayout getter also picks.
        if (comeFrom == 1) {
            HomeTabClick.registerTabClickListener("live", this, this)
        } else {
            mViewBinding?.ivStartLive?.toGone()
            mViewBinding?.liveTabView2?.toVisible()
            mViewBinding?.liveTabView?.toGone()
        }
        // The initial refresh runs here only when the parent has no preferred first tab (-1) or
        // prefers tab 0; otherwise setUserVisibleHint can run it later.
        if (LiveVoiceMainFragment.firstSelectTab == -1 || LiveVoiceMainFragment.firstSelectTab == 0) {
            selectFirstTabAndRefresh()
        }
        initRankBanner()
    }

    /**
     * Removes a fixed chat session through ChatManager; both refreshAll and refreshLocalLive call
     * it before requesting data again.
     */
    private fun deleteLiveChatSession() {
        ChatManager.getInstance().deleteSessionAndChatting(1.toShort(), 6L)
    }

    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        val binding = mViewBinding
        if (binding != null) {
            // Example: if the fragment pauses at time t and resumes at t + 700000 ms, the gap
            // exceeds 600000 ms (10 minutes), so a refresh starts unless one is already running.
            // The timestamp is then reset, so the check runs once per pause.
            if (pauseTimeMillis != 0L) {
                // 如果离开超过10分钟 重新拉取一次数据
                if (System.currentTimeMillis() - pauseTimeMillis > 1000 * 60 * 10
                    && isViewActive() && !binding.pullToRefreshLive.isRefreshing
                ) {
                    binding.pullToRefreshLive.autoRefresh()
                }
                pauseTimeMillis = 0
            }
            // Runs on every resume, after the stale-data check.
            restoreTabPosition()
        }
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    /**
     * 三个页面数据请求
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The three page branches exclude each other because a fragment is only one of these
        // types. Each branch asks the presenter for data and the page to reload, and the followed
        // branch also clears the tab 2 dot. The top-user and rank requests run even when no page
        // fragment is found.
        if (isViewActive()) {
            val fragment = childFragment
            if (fragment is LiveLocalFragment) {
                getPresenter()?.requestData()
                (fragment as LiveLocalFragment).refresh()
            }
            if (fragment is LiveMainAnchorListFragment) {
                getPresenter()?.requestData()
                (fragment as LiveMainAnchorListFragment).refresh()
            }
            if (fragment is FollowedAnchorsListFragment) {
                tabLayout?.hideMsg(2)
                getPresenter()?.requestData()
                (fragment as FollowedAnchorsListFragment).refresh()
            }
            requestTopRecommendUser()
            requestTopRankList()
        }
    }

    /**
     * Detaches every listener and the adapter before super releases the view. An open embedment
     * dialog is dismissed with state loss allowed, because this can run after instance state has
     * been saved.
     */
    override fun onReleaseView() {
        mViewBinding?.mainLiveNewViewpager?.clearOnPageChangeListeners()
        mViewBinding?.pullToRefreshLive?.setOnRefreshListener(null)
        tabLayout?.setOnTabSelectListener(null)
        mViewBinding?.mainLiveNewViewpager?.onReleaseView()
        pagerAdapter = null
        if (embedmentDialog != null
            && embedmentDialog!!.dialog != null
            && embedmentDialog!!.dialog!!.isShowing()
        ) {
            embedmentDialog?.dismissAllowingStateLoss()
        }
        // Cleared so that handleEmbedment finds no stale dialog after the view is rebuilt.
        embedmentDialog = null
        super.onReleaseView()
    }

    override fun onTabClick(tabTag: String) {
        val binding = mViewBinding
        if (binding != null && "live" == tabTag) {
            // When page index 0 is showing, only "livemain_scroll_local" is posted. The early
            // return keeps "livemain_scroll" from also being sent.
            val currentItem = binding.mainLiveNewViewpager.currentItem
            if (currentItem == POSITION_RECOMMEND) {
                LiveEventBus.get("livemain_scroll_local", Boolean::class.java).post(true)
                return
            }
            LiveEventBus.get("livemain_scroll", Boolean::class.java).post(true)
        }
    }

    /**
     * Example: a double-click at 10000 ms is accepted and stamps the time; another at 12000 ms
     * falls within 3000 ms and is dropped. An accepted double-click calls setRefresh after 500 ms
     * through postDelayViewTask.
     */
    override fun onTabDoubleClick(tabTag: String) {
        if ("live" == tabTag) {
            val binding = mViewBinding
            if (binding != null && !binding.pullToRefreshLive.isRefreshing
                && System.currentTimeMillis() - lastTabDoubleClickTime > 3000L
            ) {
                lastTabDoubleClickTime = System.currentTimeMillis()
                postDelayViewTask({ setRefresh() }, 500L)
            }
        }
    }

    /**
     * Dispatches presenter results by type string. Both refresh types read the first element as a
     * request type and ignore empty lists. The top-user and rank types pass the whole list on, and
     * an empty embedment list is treated as a closed dialog.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_MAIN_REQUEST_REFRESH" -> {
                if (dataList.isNotEmpty()) {
                    val requestType: Int? = TypeUtils.cast(dataList.first())
                    requestRefresh(requestType)
                }
            }
            "DATA_LIVE_MAIN_FINISH_REFRESH" -> {
                if (dataList.isNotEmpty()) {
                    val requestType: Int? = TypeUtils.cast(dataList.first())
                    finishRefresh(requestType)
                }
            }
            "DATA_LIVE_AUDIO_FLOAT" -> {
            }
            "DATA_LIVE_TOP_USER" -> {
                // The non-null assertion throws if the cast yields null.
                val onlineData: List<*> = TypeUtils.cast<List<*>>(dataList)!!
                refreshTopOnlineUser(onlineData)
            }
            "DATA_LIVE_TOP_RANK_LIST" -> {
                val listRank: List<*> = TypeUtils.cast<List<*>>(dataList)!!
                setRankData(listRank)
            }
            "DATA_LIVE_EMBEDMENT_DIALOG" -> {
                if (dataList.isNotEmpty()) {
                    val liveEmbedmentModel: LiveEmbedmentModel = TypeUtils.cast(dataList.first())
                    handleEmbedment(liveEmbedmentModel)
                } else {
                    onEmbedmentClosed()
                }
            }
        }
    }

    /**
     * Holds the embedment dialog currently shown, so that a new model or a view release can
     * dismiss it first.
     */
    private var embedmentDialog: LiveEmbedmentDialogFragment? = null
    fun onEmbedmentClosed() {

    }

    /**
     * Guarded by needsInitialRefresh, so only the first call moves the pager to page 0 and
     * triggers a refresh; later calls from onInitView or setUserVisibleHint do nothing.
     */
    fun selectFirstTabAndRefresh() {
        if (needsInitialRefresh) {
            mViewBinding?.mainLiveNewViewpager?.currentItem = 0
            setRefresh()
            needsInitialRefresh = false
        }
    }

    override fun enableLoadMore() {}
    override fun disableLoadMore() {}
    /**
     * Falls back to page 0 when the binding is gone.
     */
    override fun reportPageExposure() {
        val currentPosition = mViewBinding?.mainLiveNewViewpager?.currentItem ?: 0
        reportExposureAt(currentPosition)
    }

    /**
     * Starts the refresh animation, which leads to onRefresh; it is skipped while a refresh is
     * already running, so requests don't stack.
     */
    fun setRefresh() {
        val binding = mViewBinding
        if (binding != null) {
            val isRefreshing = binding.pullToRefreshLive.isRefreshing
            if (!isRefreshing) {
                binding.pullToRefreshLive.autoRefresh()
            }
        }
    }

    /**
     * For entries other than the LIVE tab, the first visible hint only sets hasFirstShow; a later
     * visible hint runs the initial refresh if onInitView skipped it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        if (isVisibleToUser) {
            if (comeFrom != 1 && hasFirstShow && needsInitialRefresh) {
                selectFirstTabAndRefresh()
            }
            hasFirstShow = true
        }
    }

    /**
     * A tab click moves the pager without animation and marks the change as fromClick. The tab 2
     * dot is cleared on any tab click, and clicking tab 2 also logs a prompt-bar click event.
     */
    override fun onTabSelect(position: Int) {
        if (tabLayout != null) {
            tabLayout?.hideMsg(2)
        }
        mViewBinding?.mainLiveNewViewpager?.setCurrentItem(position, false)
        if (position == 2) {
            ProtoLiveUtils.pushLiveFollowEvent(LiveProtos.Event.LIVE_LIST_PROMPT_BAR_CLICK, "")
        }
        onTabPageSelected(position, true)
        reportExposureAt(position)
    }

    /**
     * Tapping the global tab again while it is already selected opens the region filter.
     */
    override fun onTabReselect(position: Int) {
        if (position == 1) {
            showRegionFilterDialog()
        }
    }

    /**
     * Records the position; only tab 1 shows the selected arrow. fromClick is not used here.
     */
    fun onTabPageSelected(position: Int, fromClick: Boolean) {
        selectedTabPosition = position
        if (position == 1) {
            updateTitleArrow(true)
        } else {
            updateTitleArrow(false)
        }
    }

    /**
     * Looks the page up by the tag that FragmentPagerAdapter gives its fragments,
     * android:switcher:<pager id>:<item id>. MyAdapter keeps the default item id, which equals the
     * position, so pager id 42 and position 1 give android:switcher:42:1. Returns null if the page
     * was never created, if the position is out of range, or if the fragment isn't a BaseFragment.
     */
    fun getFragmentAt(position: Int): BaseFragment? {
        var fragment: BaseFragment? = null
        val binding = mViewBinding
        val adapter = pagerAdapter
        if (binding != null && adapter != null && adapter.getCount() > position) {
            val fragmentTag =
                "android:switcher:" + binding.mainLiveNewViewpager.id + ":" + adapter.getItemId(
                    position
                )
            fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? BaseFragment
            if (fragment != null) {
                return fragment
            }
        }
        return fragment
    }

    /**
     * liveTabView is used for the LIVE tab entry (comeFrom 1) and liveTabView2 otherwise; every
     * tab-related call in this class goes through this getter.
     */
    val tabLayout: PageSlidingTabLayout?
        get() {
            if (comeFrom == 1) {
                return mViewBinding?.liveTabView
            }
            return mViewBinding?.liveTabView2
        }

    fun requestTopRankList() {
        getPresenter()?.getTopRankList()
    }

    /**
     * Each ranked entry gets its own binding. The banner listener logs an entrance exposure on
     * each change only while the fragment is started and user-visible.
     */
    fun initRankBanner() {
        if (mViewBinding != null) {
            rankBindingFirst = RankBannerItemViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            rankBindingSecond = RankBannerItemViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            rankBindingThird = RankBannerItemViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
        }
        mViewBinding?.rankView
            ?.listener = (object : VerticalAnimBannerListener {
                override fun onChange(index: Int) {
                    if (isStarted && isUserVisible) {
                        ProtoLiveUtilsKt.pushMessage(
                            LiveProtos.Event.OVERALL_RANK_ENTRANCE_SHOW,
                            bannerType = LiveUtil.getPostEventRankBannerType(
                                true,
                                index
                            )
                        )
                    }
                }
            })
    }

    /**
     * Does nothing until initViewPager has set the shared LiveVoiceMainFragment.hasViewpagerInit
     * flag, and only pages that implement PageExposureReporter are reported.
     */
    fun reportExposureAt(position: Int) {
        // tab初始化完成之后才上报
        if (LiveVoiceMainFragment.hasViewpagerInit) {
            val fragmentAt = getFragmentAt(position)
            if (fragmentAt is PageExposureReporter) {
                (fragmentAt as PageExposureReporter).reportPageExposure()
            }
        }
    }

    /**
     * Hands the list, the banner view, the three rank bindings and the host activity to
     * LiveUtil.setRankDataToView.
     */
    fun setRankData(listRank: List<*>) {
        LiveUtil.setRankDataToView(
            TypeUtils.cast(listRank),
            mViewBinding?.rankView,
            rankBindingFirst,
            rankBindingSecond,
            rankBindingThird,
            viewHostActivity,
            true
        )
    }

    /**
     * Any dialog still showing is dismissed first. An id with no stored value is marked as shown
     * before the dialog is scheduled, so it appears at most once per id even if showing fails. A
     * known id goes straight to onEmbedmentClosed.
     */
    fun handleEmbedment(liveEmbedmentModel: LiveEmbedmentModel) {
        if (embedmentDialog != null) {
            if (embedmentDialog!!.dialog != null && embedmentDialog!!.dialog!!.isShowing) {
                embedmentDialog!!.dismissAllowingStateLoss()
            }
        }
        // 是否需要展示 判断本地有没有，实现一次展示
        if (TextUtils.isEmpty(LivePreferencesUtils.getLiveEmbedmentVisible(liveEmbedmentModel.id))) {
            LivePreferencesUtils.setLiveEmbedmentIdVisible(liveEmbedmentModel.id)
            postDelaySafeRunOnUiThread({ showEmbedmentDialog(liveEmbedmentModel) }, 500)
        } else {
            onEmbedmentClosed()
        }
    }

    /**
     * Skipped when the view is no longer active after the 500 ms delay. An IllegalStateException
     * thrown while showing, such as after state is saved, is printed and the dialog is not shown.
     */
    private fun showEmbedmentDialog(liveEmbedmentModel: LiveEmbedmentModel) {
        if (isViewActive()) {
            try {
                embedmentDialog = LiveEmbedmentDialogFragment.show(
                    parentFragmentManager,
                    liveEmbedmentModel.title,
                    liveEmbedmentModel.content
                )
                if (embedmentDialog != null) {
                    embedmentDialog!!.setOnOkClickListener { this.onEmbedmentDialogOk() }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    private fun onEmbedmentDialogOk() {
        onEmbedmentClosed()
    }

    /**
     * On a pick, the region code and name are stored, click events are logged, tab 1's title is
     * updated and a refresh starts. onDataAutoSelectReady only stores and shows a non-empty name,
     * without refreshing.
     */
    fun showRegionFilterDialog() {
        LiveVoiceFilterRegionDialog.show(childFragmentManager,
            true,
            object : LiveVoiceFilterRegionDialog.OnItemClick() {
                override fun onItemClick(select: LiveVoiceFilterRegionModel?) {
                    // A null selection falls back to a fixed default code and an empty name.
                    LiveUtil.setLiveReginCode(select?.code ?: "0_000")
                    LiveUtil.setLiveReginName(select?.name ?: "")
                    LiveUtil.postEventItemClickData(true)
                    LiveUtil.postListGlobalPageShowEventWithItemClick(true)
                    updateRegionName()
                    if (!TextUtils.isEmpty(select?.name)) {
                        val titleView: TextView? = tabLayout?.getTitleView(1)
                        titleView?.text = select?.name
                    }
                    setRefresh()
                }

                override fun onDataAutoSelectReady(data: LiveVoiceFilterRegionModel?) {
                    if (!TextUtils.isEmpty(data?.name)) {
                        LiveUtil.setLiveReginName(data?.name ?: "")
                        updateRegionName()
                    }
                }
            })
    }

    /**
     * The three tab models and titles are built only on the first call, so a rebuilt view reuses
     * them; the adapter is recreated on every call, on the child fragment manager.
     */
    private fun initViewPager() {
        val binding = mViewBinding
        if (binding != null) {
            val tabModelList: MutableList<TabModel> = ArrayList()
            if (tabModels.size == 0 && tabTitles == null) {
                tabTitles = arrayOf(
                    this.getString(R.string.bd_voice_newlist_sectitle1),
                    this.getString(R.string.bd_voice_newlist_sectitle2),
                    this.getString(R.string.bd_voice_newlist_sectitle3)
                )
                val tabModel1 =
                    TabModel().apply { name = getString(R.string.bd_voice_newlist_sectitle1); key = 0 }
                tabModelList.add(tabModel1)
                val tabModel2 =
                    TabModel().apply { name = getString(R.string.bd_voice_newlist_sectitle2); key = 1 }
                tabModelList.add(tabModel2)
                val tabModel3 =
                    TabModel().apply { name = getString(R.string.bd_voice_newlist_sectitle3); key = 2 }
                tabModelList.add(tabModel3)
                tabModels.addAll(tabModelList)
            }
            pagerAdapter = MyAdapter(getChildFragmentManager(), tabModels)
            binding.mainLiveNewViewpager.setAdapter(pagerAdapter)
            // This shared flag lets reportExposureAt start reporting.
            LiveVoiceMainFragment.hasViewpagerInit = true
            if (tabLayout != null) {
                tabLayout?.setViewPager(binding.mainLiveNewViewpager, tabTitles!!)
            }
            if (tabLayout != null) {
                tabLayout?.setOnTabSelectListener(this)
            }
            // The limit equals the page count, three, so every page stays alive once created and
            // getFragmentAt can keep finding it by tag.
            binding.mainLiveNewViewpager
                .setOffscreenPageLimit(pagerAdapter?.getCount() ?: 0)
            // Page 0 is shown first, so the arrow starts unselected; the stored region name is
            // then put on tab 1.
            updateTitleArrow(false)
            updateRegionName()
        }
    }

    private fun initTopOnlineUser() {
        mViewBinding?.topOnlineUser?.initOnlineViewIfNeed(fragmentActive, true)
    }

    fun refreshTopOnlineUser(onlineData: List<*>) {
        mViewBinding?.topOnlineUser?.refreshOnlineView(TypeUtils.cast(onlineData))
    }

    /**
     * Reads a saved tab position, where -1 means none. A position inside the page count is
     * applied: tab 1 then runs refreshAll, tab 0 runs refreshLocalLive, and the saved value is
     * reset to -1 so it is used once. Example: a saved 2 selects the followed page with no extra
     * refresh, while a saved 5 is ignored and left stored.
     */
    fun restoreTabPosition() {
        val binding = mViewBinding
        if (binding != null) {
            // 记录页面的返回
            val position = LivePreferencesUtils.getTabPosition()
            if (position != -1 && position < (pagerAdapter?.getCount() ?: 0)) {
                binding.mainLiveNewViewpager.setCurrentItem(position)
                if (position == 1) {
                    refreshAll()
                }
                if (position == 0) {
                    refreshLocalLive()
                }
                LivePreferencesUtils.saveTabPosition(-1)
            }
        }
    }

    /**
     * Picks the skin drawable for the current state, sizes it to 18 dp square and sets it as the
     * end drawable of tab 1's title.
     */
    fun updateTitleArrow(select: Boolean) {
        val titleView: TextView? = tabLayout?.getTitleView(1)
        val arrow_drawable = BluedSkinUtils.getSkinDrawable(
            context,
            if (select) R.drawable.skin_arr_down_select else R.drawable.skin_arr_down_normal
        )
        arrow_drawable.setBounds(
            0,
            0,
            UiUtils.dip2px(context, 18f),
            UiUtils.dip2px(context, 18f)
        )
        titleView?.setCompoundDrawablesRelative(null, null, arrow_drawable, null)
    }

    /**
     * The BaseFragment at the pager's current item, or null while the binding or the page is
     * missing.
     */
    val childFragment: BaseFragment?
        get() {
            val binding = mViewBinding
            if (binding != null) {
                val fragment = getFragmentAt(binding.mainLiveNewViewpager.currentItem)
                if (fragment != null) {
                    return fragment
                }
            }
            return null
        }

    /**
     * Any non-null request type starts a refresh unless one is already running.
     */
    private fun requestRefresh(requestType: Int?) {
        if (requestType != null) {
            if (mViewBinding?.pullToRefreshLive?.isRefreshing == true) {
                return
            }
            mViewBinding?.pullToRefreshLive?.autoRefresh()
        }
    }

    /**
     * Posts the local-page refresh and scroll events, clears the chat session and asks the
     * presenter for data; refreshAll does the same with the global-page event keys.
     */
    fun refreshLocalLive() {
        LiveEventBus.get("livemain_refresh_local", Int::class.java).post(1)
        LiveEventBus.get("livemain_scroll_local", Boolean::class.java).post(true)
        deleteLiveChatSession()
        getPresenter()?.requestData()
    }

    /**
     * Only type 2 (REQUEST_REFRESH_COMPLETE) ends the refresh, after a 200 ms delay; type 1 and
     * null are ignored.
     */
    fun finishRefresh(requestType: Int?) {
        if (requestType != null && requestType == REQUEST_REFRESH_COMPLETE) {
            mViewBinding?.pullToRefreshLive?.finishRefresh(200)
        }
    }

    fun refreshAll() {
        LiveEventBus.get("livemain_refresh", Int::class.java).post(1)
        LiveEventBus.get("livemain_scroll", Boolean::class.java).post(true)
        deleteLiveChatSession()
        getPresenter()?.requestData()
    }

    private fun requestTopRecommendUser() {
        getPresenter()?.getTopRecommendUser()
    }

    /**
     * Passes the stored region name and tab 1's title view to LiveUtil.setReginNameIfNeed.
     */
    fun updateRegionName() {
        val liveReginName = LiveUtil.getLiveReginName()
        val titleView: TextView? = tabLayout?.getTitleView(1)
        LiveUtil.setReginNameIfNeed(liveReginName, titleView)
    }

    /**
     * True only when tab 2's message dot exists and is visible.
     */
    val isFollowDotVisible: Boolean
        get() {
            val msgView = tabLayout?.getMsgView(2)
            return msgView != null && msgView.visibility == View.VISIBLE
        }

    /**
     * The adapter calls getItem only for pages that have no fragment yet, and any position beyond
     * 2 falls back to the global anchor list. Page titles come from the TabModel names.
     */
    inner class MyAdapter(fm: FragmentManager, var list: List<TabModel>) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val fragment: Fragment
            when (position) {
                POSITION_RECOMMEND -> fragment = LiveLocalFragment.newInstance(position)
                POSITION_GLOBAL -> fragment = LiveMainAnchorListFragment.newInstance(position)
                POSITION_FOLLOW -> fragment = FollowedAnchorsListFragment(position)
                else -> {
                    fragment = LiveMainAnchorListFragment.newInstance(position)
                }
            }
            return fragment
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].name
        }
    }

    /**
     * Positions 0 to 2 match the tab keys set in initViewPager. The refresh constants are the
     * request types that finishRefresh and requestRefresh read.
     */
    companion object {
        /**
         * Never compared by value; requestRefresh reacts to any non-null type.
         */
        const val REQUEST_REFRESH = 1

        /**
         * 下拉刷新
         */
        const val REQUEST_REFRESH_COMPLETE = 2

        /**
         * 本地
         */
        const val POSITION_RECOMMEND = 0

        /**
         * 全部主播
         */
        const val POSITION_GLOBAL = 1

        /**
         * 关注
         */
        const val POSITION_FOLLOW = 2
    }
}
