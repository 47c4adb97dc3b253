/*
 * Hosts the message tab, which holds a one-page view pager with the conversation list fragment, a
 * horizontal row of related users, two top banners (invisible-location setting and notification
 * guide), a more-settings menu and an IM connection indicator in the title bar. onCreateConfigured
 * subscribes to bus events, and onInitView then builds the views, the pager and the related-user
 * row. onStart and onStop pair up: they register and unregister the IM status listener and toggle
 * IS_PUSH_IN_OTHER_MSG_FRIEND, which, together with a stored preference, decides whether the
 * deleted-session notice appears. Related users requested from the presenter come back through
 * showDataToUI into the row adapter, and bulk session actions from the menu run on a background
 * executor behind a loading dialog.
 */
package com.bramevo.international.ui.chat.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableIMConnectListener
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.manager.data.biz.AdMsgNativeBannerDataManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMessageLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.chat.adapter.MessageViewpagerAdapter
import com.bramevo.international.ui.chat.adapter.MsgTopRecomsAdapter
import com.bramevo.international.ui.chat.bizview.MsgSettingMenuView
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.model.ChatGroupUserOnlineModel
import com.bramevo.international.ui.chat.presenter.MessagePresenter
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.mine.dialog.NotifySettingDialogFragment
import com.bramevo.international.ui.mine.fragment.ChatBubbleSettingFragment
import com.bramevo.international.ui.mine.utils.UserMineUtils
import com.bramevo.international.ui.nearby.manager.SnackBarManager
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.UserInvisibleSettingFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceLockRoomTipsDialog
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class MessageFragment : MvpFragment<MessagePresenter, FragmentMessageLayoutBinding>() {
    /**
     * Created in initView; shown before the background ignore and clear jobs start, and dismissed
     * from those jobs through postViewTask once they finish.
     */
    var loadingDialog: Dialog? = null
    /**
     * Written only in initView. onStart reads it so the notification guide banner never appears
     * while the invisible-location banner is visible.
     */
    private var invisibleBannerShown = false
    /**
     * One instance for the fragment's whole life, so onStop unregisters the same object that
     * onStart registered.
     */
    private val connectListener: MsgConnectListener = MsgConnectListener()
    /**
     * Set in initOnlineList and cleared in onReleaseView. showDataToUI uses a safe call, so
     * related-user results that arrive after release are dropped.
     */
    private var onlineAdapter: MsgTopRecomsAdapter? = null
    /**
     * Time in milliseconds of the last related-user request. onStart asks again only after more
     * than 60000 ms, so a stop and restart 30 s apart reuses the current row.
     */
    private var lastRelatedUsersTime = 0L
    /**
     * Lazy, so the pager and the menu's ignore and clear actions share one conversation fragment
     * instance and read the same sessionUpDataAllList.
     */
    private val conversationLazy = lazy { createConversationFragment() }

    /**
     * 消息列表中显示隐藏会话提示
     */
    private val isShowDeleteSessionGen: Boolean
        get() {
            // True only when the stored flag is set and the companion flag is on. The companion
            // flag is on only between onStart and onStop, so the notice can appear only while the
            // tab is started.
            if (!ChatPreferencesUtils.getIllegalAccountDeleteSession()
                || !IS_PUSH_IN_OTHER_MSG_FRIEND) {
                return false
            }
            return true
        }

    /**
     * Wires the related-user row. A child click routes by model: a positive lid opens the live
     * room, otherwise a positive chatlive_id opens the voice room or the lock popup, and anything
     * else opens the profile.
     */
    private fun initOnlineList() {
        mViewBinding?.let { binding ->
            onlineAdapter = MsgTopRecomsAdapter(fragmentActive)
            binding.recycleOnlineView.adapter = onlineAdapter
            binding.recycleOnlineView.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

            binding.recycleOnlineView.addItemDecoration(
                RecyclerViewSpacing(AppInfo.getAppContext(), 3, 0, 0)
            )
            onlineAdapter?.setOnItemChildClickListener { quickAdapter, view, position ->
                if (ClickUtils.isFastDoubleClick(view?.id ?: 111)) {
                    return@setOnItemChildClickListener
                }
                quickAdapter?.let { adapter ->
                    adapter.data?.let { datas ->
                        if (position < datas.size) {
                            var model = datas[position] as? ChatGroupUserOnlineModel
                            model?.let {
                                // lid is checked before chatlive_id, so a model with both positive
                                // opens the live room. A null lid counts as 0 and falls through to
                                // the next check.
                                if ((it.lid?.toLong() ?: 0L) > 0) {
                                    context?.let {c ->
                                        PlayingOnliveFragment.show(
                                            c,
                                            LiveRoomData(
                                                StringUtils.StringToLong(model?.lid.toString(), 0L), "im_relationship", "", "", "")
                                        )
                                    }
                                } else if ((it.chatlive_id?.toLong() ?: 0L) > 0) {
                                    context?.let { c ->
                                        if (it.is_chatlive_locked() != null && it.is_chatlive_locked() == 1) {
                                            showLockRoomPopup(model)
                                        } else {
                                            // The join click is tracked before the room opens; a
                                            // uid that cannot be parsed becomes 0.
                                            ProtoFlashAudioRoomUtils.joinRoomClick(model?.chatlive_id.toString(),
                                                StringUtils.StringToLong(model?.uid, 0L), ChatRoomProtos.Source.UNKNOWN_SOURCE)
                                            VoiceChatRoomManager.getInstance().showVoiceRoom(
                                                c,
                                                it.chatlive_id?.toLong() ?: 0L,
                                                "FROM_MESSAGE_LIST_TOP_MEMBER",
                                                1,
                                                from_uid = StringUtils.StringToLong(model?.uid, 0L),
                                                jumpScene = model?.type
                                            )
                                        }
                                    }
                                } else {
                                    // Fallback for models with neither a positive lid nor a
                                    // positive chatlive_id: opens the user's profile with source
                                    // code 277.
                                    context?.let {c ->
                                        ProfileFragment.showFromUid(c, model?.uid, 277)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null model. The show event is tracked as soon as the dialog is requested,
     * and the click event only when yes is chosen, which opens a chat with the model's uid (0 if
     * unparsable) and avatar.
     */
    private fun showLockRoomPopup(model: ChatGroupUserOnlineModel?) {
        model?.let {
            VoiceLockRoomTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener {
                override fun onClickYes() {
                    ChatHelperV4.getInstance().toChattingPage(activity,
                        null, StringUtils.StringToLong(model.uid, 0L), "", model.avatar, tag, 0, 276, "", false)
                    ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK, model.chatlive_id?.toLong() ?: 0L, model.uid.toString())
                }
            }, AudioUtils.getLockRoomInviteModel(model.avatar, 0))
            ProtoVocativeUtils.pushMessageWithRoomIdTargetUid(VocativeProtos.Event.HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW, model.chatlive_id?.toLong() ?: 0L, model.uid.toString())
        }
    }

    private fun showDeleteSessionNotice() {
        SnackBarManager.showBottomSnackBar(R.string.msg_session_delete_notice, true)
    }

    /**
     * Runs from onStart and from the delete-session bus event. Clearing the preference right after
     * showing makes the notice appear once, until the flag is set again.
     */
    private fun checkIllegalAccountSession() {
        if (isShowDeleteSessionGen) {
            showDeleteSessionNotice()
            ProtoMsgUtils.msgClickTrack(33)
            ChatPreferencesUtils.setIllegalAccountDeleteSession(false)
        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field. It is true while this fragment is started
         * and feeds isShowDeleteSessionGen.
         */
        @JvmField var IS_PUSH_IN_OTHER_MSG_FRIEND = false

        private fun createConversationFragment(): MsgConversationsFragment {
            return MsgConversationsFragment()
        }

        /**
         * Only ACTION_DOWN opens the notification settings dialog, so later events of the same
         * gesture do not reopen it. Returning false leaves the touch unconsumed. Because let is
         * called without a safe call, the block runs even when v is null.
         */
        private fun onNotifyBannerTouch(
            messageFragment: MessageFragment,
            v: View?,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.let {
                    NotifySettingDialogFragment.show(messageFragment.activity, "MSG_LIST")
                }
            }
            return false
        }

        /**
         * Runs only when the event carries true and the user counts as full VIP. It then finishes
         * the current top activity unless that activity hosts this fragment.
         */
        private fun onVipStatusChanged(messageFragment: MessageFragment, it: Boolean?) {
            // 切换成VIP了
            if (it == true && VipConfigManager.isFullVip()) {
                messageFragment.finishOtherActivity()
            }
        }

        private fun onHeadMenuClick(messageFragment: MessageFragment, v: View?) {
            messageFragment.msgMoreItemClick()
        }

        private fun onInvisibleBannerClick(messageFragment: MessageFragment, v: View?) {
            UserInvisibleSettingFragment.show(messageFragment.parentFragmentManager,
                    14)

            // click
            ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_TOP_NATIONALITY_FILTER_BANNER_CLICK)
        }

        private fun onDeleteSessionEvent(messageFragment: MessageFragment, it: Any?) {
            messageFragment.checkIllegalAccountSession()
        }

        /**
         * Only the values 4 and 6 refresh the filter view; every other value, including null, is
         * ignored.
         */
        private fun onFilterRefreshEvent(messageFragment: MessageFragment, integer: Int?) {
            messageFragment.mViewBinding?.let {
                if (integer == 4 || integer == 6) {
                    it.filterView.refreshViewData()
                }
            }
        }
    }

    /**
     * Creates the loading dialog first, because the menu actions use it. The invisible-location
     * banner is shown only when AppUtils.isARLanguageSys() is true and the user is not SVIP, and
     * its show event is tracked at that moment.
     */
    fun initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context)

        mViewBinding?.let { binding  ->
            binding.filterView.initView(this)
            // 国籍过滤 "不可见地理位置"顶部提示条
            if (!AppUtils.isARLanguageSys() || VipConfigManager.isSVIP()) {
                binding.msgTopTipInvisible.root.toGone()
                invisibleBannerShown = false
            } else {
                ProtoExploreUtils.pushMessage(
                    ExploreProtos.Event.NATIONALITY_FILTER_BANNER_SHOW,
                    traceInfo = "MSG_LIST"
                )
                binding.msgTopTipInvisible.root.toVisible()
                invisibleBannerShown = true
                binding.msgTopTipInvisible.root.setOnClickListener {
                    onInvisibleBannerClick(
                        this,
                        it
                    )
                }
                binding.msgTopTipInvisible.root.findViewById<TextView>(R.id.tv_tips).text = getString(
                    R.string.bd_message_Invisible)
                binding.msgTopTipInvisible.root.findViewById<TextView>(R.id.tv_btn).text = getString(
                    R.string.bd_message_Invisible_btn)
            }

            val title = binding.msgTitleLayout
            // Mirrors the menu icon horizontally so it points the right way in right-to-left
            // layouts.
            if (UiUtils.isRtl()) {
                title.msgHeadMenu.scaleX = -1f
            }
            binding.menuView.initView(this)

            title.msgHeadMenu.setOnClickedListener { onHeadMenuClick(this, it) }

            // The connection indicator starts hidden; only MsgConnectListener's connecting and
            // disconnected callbacks make it visible.
            title.flMsgConnect.visibility = View.GONE
        }
    }

    /**
     * Opens the menu and assigns a fresh item listener each time, replacing the previous one.
     * Dialog actions track their own confirm events, while the number codes tracked after each
     * dialog call count the menu choice whether or not the user confirms.
     */
    private fun msgMoreItemClick() {
        mViewBinding?.let { binding ->
            binding.menuView.showMenu()
            binding.menuView.msgMoreItemClickListener = object : MsgSettingMenuView.MsgMoreItemClickListener {
                override fun onMoreItemClick(type: String) {
                    if (type == MsgSettingMenuView.IGNORE) { // 消息列表更多设置：忽略未读消息
                        CommonAlertDialog.showDialogWithTwo(
                            activity,
                            getString(R.string.biao_new_signin_tip),
                            getString(R.string.bd_message_unread_ignore_popup),
                            getString(R.string.common_cancel),
                            getString(R.string.common_ok),
                            { dialog, which ->
                                ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_MORE_IGNORE_UNREAD_TRUE_CLICK)
                                // The dialog is shown on the UI thread before the job starts. The
                                // job posts its dismissal back through postViewTask, because it
                                // runs off the main thread.
                                loadingDialog?.show()
                                CoroutineManager.get().start(object : ThreadExecutor("MsgConversationIgnore") {
                                    override fun execute() {
                                        // Works on every session held by the shared conversation
                                        // fragment, not only the visible ones.
                                        ChatHelperV4.getInstance().ignoredNoReadNumPartNew(msgConversationFragment.sessionUpDataAllList)
                                        postViewTask { loadingDialog?.dismiss() }
                                    }
                                })
                            },
                            null,
                            null,
                            true)
                        ProtoMsgUtils.msgClickTrack(18)
                    } else if (type == MsgSettingMenuView.CLEAR) {// 消息列表更多设置：清除历史列表
                        CommonAlertDialog.showDialogWithTwo(
                            activity,
                            getString(R.string.biao_new_signin_tip),
                            getString(R.string.bd_message_clear_popup_desc),
                            getString(R.string.common_cancel),
                            getString(R.string.common_ok),
                            { dialog, which ->
                                ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_MORE_CLEAR_TRUE_CLICK)
                                loadingDialog?.show()
                                CoroutineManager.get().start(object : ThreadExecutor("MsgConversationClear") {
                                    override fun execute() {
                                        // Same pattern as ignore: the whole session list is passed
                                        // to deleteSessionsNew on the background executor.
                                        ChatHelperV4.getInstance().deleteSessionsNew(msgConversationFragment.sessionUpDataAllList)
                                        postViewTask { loadingDialog?.dismiss() }
                                    }
                                })
                            },
                            null,
                            null,
                            true)
                        ProtoMsgUtils.msgClickTrack(19)
                    } else if (type == MsgSettingMenuView.VIDEOCALLSET) {// 消息v列表更多设置：视频推送设置
                        MsgVideoCallSetFragment.showFragment(this@MessageFragment.activity)
                        ProtoMsgUtils.msgClickTrack(20)
                    } else if (type == MsgSettingMenuView.BUBBLE_SET) {//消息列表更多设置：消息气泡设置
                        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_MORE_BUBBLE_SETTING_CLICK)
                        ChatBubbleSettingFragment.show(this@MessageFragment.activity)
                    } else if (type == MsgSettingMenuView.BACKGROUND_SET) {//消息列表更多设置：设置聊天背景
                        // requireContext throws if the fragment is detached when the item is
                        // clicked.
                        MsgChattingBackgroundSettingFragment.show(requireContext(), 21)
                    } else if (type == MsgSettingMenuView.RECORD_SET) {//消息列表更多设置：备份消息记录
                        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_MORE_CHAT_MSG_BACKUP_CLICK)
                        MsgRecordBackupFragment.show(requireContext())
                    }
                }
            }
        }
    }

    val msgConversationFragment: MsgConversationsFragment
        get() = conversationLazy.value

    /**
     * Each observer is bound to this fragment as lifecycle owner, so its delivery follows the
     * fragment's lifecycle.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        LiveEventBus.get("key_event_delete_session").observe(
            this
        ) { onDeleteSessionEvent(this, it) }
        LiveEventBus.get("user_vip_status_change",
            Boolean::class.java
        ).observe (this) { onVipStatusChanged(this, it) }
        LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG",
            Int::class.java
        ).observe (this) { onFilterRefreshEvent(this, it) }
    }

    /**
     * initView runs first because it creates the loading dialog and the banners; the pager and the
     * related-user row are built after it.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initViewPager()
        initOnlineList()
    }

    private var viewPagerAdapter: MessageViewpagerAdapter? = null
    private val fragmentList = ArrayList<MsgConversationsFragment>()
    private val tag = MessageFragment::class.java.simpleName

    /**
     * The list is cleared first so that rebuilding the view keeps exactly one page, the shared
     * conversation fragment.
     */
    private fun initViewPager() {
        fragmentList.clear()
        fragmentList.add(msgConversationFragment)
        viewPagerAdapter = MessageViewpagerAdapter(
            childFragmentManager,
            fragmentList
        )
        mViewBinding?.vpMsg?.setAdapter(viewPagerAdapter)
    }

    /**
     * Releases the child views and drops the adapter reference before super. Afterwards it
     * requests native ads, unless the share-banner config is set; requireActivity throws if no
     * activity is attached.
     */
    override fun onReleaseView() {
        mViewBinding?.let { binding ->
            binding.filterView.onReleaseView()
            binding.vpMsg.onReleaseView()
        }
        onlineAdapter = null
        super.onReleaseView()

        if (FlexConfigModelGetter.isShareBannerData()) return
        AdMsgNativeBannerDataManager.get().requestNativeAds(requireActivity(), null, null)
    }

    /**
     * Clears notifications and their stored records each time the tab resumes, then tracks the
     * page show.
     */
    override fun onResume() {
        super.onResume()
        AppUtils.clearAllNotificationAndDb()
        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_FIRST_PAGE_SHOW)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // Set before checkIllegalAccountSession so that the check can pass while the tab is
        // started.
        IS_PUSH_IN_OTHER_MSG_FRIEND = true
        ChatManager.getInstance().registerIMStatusListener(connectListener)

        checkIllegalAccountSession()
        // Throttles related-user requests to one per 60 s of wall-clock time. The first start
        // always requests, because the stored time begins at 0.
        if (System.currentTimeMillis() - lastRelatedUsersTime > 60000) {
            lastRelatedUsersTime = System.currentTimeMillis()
            presenter.getRelatedUsers()
        }
        // 加载免费刷新提示框
        UserMineUtils.showFreeBoost(activity)

        mViewBinding?.let { binding ->
            if (invisibleBannerShown || AppUtils.isNotificationEnable()) {
                binding.msgTopTipSetTo.toGone()
            } else {
                binding.msgTopTipSetTo.toVisible()
                ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_LIST_TOP_NOTICE_GUIDE_BANNER_SHOW)
                binding.msgTopTipSetTo.isSelected = true
                binding.msgTopTipSetTo.setOnTouchListener { v, event ->
                    onNotifyBannerTouch(this, v, event)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Reset so isShowDeleteSessionGen is false while the tab is stopped. Both snackbars are
        // hidden so they do not outlive the tab.
        IS_PUSH_IN_OTHER_MSG_FRIEND = false
        ChatManager.getInstance().unregisterIMStatusListener(connectListener)
        SnackBarManager.hideTopSnackBar()
        SnackBarManager.hideBottomSnackBar()
    }

    /**
     * Reacts only to the CHAT_TOP_RELATION_INFO type. A non-empty list shows the row, tracks how
     * many entries there are and replaces the adapter data; an empty list hides the row and clears
     * the adapter.
     */
    override fun showDataToUI(
        type: String,
        dataList: List<*>
    ) {
        super.showDataToUI(type, dataList)
        mViewBinding?.let {
            if ("CHAT_TOP_RELATION_INFO" == type) {
                if (dataList.isNotEmpty()) {
                    it.onlineView.toVisible()
                    ProtoMsgUtils.msgRoomShow(
                        MessageProtos.Event.IM_RELATIONSHIP_JOIN_ROOM_ENTRANCE_SHOW,
                        dataList.size)
                    // TypeUtils.cast hands the untyped list to the adapter without checking
                    // element types.
                    onlineAdapter?.setNewData(TypeUtils.cast(dataList))
                } else {
                    it.onlineView.toGone()
                    onlineAdapter?.setNewData(null)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.deal15StatusBarPadding(view)
    }

    /**
     * Maps IM states to the title indicator, touching views only while isViewActive. Connected and
     * receiving hide it, connecting shows a loading image, and disconnected shows the failure
     * icon.
     */
    inner class MsgConnectListener : StableIMConnectListener() {
        override fun onUIConnected() {
            // IM连接成功
            if (isViewActive) {
                LogUtils.e(tag, "IMStatus===onUIConnected")
                mViewBinding?.msgTitleLayout?.flMsgConnect?.setVisibility(View.GONE)
            }
        }

        override fun onUIConnecting() {
            // IM连接中
            if (isViewActive) {
                mViewBinding?.let {
                    val root = it.msgTitleLayout
                    if (root != null) {
                        LogUtils.e(tag, "IMStatus===onUIConnecting")
                        root.flMsgConnect.setVisibility(View.VISIBLE)
                        root.msgConnectRoot.msgReconnect.setVisibility(View.VISIBLE)
                        // The loading image is bound to fragmentActive; its last argument is
                        // passed as 0.
                        ImageUtils.showLoading(fragmentActive,
                            root.msgConnectRoot.msgReconnect, 0)
                    }
                }
            }
        }

        override fun onUIDisconnected() {
            if (isViewActive) {
                LogUtils.e(tag, "IMStatus===onUIDisconnected")
                mViewBinding?.let {
                    var root = it.msgTitleLayout
                    if (root != null) {
                        root.flMsgConnect.setVisibility(View.VISIBLE)
                        root.msgConnectRoot.msgReconnect.setVisibility(View.VISIBLE)
                        root.msgConnectRoot.msgReconnect
                            .setImageResource(R.drawable.skin_msg_status_fail)
                    }
                }
            }
        }

        override fun onUIReceiving() {
            if (isViewActive) {
                LogUtils.e(tag, "IMStatus===onUIReceiving")
                mViewBinding?.msgTitleLayout?.flMsgConnect?.visibility = View.GONE
            }
        }
    }

    /**
     * Finishes whatever activity is currently on top, unless it is this fragment's own host, in
     * which case nothing happens. A null current activity is ignored.
     */
    private fun finishOtherActivity() {
        val activity = ActivityManager.getCurrentActivity()
        if (activity != null) {
            if (activity == getActivity()) {
                return
            }
            activity.finish()
        }
    }
}
