/*
 * Shows one user's profile page inside a host activity. The presenter delivers each kind of data
 * through showDataToUI under a DataType name, and the fragment routes it to a provider adapter
 * behind a vertical RecyclerView and to the title, message, block and empty views. Exposure events
 * fire once three data arrivals have been counted and the page is current; onStop and
 * setIsCurrentPage re-arm that one-shot report. When a parent ViewPager2 exists, a touch listener
 * splits gestures between list scrolling and paging, and scroll state feeds the title bar and
 * slide tracking. The companion launchers post a close event before showing a new profile, and
 * onReleaseView undoes listeners, cached data and the shared badge lists.
 */
package com.bramevo.international.ui.profile.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.AndroidBug5497Workaround
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toIntOrZero
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserProfileBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.ui.feed.model.BluedFeedRefreshModel
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.adapter.ProfileProviderAdapter
import com.bramevo.international.ui.profile.constant.ProfileConsts
import com.bramevo.international.ui.profile.contract.DataType
import com.bramevo.international.ui.profile.dialog.SayHeeDialog
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatar
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.model.SayHeeExtra
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * 个人资料页。
 */
class ProfileFragment : MvpFragment<ProfilePresenter, FragmentUserProfileBinding>(),
    SayHeeDialog.OnChatClickedListener, Observer<Boolean> {

    /**
     * Target user id, taken from the "uid" argument in onCreateConfigured and exposed to Java as a
     * plain field; reportScrollSlide falls back to basicInfo's uid while this is empty.
     */
    @JvmField
    var uid: String = ""
    /**
     * Set by updateRelationship when another user's relationship is "8" or "12"; passed to the
     * message view on each later basic info update.
     */
    private var blockedByPeer = false
    /**
     * Kept so onReleaseView can dismiss the dialog if it is still showing.
     */
    private var sayHeeDialog: SayHeeDialog? = null

    /**
     * Running sum of every dy from onScrolled, so 0 means the list is back at its start; for
     * example dy 30 then dy -30 gives 0 and shows titleBg again.
     */
    private var scrollOffset = 0
    /**
     * Created in initView but attached to the list only on the first showDataToUI call.
     */
    private var adapter: ProfileProviderAdapter? = null
    private var livesInfo: LivesUserInfoEntity? = null
    private var relationshipInfo: RelationshipUserInfoEntity? = null
    private var basicInfo: BasicUserInfoEntity? = null
    /**
     * Read from basicInfo when feed data arrives, so it only reflects the count if DATA_BASIC was
     * delivered first; otherwise basicInfo is null.
     */
    private var feedCount = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var touchListener: View.OnTouchListener? = null
    /**
     * dy of the latest onScrolled call; read when scrolling goes idle to choose the slide
     * direction.
     */
    private var lastScrollDy = 0
    /**
     * Screen coordinates of the latest touch event of any action seen by the list, later tested
     * against the avatar bounds.
     */
    private var touchRawX = 0f
    private var touchRawY = 0f

    /**
     * Exposed to Java; its privacy_status is patched in place by DATA_PRIVACY_ALBUM_STATUS without
     * a UI refresh.
     */
    @JvmField
    var albumsInfo: AlbumsUserInfoEntity? = null

    /**
     * Latest value from DATA_VIP, handed to the adapter by updateDistanceOnline.
     */
    @JvmField
    var vipConfig: VipConfigModel? = null

    /** arguments 中 refresh 为 true 时,初始化完成后直接设为当前页 */
    private var refreshOnShow = false

    /** Whether this page is the one shown (in nearby swipe mode the pager says which). */
    private var currentPage = false

    /**
     * True after onInitView when the presenter is not in nearby swipe mode, or after the pager
     * calls setIsCurrentPage(true); it gates exposure reports and most event bus refreshes.
     */
    val isCurrentFragment: Boolean
        get() = currentPage

    /**
     * False when the view is null; otherwise requires resumed, visible, and the root view plus all
     * its ancestors shown.
     */
    val isFragmentReallyVisible: Boolean
        get() = isResumed && isVisible && view?.isShown == true

    /**
     * Tells the presenter which swipe direction led to this profile; does nothing while
     * peekPresenter returns null.
     */
    fun personalSlideEvent(isLeftNext: Boolean) {
        if (isLeftNext) {
            peekPresenter()?.updateSource(PersonalProfileProtos.FollowSource.SWIPE_LEFT)
        } else {
            peekPresenter()?.updateSource(PersonalProfileProtos.FollowSource.SWIPE_RIGHT)
        }
    }

    /**
     * Single entry point for presenter results. Most branches use only the first list element, and
     * the branches for basic, lives and voice chat room data each count one arrival toward the
     * exposure threshold.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        val vb = mViewBinding
        if (vb != null && vb.bodyRecycleView.adapter == null) {
            vb.bodyRecycleView.adapter = adapter
        }

        when (DataType.valueOf(type)) {
            DataType.DATA_BASIC -> {
                if (dataList.isNotEmpty()) {
                    basicInfo = TypeUtils.cast(dataList[0]) as BasicUserInfoEntity?
                    basicInfo?.let { updateBaseInfo(it) }
                }
                // Counted even when the list is empty, so an empty basic payload still moves the
                // exposure counter.
                onExposureDataReady()
            }
            DataType.DATA_FEED -> {
                feedCount = basicInfo?.ticktocks_count.toIntOrZero()
                adapter?.updateFeed(dataList, feedCount)
            }
            DataType.DATA_ALBUMS -> {
                if (dataList.isNotEmpty()) {
                    albumsInfo = TypeUtils.cast(dataList[0]) as AlbumsUserInfoEntity?
                    albumsInfo?.let { updatePrivateAlbum(it) }
                }
            }
            DataType.DATA_VIP -> {
                if (dataList.isNotEmpty()) {
                    // A first element that is not a VipConfigModel leaves vipConfig null; the
                    // adapter is updated either way, including on an empty list.
                    vipConfig = dataList.first() as? VipConfigModel
                }
                updateDistanceOnline()
            }
            DataType.DATA_RELATIONSHIP -> {
                if (dataList.isNotEmpty()) {
                    // The same entity goes to the adapter, the block view and updateRelationship,
                    // which passes it again to the block and message views.
                    relationshipInfo = TypeUtils.cast(dataList[0]) as RelationshipUserInfoEntity?
                    adapter?.updateRelationshipUserInfo(relationshipInfo)
                    mViewBinding?.viewUserBlock?.updateRelationshipUserInfo(relationshipInfo)
                    updateRelationship(relationshipInfo)
                }
            }
            // The match dialog opens only when is_first_match() is 1 and basic info is loaded; its
            // listener routes the chat button to onChatClicked. The say-hi entry is hidden in
            // every case.
            DataType.DATA_SAY_HEE_SUCCESS -> {
                if (dataList.isNotEmpty()) {
                    val extra = TypeUtils.cast(dataList[0]) as SayHeeExtra
                    val userInfo = this.basicInfo
                    if (extra.is_first_match() == 1 && userInfo != null) {
                        viewHostActivity?.let { ac ->
                            sayHeeDialog = SayHeeDialog.showDia(ac, userInfo.uid, userInfo.avatar)
                            sayHeeDialog?.listener = this
                        }
                    }
                }
                mViewBinding?.viewUserMessage?.hideSayHee()
            }
            DataType.DATA_TRANSLATION_START -> {
                adapter?.onTranslationStart()
            }
            DataType.DATA_TRANSLATION_SUCCESS -> {
                adapter?.onTranslationSuccess(dataList)
            }
            DataType.DATA_TRANSLATION_SHOW -> {
                adapter?.onTranslationShow()
            }
            DataType.DATA_TRANSLATION_CLOSE -> {
                adapter?.onTranslationClose()
            }
            DataType.DATA_LIVES -> {
                if (dataList.isNotEmpty()) {
                    livesInfo = TypeUtils.cast(dataList[0]) as LivesUserInfoEntity?
                    livesInfo?.let {
                        updateLivesInfo(it)
                        // Posted here only if the page is current and the one-shot page exposure
                        // has already fired; while exposurePending is true, reportExposureIfReady
                        // posts this event together with the page exposure.
                        if (isCurrentFragment && !exposurePending) {
                            presenter.postLivePhotosExposureEvent()
                        }
                    }
                }
                onExposureDataReady()
            }
            // An empty list, a null code or any code other than 404 finishes the page; 404 keeps
            // it open and swaps the list for the block view, with the report button hidden, a
            // fixed tip string and the close icon shown.
            DataType.DATA_FINISH -> {
                if (dataList.isEmpty()) {
                    finish(); return
                }
                val code = TypeUtils.cast(dataList[0]) as Int?
                if (code == null || code != 404) {
                    finish(); return
                }

                mViewBinding?.apply {
                    viewUserBlock.show()
                    viewUserBlock.hideReportButton()
                    viewUserBlock.setBlockTips(getString(R.string.e4036501))
                    ivBlockClose.toVisible()
                    bodyRecycleView.toGone()
                    viewUserMessage.rootMessageFeedToGone()
                }
            }
            DataType.DATA_APPLY_RIGHT -> {
                // The adapter refresh runs only while the view binding exists.
                rightApplied = true
                mViewBinding?.let {
                    adapter?.updateUiAfterApply()
                }
            }
            // Third of the three arrivals counted by onExposureDataReady.
            DataType.DATA_VOICE_CHAT_ROOM -> {
                adapter?.onVoiceChatRoomResult(dataList)
                onExposureDataReady()
            }

            DataType.DATA_PRIVACY_ALBUM_STATUS -> {
                // Only patches albumsInfo if albums data already arrived; nothing is redrawn here.
                if (dataList.isNotEmpty()) { // 在顶部更新一下DataType.DATA_ALBUMS接口关于隐私相册的数据
                    mViewBinding?.let {
                        albumsInfo?.privacy_status = dataList.first() as Int
                    }
                }
            }

            // Owned, available and worn badges go into shared ProfileConsts fields that the dialog
            // reads; the dialog opens even for an empty list, using whatever those fields hold.
            // onReleaseView clears them.
            DataType.DATA_BADGE_LIST -> {
                if (dataList.isNotEmpty()) {
                    val entity = TypeUtils.cast(dataList[0]) as ProfileBadgeAvatar
                    ProfileConsts.pbAvatarInfoOwnList = entity.owned as ArrayList<ProfileBadgeAvatarInfo>
                    ProfileConsts.pbAvatarInfoAvaList = entity.available as ArrayList<ProfileBadgeAvatarInfo>
                    ProfileConsts.wear = entity.wear
                }
                activity?.let {
                    ProfileBadgeListDialogFragment.showDia(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * No-op without a view binding; otherwise hands the current vipConfig, possibly null, to the
     * adapter.
     */
    fun updateDistanceOnline() {
        this.mViewBinding?.let {
            adapter?.setDistanceOnline(vipConfig)
        }
    }

    /**
     * The message view gets the argument while the block view gets the field; when called from
     * DATA_RELATIONSHIP both are the same object.
     */
    fun updateRelationship(relationshipInfo: RelationshipUserInfoEntity?) {
        if (relationshipInfo == null) return
        mViewBinding?.apply {
            viewUserMessage.updateRelationshipUserInfo(relationshipInfo)
            viewUserBlock.updateRelationshipUserInfo(this@ProfileFragment.relationshipInfo)
            if (!presenter.ifSelf) {
                // Only for another user's profile: relationship "8" or "12" hides the message bar
                // and list and shows the block view with the close icon.
                if ("8" == relationshipInfo.relationship || "12" == relationshipInfo.relationship) {
                    blockedByPeer = true
                    viewUserMessage.rootMessageFeedToGone()
                    bodyRecycleView.toGone()
                    var tips = resources.getString(R.string.liveVideo_livingView_label_userBlockYou)
                    // Strips ASCII and full-width parentheses from the tip, so a text like "A (B)"
                    // becomes "A B".
                    tips = tips.replace("\\(".toRegex(), "")
                    tips = tips.replace("\\)".toRegex(), "")
                    tips = tips.replace("（", "")
                    tips = tips.replace("）", "")
                    mViewBinding?.apply {
                        viewUserBlock.setBlockTips(tips)
                        viewUserBlock.show()
                        ivBlockClose.toVisible()
                    }
                }
            }
        }
    }

    /**
     * Any value posted on "ProfileFragment_close", true or false, finishes this fragment. The
     * observer is registered forever in onInitView and removed in onReleaseView, so the launchers'
     * post closes profiles that are already open.
     */
    override fun onChanged(value: Boolean) {
        finish()
    }

    /** 向上查找到的父级 ViewPager2 */
    private var parentPager: ViewPager2? = null
    /**
     * Set when DATA_APPLY_RIGHT arrives.
     */
    private var rightApplied = false

    /**
     * For another user's profile, screen capture follows the flex config's deny flag.
     * Bundle.getString with a default yields "" for a missing or null uid.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            uid = it.getString("uid", "")
            if (uid != UserInfo.getInstance().userId) {
                AppUtils.setScreenCapture(activity, !FlexConfigModelGetter.isDenyScreen())
            }
            refreshOnShow = it.getBoolean("refresh", false)
        }
        observeLiveEvents()
        // Becomes the presenter id through resolveCustomId; the uid argument is used, falling back
        // to the current time in milliseconds when it is missing.
        customPresenterId = arguments?.getString("uid", System.currentTimeMillis().toString())
            ?: System.currentTimeMillis().toString()
    }

    /**
     * This must be set in onCreateConfigured before resolveCustomId reads it, otherwise
     * lateinit throws.
     */
    private lateinit var customPresenterId: String
    /**
     * Ignores the id passed in and returns the one fixed in onCreateConfigured.
     */
    override fun resolveCustomId(customId: String): String {
        return customPresenterId
    }

    /**
     * If no presenter exists yet, or it came from nearby swipe mode, currentPage stays false until
     * the pager calls setIsCurrentPage.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        LiveEventBus.get("ProfileFragment_close", Boolean::class.java).observeForever(this)
        val currentPresenter = peekPresenter()
        if (currentPresenter != null && !currentPresenter.mFromNearbyProfileSwipeMode) {
            currentPage = true
        }
        StatusBarHelper.setNavbarColor(
            requireActivity(),
            BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_common)
        )
        initView()
    }

    /**
     * Forwards to the adapter's gift wall handling.
     */
    fun onGiftClicked() {
        adapter?.onGiftWallClicked()
    }

    /**
     * The adapter sees every result first. Request code 301 posts an album update, which the
     * observer in observeLiveEvents turns into basic and albums refreshes if this page is current.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        adapter?.onActivityResult(requestCode, resultCode, data)
        if (301 == requestCode) {
            // 返回更新 Albums 信息
            LiveEventBus.get("event_user_update_albums").post(true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs from onCreateConfigured before a view exists; each observer is bound to this fragment's
     * lifecycle. Most handlers act only for the user's own profile and/or the current page.
     */
    private fun observeLiveEvents() {
        // A true value on the current page fetches the badge list, which comes back as
        // DATA_BADGE_LIST and opens the badge dialog.
        LiveEventBus.get("profile_badge_setting", Boolean::class.java).observe(
            this
        ) { value: Boolean ->
            if (!value) return@observe
            if (isCurrentFragment) {
                peekPresenter()?.getAvatarBadgeList()
            }
        }
        // Refreshes only on the current page of the user's own profile.
        LiveEventBus.get("user_information_update", Boolean::class.java).observe(
            this
        ) { value: Boolean? ->
            if (value != null && value && isCurrentFragment) {
                if (presenter.ifSelf) {
                    presenter.refreshLateData()
                }
            }
        }
        // Feed add and feed delete events both reload feed data, only on the current page of the
        // user's own profile.
        LiveEventBus.get("feed_add_refresh", BluedFeedRefreshModel::class.java).observe(
            this
        ) { value: BluedFeedRefreshModel? ->
            if (value == null) return@observe
            if (presenter.ifSelf) {
                if (!isCurrentFragment) return@observe
                presenter.refreshFeedData()
            }
        }
        LiveEventBus.get("feed_delete_refresh", Boolean::class.java).observe(
            this
        ) { value: Boolean? ->
            if (value == null || !value) return@observe
            if (presenter.ifSelf) {
                if (!isCurrentFragment) return@observe
                presenter.refreshFeedData()
            }
        }
        // Reloads basic and albums data on the current page for any profile, own or not.
        LiveEventBus.get("event_user_update_albums", Boolean::class.java).observe(
            this
        ) { value: Boolean? ->
            if (value == null || !value) return@observe
            if (!isCurrentFragment) return@observe
            presenter.updateBasicInfo()
            presenter.updateAlbumsUserInfo()
        }
        // Not gated on the current page: every own-profile instance reloads VIP data and hides the
        // SVIP view.
        LiveEventBus.get("vip_config_change", Boolean::class.java).observe(
            this
        ) { value: Boolean? ->
            if (value == null || !value) return@observe
            if (presenter.ifSelf) {
                presenter.refreshVipData()
                adapter?.hideSVIPView()
            }
        }
        // An apply request goes out only when privacy_photos_has_locked is not 1, passing
        // is_open_apply; success comes back as DATA_APPLY_RIGHT.
        LiveEventBus.get("key_event_profile_banner_privacy_click", BluedViceAvatar::class.java).observe(
            this
        ) { value: BluedViceAvatar? ->
            if (value == null) return@observe
            if (isCurrentFragment &&
                (presenter.ifSelf || !FlexConfigModelGetter.isNearbyUserSwipe() || isCurrentFragment)
            ) {
                if (value.privacy_photos_has_locked != 1) {
                    presenter.applyPrivatePhotoRight(value.is_open_apply)
                }
            }
        }
    }

    /**
     * Deferred with postIdleTask. Because onStop re-arms exposurePending while the counter stays
     * at 3 or more, returning to the page posts a fresh exposure round here.
     */
    override fun onResume() {
        super.onResume()
        postIdleTask {
            mViewBinding?.let {
                reportExposureIfReady()
                adapter?.updateBanner()
                it.viewUserMessage.showSayHee()
                mViewBinding?.let { adapter?.onFragmentResume() }
            }
        }
    }

    /**
     * setIsCurrentPage also writes this, so it is false for a page that is not current.
     */
    private var exposurePending = true  // basic、lives、语音房三路数据全部到位才上报
    /**
     * Incremented once per basic, lives or voice chat room delivery and never reset in this class;
     * two basic deliveries count as two, so the threshold counts deliveries, not distinct types.
     */
    private val exposureCounter = AtomicInteger(0)

    /**
     * Fires page exposure, visit record and live photos exposure once per round. With the counter
     * at 2 it returns; on the third arrival it posts and clears exposurePending, and later calls
     * return until onStop or setIsCurrentPage(true) re-arms it.
     */
    fun reportExposureIfReady() {
        LogUtils.d("mUpload=$exposurePending,curent=$isCurrentFragment,get=${exposureCounter.get()}")
        if (!isCurrentFragment || !exposurePending || exposureCounter.get() < 3) return
        exposurePending = false
        presenter.postPageExposureEvent()
        presenter.postUserVisitRecord()
        presenter.postLivePhotosExposureEvent()
    }

    /**
     * The adapter stop callback is deferred and skipped if the view is gone by then.
     */
    override fun onStop() {
        super.onStop()
        exposurePending = true  // 页面离开,等待下一轮曝光上报
        postIdleTask {
            if (mViewBinding != null) adapter?.onFragmentStop()
        }
    }

    /**
     * Cleared by the first hideShimamoring call and never set again here, so setIsCurrentPage can
     * start the shimmer only before that first hide.
     */
    private var shimmerPending = true  // shimmer 只隐藏一次

    override fun getFragmentLifecycle(): Lifecycle = lifecycle

    /**
     * Order: detach list listeners and release child views and adapter, possibly show an
     * interstitial, dismiss the dialog, run the base release, then clear cached entities,
     * arguments, the shared badge state and the close observer.
     */
    override fun onReleaseView() {
        mViewBinding?.apply {
            bodyRecycleView.setOnTouchListener(null)
            scrollListener?.let {
                bodyRecycleView.removeOnScrollListener(it)
                scrollListener = null
            }
            viewUserMessage.onReleaseView()
            viewUserTitle.onReleaseView()
            viewUserBlock.onReleaseView()
            viewUserEmpty.onReleaseView()
        }
        adapter?.onReleaseView()
        // The interstitial is skipped only when nearby swipe is enabled in config and the
        // presenter came from swipe mode; for example, swipe config on with a direct open still
        // shows it.
        if (!FlexConfigModelGetter.isNearbyUserSwipe() || !presenter.mFromNearbyProfileSwipeMode) {
            presenter.showInterstitialAd()
        }
        if (sayHeeDialog != null && sayHeeDialog?.dialog?.isShowing == true) {
            sayHeeDialog?.dismissAllowingStateLoss()
        }
        sayHeeDialog = null
        super.onReleaseView()

        resetViewState(null)
        resetDataState(null)
        basicInfo = null
        albumsInfo = null
        vipConfig = null
        livesInfo = null
        relationshipInfo = null

        arguments?.clear()
        // 清空全局徽章数据
        ProfileConsts.pbAvatarInfoOwnList.clear()
        ProfileConsts.pbAvatarInfoAvaList.clear()
        ProfileConsts.wear = null
        // Pairs with observeForever in onInitView; without this the bus would keep this fragment
        // registered after its view is gone.
        LiveEventBus.get("ProfileFragment_close", Boolean::class.java).removeObserver(this)
    }

    /**
     * Inflated without attaching; the container adds the root itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentUserProfileBinding {
        return FragmentUserProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Sets adjust-nothing soft input with the resize workaround, builds the adapter and list,
     * installs the gesture and scroll listeners, then initialises the child views.
     */
    private fun initView() {
        activity?.apply {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            AndroidBug5497Workaround.assistActivity(this)
        }
        mViewBinding?.apply {
            val profileAdapter = ProfileProviderAdapter(this@ProfileFragment)
            profileAdapter.initData()
            adapter = profileAdapter

            bodyRecycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            bodyRecycleView.itemAnimator = null // 禁用默认动画
            // setHasFixedSize tells the RecyclerView that item changes do not alter its own size.
            bodyRecycleView.setHasFixedSize(true)
            // 存在父 ViewPager2 时:上下滑动交给 RecyclerView 正常滚动,
            // 左右滑动交给父 ViewPager2。
            parentPager = findParentPager()
            val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
            // Captured by the touch listener, so they persist across the events of one gesture and
            // are reset on each ACTION_DOWN.
            var downX = 0f
            var downY = 0f
            var decided = false
            var isVertical = false
            // Returns false, so the RecyclerView still handles every event itself; without a
            // parent pager it only records coordinates.
            touchListener = View.OnTouchListener { view, ev ->
                touchRawX = ev.rawX
                touchRawY = ev.rawY
                if (parentPager != null) {
                    when (ev.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = ev.x
                            downY = ev.y
                            decided = false
                            isVertical = false
                            // At touch down the parent pager is barred from intercepting until a
                            // direction is known.
                            view?.parent?.requestDisallowInterceptTouchEvent(true)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = ev.x - downX
                            val dy = ev.y - downY
                            // Direction is locked once either axis exceeds the slop, and ties
                            // count as vertical; with slop 16, dx 20 and dy 10 the gesture is
                            // horizontal, so the parent may intercept and page.
                            if (!decided && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                                decided = true
                                isVertical = abs(dy) >= abs(dx)
                            }
                            if (decided) view?.parent?.requestDisallowInterceptTouchEvent(isVertical)
                        }

                        // Up or cancel lifts the ban so the next gesture starts fresh.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            decided = false
                            view?.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                false
            }
            bodyRecycleView.setOnTouchListener(touchListener)
            // Reused if already built; onReleaseView removes and nulls it, so a recreated view
            // gets a new listener bound to the new binding.
            if (scrollListener == null) {
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // RecyclerView 真正停下来再上报,并把手势状态改成"未按住"
                            postIdleTask { reportScrollSlide(recyclerView, lastScrollDy) }
                            adapter?.setMoveStatus(false)
                        } else {
                            adapter?.setMoveStatus(true)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        lastScrollDy = dy
                        // 统计总滚动量,通知顶部标题栏
                        scrollOffset += dy
                        if (dy != 0) {
                            viewUserTitle.onProfileScrollChanged(
                                scrollOffset, R.color.skin_bg_common
                            )
                        }
                        // 滚动偏移为 0 才显示标题背景,否则隐藏
                        titleBg.visibility = if (scrollOffset == 0) View.VISIBLE else View.GONE
                    }
                }
            }
            bodyRecycleView.addOnScrollListener(scrollListener!!)
            // 至少缓存 10 个 item
            bodyRecycleView.setItemViewCacheSize((adapter?.itemCount ?: 10).coerceAtLeast(10))
            viewUserMessage.initView(this@ProfileFragment)
            viewUserTitle.initView(this@ProfileFragment)
            viewUserEmpty.initView(this@ProfileFragment)
            viewUserBlock.initView(this@ProfileFragment)
            ivBlockClose.setOnClickedListener { finish() }
        }

        // When opened with refresh true, the page marks itself current as soon as the view is
        // ready.
        if (refreshOnShow) {
            setIsCurrentPage(true)
        }
    }

    /**
     * Walks up the parent fragment chain and returns the first R.id.view_pager found in an
     * ancestor's view; null disables the gesture split.
     */
    private fun findParentPager(): ViewPager2? {
        var f = parentFragment
        while (f != null) {
            f.view?.findViewById<ViewPager2>(R.id.view_pager)?.let { return it }
            f = f.parentFragment
        }
        return null
    }

    /**
     * A positive dy is reported as "UP" and negative as "DOWN"; for example dy 12 with the last
     * touch inside the avatar sends "UP" with position "AVATAR".
     */
    fun reportScrollSlide(rv: RecyclerView, dy: Int) {
        if (dy == 0) return
        val pos = if (isTouchOnAvatar(rv, touchRawX, touchRawY)) "AVATAR" else "PROFILE"
        val slideType = if (dy > 0) "UP" else "DOWN"
        // An empty uid falls back to basicInfo's uid; the method returns if that is null or still
        // empty.
        val uid = uid.ifEmpty { basicInfo?.uid } ?: return
        if (uid.isEmpty()) return
        ProtoProfileUtils.pushMessage(
            PersonalProfileProtos.Event.PERSONAL_PROFILE_GUEST_SLIDE,
            null,
            uid,
            null,
            null,
            null,
            null,
            null,
            null,
            slideType,
            null,
            null,
            null,
            null,
            null,
            pos
        )
    }

    /**
     * One-shot: the first call stops the skeleton shimmer after 500 ms, checking the binding only
     * when the task runs.
     */
    fun hideShimamoring() {
        if (!shimmerPending) return
        shimmerPending = false
        this.postDelayViewTask({
            mViewBinding?.apply {
                profileUserSkeletonRoot.stopShimmer()
                shimmerBg.toGone()
            }
        }, 500L)
    }

    /**
     * The third and every later arrival retries both the report and the shimmer hide; each is
     * guarded against repeating.
     */
    fun onExposureDataReady() {
        if (exposureCounter.incrementAndGet() >= 3) {
            reportExposureIfReady()
            hideShimamoring()
        }
    }

    /** 手指落点在头像区域时返回 true */
    fun isTouchOnAvatar(
        recyclerView: RecyclerView, rawX: Float, rawY: Float
    ): Boolean {
        val holder = recyclerView.findViewHolderForAdapterPosition(0)
        if (holder == null) return false
        val avatarView = holder.itemView.findViewById<View>(R.id.view_avatar)
        if (avatarView == null) return false
        val rect = Rect()
        if (!avatarView.getGlobalVisibleRect(rect)) return false
        return rect.contains(
            rawX.toInt(), rawY.toInt()
        )
    }

    /**
     * Called by the pager. It re-arms exposure without reporting, so the report waits for the next
     * resume or data arrival. The presenter is told only while the view is active, and the shimmer
     * starts only when becoming current before the first hide.
     */
    fun setIsCurrentPage(isCurrent: Boolean) {
        currentPage = isCurrent
        exposurePending = isCurrent
        if (isViewActive()) {
            presenter.setIsCurrentPage(isCurrent)
            val vb = mViewBinding
            if (vb != null && isCurrent && shimmerPending) {
                vb.shimmerBg.toVisible()
                vb.profileUserSkeletonRoot.setShimmer(NearbyUtils.getRefreshShimmerBuilder().build())
                vb.profileUserSkeletonRoot.startShimmer()
            }
        }
    }

    /**
     * A failed basic load shows the empty view, hides the list and ends the shimmer; a later
     * successful basic load restores the list if the empty view is showing.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.apply {
            if (DataType.DATA_BASIC.equal(type)) {
                if (!success) {
                    viewUserEmpty.show()
                    bodyRecycleView.toGone()
                    hideShimamoring()
                } else if (success && viewUserEmpty.isShow()) {
                    viewUserEmpty.hide()
                    bodyRecycleView.toVisible()
                }
            }
        }
    }

    /**
     * Also sets the presenter's mUserId from the entity's uid, or "" for a null entity; nothing
     * happens without a view binding.
     */
    fun updateBaseInfo(basicUserInfo: BasicUserInfoEntity?) {
        mViewBinding?.let {
            peekPresenter()?.mUserId = basicUserInfo?.uid ?: ""

            it.viewUserTitle.updateUserInfo(basicUserInfo)
            it.viewUserMessage.updateBaseUserInfoForTop(basicUserInfo, blockedByPeer)

            adapter?.updateBaseUserInfo(basicUserInfo)
        }
    }

    /**
     * The first avatar with sensitive 1 turns the adapter's sensitive state on and returns early.
     * Otherwise, including for an empty list, it turns it off and posts the cover-gone event.
     */
    fun updateSensitive(bluedViceAvatars: List<BluedViceAvatar>) {
        if (mViewBinding != null) {
            for (avatar in bluedViceAvatars) {
                if (avatar.sensitive == 1) {
                    adapter?.showSensitive(true)
                    return
                }
            }
            adapter?.showSensitive(false)
            LiveEventBus.get("event_user_avatar_cover_gone").post(true)
        }
    }

    /**
     * A null entity is ignored.
     */
    fun updateLivesInfo(livesUserInfoEntity: LivesUserInfoEntity?) {
        livesUserInfoEntity?.let { adapter?.setLiveData(it) }
    }

    /**
     * The adapter gets only non-null album info, while the message view is updated even with null.
     */
    fun updatePrivateAlbum(albumInfo: AlbumsUserInfoEntity?) {
        mViewBinding?.let {
            albumInfo?.let { info -> adapter?.updateUserPrivateAlbum(info) }
            it.viewUserMessage.updatePrivateAlbum(albumInfo)
        }
    }

    /**
     * Chat button in the match dialog opened after a successful say-hi.
     */
    override fun onChatClicked() {
        presenter.gotoChat()
    }

    companion object {
        /**
         * Closes the keyboard for an Activity context, posts the close event so open profiles
         * finish, then shows a new instance through TerminalActivity. This class reads only uid
         * and refresh from the arguments.
         */
        private fun openProfile(
            context: Context,
            uid: String?,
            nickName: String?,
            isToLiveRoom: Boolean,
            isToBadgeDialog: Boolean,
            fromCode: Int = 0,
            fromWhere: String? = null,
        ) {
            if (context is Activity) {
                KeyboardUtils.closeKeyboard(context)
            }
            LiveEventBus.get("ProfileFragment_close").post(true)
            val bundle = Bundle()
            bundle.putString("uid", uid)
            bundle.putString("nickname", nickName)
            bundle.putBoolean("is_to_live_room", isToLiveRoom)
            bundle.putBoolean("is_to_badge_dialog", isToBadgeDialog)
            bundle.putInt("from_code", fromCode)
            // Stored as "" when null, whereas the public overloads below put from_where as given.
            bundle.putString("from_where", fromWhere.orEmpty())
            TerminalActivity.addWithoutFituiArgs(bundle)
            TerminalActivity.showFragment(context, ProfileFragment::class.java, bundle)
        }

        /**
         * A null uid opens nothing; the other two short launchers follow the same rule.
         */
        @JvmStatic
        fun showFromUid(context: Context, uid: String?, fromCode: Int) {
            uid ?: return
            openProfile(context, uid, null, false, false, fromCode)
        }

        @JvmStatic
        fun showToBadgeFromUid(context: Context, uid: String?, toBadgeDialog: Boolean, fromCode: Int) {
            uid ?: return
            openProfile(context, uid, null, false, toBadgeDialog, fromCode)
        }

        @JvmStatic
        fun showFromUid(context: Context, uid: String?, toLiveRoom: Boolean, fromCode: Int) {
            uid ?: return
            openProfile(context, uid, null, toLiveRoom, false, fromCode)
        }

        /**
         * Adds "url" and "user_type" only when they are non-empty, and stores avatarIndex under
         * "detail"; the live room and badge flags are not set.
         */
        @JvmStatic
        fun showFromUid(
            context: Context?,
            uid: String?,
            userType: String?,
            fromCode: Int = 0,
            fromWhere: String? = null,
            avatar: String? = null,
            avatarIndex: Int = 0,
        ) {
            uid ?: return
            if (context is Activity) {
                KeyboardUtils.closeKeyboard(context)
            }
            LiveEventBus.get("ProfileFragment_close").post(true)
            val bundle = Bundle()
            bundle.putString("uid", uid)
            if (!avatar.isNullOrEmpty()) {
                bundle.putString("url", avatar)
            }
            bundle.putString("from_where", fromWhere)
            bundle.putInt("from_code", fromCode)
            if (!StringUtils.isEmpty(userType)) {
                bundle.putString("user_type", userType)
            }
            bundle.putInt("detail", avatarIndex)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TerminalActivity.showFragment(
                context, ProfileFragment::class.java, bundle
            )
        }

        /**
         * Same as the overload above but also stores the sensitive flag.
         */
        @JvmStatic
        fun showFromUid(
            context: Context?,
            uid: String?,
            userType: String?,
            fromCode: Int = 0,
            fromWhere: String? = null,
            avatar: String? = null,
            avatarIndex: Int = 0,
            sensitive: Int = 0,
        ) {
            uid ?: return
            if (context is Activity) {
                KeyboardUtils.closeKeyboard(context)
            }
            LiveEventBus.get("ProfileFragment_close").post(true)
            val bundle = Bundle()
            bundle.putString("uid", uid)
            if (!avatar.isNullOrEmpty()) {
                bundle.putString("url", avatar)
            }
            bundle.putString("from_where", fromWhere)
            bundle.putInt("from_code", fromCode)
            if (!StringUtils.isEmpty(userType)) {
                bundle.putString("user_type", userType)
            }
            bundle.putInt("detail", avatarIndex)
            bundle.putInt("sensitive", sensitive)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TerminalActivity.showFragment(
                context, ProfileFragment::class.java, bundle
            )
        }
    }
}
