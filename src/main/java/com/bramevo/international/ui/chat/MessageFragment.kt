/*
 * Hosts the messages screen: a view pager with a chats page and, when a config preference allows
 * it, a second taps page, with tab titles, a red dot on the taps tab and an IM connection banner
 * in the title bar. Lifecycle-bound event bus observers react to boost, tap and profile events and
 * refresh the boost view. The presenter sends boost recommendations back through showDataToUI.
 * Between onStart and onStop the fragment registers the IM status listener and itself as the taps
 * listener, and sets the shared flag that gates the delete notice. It also shows at most one
 * push-settings snack bar of each kind per local day.
 */
package com.bramevo.international.ui.chat

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableIMConnectListener
import com.bramevo.android.chat.listener.SingleSessionListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.pool.ThreadManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMessageLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.log.protoTrack.ProtoPushUtils
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.fragment.BoostFragment
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils
import com.bramevo.international.ui.chat.adapter.MessageViewpagerAdapter
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.chat.fragment.MsgVideoCallSetFragment
import com.bramevo.international.ui.chat.presenter.MessagePresenter
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.mine.fragment.RemindSettingV1Fragment
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.manager.SnackBarManager
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Implements SingleSessionListener so tap-session callbacks from ChatHelperV4, registered in
 * onStart, can show or hide the dot on the second tab.
 */
class MessageFragment : MvpFragment<MessagePresenter, FragmentMessageLayoutBinding>(), SingleSessionListener {

    private val logTag: String = "MessageFragment"

    /**
     * One instance is kept so the same object that onStart registers is the one onStop
     * unregisters.
     */
    private val connectListener = MsgConnectListener()

    /**
     * Created on first access; the same instance goes into the pager and also serves the search
     * button and the ignore action.
     */
    private val conversationFragmentLazy = lazy { MsgConversationsFragment() }
    val msgConversationFragment: MsgConversationsFragment by conversationFragmentLazy

    /**
     * Only accessed, and therefore only created, when initTabView adds the taps page.
     */
    private val tapsFragmentLazy = lazy { MsgTapsFragment() }
    val msgTapFragment: MsgTapsFragment by tapsFragmentLazy

    /**
     * Page order matters: index 0 is chats and index 1 is taps when present; the page listener,
     * showTapDot and hideTapDot all assume index 1 is taps.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    lateinit var msgTitle: Array<String>
    lateinit var msgPagerAdapter: MessageViewpagerAdapter

    var msgMoreDialog: MsgConversationMoreDialog? = null

    private var loadingDialog: Dialog? = null

    /**
     * Reset to an empty list in initTabView; onSessionDataChanged clears it on every call, so it
     * holds at most one session.
     */
    var sessionUpdateAllList: ArrayList<SessionModel>? = null

    /**
     * A single instance; onResume checks isAdded so it is never added to the manager twice.
     */
    private val boostGuideDialog: MsgBoostGuideDialog = MsgBoostGuideDialog()

    /**
     * Every observer uses this fragment as lifecycle owner, so it is tied to the fragment's
     * lifecycle rather than removed by hand.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Re-runs the check, which only shows the notice while the stored flag is set and the
        // fragment is started.
        LiveEventBus.get("key_event_delete_session").observe(this) {
            checkIllegalAccountDelete()
        }
        // Null or false is ignored; the boost screen opens only when a boost is not already
        // running.
        LiveEventBus.get("boost_buy_success", Boolean::class.java).observe(this) {
            if (it != null && it) {
                if (BoostManager.get().currentBoostStatus != BoostConstants.BoostStatus.BOOSTING) {
                    BoostFragment.show(lifecycleActivity)
                }
            }
        }

        // Always refreshes the boost view; the finish window opens only when the preference asks
        // for it, no boost dialog is showing and the status is not BOOSTING.
        LiveEventBus.get("nearby_hello_status", Boolean::class.java).observe(this) {
            mViewBinding?.viewBoostRoot?.updateBoostStatus()
            if (BoostPreferencesUtils.isNeedPopBoostFinishWindow() && !BoostManager.get().isDialogVisible && BoostManager.get().currentBoostStatus != BoostConstants.BoostStatus.BOOSTING) {
                BoostFragment.show(lifecycleActivity)
            }
        }

        LiveEventBus.get("show_nearby_boost_dialog", Boolean::class.java).observe(this) {
            if (it != null && it) {
                BoostFragment.show(lifecycleActivity)
            }
        }

        // With only the chats page there is no second child, so the page stays unchanged.
        LiveEventBus.get("key_event_msg_tap", Boolean::class.java).observe(this) {
            if (!this.isViewActive) return@observe
            if (it == true) {
                mViewBinding?.let {
                    if (it.vpMsg.childCount > 1) {
                        it.vpMsg.currentItem = 1
                    }
                }
            }
        }
        // Relays a local update event and then refetches boost recommendations when the config
        // flag equals 1; the result arrives in showDataToUI.
        LiveEventBus.get("user_information_update", Boolean::class.java)
            .observe(this) {
                if (it != null && it) {
                    LiveEventBus.get("user_information_update_LOCAL")
                        .post(true)
                    if (BluedConfigHelper.getInstance()
                            .getBluedConfig().is_boost_on == 1 ){
                        presenter.getBoostRecommendUsers()
                    }
                }
            }
    }

    /**
     * initView runs first so the loading dialog and title-bar listeners exist before the pager is
     * built.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initTabView()
    }

    /**
     * Titles and pages are built in the same order and must have the same length for setViewPager;
     * for example, with taps open there are 2 fragments and titles [chats text, "Taps"].
     */
    private fun initTabView() {
        // Clearing first keeps a repeated call from adding the pages twice.
        fragments.clear()
        fragments.add(msgConversationFragment)
        var chatsTitleText = getString(R.string.bd_msg_chats)
        msgTitle = arrayOf(chatsTitleText)
        if (BluedConfigPreferencesUtils.getIS_OPEN_TAP()){
            fragments.add(msgTapFragment)
            chatsTitleText = getString(R.string.bd_msg_chats)
            msgTitle = arrayOf(chatsTitleText, "Taps")
        }
        sessionUpdateAllList = arrayListOf()
        msgPagerAdapter =
            MessageViewpagerAdapter(childFragmentManager, fragments)
        mViewBinding?.let { viewBinding ->
            viewBinding.tabLayoutMsgTitle.setIndicatorColor(
                ContextCompat.getColor(requireContext(), R.color.color_5977FF),
                ContextCompat.getColor(requireContext(), R.color.color_5977FF)
            )
            viewBinding.tabLayoutMsgTitle.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Passing false jumps to the page without the smooth-scroll animation.
                    viewBinding.vpMsg.setCurrentItem(position, false)
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // The adapter is set before setViewPager so the tab layout binds to a pager that
            // already has pages.
            viewBinding.vpMsg.adapter = msgPagerAdapter
            viewBinding.tabLayoutMsgTitle.setViewPager(viewBinding.vpMsg, msgTitle)
            viewBinding.vpMsg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Selecting the taps page clears tap messages and hides the dot, so the dot only
                // marks taps not yet viewed.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            ProtoMsgUtils.msgClickTrack(124)
                        }

                        1 -> {
                            ProtoMsgUtils.msgClickTrack(123)
                            MsgMethodsOther.clearTapMsg()
                            hideTapDot()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
        }
    }

    /**
     * In RTL layouts the two icons are mirrored with scaleX -1; the connection banner starts
     * hidden until MsgConnectListener reports a state.
     */
    fun initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context)
        mViewBinding?.msgTitleLayout?.let { msgTitleLayout ->
            if (UiUtils.isRtl()) {
                msgTitleLayout.msgHeadMenu.scaleX = -1.0f
                msgTitleLayout.ivMessageSearch.scaleX = -1.0f
            }
            msgTitleLayout.msgHeadMenu.setOnClickListener {
                showMoreDialog()
            }
            msgTitleLayout.ivMessageSearch.setOnClickListener {
                msgConversationFragment.msgSearchClick()
            }
            msgTitleLayout.flMsgConnect.visibility = View.GONE
        }
    }

    /**
     * The dialog is created once and reused, but its click listener is set again on every call.
     * Both confirm actions show the loading dialog, do the work on a ThreadManager worker thread
     * and dismiss the loading dialog through postViewTask on the view thread.
     */
    private fun showMoreDialog() {
        if (msgMoreDialog == null) {
            msgMoreDialog = MsgConversationMoreDialog()
        }
        msgMoreDialog?.setMsgMoreItemClickListener(object :
            MsgConversationMoreDialog.MsgMoreItemClickListener {
            override fun onMoreItemClick(type: String) {
                when (type) {
                    MsgConversationMoreDialog.IGNORE -> {
                        val title = ""
                        val msg = getString(R.string.biao_v4_ignore_ok)
                        val btn2String = getString(R.string.common_cancel)
                        val ok = getString(R.string.common_ok)
                        CommonAlertDialog.showDialogWithTwo(lifecycleActivity, title, msg, btn2String, ok, { _, _ ->
                            loadingDialog?.show()
                            ThreadManager.getInstance().start(object :
                                ThreadExecutor("MsgConversationIgnore") {
                                override fun execute() {
                                    // Uses the session list held by the conversations fragment, so
                                    // only sessions loaded there are affected.
                                    ChatHelperV4.getInstance()
                                        .ignoredNoReadNumPartNew(msgConversationFragment.sessionUpDataAllList)
                                    postViewTask(Runnable {
                                        loadingDialog?.dismiss()
                                    })
                                }
                            })

                        }, null, null, true)
                        ProtoMsgUtils.msgClickTrack(18)
                    }
                    MsgConversationMoreDialog.CLEAR -> {
                        val title = getString(R.string.biao_new_signin_tip)
                        val msg = getString(R.string.biao_v4_clear_friend_list)
                        val btn2String = getString(R.string.common_cancel)
                        val ok = getString(R.string.common_ok)
                        CommonAlertDialog.showDialogWithTwo(lifecycleActivity, title, msg, btn2String, ok, { _, _ ->
                            loadingDialog?.show()
                            ThreadManager.getInstance().start(object :
                                ThreadExecutor("MsgConversationClear") {
                                override fun execute() {
                                    ChatHelperV4.getInstance().deleteAllSessions()
                                    postViewTask(Runnable {
                                        loadingDialog?.dismiss()
                                    })
                                }
                            })
                        }, null, null, true)
                        ProtoMsgUtils.msgClickTrack(19)
                    }
                    MsgConversationMoreDialog.VIDEOCALLSET -> {
                        MsgVideoCallSetFragment.showFragment(lifecycleActivity)
                        ProtoMsgUtils.msgClickTrack(20)
                    }
                }
            }
        })
        // Showing is skipped while the dialog is already visible, so a second tap does not show it
        // twice.
        if (!msgMoreDialog?.isVisible!!) {
            if (msgMoreDialog != null) {
                msgMoreDialog?.show(childFragmentManager, "MsgConversationMoreDialog")
            }
        }
    }

    /**
     * The boost guide is shown once ever: the preference is set to true before showing, so later
     * resumes skip it. While a boost dialog is visible the guide is not shown and the preference
     * stays unset, so the guide is retried on the next resume.
     */
    override fun onResume() {
        super.onResume()
        if (BluedConfigHelper.getInstance().getBluedConfig().is_boost_on == 1 ){
            presenter.getBoostRecommendUsers()
            BoostManager.get().getBoostStatus(null, false, null)
        }
        AppUtils.clearAllNotificationAndDb()

        if (!ChatPreferencesUtils.getSHOW_BOOST_GUIDE()) {
            if (!BoostManager.get().isDialogVisible) {
                ChatPreferencesUtils.setSHOW_BOOST_GUIDE(true)
                if (!boostGuideDialog.isAdded) {
                    boostGuideDialog.show(parentFragmentManager, "MsgBoostGuideDialog")
                }
            }
        }
    }

    /**
     * Runs on the view thread through postViewTask. Only the session whose sessionId is 28 affects
     * the dot. For that session an unread count above 0 stores it and shows the dot, and 0 hides
     * the dot; any other id just leaves the list empty.
     */
    override fun onSessionDataChanged(sessionData: SessionModel) {
        postViewTask(Runnable {
            LogUtils.e("PLog", "收到新的Tap")
            sessionUpdateAllList?.clear()
            if (mViewBinding != null) {
                if (sessionData.sessionId == 28L) {
                    LogUtils.e("pLog", " ----noReadMsgCount =  " + sessionData.noReadMsgCount)
                    if (sessionData.noReadMsgCount > 0) {
                        sessionUpdateAllList?.add(sessionData)
                        showTapDot()
                    } else {
                        hideTapDot()
                    }
                }
            }
        })
    }

    /**
     * Any removal hides the dot, whatever the session type or id.
     */
    override fun onSessionRemoved(sessionType: Short, sessionId: Long) {
        postViewTask(Runnable {
            hideTapDot()
        })
    }

    /**
     * The flag is set before checkIllegalAccountDelete runs, because that check returns early
     * while the flag is false.
     */
    override fun onStart() {
        super.onStart()
        IS_PUSH_IN_OTHER_MSG_FRIEND = true
        ChatManager.getInstance().registerIMStatusListener(connectListener)
        ChatHelperV4.getInstance().registerIMTapsListener(this)
        checkPushNotices()
        checkIllegalAccountDelete()
    }

    /**
     * Mirrors onStart: clears the flag, unregisters both listeners and hides any snack bars still
     * on screen.
     */
    override fun onStop() {
        super.onStop()
        IS_PUSH_IN_OTHER_MSG_FRIEND = false
        ChatManager.getInstance().unregisterIMStatusListener(connectListener)
        ChatHelperV4.getInstance().unregisterIMTapsListener(this)
        SnackBarManager.hideTopSnackBar()
        SnackBarManager.hideBottomSnackBar()
    }
    /**
     * The dot is added only when a taps tab exists and is not the current page. It is 8 dp square;
     * for example, density 3.0 gives 24 px width and height and margins of 12 px and 6 px.
     */
    fun showTapDot(){
        mViewBinding?.let {
            if (it.tabLayoutMsgTitle.tabCount > 1) {
                if (it.vpMsg.currentItem != 1) {
                    it.tabLayoutMsgTitle.showDot(1)
                    val parentParams =
                        it.tabLayoutMsgTitle.getMsgView(1).layoutParams as ConstraintLayout.LayoutParams
                    it.tabLayoutMsgTitle.getMsgView(1).setStrokeWidth(0)
                    val scale = it.tabLayoutMsgTitle.getMsgView(1).resources.displayMetrics.density
                    parentParams.width = (scale * 8f).toInt()
                    parentParams.height = (scale * 8f).toInt()
                    it.tabLayoutMsgTitle.setMsgMargin(1, 4f * scale, 2f * scale)
                    it.tabLayoutMsgTitle.getMsgView(1).layoutParams = parentParams
                }
            }
        }
    }

    /**
     * Posts false to the bottom-bar dot event whenever the binding exists, even with only one tab.
     */
    fun hideTapDot() {
        mViewBinding?.let {
            if (it.tabLayoutMsgTitle.tabCount > 1) {
                it.tabLayoutMsgTitle.hideMsg(1)
            }
            LiveEventBus.get("key_event_bottom_msg_dot_show").post(false)
        }
    }

    fun showDeleteNotice() {
        SnackBarManager.showBottomSnackBar(R.string.msg_session_delete_notice, true)
    }

    /**
     * Both the action and the dismiss callback store the current time, so the isLocalDay check in
     * maybeShowPushNotice keeps the notice away for the rest of that local day.
     */
    private fun showPushNotice() {
        mViewBinding?.let {
            ProtoPushUtils.pushToastPop(4, 1, 4)
            SnackBarManager.showTopSnackBar(R.string.msg_push_msg_notice, {
                RemindSettingV1Fragment.show(lifecycleActivity)
                ProtoPushUtils.pushToastPop(5, 1, 4)
                ChatPreferencesUtils.setSET_PUSH_MSG_TIME(System.currentTimeMillis())
            }, false, {
                ProtoPushUtils.pushToastPop(6, 1, 4)
                ChatPreferencesUtils.setSET_PUSH_MSG_TIME(System.currentTimeMillis())
            })
        }
    }

    /**
     * sysPushShowing stays true for 3000 ms, so the maybeShowPushNotice(false) call that follows
     * in checkPushNotices is skipped. Dismissing this notice calls maybeShowPushNotice(true),
     * which bypasses the flag and can chain the second notice.
     */
    private fun showSysPushNotice() {
        sysPushShowing = true
        postDelayViewTask(Runnable {
            sysPushShowing = false
        }, 3000)
        mViewBinding?.let {
            ProtoMsgUtils.msgClickTrack(64)
            SnackBarManager.showTopSnackBar(R.string.msg_sys_push_text, {
                MsgCommonUtils.requestNotify(lifecycleActivity)
                ChatPreferencesUtils.setSET_SYS_PUSH_TIME(System.currentTimeMillis())
                ProtoMsgUtils.msgClickTrack(65)
            }, false, {
                maybeShowPushNotice(true)
                ChatPreferencesUtils.setSET_SYS_PUSH_TIME(System.currentTimeMillis())
                ProtoMsgUtils.msgClickTrack(66)
            })
        }
    }

    /**
     * The stored flag is cleared only after the notice is shown; when the fragment is not started
     * the flag stays set for the next onStart.
     */
    fun checkIllegalAccountDelete() {
        if (ChatPreferencesUtils.getIllegalAccountDeleteSession()) {
            if (!IS_PUSH_IN_OTHER_MSG_FRIEND) return
            showDeleteNotice()
            ProtoMsgUtils.msgClickTrack(33)
            ChatPreferencesUtils.setIllegalAccountDeleteSession(false)
        }
    }

    /**
     * Order matters: the system notice runs first so it can set sysPushShowing before the in-app
     * push notice is checked.
     */
    fun checkPushNotices() {
        maybeShowSysPushNotice()
        maybeShowPushNotice(false)
    }

    /**
     * True only during the 3000 ms window started by showSysPushNotice.
     */
    private var sysPushShowing = false

    /**
     * Shows only when the private-message push preference is off and the last stored time is not
     * on the current local day; ignoreSysPush lets the dismiss path run while the system notice
     * flag is still set.
     */
    private fun maybeShowPushNotice(ignoreSysPush: Boolean) {
        if ((ignoreSysPush || !sysPushShowing) && !MinePreferencesUtils.getMSG_PUSH_PRIVATE_MSG_PUSH()) {
            if (!MsgControllerUtils.getInstance().isLocalDay(ChatPreferencesUtils.getSET_PUSH_MSG_TIME())) {
                showPushNotice()
            }
        }
    }

    /**
     * Shows only when system notifications are disabled and the notice was not already shown on
     * the current local day.
     */
    private fun maybeShowSysPushNotice() {
        if (!AppUtils.isNotificationEnable()) {
            if (!MsgControllerUtils.getInstance().isLocalDay(ChatPreferencesUtils.getSET_SYS_PUSH_TIME())) {
                showSysPushNotice()
            }
        }
    }

    /**
     * Reacts only to "boost_recommend_data"; an empty list passes null to the boost view instead
     * of an empty list.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("boost_recommend_data" == type) {
            LogUtils.d("pLog", "获取Boost用户信息")
            mViewBinding?.let {
                if (dataList.isNotEmpty()) {
                    it.viewBoostRoot.setBoostRecommend(TypeUtils.cast(dataList))
                } else {
                    it.viewBoostRoot.setBoostRecommend(null)
                }
            }
        }
    }

    /**
     * Shared by all instances; true only between an instance's onStart and onStop.
     */
    companion object {
        @JvmField
        var IS_PUSH_IN_OTHER_MSG_FRIEND = false
    }

    /**
     * Each callback returns early when the view is inactive. Connected hides the banner,
     * connecting shows the reconnect child, disconnected shows the disconnect child, and receiving
     * shows the banner with both children hidden.
     */
    inner class MsgConnectListener : StableIMConnectListener() {
        override fun onUIConnected() {
            if (!isViewActive) return
            LogUtils.e(logTag, "IMStatus===onUIConnected")
            mViewBinding?.let {
                it.msgTitleLayout?.flMsgConnect?.visibility = View.GONE
            }
        }

        override fun onUIConnecting() {
            if (!isViewActive) return
            mViewBinding?.let {
                it.msgTitleLayout?.let { layout ->
                    LogUtils.e(logTag, "IMStatus===onUIConnecting")
                    layout.flMsgConnect.visibility = View.VISIBLE
                    layout.msgConnectRoot.msgReconnect.visibility = View.VISIBLE
                    layout.msgConnectRoot.msgDisconnect.visibility = View.GONE
                }
            }
        }

        override fun onUIDisconnected() {
            if (!isViewActive) return
            LogUtils.e(logTag, "IMStatus===onUIDisconnected")
            mViewBinding?.let {
                it.msgTitleLayout?.let { layout ->
                    layout.flMsgConnect.visibility = View.VISIBLE
                    layout.msgConnectRoot.msgReconnect.visibility = View.GONE
                    layout.msgConnectRoot.msgDisconnect.visibility = View.VISIBLE
                }
            }
        }

        override fun onUIReceiving() {
            if (!isViewActive) return
            LogUtils.e(logTag, "IMStatus===onUIReceiving")
            mViewBinding?.let {
                it.msgTitleLayout?.let { layout ->
                    layout.flMsgConnect.visibility = View.VISIBLE
                    layout.msgConnectRoot.msgReconnect.visibility = View.GONE
                    layout.msgConnectRoot.msgDisconnect.visibility = View.GONE
                }
            }
        }
    }
}
