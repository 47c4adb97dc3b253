package com.bramevo.international.ui.meet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.framework.view.shape.ShapeModel
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentHomeTabMeetV2Binding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.MsgNotificationFragment
import com.bramevo.international.ui.chat.model.FeedMsgLMModel
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.meet.adapter.MeetOnlineFragmentAdapter
import com.bramevo.international.ui.meet.presenter.HomeMeetPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.TypefaceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeMeetFragmentV2 : MvpFragment<HomeMeetPresenter, FragmentHomeTabMeetV2Binding>(),
    HomeTabClick.TabClickListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    @JvmField
    var meetAdapter: MeetOnlineFragmentAdapter? = null

    @JvmField
    var feedNotifyNum = 0

    @JvmField
    var postTabSelected = false

    // 待选中的 tab index，由 LiveEvent 暂存，ViewBinding 与 adapter 就绪后再选中
    @JvmField
    var pendingTab = -1

    override fun onReleaseView() {
        super.onReleaseView()
        // Unregistering with the same "tab_meet" key and arguments used in onInitView stops tab
        // clicks from reaching a released fragment.
        HomeTabClick.unregisterTabClickListener("tab_meet", this, this)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        observeLiveEvents()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val b = mViewBinding ?: return
        HomeTabClick.registerTabClickListener("tab_meet", this, this)
        val titles: Array<String>
        val quickChat = resources.getString(R.string.latin_online_quick_chat)
        val voiceChat = resources.getString(R.string.latin_online_voice_chat_rooms)
        val followTitle = resources.getString(R.string.feed_follow_title_en)
        // Tab layout depends on two flags: flash video on/off and chat room on/off. A flag read as
        // any value other than 0 or 1 matches no branch here and falls through to the full
        // three-tab layout. Pages are then quick chat, voice chat and follow in that order, with
        // hidden tabs removed.
        if (isFlashVideoOpen() && isChatRoomClosed()) {
            b.meetTabViewVoiceChat.toGone()
            titles = arrayOf(quickChat, followTitle)
        } else if (isFlashVideoClosed() && isChatRoomOpen()) {
            b.meetTabViewQuickChat.toGone()
            titles = arrayOf(voiceChat, followTitle)
        } else if (isFlashVideoClosed() && isChatRoomClosed()) {
            b.meetTabViewQuickChat.toGone()
            b.meetTabViewVoiceChat.toGone()
            // With only the follow tab shown, the post tab counts as selected from the start. This
            // keeps showFeedNumBadge from drawing the red dot before the first style pass.
            postTabSelected = true
            titles = arrayOf(followTitle)
        } else {
            titles = arrayOf(quickChat, voiceChat, followTitle)
        }
        // The page listener is attached before the adapter is set, so later page changes restyle
        // the tabs through onPageSelected.
        b.meetViewpager.addOnPageChangeListener(this)
        meetAdapter = MeetOnlineFragmentAdapter(childFragmentManager, titles)
        b.meetViewpager.adapter = meetAdapter
        // An off-screen limit of 2 keeps up to three pages alive, which covers every layout
        // without recreating child fragments.
        b.meetViewpager.offscreenPageLimit = 2
        //先设置默认tab
        selectInitialTab()
        //再更新UI样式
        updateTabStyles(b.meetViewpager.currentItem)
        b.meetTabViewVoiceChat.setOnClickListener(this)
        b.meetTabViewQuickChat.setOnClickListener(this)
        b.rootTabPost.setOnClickListener(this)
        b.rootMsgNotify.setOnClickListener(this)
    }

    private fun isFlashVideoOpen() = FlashChatPreferencesUtils.getIsOpenFlashVideo() == 1

    private fun isFlashVideoClosed() = FlashChatPreferencesUtils.getIsOpenFlashVideo() == 0

    private fun isChatRoomOpen() = BluedConfigPreferencesUtils.getChatRoomIsOpen() == 1

    private fun isChatRoomClosed() = BluedConfigPreferencesUtils.getChatRoomIsOpen() == 0

    // 优先选中暂存的 tab，否则按配置的 tab 排序选中默认 tab
    fun selectInitialTab() {
        val b = mViewBinding ?: return
        val adapter = meetAdapter
        // A pending index beats the configured default, and it is cleared after use so it is
        // applied only once. An out-of-range value is ignored and left in place.
        if (adapter != null && pendingTab in 0 until adapter.count) {
            b.meetViewpager.currentItem = pendingTab
            pendingTab = -1
            return
        }
        // The configured sort value names the default tab in three-tab terms and is mapped onto
        // the visible pages the same way selectMeetTab maps them. Sort 2 in the follow-only layout
        // gives page 0. Unknown sort values select page 0.
        val tab = when (BluedConfigPreferencesUtils.getIS_MEET_TAB_SORT()) {
            0 -> 0

            1 -> if ((isFlashVideoOpen() && isChatRoomClosed())
                || (isFlashVideoClosed() && isChatRoomOpen())
                || (isFlashVideoClosed() && isChatRoomClosed())) 0
            else 1

            2 -> if (isFlashVideoOpen() && isChatRoomClosed()) 1
            else if (isFlashVideoClosed() && isChatRoomOpen()) 1
            else if (isFlashVideoClosed() && isChatRoomClosed()) 0
            else 2

            else -> 0
        }
        b.meetViewpager.currentItem = tab
    }

    private fun selectMeetTab(tab: Int) {
        val binding = mViewBinding
        if (binding != null) {
            when (tab) {
                0 -> {
                    // The requested index is given in three-tab terms (0 quick chat, 1 voice chat,
                    // 2 post) and is mapped onto the actual page list. For example, a request for
                    // 2 in the quick-chat-only layout becomes page 1. A request for a hidden tab
                    // keeps the current page instead.
                    pendingTab =
                        if (isFlashVideoOpen() && isChatRoomClosed()) 0
                        else if (isFlashVideoClosed() && isChatRoomOpen()) binding.meetViewpager.currentItem
                        else if (isFlashVideoClosed() && isChatRoomClosed()) binding.meetViewpager.currentItem
                        else 0
                }
                1 -> {
                    pendingTab =
                        if (isFlashVideoOpen() && isChatRoomClosed()) binding.meetViewpager.currentItem
                        else if (isFlashVideoClosed() && isChatRoomOpen()) 0
                        else if (isFlashVideoClosed() && isChatRoomClosed()) binding.meetViewpager.currentItem
                        else 1
                }
                2 -> {
                    pendingTab =
                        if (isFlashVideoOpen() && isChatRoomClosed()) 1
                        else if (isFlashVideoClosed() && isChatRoomOpen()) 1
                        else if (isFlashVideoClosed() && isChatRoomClosed()) {
                            0
                        } else {
                            2
                        }
                }

                else -> {
                    pendingTab = binding.meetViewpager.currentItem
                }
            }
            val adapter = meetAdapter
            // The mapped index is applied only when it is within the adapter's page count.
            // Otherwise it stays in pendingTab for selectInitialTab to retry.
            if (adapter != null && pendingTab in 0 until adapter.count) {
                binding.meetViewpager.currentItem = pendingTab
                pendingTab = -1
            }
        } else {
            // ViewBinding 未就绪时只暂存，待 selectInitialTab 选中
            pendingTab = when (tab) {
                0 -> 0
                1 -> if ((isFlashVideoOpen() && isChatRoomClosed())
                    || (isFlashVideoClosed() && isChatRoomOpen())
                    || (isFlashVideoClosed() && isChatRoomClosed())) 0
                else 1
                2 -> if (isFlashVideoOpen() && isChatRoomClosed()) 1
                else if (isFlashVideoClosed() && isChatRoomOpen()) 1
                else if (isFlashVideoClosed() && isChatRoomClosed()) 0
                else 2
                else -> 0
            }
        }
    }

    fun updateTabStyles(position: Int) {
        // Styles need a context, so nothing runs while the fragment is detached or has no binding.
        if (this.lifecycleActivity == null) return
        val b = mViewBinding ?: return
        val medium = TypefaceUtils.getMedium(requireContext())
        b.meetTabViewQuickChat.setTypeface(medium)
        b.meetTabViewVoiceChat.setTypeface(medium)
        b.meetTabViewPost.setTypeface(medium)
        // Every tab is first reset to the unselected look, the notify entry is hidden and
        // postTabSelected is cleared. The branch below then highlights exactly one tab. The
        // meaning of a page index depends on which tabs are visible.
        b.meetTabViewQuickChat.setShapeModel(unselectedShape())
        b.meetTabViewVoiceChat.setShapeModel(unselectedShape())
        b.meetTabViewPost.setShapeModel(unselectedShape())
        b.meetTabViewQuickChat.textSize = 18f
        b.meetTabViewVoiceChat.textSize = 18f
        b.meetTabViewPost.textSize = 18f
        b.rootMsgNotify.visibility = View.GONE
        postTabSelected = false
        when (position) {
            0 -> when {
                isFlashVideoOpen() && isChatRoomClosed() -> {
                    with(b.meetTabViewQuickChat) {
                        setTypeface(TypefaceUtils.getBold(requireContext())); textSize = 21f

                        setShapeModel(this@HomeMeetFragmentV2.quickChatShape())
                    }
                    ProtoFlashAudioRoomUtils.roomClickTrack(112)
                }

                isFlashVideoClosed() && isChatRoomOpen() -> {
                    b.meetTabViewVoiceChat.setTypeface(TypefaceUtils.getBold(requireContext()))
                    with(b.meetTabViewVoiceChat) {
                        textSize = 21f
                        setShapeModel(this@HomeMeetFragmentV2.voiceChatShape())
                    }
                    ProtoFlashAudioRoomUtils.roomClickTrack(111)
                }

                isFlashVideoClosed() && isChatRoomClosed() -> {
                    b.rootMsgNotify.visibility = View.VISIBLE
                    // Selecting the post tab hides its red dot and shows the notification entry,
                    // and postTabSelected keeps new counts from bringing the dot back while this
                    // tab is shown.
                    b.meetTabViewPostPoint.toGone()
                    with(b.meetTabViewPost) {
                        setTypeface(TypefaceUtils.getBold(requireContext())); textSize = 21f

                        setShapeModel(this@HomeMeetFragmentV2.postShape())
                    }
                    postTabSelected = true
                    ProtoFlashAudioRoomUtils.roomClickTrack(113)
                }

                else -> {
                    with(b.meetTabViewQuickChat) {
                        setTypeface(TypefaceUtils.getBold(requireContext())); textSize = 21f

                        setShapeModel(this@HomeMeetFragmentV2.quickChatShape())
                    }
                    ProtoFlashAudioRoomUtils.roomClickTrack(112)
                }
            }

            1 -> when {
                isFlashVideoOpen() && isChatRoomClosed() -> {
                    b.rootMsgNotify.visibility = View.VISIBLE
                    b.meetTabViewPostPoint.toGone()
                    with(b.meetTabViewPost) {
                        setTypeface(TypefaceUtils.getBold(requireContext())); textSize = 21f

                        setShapeModel(this@HomeMeetFragmentV2.postShape())
                    }
                    postTabSelected = true
                    ProtoFlashAudioRoomUtils.roomClickTrack(113)
                }

                isFlashVideoClosed() && isChatRoomOpen() -> {
                    b.rootMsgNotify.visibility = View.VISIBLE
                    b.meetTabViewPostPoint.toGone()
                    with(b.meetTabViewPost) {
                        setTypeface(TypefaceUtils.getBold(requireContext())); textSize = 21f

                        setShapeModel(this@HomeMeetFragmentV2.postShape())
                    }
                    postTabSelected = true
                    ProtoFlashAudioRoomUtils.roomClickTrack(113)
                }

                else -> {
                    b.meetTabViewVoiceChat.setTypeface(TypefaceUtils.getBold(requireContext()))
                    with(b.meetTabViewVoiceChat) {
                        textSize = 21f
                        setShapeModel(this@HomeMeetFragmentV2.voiceChatShape())
                    }
                    ProtoFlashAudioRoomUtils.roomClickTrack(111)
                }
            }

            // Page 2 exists only in the three-tab layout, so it is always the post tab.
            2 -> {
                b.meetTabViewPostPoint.toGone()
                b.rootMsgNotify.visibility = View.VISIBLE
                b.meetTabViewPost.setTypeface(TypefaceUtils.getBold(requireContext()))
                with(b.meetTabViewPost) {
                    textSize = 21f
                    setShapeModel(this@HomeMeetFragmentV2.postShape())
                }
                postTabSelected = true
                ProtoFlashAudioRoomUtils.roomClickTrack(113)
            }
        }
    }

    fun observeLiveEvents() {
        LiveEventBus.get(
            "key_event_meet_online_stub_select", Int::class.java
        ).observeSticky(this) { selectMeetTab(it) }
        LiveEventBus.get("event_msg_feed_num", FeedMsgLMModel::class.java)
            .observeSticky(this) { onFeedMsg(it) }
    }

    /**
     * 更新 Post Tab 上的新消息数量
     */
    fun updateFeedNum(feedMsgNum: Int) {
        feedNotifyNum = feedMsgNum
        showFeedNumBadge(feedNotifyNum)
    }

    private fun onFeedMsg(msg: FeedMsgLMModel?) {
        // Feed counts are accepted only when their uid matches the signed-in user, and messages
        // with an empty uid are ignored.
        if (msg != null && !TextUtils.isEmpty(msg.lEBCurrentUid)) {
            if (msg.lEBCurrentUid == UserInfo.getInstance().userId) {
                updateFeedNum(msg.feedNotifyNum)
            }
        }
    }

    /**
     * 根据新消息数量展示/隐藏 Post Tab 上的新消息数量 badge 与红点
     */
    fun showFeedNumBadge(newNotifyCount: Int) {
        val b = mViewBinding ?: return
        if (newNotifyCount > 0) {
            b.feedMsgNumLm.toVisible()
            // The badge count shows for any positive value, but the red dot only when the post tab
            // is not selected. A count of zero or less hides the badge but leaves the dot as it
            // is.
            if (!postTabSelected) b.meetTabViewPostPoint.toVisible()
        } else {
            b.feedMsgNumLm.toGone()
        }
    }

    // ---------------------------------------------------------------------------
    // Shape
    // ---------------------------------------------------------------------------
    fun unselectedShape() = ShapeModel().apply {
        textColor = ContextCompat.getColor(requireContext(), R.color.color_8FF5F5F5)
        textColorResId = R.color.color_8FF5F5F5
    }

    fun postShape() = ShapeModel().apply {
        textColor = ContextCompat.getColor(requireContext(), R.color.color_E6F5F5F5)
        textColorResId = R.color.color_E6F5F5F5
    }

    fun quickChatShape() = ShapeModel().apply {
        textColor = ContextCompat.getColor(requireContext(), R.color.color_E6F5F5F5)
        textColorResId = R.color.color_E6F5F5F5
    }

    fun voiceChatShape() = ShapeModel().apply {
        textColor = ContextCompat.getColor(requireContext(), R.color.color_E6F5F5F5)
        textColorResId = R.color.color_E6F5F5F5
    }

    // ---------------------------------------------------------------------------
    // ViewPager
    // ---------------------------------------------------------------------------
    override fun onPageScrolled(pos: Int, offset: Float, pixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        updateTabStyles(position)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    // ---------------------------------------------------------------------------
    // Click
    // ---------------------------------------------------------------------------
    override fun onClick(v: View?) {
        val b = mViewBinding ?: return
        when (v?.id) {
            R.id.meet_tab_view_voice_chat -> {
                // Clicks on a hidden tab return without changing the page. Visible tabs map to
                // their page index in the current layout.
                if (isFlashVideoOpen() && isChatRoomClosed()) return
                if (isFlashVideoClosed() && isChatRoomOpen()) b.meetViewpager.currentItem = 0
                else if (isFlashVideoClosed() && isChatRoomClosed()) return
                else b.meetViewpager.currentItem = 1
            }

            R.id.meet_tab_view_quick_chat -> {
                if (isFlashVideoOpen() && isChatRoomClosed()) b.meetViewpager.currentItem = 0
                else if (isFlashVideoClosed() && isChatRoomOpen()) return
                else if (isFlashVideoClosed() && isChatRoomClosed()) return
                else b.meetViewpager.currentItem = 0
            }

            R.id.root_tab_post -> {
                if (isFlashVideoOpen() && isChatRoomClosed()) b.meetViewpager.currentItem = 1
                else if (isFlashVideoClosed() && isChatRoomOpen()) b.meetViewpager.currentItem = 1
                else if (isFlashVideoClosed() && isChatRoomClosed()) b.meetViewpager.currentItem = 0
                else b.meetViewpager.currentItem = 2
            }

            R.id.root_msg_notify -> {
                ProtoMsgUtils.msgClickTrack(26)
                MsgNotificationFragment.show(lifecycleActivity)
                // Opening notifications clears the local count and badge. The red dot is not
                // touched here.
                feedNotifyNum = 0
                b.feedMsgNumLm.toGone()
            }
        }
    }

    override fun onTabClick(tabTag: String?) {
        val b = mViewBinding ?: return
        // This guard stops the lookup when the current page has no adapter item, including when
        // the adapter is null, because the count then counts as 0.
        if ((meetAdapter?.count ?: 0) <= b.meetViewpager.currentItem) return
        // The tag follows the "android:switcher:<viewId>:<itemId>" naming that
        // FragmentPagerAdapter uses for its child fragments. Only a page that implements
        // TabClickListener receives the click.
        val fragment =
            childFragmentManager.findFragmentByTag("android:switcher:${b.meetViewpager.id}:${meetAdapter?.getItemId(b.meetViewpager.currentItem)}")
        (fragment as? HomeTabClick.TabClickListener)?.onTabClick(tabTag)
    }

    override fun onTabDoubleClick(tabTag: String?) {
        val b = mViewBinding ?: return
        if ((meetAdapter?.count ?: 0) <= b.meetViewpager.currentItem) return
        val fragment =
            childFragmentManager.findFragmentByTag("android:switcher:${b.meetViewpager.id}:${meetAdapter?.getItemId(b.meetViewpager.currentItem)}")
        (fragment as? HomeTabClick.TabClickListener)?.onTabDoubleClick(tabTag)
    }
}
