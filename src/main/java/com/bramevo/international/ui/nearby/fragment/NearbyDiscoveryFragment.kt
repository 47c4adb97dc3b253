package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bramevo.android.chat.listener.SingleSessionListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.onTextChanged
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.shimmer.Shimmer
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNearbyDiscoveryBinding
import com.bramevo.international.log.protoTrack.ProtoFeedUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.model.FeedMsgLMModel
import com.bramevo.international.ui.feed.fragment.FeedFollowFragment
import com.bramevo.international.ui.feed.fragment.FeedNotifyMainFragment
import com.bramevo.international.ui.feed.fragment.FeedRecommendFragment
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment
import com.bramevo.international.ui.feed.model.BluedFeedRefreshModel
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.nearby.adapter.NearbyDiscoveryFragmentAdapter
import com.bramevo.international.ui.nearby.model.NearbyTabEntity
import com.bramevo.international.ui.nearby.observer.FeedReplyObserver
import com.bramevo.international.ui.nearby.presenter.NearbyDiscoveryPresenter
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.adapter.UserFeedAdapter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.RegExpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NearbyDiscoveryFragment : MvpFragment<NearbyDiscoveryPresenter?, FragmentNearbyDiscoveryBinding>() {

    lateinit var shimmerBuilder: Shimmer.AlphaHighlightBuilder
    private var isAdapterReady = false
    private var isDataLoaded = false
    private var feedNotifyCount = 0
    private var pagerAdapter: NearbyDiscoveryFragmentAdapter? = null

    private val tabTypes = arrayOf("hot","following")
    private val tabEntities: ArrayList<NearbyTabEntity> = ArrayList()
    val msgSessionListener = MsgSessionListener()

    private lateinit var titles: Array<String>

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNearbyDiscoveryBinding {
        return FragmentNearbyDiscoveryBinding.inflate(inflater, container, false)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ChatHelperV4.getInstance().registerIMFeedCommentListener(msgSessionListener)
        initView()
    }

    private fun initData() {
        // The event is sticky, so a count posted before this fragment existed is delivered as soon
        // as it starts observing.
        LiveEventBus.get("event_msg_feed_num", FeedMsgLMModel::class.java)
            .observeSticky(this) { feedMsgLMModel ->
                onFeedMsgSticky(this,feedMsgLMModel)
            }
        // 动态列表刷新
        LiveEventBus.get("feed_add_refresh", BluedFeedRefreshModel::class.java)
            .observe(this) { bluedFeedRefreshModel ->
                onFeedRefresh(this,bluedFeedRefreshModel)
            }
        shimmerBuilder = NearbyUtils.getRefreshShimmerBuilder()
        // Cleared first so that running initData again cannot add the two tabs twice.
        tabEntities.clear()
        // titles, tabTypes and the ids 5 and 6 are matched by index. Index 0 is the recommend tab
        // and index 1 is the following tab, so all three must stay in the same order.
        titles = arrayOf(
            getString(R.string.bd_post_homepage_recommend),
            getString(R.string.bd_post_homepage_following)
        )
        tabEntities.add(
            NearbyTabEntity(
                5,
                titles[0],
                tabTypes[0]
            )
        )
        tabEntities.add(
            NearbyTabEntity(
                6,
                titles[1],
                tabTypes[1]
            )
        )
    }

    private fun initView() {
        // Keeps the keyboard hidden when the screen opens, even though editViewPublic asks for
        // focus below. Pan mode leaves the layout size alone, so the input bar is moved by
        // onSoftInputChanged instead.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        mViewBinding?.run {
            headerView.initView(this@NearbyDiscoveryFragment)
            sendingProgress.initView(this@NearbyDiscoveryFragment)
            feedMenuView.initView(this@NearbyDiscoveryFragment)
            viewInputOut.setOnTouchListener { v, event -> // 点击动态评论空白处消失评论框
                onInputOutTouch(this,this@NearbyDiscoveryFragment,v, event)
            }
            presenter?.feedMsgLMModel?.let {
                updateFeedMsgModel(it)
            }
            homeDiscoverTitleView.toVisible()
            feedSetting.setOnClickedListener { v ->
                onFeedSettingClick(this@NearbyDiscoveryFragment,v)
            }
            feedNotice.setOnClickedListener { v ->
                onFeedNoticeClick(this@NearbyDiscoveryFragment,v)
            }

            editViewPublic.requestFocus()
            imgSendPost.setOnClickedListener { v ->
                onPostImageClick(this@NearbyDiscoveryFragment,v)
            }
            setSoftInputChangedListener { height ->
                onSoftInputChanged(this@NearbyDiscoveryFragment, height)
            }
            sendBtn.setOnClickedListener { v ->
                onSendCommentClick(this@NearbyDiscoveryFragment,v)
            }
            editViewPublic.onTextChanged { textLength, byteLength ->
                onEditTextChanged(this,this@NearbyDiscoveryFragment,textLength,byteLength)
            }
            refreshView.setOnRefreshListener {
                onPullRefresh(this@NearbyDiscoveryFragment,it)
            }
            bodyCover.toVisible()
            View.inflate(
                requireContext(),
                R.layout.fragment_view_skeleton_party, skeletonRoot
            )
            skeletonRoot.setShimmer(shimmerBuilder.build())
            skeletonRoot.startShimmer()
            // If presenter is null, the rest of initView is skipped. A refresh is forced only when
            // there is no cached data; otherwise the cache is loaded automatically (see
            // onAutoLoadCacheData).
            if (presenter?.isNoCacheData() ?: return) {
                refreshData()
            }
        }
    }

    inner class MsgSessionListener : SingleSessionListener {
        override fun onSessionRemoved(
            sessionTYpe: Short,
            sessionId: Long
        ) {
        }

        override fun onSessionDataChanged(sessionModel: SessionModel?) {
            // Only session type 1 with id 3 carries the feed comment count. Other sessions are
            // ignored.
            if (sessionModel != null && sessionModel.sessionType.toInt() == 1
                && sessionModel.sessionId == 3L) {
                // A zero unread count is never posted. Clearing the badge therefore depends on
                // something else posting a model with feedNotifyNum 0.
                if (sessionModel.noReadMsgCount > 0) {
                    val feedMsgLMModel = FeedMsgLMModel()
                    feedMsgLMModel.lEBCurrentUid = UserInfo.getInstance().userId
                    feedMsgLMModel.feedNotifyNum = (sessionModel.noReadMsgCount)
                    // The sticky observer in initData receives this post and routes it through
                    // updateFeedMsgModel, which checks the uid stamped here.
                    LiveEventBus.get("event_msg_feed_num").post(feedMsgLMModel)
                }
            }
        }
    }

    fun hideBodyCover() {
        mViewBinding?.run {
            // The skeleton stays up until real data has arrived. Calling this before
            // "code_list_data" does nothing.
            if (isDataLoaded && skeletonRoot.isShimmerVisible()) {
                bodyCover.toGone()
                skeletonRoot.hideShimmer()
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "loading_start" -> {
                mViewBinding?.run {
                    if (loadingView != null) {
                        loadingView.toVisible()
                    }
                }
            }
            "loading_finish" -> {
                // A finish signal without a payload is ignored, and the loading view stays
                // visible.
                if (dataList.isEmpty()) {
                    return
                }
                val data = dataList.first()
                // The 200 ms delay lets the loading view stay on briefly before it is hidden. A
                // payload of true means the comment was sent, so the input is cleared and the
                // keyboard closed.
                postDelayViewTask({ onLoadingFinished(this@NearbyDiscoveryFragment,data) }, 200)
            }
            "code_list_data" -> {
                setupViewPager()
                isDataLoaded = true
                hideBodyCover()
                mViewBinding?.run {
                    headerView.setNewData(dataList)
                }
                LiveEventBus.get("key_event_nearby_home").post(7)
            }
            "ads_recommendation" -> {
                mViewBinding?.run {
                    headerView.setBannerNewData(dataList)
                }
            }
        }
    }

    override fun onAutoLoadCacheData(): Boolean {
        return true
    }

    fun isCacheEnabled(): Boolean {
        return true
    }

    fun getCurrentFragment(): MvpFragment<*,*>? {
        mViewBinding?.run {
            getFragmentAt(partyViewPager.currentItem)?.let {
                return it
            }
        }
        return null
    }


    fun getCurrentFeedAdapter(): UserFeedAdapter? {
        when (val currentFragment = getCurrentFragment()) {
            is FeedFollowFragment -> {
                return currentFragment.getAdapter()
            }
            is FeedRecommendFragment -> {
                return currentFragment.getAdapter()
            }
            else -> {
                return null
            }
        }
    }

    fun getFragmentAt(position: Int): MvpFragment<*,*>? {
        mViewBinding?.run {
            pagerAdapter?.let {
                // A position at or past the adapter count returns null instead of building a tag
                // for a page that does not exist.
                if (it.count <= position) {
                    return null
                }
                // Looks up the page fragment by the tag FragmentPagerAdapter gives its items,
                // "android:switcher:<pager id>:<item id>". This only finds pages that have already
                // been created, so an unvisited page returns null.
                return childFragmentManager.findFragmentByTag("android:switcher:" + partyViewPager.id + ":" + it.getItemId(position)) as? MvpFragment<*,*>
            }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理状态栏
        StatusBarHelper.deal15StatusBarPadding(view)
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    override fun onReleaseView() {
        mViewBinding?.run {
            sendingProgress.onReleaseView()
            headerView.onReleaseView()
            partyViewPager.onReleaseView()
            feedMenuView.onReleaseView()
        }
        // Unregistered here to pair with the registration in onInitView, so a released view leaves
        // no listener behind in ChatHelperV4.
        ChatHelperV4.getInstance().unregisterIMFeedCommentListener(msgSessionListener)
        super.onReleaseView()
        // Set after super so that the next view creation builds a fresh pager adapter.
        isAdapterReady = false
    }

    fun isNeedRefresh(): Boolean {
        // Returns false when presenter is null. Otherwise the view must be active and have no
        // cached data.
        return isViewActive() && presenter?.isNoCacheData() ?: return false
    }

    fun isNoCacheData() : Boolean{
        // With no presenter, this reports that there is no cached data.
        return presenter?.isNoCacheData() ?: true
    }

    fun refreshData() {
        mViewBinding?.run {
            appBarView.setExpanded(true)
            // The 100 ms delay comes before autoRefresh fires the pull-refresh listener, which
            // calls onPullRefresh. The app bar is expanded first so the refresh header can be
            // seen.
            refreshView.autoRefresh(100)
        }
    }

    fun onFragmentResume() {
        notifySendingProgress()
    }

    fun onFragmentStop() {
    }

    private fun setupViewPager() {
        // Guarded so that setupViewPager runs once per view. Both the "code_list_data" result and
        // every pull refresh call it, and a second adapter would replace the pages. isAdapterReady
        // is reset in onReleaseView so that a recreated view builds the pager again.
        if (mViewBinding == null || isAdapterReady) {
            return
        }
        isAdapterReady = true
        pagerAdapter = NearbyDiscoveryFragmentAdapter(childFragmentManager, this, tabEntities)
        mViewBinding?.run {
            // With the limit at 2, both tabs stay alive, so getFragmentAt can find either one by
            // tag once it has been created.
            partyViewPager.setOffscreenPageLimit(2)
            partyViewPager.setAdapter(pagerAdapter)
            headerView.setViewPager(partyViewPager, titles)
        }
    }

    fun onSendCommentClick(
        fragment: NearbyDiscoveryFragment,
        v: View?
    ) {
        // When isLinkShow returns true, the send is blocked before any tracking or request
        // happens.
        if (AccountUtils.getInstance().isLinkShow(fragment.activity)) {
            return
        }
        fragment.mViewBinding?.run {
            // If the current page is not a feed list, or has not been created yet, the click does
            // nothing.
            fragment.getCurrentFeedAdapter()?.let { adapter ->
                val content = RegExpUtils.replaceAtName(editViewPublic.getText().toString(), adapter.nameIdMap)
                val trimmedContent: String = content.trim()
                if (!TextUtils.isEmpty(trimmedContent)) {
                    // 205 tags a comment sent from the recommend tab and 206 any other tab. The
                    // value goes to the click tracking below.
                    val feedTabStatus = if (fragment.getCurrentFragment() is FeedRecommendFragment) 205 else 206
                    ProtoFeedUtils.sendClickFeedActive(
                        adapter.getMFeedId(),
                        adapter.getMFeedUid(),
                        "",
                        null,
                        feedTabStatus,
                        3,
                        false
                    )
                    adapter.getMFeedId()?.let { feedId ->
                        fragment.presenter?.addFeedComment(feedId,content, fragment.fragmentActive)
                    }
                    editViewPublic.setHint("")
                } else {
                    ToastManager.showToast(R.string.feed_null)
                }
            }
        }
    }

    /**
     * 刷新动态列表位置
     */
    private fun changeRecyclerLocation() {
        mViewBinding?.run {
            // Receives the screen x and y of the input bar. The current feed list uses it to line
            // itself up with the bar.
            var location = IntArray(2)
            inputLayoutUp.getLocationOnScreen(location)
            when (val currentFragment = getCurrentFragment()) {
                is FeedFollowFragment -> {
                    currentFragment.changeRecyclerViewLocation(location)
                }
                is FeedRecommendFragment -> {
                    currentFragment.changeRecyclerViewLocation(location)
                }
            }
        }
    }

    private fun updateFeedBadge(newNotifyCount: Int) {
        mViewBinding?.feedMsgNumLm?.run {
            if (newNotifyCount > 0) {
                this.toVisible()
                // Counts above 99 are shown as the text "99+" instead of a number. For example,
                // 150 shows "99+" and 42 shows 42.
                if (newNotifyCount > 99) {
                    text = "99+"
                } else {
                    setBadgeCount(newNotifyCount)
                }
            } else {
                setBadgeCount(0)
                this.toGone()
            }
        }
    }

    fun updateFeedMsgModel(it: FeedMsgLMModel?) {
        // 只处理当前登录账号的消息
        it?.let {
            // A model with an empty uid, or one from another account, is dropped. This keeps a
            // stale sticky event from a previous login from showing its count.
            if (!TextUtils.isEmpty(it.lEBCurrentUid)
                    && it.lEBCurrentUid == UserInfo.getInstance().userId) {
                presenter?.feedMsgLMModel = (it)
                mViewBinding?.run {
                    updateFeedNotifyNum(it.feedNotifyNum)
                }
            }
        }
    }

    fun notifySendingProgress() {
        mViewBinding?.sendingProgress?.notifySendFeedAdapter()
    }

    /*
     * 刷新动态列表消息通知
     */
    private fun updateFeedNotifyNum(feedMsgNum: Int?) {
        if (mViewBinding == null) {
            return
        }
        // A null count is treated as 0, which hides the badge.
        feedNotifyCount = feedMsgNum ?: 0
        updateFeedBadge(feedNotifyCount)
    }

    fun showFeedMenu() {
        mViewBinding?.feedMenuView?.showMenu()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onUserVisible()
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.run {
            headerView.dismissDataLoading(type, success)
            refreshView.finishRefresh()
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        mViewBinding?.run {
            headerView.enableLoadMore()
        }
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        mViewBinding?.run {
            headerView.disableLoadMore()
        }
    }

    private fun onInputOutTouch(
        viewBinding: FragmentNearbyDiscoveryBinding,
        fragment: NearbyDiscoveryFragment,
        v: View?,
        event: MotionEvent?
    ): Boolean {
        // Any touch on the overlay outside the input hides the overlay and the keyboard. Returning
        // true consumes the touch so it does not reach the views below.
        viewBinding.viewInputOut.toGone()
        KeyboardUtils.closeKeyboard(fragment.requireActivity())
        return true
    }


    private fun onFeedSettingClick(fragment: NearbyDiscoveryFragment,v: View?) {
        fragment.mViewBinding?.run {
            ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_SETUP_BTN_CLICK)
            fragment.showFeedMenu()
        }
    }

    private fun onFeedNoticeClick(fragment: NearbyDiscoveryFragment,v: View?) {
        ProtoFeedUtils.pushFeedEvent(
            FeedProtos.Event.FEED_NOTIFY_BTN_CLICK,
            if (fragment.feedNotifyCount > 0) 1 else 0
        )
        // The current badge count is passed along so the notice page can use it. The tracking
        // value is 1 when there are unread notices and 0 otherwise.
        FeedNotifyMainFragment.show(fragment.getContext(), fragment.feedNotifyCount)
    }

    private fun onPostImageClick(fragment: NearbyDiscoveryFragment,view: View?) {
        var isLimit = AccountUtils.getInstance().isLinkShow(fragment.getActivity())
        if (isLimit) {
            return
        }
        var bundle = Bundle()
        bundle.putInt("select_photo", 0)
        TerminalActivity.showFragment(
            fragment.getActivity(),
            NewsFeedPostFragment::class.java,
            bundle
        )
    }

    private fun onSoftInputChanged(fragment: NearbyDiscoveryFragment,softInputHeight: Int) {
        if (softInputHeight > 0) {
            fragment.mViewBinding?.run {
                viewInputOut.toVisible()
                var params =
                    inputLayoutUp.layoutParams as ConstraintLayout.LayoutParams
                // Lifts the input bar by the keyboard height so it sits on top of the keyboard.
                params.bottomMargin = softInputHeight
                inputLayoutUp.layoutParams = params
                FeedReplyObserver.getInstance().notifyObserver(true)
                imgSendPost.toGone()
                inputLayoutUp.toVisible()
                editViewPublic.requestFocus()
                editViewPublic.setText("")
                // The 400 ms delay lets the lifted input bar be laid out before its on-screen
                // position is read in changeRecyclerLocation.
                fragment.postDelayViewTask({ onInputPostDelay(fragment) }, 400)
            }
        } else {
            FeedReplyObserver.getInstance().notifyObserver(false)
            fragment.mViewBinding?.run {
                inputLayoutUp.toGone()
                imgSendPost.toVisible()
            }
        }
    }

    private fun onInputPostDelay(fragment: NearbyDiscoveryFragment) {
        fragment.changeRecyclerLocation()
    }

    private fun onLoadingFinished(fragment: NearbyDiscoveryFragment,data: Any?) {
        fragment.mViewBinding?.run {
            loadingView.toGone()
            if (data == true) {
                editViewPublic.setText("")
                KeyboardUtils.closeKeyboard(fragment.requireActivity())
            }
        }
    }

    private fun onEditTextChanged(
        viewBinding: FragmentNearbyDiscoveryBinding,
        fragment: NearbyDiscoveryFragment,length:Int,byteLength:Int
    ) {
        viewBinding.sendBtn.setBackground(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (length>0) {
                    R.drawable.skin_common_feed_keyboard_sent
                } else {
                    R.drawable.skin_common_feed_keyboard_sent_gray
                }
            )
        )
    }

    private fun onPullRefresh(
        fragment: NearbyDiscoveryFragment,
        refreshLayout: RefreshLayout
    ) {
        val presenter = fragment.presenter
        presenter?.refreshData()
        // Builds the pager if the first load never did. It does nothing once the adapter exists.
        fragment.setupViewPager()
        // Tells the other party and group lists to refresh 50 ms after the feed refresh starts.
        LiveEventBus.get("nearby_party_group_refresh")
            .postDelay(true, 50)
    }

    private fun onFeedMsgSticky(
        fragment: NearbyDiscoveryFragment,
        it: FeedMsgLMModel?
    ) {
        fragment.updateFeedMsgModel(it)
    }

    private fun onFeedRefresh(
        fragment: NearbyDiscoveryFragment,
        bluedFeedRefreshModel: BluedFeedRefreshModel?
    ) {
        // Any refresh model, whatever its content, only updates the sending progress. A null model
        // is ignored.
        bluedFeedRefreshModel?.let {
            fragment.notifySendingProgress()
        }
    }
}
