/*
 * Runs the voice-room home screen: a ViewPager of titled child pages (0 recommend, 1 global, 2
 * follow) under a tab bar, plus a create/join room icon, a rank banner and a strip of top online
 * users. Requests go out through the presenter, and results come back through showDataToUI, keyed
 * by a type string. That method updates the room id and qualification flags, the rank and online
 * views, the follow list, the language tags and the delayed recommendation dialog. LiveEventBus
 * observers registered in onCreateConfigured trigger more presenter requests. onStop records the
 * stop time and marks recommendations pending; onStart re-requests them and may refresh the
 * current page after more than 60 seconds away. comeFrom decides which tab bar is used and whether
 * the room icon shows.
 */
package com.bramevo.international.ui.voice.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.i1v1.fragment.ChannelFragment
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioHomeBinding
import com.bramevo.international.databinding.RankBannerItemViewBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.dialogfragment.LiveVoiceFilterRegionDialog
import com.bramevo.international.ui.live.fragment.LiveVoiceMainFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.model.LiveRankListModel
import com.bramevo.international.ui.live.model.LiveUserOnlineModel
import com.bramevo.international.ui.live.model.LiveVoiceFilterRegionModel
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.profile.model.VoiceChatRoomMineInfoEntity
import com.bramevo.international.ui.voice.adapter.AudioHomeFragmentAdapter
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerListener
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceLockRoomTipsDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomRecommendDialogFragment
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.modle.VoiceRecommendRoomModel
import com.bramevo.international.ui.voice.presenter.AudioHomePresenter
import com.bramevo.international.ui.voice.utils.AudioDialogUtils
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

class AudioHomeFragment : MvpFragment<AudioHomePresenter, FragmentAudioHomeBinding>(),
    PageExposureReporter, HomeTabClick.TabClickListener {

    /**
     * Stays at NO_DATA_ID (-1) until a "data_voice_chat_room" result arrives. After that, 0 means
     * the user must create a room and any other value is opened directly; onRoomIconClick branches
     * on exactly these cases.
     */
    var voiceRoomId: Long = -1L // 语音房ID
    /**
     * Copied from the room entity. When it is 0, onRoomIconClick shows the avatar dialog before
     * any other qualification check.
     */
    var avatarQualified = 0 // 是否经过头像鉴定
    /**
     * Copied from the room entity. When it is 0 and the avatar check passed, onRoomIconClick only
     * shows a toast.
     */
    var allQualified = 0 // 是否都通过鉴定
    var followRefreshValue = 0
    /**
     * Holds the delayed recommendation popup. It is cancelled before a new one is created, in
     * onStop and in onReleaseView.
     */
    var recommendTimer: CountDownTimer? = null
    /**
     * Set in onStop. It is cleared when a page is selected and at the end of onInitView. onStart
     * re-requests recommendations while it is true and the audio room is not floating.
     */
    var pendingRecommendRefresh: Boolean = false // 等待更新

    /**
     * Read from the "COME_FROM" argument, defaulting to 0. GUIDE_1 selects audioTabView, keeps the
     * room icon and registers for "tab_meet" double clicks. Any other value selects audioTabView2,
     * hides the icon and loads room info whenever the fragment becomes visible.
     */
    var comeFrom = 0
    /**
     * Remains 0 until the first onStop, and onStart treats 0 as "never stopped" so it skips the
     * timed refresh.
     */
    var lastStopTime: Long = 0
    /**
     * userVisible and resumed must both be true before a rank banner change pushes its exposure
     * event.
     */
    var userVisible = false
    var resumed = false

    // 排行榜
    private var rankBanner1: RankBannerItemViewBinding? = null
    var rankBanner2: RankBannerItemViewBinding? = null
    var rankBanner3: RankBannerItemViewBinding? = null

    private var selectedPosition: Int = POSITION_RECOMMEND
    private var adapter: AudioHomeFragmentAdapter? = null
    private var languageTags: AudioLanguageAndTagsModel? = null
    private var sectionTitles: Array<String>? = null
    /**
     * Replaced with a fresh list copied from each non-empty "load_followed" result.
     */
    private var followedList: List<*>? = null


    /**
     * Opened by reselecting the global tab. An auto-selected region only stores its name and
     * refreshes the tab title. A clicked region stores its code (null becomes "global") and its
     * name, posts the click events and makes the current page reload with a cleared cache. A click
     * does nothing unless the current page is an AudioChildFragment.
     */
    private fun showFilterRegionDialog() {
        LiveVoiceFilterRegionDialog.show(
            childFragmentManager,
            false,
            object : LiveVoiceFilterRegionDialog.OnItemClick() {
                override fun onDataAutoSelectReady(data: LiveVoiceFilterRegionModel?) {
                    if (!TextUtils.isEmpty(data?.name)) {
                        LiveUtil.setVoiceReginName(data?.name ?: "")
                        refreshRegionName()
                    }
                }

                override fun onItemClick(select: LiveVoiceFilterRegionModel?) {
                    val fragment = currentFragment
                    if (fragment != null && fragment is AudioChildFragment) {
                        LiveUtil.setVoiceReginCode(select?.code ?: "global")
                        LiveUtil.setVoiceReginName(select?.name ?: "")
                        LiveUtil.postEventItemClickData(false)
                        LiveUtil.postListGlobalPageShowEventWithItemClick(false)
                        refreshRegionName()
                        fragment.refreshAndClearCache()
                    }
                }
            })
    }

    /**
     * Highlights the arrow only while the global tab (1) is selected, then lets the recommend page
     * scroll its filter tags.
     */
    private fun setCurrentPosition(position: Int, fromClick: Boolean) {
        selectedPosition = position
        if (position == POSITION_GLOBAL) {
            updateArrowIcon(true)
        } else {
            updateArrowIcon(false)
        }
        autoScrollFilterTag(position)
    }

    /**
     * Resolves the page currently shown by the ViewPager. It is null once the view binding is
     * released or the page has not been created yet.
     */
    private val currentFragment: MvpFragment<*, *>?
        get() {
            val viewBinding = mViewBinding ?: return null
            val fragment = getFragmentAt(viewBinding.audioViewPager.currentItem)
            if (fragment != null)
                return fragment
            return null
        }

    /**
     * Finds a created page by the tag "android:switcher:<pager id>:<item id>". A position at or
     * past getCount (for example 3 with three titles), a page not yet added, or a child that is
     * not an MvpFragment all give null.
     */
    private fun getFragmentAt(position: Int): MvpFragment<*, *>? {
        val viewBinding = mViewBinding ?: return null
        val adapter = adapter ?: return null
        val fragment =
            if (adapter.getCount() > position)
                childFragmentManager.findFragmentByTag("android:switcher:${viewBinding.audioViewPager.id}:${adapter.getItemId(position)}")
            else
                null as Fragment?
        return (if (fragment is MvpFragment<*, *>) fragment else null)
    }

    /**
     * Must match the tab bar made visible in onInitView, so comeFrom has to be set before this is
     * first read.
     */
    private val tabLayout: PageSlidingTabLayout?
        get() {
            if (comeFrom == GUIDE_1) {
                return mViewBinding?.audioTabView
            }
            return mViewBinding?.audioTabView2
        }

    /**
     * Also triggered whenever KEY_EVENT_VOICE_LIST_CHILDREN_REFRESH is posted.
     */
    private fun requestTopRankList() {
        _mvpPresenter?.getTopRankList()
    }

    private fun requestTopRecommendUser() {
        _mvpPresenter?.getTopRecommendUser()
    }

    /**
     * Does nothing without a view binding. The banner listener pushes OVERALL_RANK_ENTRANCE_SHOW
     * with a source type derived from the shown banner position, but only while the fragment is
     * started and visible to the user.
     */
    private fun initRankBanners() {
        mViewBinding ?: return

        rankBanner1 = RankBannerItemViewBinding.inflate(LayoutInflater.from(context), null, false)
        rankBanner2 = RankBannerItemViewBinding.inflate(LayoutInflater.from(context), null, false)
        rankBanner3 = RankBannerItemViewBinding.inflate(LayoutInflater.from(context), null, false)

        mViewBinding?.rankView?.listener = (object : VerticalAnimBannerListener {
            override fun onChange(position: Int) {
                if (resumed && userVisible) {
                    val type = LiveUtil.getPostEventRankBannerType(false, position)
                    ProtoLiveUtilsKt.pushMessage(
                        LiveProtos.Event.OVERALL_RANK_ENTRANCE_SHOW,
                        sourceType = type
                    )
                }
            }
        })
    }

    private fun initTopOnlineUser() {
        mViewBinding?.topOnlineUser?.initOnlineViewIfNeed(fragmentActive, false)
    }

    /**
     * Returns early until LiveVoiceMainFragment.hasViewpagerInit is set. Only pages implementing
     * PageExposureReporter report; others are skipped silently.
     */
    private fun reportExposureAt(position: Int) {
        if (!LiveVoiceMainFragment.hasViewpagerInit) {
            return
        }
        val fragment = getFragmentAt(position)
        (fragment as? PageExposureReporter)?.reportPageExposure()
    }

    private fun onRoomInfoUpdated() {

    }
    
    /**
     * 自动滚动到筛选标签（如果需要）
     */
    fun autoScrollFilterTag(position: Int) {
        // 只在推荐标签时自动滚动
        if (position == POSITION_RECOMMEND) {
            // Works on the page currently shown, not on the page at position, so it relies on the
            // ViewPager already showing the recommend page.
            val fragment = currentFragment
            if (fragment != null && fragment is AudioChildFragment) {
                fragment.autoScrollFilterTagIfNeed()
            }
        }
    }

    /**
     * 判断是否与上一次停留时间超过 1 分钟
     *
     * @return true表示超过1分钟，false表示未超过
     */
    fun isStopTimeout(): Boolean {
        // Uses whole seconds by integer division: 61000 ms gives 61 > 60, so true, while 60999 ms
        // gives 60, so false. A lastStopTime of 0 always yields true, which is why onStart also
        // checks for 0.
        return (System.currentTimeMillis() - lastStopTime) / 1000 > 60
    }

    /**
     * 显示抢房提示弹窗
     *
     * @param roomMember 成员结构体信息
     */
    fun dealVoiceLockRoomDialog(roomMember: LiveUserOnlineModel) {
        // The show event is pushed as soon as the dialog is requested; the click event is pushed
        // only on "yes". A missing room_id is reported as 0, and an unparsable uid opens the chat
        // with id 0.
        VoiceLockRoomTipsDialog.showTipsDialog(childFragmentManager, object :
            BaseTipsDialog.DialogClickListener() {

            override fun onClickYes() {
                // 跳转私聊
                ChatHelperV4.getInstance().toChattingPage(
                    activity, null,
                    StringUtils.StringToLong(roomMember.uid, 0L),
                    "", roomMember.avatar, tag,
                    0, 274, "", false
                )
                ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(
                    VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK,
                    roomMember.room_id ?: 0L, roomMember.uid
                )
            }
        }, AudioUtils.getLockRoomInviteModel(roomMember.avatar))
        ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(
            VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW,
            roomMember.room_id ?: 0L, roomMember.uid
        )
    }

    fun onRoomIconClick() {
        // Room info has not arrived yet, so a toast is shown and nothing else is tracked or
        // opened.
        if (voiceRoomId == NO_DATA_ID) {
            ToastManager.showToast(
                ResourceUtils.getString(R.string.bd_voice_roomicon_toast1)
            )
            return
        }
        // The join-click event is only sent for a positive id, while the home-click event below
        // reports JOIN_ROOM or CREATE_ROOM from the same test.
        if (voiceRoomId > 0) {
            ProtoFlashAudioRoomUtils.joinRoomClick(
                voiceRoomId.toString(),
                StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0L),
                ChatRoomProtos.Source.CREATE_ICON
            )
        }
        ProtoAudioRoomUtils.pushMessage(
            ChatRoomProtos.Event.VOICE_CHAT_HOME_CLICK,
            if (voiceRoomId > 0) ChatRoomProtos.Source.JOIN_ROOM else ChatRoomProtos.Source.CREATE_ROOM
        )
        // Qualification is checked before any room is opened or created: the avatar first, then
        // the overall flag.
        if (avatarQualified == 0) {
            val model = CommonTipsDialogModel()
            model.buttonCount = 2
            model.buttonType = 2
            model.titleString =
                ResourceUtils.getString(R.string.bd_voice_roomicon_popup2_title)
            model.contentString =
                ResourceUtils.getString(R.string.bd_voice_roomicon_popup2_copy)
            model.yesString =
                ResourceUtils.getString(R.string.bd_voice_roomicon_popup2_button1)
            model.noString =
                ResourceUtils.getString(R.string.bd_voice_roomicon_popup2_button2)
            CommonTipsDialog.showTipsDialog(
                childFragmentManager,
                object : BaseTipsDialog.DialogClickListener() {
                    override fun onClickYes() {
                        ModifyUserInfoFragment.show(requireContext(), null, true)
                    }

                    override fun onClickNo() {
                    }
                },
                model)
        } else if (allQualified == 0) {
            ToastManager.showToast(
                ResourceUtils.getString(R.string.bd_voice_roomicon_toast2)
            )
        } else if (voiceRoomId != 0L) {
            // Any nonzero id other than -1 reaches here and opens that room with source
            // "CREATE_ICON".
            VoiceChatRoomManager.getInstance()
                .showVoiceRoom(context as Context, voiceRoomId, "CREATE_ICON", 1)
        } else {
            // 如果当前已在语音房中
            if (VoiceChatRoomManager.getInstance().isAudioRoomOn) {
                AudioDialogUtils.showDialog(activity, 1) {
                    //先退出当前语音房，在创建新的
                    VoiceChatRoomManager.getInstance().leaveRoomAndCloseTrtc()
                    AudioCreateRoomFragment.show(languageTags)
                }
                return
            }

            // 检查是否有视频通话正在进行
            if (ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
                // 显示提示弹窗，提示用户先结束视频通话
                AudioDialogUtils.showDialog(activity, 2) {
                    // 用户确认后停止视频通话
                    ChannelManager.getInstance().endVideoCall()
                    AudioCreateRoomFragment.show(languageTags)
                }
                return
            }

            // The null check on LiveFloatManager.getInstance() comes before isLiveRoomInit, so a
            // missing manager only counts if PlayingOnliveFragment is loaded.
            if (PlayingOnliveFragment.mIsLoaded ||
                (LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit())
            ) {
                AudioDialogUtils.showDialog(activity, 3) {
                    // 用户确认后关闭直播浮窗
                    LiveFloatManager.getInstance().closeFloatWindow()
                    AudioCreateRoomFragment.show(languageTags)
                }
                return
            }

            AudioCreateRoomFragment.show(languageTags)
        }
    }

    /**
     * Reads comeFrom before the view is built, because onInitView and tabLayout depend on it. The
     * observers are bound to this fragment's lifecycle.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val bundle = arguments
        if (bundle != null) {
            comeFrom = bundle.getInt("COME_FROM", 0)
        }

        LiveEventBus.get(
            "key_event_immediately_show_voice_recommend",
            Boolean::class.java
        ).observe(this) {
            _mvpPresenter?.getVoiceRoomRecommendData(
                AudioPreferencesUtils.showRecommendDialogImmediately()
            )
        }
        LiveEventBus.get(
            "KEY_VOICE_REFRESH_CREATE_ICON",
            Int::class.java
        ).observe(this) {
            _mvpPresenter?.getVoiceChatRoom()
        }
        LiveEventBus.get(
            "VOICE_FOLLOW_REFRESH",
            Int::class.java
        ).observe(this) {
            // Updates arriving while the view is not active are dropped.
            if (!isViewActive()) {
                return@observe
            }
            followRefreshValue = it
        }
        LiveEventBus.get(
            "KEY_EVENT_VOICE_LIST_CHILDREN_REFRESH",
            Int::class.java
        ).observe(this) {
            requestTopRecommendUser()
            requestTopRankList()
        }
    }

    /**
     * All view setup runs only when a binding exists. The comeFrom branch and the initial
     * recommendation request run regardless.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        if (mViewBinding != null) {

        sectionTitles = arrayOf(
            getString(R.string.bd_voice_newlist_sectitle1),
            getString(R.string.bd_voice_newlist_sectitle2),
            getString(R.string.bd_voice_newlist_sectitle3)
        )
        mViewBinding?.imInVoice?.setOnClickListener { onRoomIconClick() }

        sectionTitles?.also {
            // With three titles, an offscreen limit of 2 keeps every created page alive from any
            // position, so getFragmentAt can find neighbours by tag.
            adapter = AudioHomeFragmentAdapter(this, childFragmentManager, it)
            mViewBinding?.audioViewPager?.adapter = adapter
            mViewBinding?.audioViewPager?.offscreenPageLimit = 2
            tabLayout?.setViewPager(mViewBinding?.audioViewPager, it)
            // Only the recommend and global tabs push a tap-click event; the follow tab just
            // updates the position and reports exposure.
            tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    when (position) {
                        POSITION_RECOMMEND -> ProtoAudioRoomUtils.pushMessage(
                            ChatRoomProtos.Event.VOICE_CHAT_LIST_TAP_CLICK,
                            ChatRoomProtos.Source.RECOMMEND
                        )
                        POSITION_GLOBAL -> {
                            ProtoAudioRoomUtils.pushMessage(
                                ChatRoomProtos.Event.VOICE_CHAT_LIST_TAP_CLICK,
                                ChatRoomProtos.Source.GLOBA
                            )
                        }
                    }

                    setCurrentPosition(position, false)
                    reportExposureAt(position)
                }

                override fun onTabReselect(position: Int) {
                    // Reselecting the global tab opens the region filter instead of changing
                    // pages.
                    if (position == POSITION_GLOBAL) {
                        showFilterRegionDialog()
                    }
                }

            })

            refreshRegionName()
            mViewBinding?.audioViewPager?.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Every page change re-requests recommendations and clears the pending flag,
                    // so onStart will not repeat the request.
                    override fun onPageSelected(position: Int) {
                        _mvpPresenter?.getVoiceRoomRecommendData(
                            AudioPreferencesUtils.showRecommendDialogImmediately()
                        )
                        pendingRecommendRefresh = false
                        setCurrentPosition(position, false)
                        reportExposureAt(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            // The arrow starts unhighlighted because the default selected position is recommend
            // (0).
            updateArrowIcon(false)
        }

        initTopOnlineUser()
        initRankBanners()
        }

        // 处理参数
        if (comeFrom == GUIDE_1) {
            // Only this mode registers for "tab_meet" and loads room info at once. Other modes
            // wait for setUserVisibleHint.
            HomeTabClick.registerTabClickListener("tab_meet", this, this)
            presenter.getVoiceChatRoom()
        } else {
            mViewBinding?.apply {
                imInVoice.toGone()
                audioTabView2.toVisible()
                audioTabView.toGone()
            }
        }

        _mvpPresenter?.getVoiceRoomRecommendData(
            AudioPreferencesUtils.showRecommendDialogImmediately()
        )
        pendingRecommendRefresh = false
    }

    /**
     * Resets the shared AudioChildFragment.selectAreaCode to "global" and cancels any pending
     * popup. It also drops the adapter so getFragmentAt returns null afterwards.
     */
    override fun onReleaseView() {
        mViewBinding?.audioViewPager?.onReleaseView()

        super.onReleaseView()
        adapter?.onReleaseView()
        adapter = null
        AudioChildFragment.selectAreaCode = "global"
        recommendTimer?.cancel()
        HomeTabClick.unregisterTabClickListener("tab_meet", this, this)
    }

    /**
     * Marks the fragment started for rank exposure. It re-requests recommendations if a stop left
     * them pending.
     */
    override fun onStart() {
        super.onStart()
        resumed = true
        if (pendingRecommendRefresh && !VoiceChatRoomManager.getInstance()
                .isAudioRoomInFloat
        ) {
            _mvpPresenter?.getVoiceRoomRecommendData(
                AudioPreferencesUtils.showRecommendDialogImmediately()
            )
        }

        // The refresh needs three things: isLocalDay must be false for the stored card-show time,
        // a previous stop must exist, and more than 60 seconds must have passed. lastStopTime is
        // then reset so the same return does not refresh twice.
        if (!MsgControllerUtils.getInstance()
                .isLocalDay(
                    AudioPreferencesUtils.getVoiceShowOnlineCardTime()
                ) && lastStopTime != 0L && isStopTimeout()
        ) {
            lastStopTime = System.currentTimeMillis()
            // 离开超过 1 分钟后回来时刷新列表
            onTabDoubleClick("tab_meet")
        }
    }

    /**
     * Cancelling the timer here means a popup still counting down is dropped; the pending flag
     * asks onStart for a new request.
     */
    override fun onStop() {
        super.onStop()
        resumed = false
        lastStopTime = System.currentTimeMillis()
        recommendTimer?.cancel()
        // 回到前台时需要重新请求推荐
        pendingRecommendRefresh = true
    }

    /**
     * Forwards "tab_meet" double clicks to the current page if it is an AudioFollowFragment or an
     * AudioChildFragment; other tags are ignored.
     */
    override fun onTabDoubleClick(tabTag: String) {
        if ("tab_meet" == tabTag) {
            val fragment = currentFragment
            if (fragment is AudioFollowFragment) {
                fragment.onTabDoubleClick(tabTag)
            }
            (currentFragment as? AudioChildFragment)?.onTabDoubleClick(tabTag)
        }
    }

    /**
     * Status bar padding is added only when the discover-only tab mode is off.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!BluedConfigPreferencesUtils.isTabDiscoverOnly) {
            StatusBarHelper.deal15StatusBarPadding(view)
        }
    }

    /**
     * requireActivity throws if the fragment is detached; the timer path checks isViewActive
     * first. Storing the show time and clearing the immediate flag makes later requests stop
     * asking for an immediate popup.
     */
    fun showRecommendDialog(data: VoiceRecommendRoomModel) {
        val activity: FragmentActivity = requireActivity()

        VoiceRoomRecommendDialogFragment.show(activity, data)
        AudioPreferencesUtils.setVoiceShowOnlineCardTime(System.currentTimeMillis())
        AudioPreferencesUtils.setRecommendDialogImmediately(false)

        ProtoAudioRoomUtils.pushEventWithRoomId(
            ChatRoomProtos.Event.VOICE_LIST_BOTTOM_RECOMMEND_ROOM_SHOW,
            VoiceChatRoomInfoManager.getInstance().roomId
        )
    }

    override fun reportPageExposure() {
        mViewBinding?.let {
            reportExposureAt(it.audioViewPager.currentItem)
        }
    }

    /**
     * In modes other than GUIDE_1, room info is reloaded each time the fragment becomes visible. A
     * current AudioChildFragment with mSort 0 is also resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (isVisibleToUser && comeFrom != GUIDE_1) {
            _mvpPresenter?.getVoiceChatRoom()

            val fragment = currentFragment
            // 语聊数据
            if (fragment is AudioChildFragment && fragment.mSort == 0) {
                fragment.onFragmentResume()
            }
        }
    }

    /**
     * Dispatches presenter results by type string; unknown types are ignored after the superclass
     * handles them.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "DATA_LIVE_TOP_USER" -> showTopOnlineUsers(TypeUtils.cast(dataList)!!)
            "DATA_LIVE_TOP_RANK_LIST" -> showRankData(TypeUtils.cast(dataList)!!)
            "data_voice_chat_room" -> {
                // An empty list keeps the previous room values, but the icon is still refreshed
                // and the id is still posted.
                if (dataList.isNotEmpty()) {
                    voiceRoomId = (dataList.first() as VoiceChatRoomMineInfoEntity).room_id
                    avatarQualified = (dataList.first() as VoiceChatRoomMineInfoEntity).is_avatar_qualified
                    allQualified = (dataList.first() as VoiceChatRoomMineInfoEntity).is_all_qualified
                }
                mViewBinding?.also {
                    // Only 0 shows the "add" icon; any other id, including -1, shows the "start"
                    // icon. The id is then posted on LIVE_VOICE_TOP_ICON.
                    if (voiceRoomId == 0L) {
                        it.imInVoice.setImageResource(R.drawable.skin_voice_add_voice)
                    } else {
                        it.imInVoice.setImageResource(R.drawable.skin_voice_start_voice)
                    }
                }

                LiveEventBus.get("LIVE_VOICE_TOP_ICON", Long::class.java).post(voiceRoomId)
                onRoomInfoUpdated()
            }
            "load_followed" -> {
                if (dataList.isEmpty()) {
                    return
                }
                // Expects a BluedEntity as the first element; its data is copied into
                // followedList.
                val list = TypeUtils.cast(dataList) as ArrayList<*>?
                val followed = list?.getOrNull(0) as BluedEntity<*, *>?
                if (followed == null) {
                    return
                }
                followedList = ArrayList<Any>()
                (followedList as ArrayList<Any>).addAll(followed.data)
            }
            "load_language" -> {
                if (dataList.isEmpty()) return
                // Passed to AudioCreateRoomFragment.show and stays null until this result arrives.
                languageTags = dataList[0] as AudioLanguageAndTagsModel
            }
            "data_voice_room_recommend" -> {
                if (dataList.isEmpty()) return

                val recommendModel = dataList.first()
                // A recommendation is used only when both uid and room_id are nonzero.
                if (recommendModel is VoiceRecommendRoomModel && recommendModel.uid != 0L
                    && recommendModel.room_id != 0L
                ) {
                    // An immediate popup still depends on
                    // AudioPreferencesUtils.isNeedShowRecommendDialog.
                    if (recommendModel.immediatelyPop) {
                        // 后端告知立马弹
                        if (AudioPreferencesUtils.isNeedShowRecommendDialog()) {
                            showRecommendDialog(recommendModel)
                        }
                    } else {
                        // 添加弹窗延迟显示
                        recommendTimer?.cancel()
                        // 判断时间来决定是否需要显示
                        if (AudioPreferencesUtils.isNeedShowRecommendDialog()) {
                            // With the default SHOW_ONLINE_DELAY of 7, the total is 7 × 1000 + 500
                            // = 7500 ms, ticking every 1000 ms with no work per tick. onFinish
                            // checks the view and the preference again, because either can change
                            // during the wait.
                            val total = TimeUnit.SECONDS.toMillis(SHOW_ONLINE_DELAY) + 500
                            recommendTimer = object : CountDownTimer(
                                total, TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)
                            ) {
                                override fun onTick(millisUntilFinished: Long) {
                                }

                                override fun onFinish() {
                                    if (!isViewActive() || !AudioPreferencesUtils.isNeedShowRecommendDialog()) {
                                        return
                                    }

                                    showRecommendDialog(recommendModel)
                                }

                            }
                            recommendTimer!!.start()
                        }
                    }
                }
            }
        }
    }

    override fun onTabClick(tabTag: String) {
    }

    /**
     * Writes the stored region name into the global tab's title view through LiveUtil.
     */
    private fun refreshRegionName() {
        val regionName = LiveUtil.getVoiceReginName()
        LiveUtil.setReginNameIfNeed(regionName, tabLayout?.getTitleView(POSITION_GLOBAL))
    }

    /* 排行榜 */
    private fun showRankData(data: List<LiveRankListModel>) {
        // Passes a null rankView if the binding is gone, along with the three inflated banner
        // bindings.
        LiveUtil.setRankDataToView(
            data, mViewBinding?.rankView,
            rankBanner1, rankBanner2, rankBanner3,
            viewHostActivity, false
        )
    }

    /**
     * 更新筛选标签的箭头图标
     *
     * @param isExpanded true表示选中；false表示未选中
     */
    private fun updateArrowIcon(isExpanded: Boolean) {
        // Index 1 is the global tab. Bounds must be set because setCompoundDrawablesRelative draws
        // with the drawable's existing bounds, here an 18dp square.
        val tabTitle = tabLayout?.getTitleView(1)
        val arrowIcon = BluedSkinUtils.getSkinDrawable(
            context,
            if (isExpanded) R.drawable.skin_arr_down_select else R.drawable.skin_arr_down_normal
        )
        arrowIcon.setBounds(
            0, 0,
            UiUtils.dip2px(context, 18f),
            UiUtils.dip2px(context, 18f)
        )
        tabTitle?.setCompoundDrawablesRelative(null, null, arrowIcon, null)
    }

    // 刷新 topOnline 用户
    private fun showTopOnlineUsers(data: List<LiveUserOnlineModel>) {
        mViewBinding?.topOnlineUser?.refreshOnlineView(data)
    }

    /**
     * Tab positions must follow the order of sectionTitles given to the adapter.
     */
    companion object {
        const val NO_DATA_ID = -1L
        const val POSITION_RECOMMEND = 0 // 推荐
        const val POSITION_GLOBAL = 1 // 全球
        const val POSITION_FOLLOW = 2 // 关注
        const val GUIDE_1: Int = 1

        /**
         * Recommendation popup delay in seconds; 500 ms is added when the timer is built.
         */
        var SHOW_ONLINE_DELAY: Long = 7

        @JvmStatic
        fun show(context: Context?) {
            val bundle = Bundle()
            bundle.putBoolean("have_title", true)
            TerminalActivity.showFragment(context, AudioHomeFragment::class.java, bundle)
        }
    }
}
