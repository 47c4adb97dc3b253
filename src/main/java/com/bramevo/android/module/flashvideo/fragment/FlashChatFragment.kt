/*
 * Runs a random video chat screen: it previews the local camera, asks a chat presenter to pair the
 * user with someone, and moves through a numeric flash state kept in a FlashChatState. The state
 * values used are preview 1, matching 2, matched 4, both agreed 8, stream pulling 16 and remote
 * video playing 32. Presenter callbacks such as onMatchSuccess, onMatchAgreed, onPlaying,
 * onChatClose and onMatchFailed change that state and then call refreshStateUi, which picks the
 * visible child views from the state alone. Before an exit, callers set a close reason and an
 * exit-matching flag on the state, and the presenter's close calls read them. Three cached numbers
 * (free count, price, bean balance) drive the same affordability test in startMatch, requestMatch
 * and checkMatched. Lifecycle work is gated on FlashChatInfo's callBack being non-null, and the
 * static mIsLoaded flag decides how much onReleaseView tears down.
 */
package com.bramevo.android.module.flashvideo.fragment

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bramevo.android.chat.FlashVideoHelper
import com.bramevo.android.chat.data.RelationProfileData
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.ChatHelper
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy
import com.bramevo.android.module.base.log.proto.ProtoTrackProxy
import com.bramevo.android.module.center.OnStickerParamListenering
import com.bramevo.android.module.flashvideo.R
import com.bramevo.android.module.flashvideo.bizview.FlashAnimatorListener
import com.bramevo.android.module.flashvideo.bizview.FlashVideoView
import com.bramevo.android.module.flashvideo.bizview.JumperAnimation
import com.bramevo.android.module.flashvideo.contract.FlashChatContract
import com.bramevo.android.module.flashvideo.contract.FlashControlContract
import com.bramevo.android.module.flashvideo.databinding.FragmentFlashChatBinding
import com.bramevo.android.module.flashvideo.host.IHostManager
import com.bramevo.android.module.flashvideo.host.RouterUtils
import com.bramevo.android.module.flashvideo.listener.IFlashChatMsgInfoListener
import com.bramevo.android.module.flashvideo.manager.FlashChatMsgManager
import com.bramevo.android.module.flashvideo.manager.FlashChatState
import com.bramevo.android.module.flashvideo.manager.ZegoRoomUtil
import com.bramevo.android.module.flashvideo.model.EmjoyModle
import com.bramevo.android.module.flashvideo.model.FlashOnlineModel
import com.bramevo.android.module.flashvideo.model.FlashReportReasonEntity
import com.bramevo.android.module.flashvideo.model.FlashStickerModel
import com.bramevo.android.module.flashvideo.model.MatchedModel
import com.bramevo.android.module.flashvideo.observer.EventObserver
import com.bramevo.android.module.flashvideo.observer.EventType
import com.bramevo.android.module.flashvideo.observer.ObserverMgr
import com.bramevo.android.module.flashvideo.presenter.FlashChatPresenter
import com.bramevo.android.module.flashvideo.presenter.FlashCommonPresenter
import com.bramevo.android.module.flashvideo.presenter.FlashControlPresenter
import com.bramevo.android.module.flashvideo.utils.AnimUtils
import com.bramevo.android.module.flashvideo.utils.FlashChatInfo
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils
import com.bramevo.android.module.flashvideo.utils.FlashChatProtoUtils
import com.bramevo.android.module.flashvideo.utils.FlashChatUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.gesture.GestureDetector
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.bytedance_library.bytedance.bizview.PopBeautyByteDanceView
import com.bramevo.bytedance_library.bytedance.utils.BeautySetting
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

/**
 * View for both FlashChatContract and FlashControlContract, and the listener for network changes,
 * scroll gestures and observer events. Matching, room login, messages and connection teardown go
 * to chatPresenter. Filter, speaker, screen capture, dialogs, stickers and match checks go to
 * controlPresenter. In this class getMPresenter returns chatPresenter, so calls through it reach
 * FlashChatPresenter and not the base class presenter.
 */
class FlashChatFragment : MvpFragment<FlashCommonPresenter, FragmentFlashChatBinding>(),
    FlashChatContract.IView,
    FlashControlContract.IView, View.OnClickListener,
    NetworkChangeReceiver.NetWorkStatusListener,
    GestureDetector.OnScrollListener, EventObserver {

    /**
     * Created in onCreateConfigured before initData runs; getChatState reads it directly, so any
     * call before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var mChatState: FlashChatState
    /**
     * True until the first onResume outside state 32. That resume initialises the camera filter;
     * later resumes restore the video views instead.
     */
    private var firstResume : Boolean = true
    private var checkFinished : Boolean = false
    /**
     * Holds epoch seconds from onInitView until onReleaseView replaces it with the elapsed
     * seconds, e.g. entered at 1000 and released at 1090 leaves 90.
     */
    private var enterTime: Long = 0
    /**
     * Reset to 0 by handleExit and passed to the end-button tracking call in settleCoverView.
     */
    private var matchRound = 0

    private var scrollType: String? = null        // 上下滑动类型 0:待同意 1:已同意 2:聊天中

    private var chatPresenter: FlashChatPresenter? = null
    private var controlPresenter: FlashControlPresenter? = null

    private var relationProfile: RelationProfileData? = null            // 对方用户信息
    private var pendingCoverSlide: Boolean = false  // 待同意/聊天页面封面是否处于上下滑动状态
    /**
     * While true, the next onScrollStop returns early and onVerticalScroll will not move the cover
     * in state 32.
     */
    private var chatTimeSplashShown: Boolean = false     // 聊天倒计时提示已显示

    /**
     * True while the report dialog from reportUser is pending. handleExit then plays the end-match
     * animation instead of requesting a new match. onReportResult clears it.
     */
    private var reporting: Boolean = false
    private var hostManager: IHostManager? = null
    /**
     * Set from preferences in initData when the stored value equals 1. It picks the paid flash
     * channel (loadFlashPay) over the bean purchase view (loadView) when a match cannot be
     * afforded.
     */
    private  var payEnabled = false
    private  var freeMatchCount = 0    // 免费匹配次数
    private  var matchPrice = 0    // 匹配价格
    private  var totalBeans = 0    // 账户总钻石数
    /**
     * roomId and publishStreamId come from onMatchSuccess and are pushed into both video views by
     * loginRoomViews and into the report entity.
     */
    private var roomId: String? = null
    private var publishStreamId: String? = null
    /**
     * Guards checkMatched so only one controlPresenter.checkMatch request is in flight; both
     * listener callbacks clear it.
     */
    private var checkingMatch: Boolean = false
    /**
     * Read from the fragment arguments under FLASH_CHAT_USERID and passed to onBuySticker when a
     * sticker still has to be bought.
     */
    private var userId: String? = null
    /**
     * Set when a sticker purchase page is opened, so handlePause does not end a running chat while
     * the user is away paying. onResume and cancelBuySticker clear it.
     */
    private var stickerBuyPending = false
    private var beautyView: PopBeautyByteDanceView? = null
    /**
     * Cleared in onPause and set again in onStart and onResume; onDelayedPause reads it five
     * seconds after a pause.
     */
    private var isForeground: Boolean = false
    private var friendApplied: Boolean = false

    companion object {
        private val TAG = "FlashChat_" + FlashChatFragment::class.java.simpleName
        @JvmField
        var mIsLoaded: Boolean = false
        const val FLASH_CHAT_USERID = "FLASH_CHAT_USERID" // 用户id
        /**
         * 检查摄像头和麦克风权限后打开闪聊页面
         */
        @JvmStatic
        fun show(context: Context?, uid: String?) {
            // Refuses to open while the user is in a live room or a one-to-one call and shows the
            // matching toast. Otherwise it leaves opening to ShowPermissionCallback, which
            // receives uid and context after the camera and microphone check.
            if (FlashChatInfo.getInstance().isInLiveRoom) {
                AppMethods.showToast(R.string.msg_video_call_live, true)
                return
            } else if (FlashChatInfo.getInstance().isIn1V1) {
                AppMethods.showToast(R.string.channeling_warn, true)
                return
            }
            PermissionHelperUtils.checkCameraAndMIC(
                ShowPermissionCallback(
                    uid,
                    context
                )
            )
        }
    }
    /**
     * 聊天消息回调
     */
    private val msgInfoListener: IFlashChatMsgInfoListener =
        object : IFlashChatMsgInfoListener {
            // A null message is dropped, and a message arriving after the view is released is only
            // logged.
            override fun onRecvNewMsg(chat: ChattingModel?) {
                if (chat != null) {
                    LogUtils.e("收到消息 = " + chat.msgContent  + " --- sessionType = " + chat.sessionType)
                    if (null != mViewBinding) {
                        mViewBinding?.messageListView?.onRecvNewMsg(chat)
                    }
                }
            }

            override fun onSendMsgSuccess() {
                LogUtils.e(TAG, "消息发送成功")
            }

            override fun onSendMsgFail(msg: String?) {
                LogUtils.e(TAG, "消息发送失败")
                // The isAdded check matters because resources throws IllegalStateException on a
                // detached fragment. A null msg is appended to the toast as the text "null".
                if (isAdded()) {
                    AppMethods.showToast(resources.getString(R.string.flash_send_msg_fail) + msg)
                }
            }
        }

    /**
     * 发送消息文本
     */
    fun sendTextMsg(inputTextMsg: String) {
        // Builds a ChattingModel for the current FlashChatMsgManager session with the local user's
        // profile as sender. Nothing is sent without chatPresenter.
        if (null == chatPresenter) {
            return
        }
        val senderProfile =
            ChatHelperV4Proxy.getInstance().myProfile
        val chat =
            ChatHelper.getChattingModelForSendmsg(
                FlashChatMsgManager.get().getSessionId(),
                1.toShort(),
                inputTextMsg,
                senderProfile,
                "",
                9.toShort()
            )
        if (null != chat) {
            if (null != chatPresenter) {
                // relationProfile is asserted non-null, so this may only run after onMatchSuccess
                // has stored the peer's profile.
                chatPresenter?.sendTextMsg(relationProfile!!.uid, chat)
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The state must exist before initData, which sets it to preview; the LiveEventBus
        // subscriptions follow.
        mChatState = FlashChatState()
        initData()
        observeLiveEvents()
    }

    /**
     * 订阅事件
     */
    fun observeLiveEvents() {
        // Both observers are bound to this fragment's lifecycle through observe(this), so
        // LiveEventBus stops delivering once the fragment is destroyed.
        LiveEventBus.get("flash_chat_matches_buy_success", Boolean::class.java)
            .observe(this) { beansMatchSuccess : Boolean? -> onMatchesBuySuccess(beansMatchSuccess) }

        LiveEventBus.get("beans_number_change", Boolean::class.java)
            .observe(this) { beansNumberChange -> onBeansChanged(beansNumberChange) }
    }

    /**
     * 钻石余额变动
     */
    private fun onBeansChanged(beansNumberChange: Boolean?) {
        // Only an explicit true triggers a refresh; false and null are ignored. A balance change
        // asks for the matched status with false, and a bought match pack (below) asks with true.
        if (beansNumberChange == true) {
            getMPresenter()?.getFlashMatchedStatus(false)
        }
    }

    /**
     * 购买匹配次数成功
     */
    private fun onMatchesBuySuccess(beansMatchSuccess: Boolean?) {
        if (beansMatchSuccess == true) {
            getMPresenter()?.getFlashMatchedStatus(true)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Without a callback on FlashChatInfo nothing is built, and initData has already called
        // doFinish.
        super.onInitView(savedInstanceState)
        if (FlashChatInfo.getInstance().callBack != null) {
            checkFinished = false
            reporting = false
            mViewBinding?.let {
                // controlPresenter must exist before initView, because the beauty panel is built
                // with its processor. chatPresenter must exist because initView starts the local
                // preview through it.
                it.flashRootView.setOnScrollListener(this)
                // 初始化控制器
                controlPresenter = FlashControlPresenter(requireActivity(),this, fragmentActive)
                // 初始化presenter
                chatPresenter = FlashChatPresenter(requireActivity(),this,fragmentActive)
                initView()
                // Stored in whole seconds so onReleaseView can turn it into a stay length.
                enterTime = System.currentTimeMillis() / 1000
            }
        }
    }

    /**
     * 获取参数
     * 初始化 数据
     */
    private fun initData() {
        if (FlashChatInfo.getInstance().callBack == null) {
            // Leaves at once when there is no FlashChatInfo callback; none of the window setup or
            // listener registration below happens.
            doFinish()
            return
        }
        if (arguments != null) {
            userId = requireArguments().getString(FLASH_CHAT_USERID)
        }
        val window: Window = requireActivity().window
        // Adjust-resize lets the soft keyboard shrink the layout instead of covering the message
        // input, and the keyboard starts hidden. sendMsg applies the same mode again.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        hostManager = RouterUtils.hostManager
        payEnabled = FlashChatPreferencesUtils.isOpenFlashVideoPay() == 1
        // Keeps the screen awake for the whole flash chat session and paints the window background
        // black behind the video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawableResource(R.color.common_black)
        // 初始化变量：视频预览
        mChatState.setFlashState(1)
        // 注册网络监听
        NetworkChangeReceiver.addNetWorkStatusListener(this)
        // 注册闪聊事件
        ObserverMgr.getInstance().addEventObserver(this)

        // The shared SVGA parser needs the activity context before any SVGA animation on this page
        // is parsed.
        SVGAParser.shareParser().init(requireActivity())    // 初始化svga

        // 美颜初始化
        BeautySetting.init()

    }

    private fun initView() {
        // The beauty panel is created once and kept across initView calls; it needs a context and
        // the control presenter's processor.
        mViewBinding?.apply {
            if (beautyView == null) {
                context?.let { beautyView = PopBeautyByteDanceView(it, controlPresenter?.getMSTProcessor()) }
            }

            // 设置UI点击事件
            startUpView.initView(this@FlashChatFragment)
            matchingView.initView(this@FlashChatFragment)
            flashBottomView.initView(this@FlashChatFragment)
            messageChatView.initView(this@FlashChatFragment)
            messageListView.initView(this@FlashChatFragment)
            chattingView.initView(this@FlashChatFragment)

            // 点击小窗切换大小窗
            masterVideoView.setOnClickedListener { onMasterVideoClicked(it) }
            guestVideoView.setOnClickedListener { onGuestVideoClicked(it) }

            masterVideoView.setIsPublicView(true)
            guestVideoView.setIsPublicView(true)

            // 开启本地预览
            getMPresenter()?.previewView(masterVideoView)
        }
    }

    private fun onMasterVideoClicked(view: View) {
        swapVideoWindows(view)
    }

    private fun onGuestVideoClicked(view: View) {
        swapVideoWindows(view)
    }

    /**
     * Acts only in state 32 and only when the tapped view is a FlashVideoView in small mode; taps
     * on the big window do nothing. The tapped window grows and the other shrinks.
     */
    fun swapVideoWindows(videoView: View) {
        mViewBinding?.let {
            if (getChatState().isFlashState(32)
                && videoView is FlashVideoView && videoView.isSmallMode) {
                if (videoView == it.masterVideoView) {
                    // 本地视频
                    it.masterVideoView.toBigMode()
                    it.guestVideoView.toSmallMode()
                } else {
                    // 远端视频
                    it.guestVideoView.toBigMode()
                    it.masterVideoView.toSmallMode()
                }
                // The overlays are raised again because resizing reorders the video views. Each
                // bringToFront puts its view on top, so messageListView ends topmost.
                it.flashBottomView.bringToFront()
                it.chattingView.bringToFront()
                it.messageChatView.bringToFront()
                it.messageListView.bringToFront()
                FlashChatProtoUtils.pushEvent(
                    ChatRoomProtos.Event.QUICK_CHAT_SECOND_VIDEO_WINDOW_CLICK,getUserData()?.uid)
            }
        }
    }

    /**
     * Activity页面切换回来
     */
    override fun onResume() {
        // mIsLoaded and isForeground are set first so that a delayed pause check or a release in
        // another instance sees this page as active.
        mIsLoaded = true
        // Coming back to the page means any sticker purchase trip is over, so handlePause may end
        // the chat again.
        stickerBuyPending = false
        isForeground = true
        if (FlashChatInfo.getInstance().callBack != null) {
            controlPresenter?.onResume()

            // In state 32 the room is logged into again with resume true, which keeps the running
            // chat clock. Otherwise the first resume starts the filter and later ones restore the
            // views.
            if (getChatState().isFlashState(32)) {
                loginRoomViews(true)
            } else {
                if (!firstResume) {
                    restoreVideoViews()
                } else {
                    controlPresenter?.initFilter()
                }
                firstResume = false
            }

            // 延时
            postDelaySafeRunOnUiThread({
                // The presenter's onResume runs 300 ms later through the safe UI-thread poster, so
                // it starts after the fragment's resume has finished.
                getMPresenter()?.onResume(requireActivity())
            }, 300L)
        }
        super.onResume()
    }

    /**
     * 恢复闪聊页面状态
     */
    fun refreshStateUi(){
        // Kotlin's when takes the first branch whose condition holds, so the checks go in the
        // order preview, matching, matched, agreed, chatting. Screen capture is allowed in preview
        // and matching and turned off for chatting; the matched and agreed branches leave it
        // unchanged. If no branch matches, the UI is not touched.
        mViewBinding?.apply {
            when {
                getChatState().isFlashState(1) -> {
                    // 预览视频
                    showPreviewUi()
                    controlPresenter?.setScreenCapture(true)
                }
                getChatState().isFlashState(2) -> {
                    // 匹配中
                    showMatchingUi()
                    controlPresenter?.setScreenCapture(true)
                }
                getChatState().isFlashState(4) -> {
                    // 已匹配
                    showMatchedUi()
                }
                getChatState().isFlashState(8) -> {
                    // 双向同意
                    showMatchedAgreeUi()
                }
                getChatState().isFlashState(48) -> {
                    // 聊天
                    showChattingUi()
                    controlPresenter?.setScreenCapture(false)
                }
            }
        }
    }

    /**
     * 预览视频匹配 上部ui显示
     */
    fun showPreviewUi() {
        // The guest window is made visible here even though it is empty in preview; the start
        // panel is raised above it.
        mViewBinding?.let {
            it.flashBottomView.onChatPreviewStatus()
            // 隐藏消息列表
            it.messageListView.toGone()
            it.matchingView.onChatPreviewStatus()
            // 隐藏用户信息UI
            it.chattingView.toGone()
            // 隐藏引导弹窗
            controlPresenter?.HideDialog(FlashControlContract.DialogType.SAYHI_GUIDE_DIALOG)
            if (it.guestVideoView.visibility != View.VISIBLE) {
                it.guestVideoView.toVisible()
            }
            // 显示开始匹配模块
            it.startUpView.toVisible()
            it.startUpView.bringToFront()
        }
    }

    /**
     * 匹配中 上部ui显示
     */
    fun showMatchingUi(){
        // Any open sticker panel or emoji panel is closed when matching begins, and the matching
        // view switches to its first layout.
        mViewBinding?.let {
            it.flashBottomView.onChatMatchingStatus()
            // 隐藏消息列表
            it.messageListView.toGone()
            it.matchingView.onChatMatchingStatus()
            // 匹配中关闭贴纸小面板
            RouterUtils.stickerManager.dismissSticker()
            // 匹配中 关闭表情面板
            it.flashBottomView.dismissEmoji()
            it.matchingView.changeMatchingUI(1)
            // 隐藏用户信息UI
            it.chattingView.toGone()
            // 隐藏引导弹窗
            controlPresenter?.HideDialog(FlashControlContract.DialogType.SAYHI_GUIDE_DIALOG)
        }
    }

    /**
     * 已匹配 上部ui显示
     */
    fun showMatchedUi(){
        // Switches the matching view to its second layout. It also gives chattingView its matched
        // status while that view stays hidden.
        mViewBinding?.let {
            it.flashBottomView.onChatMatchedStatus()
            // 隐藏消息列表
            it.messageListView.toGone()
            it.matchingView.onChatMatchedStatus()
            // 隐藏用户信息UI
            it.chattingView.toGone()
            it.chattingView.onChatMatchedStatus()

            it.matchingView.changeMatchingUI(2)
            // 隐藏引导弹窗
            controlPresenter?.HideDialog(FlashControlContract.DialogType.SAYHI_GUIDE_DIALOG)
        }
    }

    /**
     * 双向同意 上部ui显示
     */
    fun showMatchedAgreeUi() {
        mViewBinding?.let {
            // Clears any pending extra-time request from an earlier chat before the agreed screen
            // shows.
            getChatState().resetApplyAddExtraTime()
            it.flashBottomView.onChatMatchedAgreeStatus()
            // 隐藏消息列表
            it.messageListView.toGone()
            it.matchingView.onChatMatchedAgreeStatus()
            // 隐藏用户信息UI
            it.chattingView.toGone()
            // 隐藏引导弹窗
            controlPresenter?.HideDialog(FlashControlContract.DialogType.SAYHI_GUIDE_DIALOG)
        }
    }

    /**
     * 聊天 上部ui显示
     */
    fun showChattingUi() {
        mViewBinding?.let {
            it.flashBottomView.onChattingStatus()
            it.matchingView.onChattingStatus()
            it.messageListView.toVisible()
            // The message list and the user panel come back only in this state; every other state
            // hides them.
            AnimUtils.showAndHideWithAlpha(it.chattingView, true)
        }
    }

    /**
     * 设置视频窗口并登录房间
     */
    fun loginRoomViews(resume: Boolean) {
        // Called with false from onMatchAgreed, where the bottom view shows the chatting time.
        // Called with true from onResume in state 32, where the running clock is left alone.
        mViewBinding?.let {
            if (!resume) {
                it.flashBottomView.showOnlyClockTime(getChatState().getChattingTime())
            }
            it.masterVideoView.scaleToWindow()
            // 设置聊天室id
            it.masterVideoView.setRoomId(roomId)
            it.masterVideoView.setStreamId(publishStreamId)
            it.masterVideoView.setStreamTitle(ZegoRoomUtil.getPublishStreamTitle())
            // 设置聊天室id
            it.guestVideoView.setRoomId(roomId)
            it.guestVideoView.setStreamId(publishStreamId)
            it.guestVideoView.setStreamTitle(ZegoRoomUtil.getPublishStreamTitle())

            // The room is logged into through the master view, and refreshStateUi then applies the
            // current state.
            getMPresenter()?.loginRoom(it.masterVideoView, roomId)

            refreshStateUi()
        }
    }

    /**
     * 显示对方信息
     */
    fun bindUserDataToViews() {
        mViewBinding?.let {
            // Without a stored peer profile neither panel is updated.
            relationProfile?.let { data ->
                it.matchingView.setUserData(data)
                it.chattingView.setUserData(data)
            }
        }
    }

    fun restoreVideoViews() {
        mViewBinding?.let {
            // Rebuilds the local video surface after the page returns; in state 32 the remote
            // window goes back to the front after the state UI is applied.
            it.masterVideoView.resetSurfaceView()
            refreshStateUi()
            if (getChatState().isFlashState(32)) {
                it.guestVideoView.bringToFront()
            }
        }
    }

    override fun onPause() {
        mIsLoaded = false
        isForeground = false
        // Waits 5000 ms before deciding. If onStart or onResume sets isForeground again within
        // that time, e.g. after a three second trip to another app, handlePause is not called.
        postDelayViewTask({ onDelayedPause() }, 5000L)
        super.onPause()
    }

    private fun onDelayedPause() {
        if (!isForeground) {
            handlePause()
        }
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
        if (FlashChatInfo.getInstance().callBack != null) {
            controlPresenter?.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (FlashChatInfo.getInstance().callBack != null) {
            controlPresenter?.onStop()
        }
    }

    /**
     * 页面长时间不在前台时退出
     */
    fun handlePause() {
        // Returns without work once the view is released or the flash chat callback is gone.
        if (null == mViewBinding
            || FlashChatInfo.getInstance().callBack == null) {
            return
        }
        chatPresenter?.onPause(requireActivity())

        controlPresenter?.onPause()


        // Each state gets its own close reason: 0 in preview, 2 when matched, 1 in the value-56
        // branch, which the code labels as chatting. Matching (2) finishes with whatever reason is
        // already stored. In the 56 branch a pending sticker purchase keeps the chat alive.
        if (getChatState().isFlashState(1)) {
            // 预览状态 可以直接关闭
            getChatState().setCloseReason(0)
            getChatState().setExitMatching(false)
            doFinish()
        } else if (getChatState().isFlashState(4)) {
            getChatState().setCloseReason(2)
            getChatState().setExitMatching(false)
            doFinish()
        }else if (getChatState().isFlashState(56)) {
            // 跳转购买贴纸时不退出
            if (!stickerBuyPending) {
                getChatState().setCloseReason(1)
                getChatState().setExitMatching(false)
                doFinish()
            }
        } else if (getChatState().isFlashState(2)) {
            doFinish()
        }

        controlPresenter?.onPause()
    }

    /**
     * 结束闪聊页面
     */
    override fun doFinish(){
        // Has two outcomes. In preview it releases the match resources, stops the beauty processor
        // and finishes the Activity. In any other state it closes the current connection, sets the
        // state back to preview and redraws, so the Activity stays. Example: a back press while
        // matching goes to preview, and a second back press finishes the Activity.
        val activity = activity
        if (activity != null) {
            if (getChatState().isFlashState(1)) {
                // 释放连接
                releaseMatchResources()
                // 关闭美颜
                controlPresenter?.getMSTProcessor()?.onProcessStop()
                // 结束Activity
                activity.finish()
            }else{
                // In this branch the close call receives reason 0 and exit-matching true, whatever
                // values callers stored before calling.
                mViewBinding?.let {
                    getChatState().setCloseReason(0)
                    getChatState().setExitMatching(true)
                    // 清空连接
                    chatPresenter?.close(
                        it.guestVideoView, getChatState().getCloseReason(),
                        getChatState().getExitMatching()
                    )
                    getChatState().setFlashState(1)
                    refreshStateUi()
                }
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Repeated taps on the same view id within ClickUtils' interval are dropped. Only the
        // close button is handled here; the child views route their other buttons through their
        // own initView wiring.
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        if (mViewBinding == null) {
            return
        }
        when (v.id) {
            R.id.iv_finish ->{
                ProtoTrackProxy.getInstance().flashCreatePageCloseClick()
                getChatState().setCloseReason(0)
                getChatState().setExitMatching(true)
                doFinish()
            }
            else -> {}
        }
    }

    /**
     * 释放匹配资源
     */
    fun releaseMatchResources() {
        // Runs in order: close the connection with the stored reason, destroy the presenter's
        // resources on the guest window, stop the bottom countdown and switch the speaker off. It
        // does nothing once the binding is gone.
        mViewBinding?.let {
            val systemCurrentTime1 = System.currentTimeMillis()
            // 结束连接
            chatPresenter?.close(
                it.guestVideoView, getChatState().getCloseReason(),
                getChatState().getExitMatching()
            )
            val systemCurrentTime2 = System.currentTimeMillis()
            val reason = systemCurrentTime2 - systemCurrentTime1

            val nowTime = System.currentTimeMillis()

            chatPresenter?.destroy(requireActivity(), it.guestVideoView)

            val timeOfvideoViewDestory = System.currentTimeMillis() - nowTime

            val nowTimeOfClearBottom = System.currentTimeMillis()
            // 匹配中倒计时 重置
            it.flashBottomView.onCountDownStop()
            val timeOfClearBottom = System.currentTimeMillis() - nowTimeOfClearBottom

            val nowTimeOfClearSpeaker = System.currentTimeMillis()
            // 关闭扬声器
            controlPresenter?.closeSpeaker()
            val timeOfClearSpeaker = System.currentTimeMillis() - nowTimeOfClearSpeaker
        }
    }

    /**
     * 对方加入房间
     */
    override fun onRemoteViewJoined(roomId: String?, streamId: String?) {
        mViewBinding?.let {
            // The remote stream is attached only when the room id matches the room set on both
            // windows by loginRoomViews. A join from any other room has its stream stopped
            // instead.
            if (TextUtils.equals(roomId,
                    it.masterVideoView.getRoomId()) && TextUtils.equals(roomId,
                    it.guestVideoView.getRoomId())) {
                chatPresenter?.matchRemoteView(it.guestVideoView, streamId)
                // The message manager's data is cleared once the peer is attached.
                FlashChatMsgManager.get().clearData()
            } else {
                chatPresenter?.stopPlay(streamId)
            }
        }

    }

    /**
     * 对方离开房间
     */
    override fun onRemoteLeaveRoom(roomId: String?, streamId: String?) {
        mViewBinding?.let {
            // Posted as a view task so the check runs later on the UI thread. It uses the binding
            // captured when the event arrived.
            postViewTask(Runnable {
                onRemoteLeaveDelayed(roomId, it, streamId)
            })
        }
    }

    private fun onRemoteLeaveDelayed(
        roomId: String?,
        binding: FragmentFlashChatBinding,
        streamId: String?
    ) {
        if (TextUtils.equals(roomId, binding.masterVideoView.roomId) &&
            TextUtils.equals(roomId, binding.guestVideoView.roomId )
        ) {
            // Only a peer leaving during state 32 restarts matching, with close reason 1; leaves
            // in other states are ignored here.
            if (getChatState().isFlashState(32)) {
                // 重新匹配
                getChatState().setCloseReason(1)
                getChatState().setExitMatching(false)
                handleExit()
            }
        }
    }

    override fun onPlaying(streamId: String?) {
        mViewBinding?.let {
            // A visible guest window means playback was already handled, so repeated onPlaying
            // calls do nothing. onMatchAgreed sets the window to INVISIBLE, so the first call
            // after an agreement passes this check.
            if (it.guestVideoView.visibility == View.VISIBLE) {
                return
            }
            // Entering state 32 here is the only place in this class where the remote chat is
            // marked as started. The chat start time and stream import flag are set together with
            // it.
            getChatState().setFlashState(32)
            getChatState().setStartChatTime()
            getChatState().setStreamImportState()
            it.flashBottomView.onPlaying()
            it.guestVideoView.toVisible()
            // 显示引导弹窗
            var flashChatingNum = FlashChatPreferencesUtils.getFlashChatingNum()
            // The calling guide is shown for the first three chats: stored counts 0, 1 and 2 show
            // it and are incremented; from 3 on it is skipped. onScrollStart uses the same count
            // to allow the chat-time splash.
            if (flashChatingNum < 3) {
                ++flashChatingNum
                FlashChatPreferencesUtils.setFlashChatingNum(flashChatingNum)
                FlashChatCallingGuideFragment.show(requireActivity())
            }
        }
    }

    override fun onPlayFail(targetUid: Long, streamId: String?, errorCode: Int) {
        hostManager?.onPlayFail(targetUid, streamId, errorCode)
    }

    override fun onPlaySucc(targetUid: Long, streamId: String?) {
        // A successful play ends the connecting animation before the host manager is told.
        stopVideoConnecting()
        hostManager?.onPlaySucc(targetUid, streamId)
    }

    fun stopVideoConnecting() {
        mViewBinding?.let {
            // 关闭连接中动画
            it.tvVideoConnecting.toGone()
            it.tvVideoConnecting.stop()
            it.flashBottomView.stopConnecting()
        }
    }

    /**
     * 显示页面封面
     */
    fun showCoverView(view: View?) {
        view?.let {
            // Places the cover exactly one real screen height down, just off the bottom edge,
            // before showing it. moveCoverView and settleCoverView then work from that offset.
            it.translationY = UiUtils.getRealHeightPixels(requireContext()).toFloat()
            it.toVisible()
            it.bringToFront()
        }
    }

    /**
     * 滑动移动视图
     */
    fun moveCoverView(view: View?, distance: Float) {
        view?.let {
            val oldY = it.translationY
            // translationY goes down by distance, so a positive distance pulls the cover up by
            // that many pixels.
            it.translationY = (oldY - distance)
            LogUtils.d("onMovingView=$distance")
        }
    }

    /**
     * 滑动停止后 封面收回或划出
     */
    fun settleCoverView(view: View?) {
        view?.let {
            val oldY = it.translationY
            // The cover is sent back down when it is still below four fifths of the screen height.
            // Example with a 2000 px screen: the threshold is 1600, so a cover at 1700 slides back
            // to 2000 in 360 ms, and a cover at 1200 slides up to 0 and ends the round.
            if (oldY > UiUtils.getRealHeightPixels(requireContext()) * 4f / 5) {
                AnimUtils.startTranslateYAnimation(
                    view,
                    360,
                    oldY,
                    UiUtils.getRealHeightPixels(requireContext()).toFloat(),
                    null
                )
            } else {
                if (getChatState().isFlashState(32)) {
                    // The skip event is tracked only when the swipe happens during state 32.
                    FlashChatProtoUtils.pushEvent(
                        ChatRoomProtos.Event.FLASH_CHAT_MATCH_SKIP_CLICK,
                        getUserData()?.uid
                    )
                }
                AnimUtils.startTranslateYAnimation(view,360,oldY,0f,
                        object: FlashAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (mViewBinding != null) {
                            // 已同意状态 需要确认弹框
                            if (getChatState().isFlashState(48)) {
                                getChatState().setCloseReason(1)
                                getChatState().setExitMatching(false)
                                ProtoTrackProxy.getInstance().flashEndBtnClick(matchRound,
                                    "" + relationProfile?.uid, getChatState().isFlashState(32))
                                CommonAlertDialog.showDialogWithTwo(
                                    requireActivity(),
                                    getString(R.string.bd_message_quickchat_quit_popup),
                                    getString(R.string.common_cancel),
                                    getString( R.string.flash_confirm),
                                    { di: DialogInterface?, i: Int -> onQuitConfirmed(di, i) },
                                    null,
                                    null, true)
                            } else{
                                getChatState().setCloseReason(2)
                                getChatState().setExitMatching(false)
                                requestMatch()
                            }
                            it.toGone()
                        }
                    }

                    private fun onQuitConfirmed(di: DialogInterface?, i: Int) {
                        // handleExit uses the close reason 1 stored before the dialog was shown.
                        handleExit()
                        FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.QUICK_CHAT_EXIT_TRUE_CLICK)
                    }
                })
            }
        }
    }

    /**
     * 结束当前聊天并重新匹配
     */
    fun handleExit(){
        mViewBinding?.let {
            // While a report is pending the round ends through the end-match animation, which
            // calls finishMatching after 500 ms, instead of starting a new match.
            if (reporting) {
                startEndMatchAnimation()
                it.masterVideoView.resetSurfaceView()
                refreshStateUi()
                return
            }
            // 重新开启匹配流程
            requestMatch()
            it.masterVideoView.resetSurfaceView()
            refreshStateUi()
            it.chattingView.disMisPopWindow()
            matchRound = 0
        }
    }

    /**
     * 开始下一轮匹配
     */
    fun requestMatch() {
        mViewBinding?.let {
            // A second request while already matching only redraws, so no second match call or
            // charge check is made.
            if (getChatState().isFlashState(2)) {
                refreshStateUi()
                return
            }
            // 进入匹配状态
            getChatState().setFlashState(2)
            refreshStateUi()

            // 钻石不足或免费次数用完
            if ((matchPrice > 0 && totalBeans - matchPrice < 0) ||
                (matchPrice <= 0 && freeMatchCount <= 0) ) {
                if (hostManager != null) {
                    if (payEnabled) {
                        // 闪聊收费通道（跳转支付通道）
                        hostManager?.loadFlashPay(4, true)
                        getChatState().setCloseReason(0)
                        getChatState().setExitMatching(true)
                        doFinish()
                    } else {
                        // 跳转购买钻石界面
                        hostManager?.loadView(1, 0, activity)
                        doFinish()
                    }
                }
            } else  {
                // Restarts the bottom countdown at 30. The previous connection, keyboard, guest
                // window and message list are cleared before chatPresenter.match runs.
                it.flashBottomView.countDownRestart(30)
                // 清空连接
                chatPresenter?.close(
                    it.guestVideoView, getChatState().getCloseReason(),
                    getChatState().getExitMatching()
                )

                KeyboardUtils.closeKeyboard(activity)
                it.guestVideoView.setEmpty()
                it.messageListView.cleanMsg()

                chatPresenter?.match()
            }
        }
    }

    /**
     * 进入已匹配状态
     */
    fun enterMatchedState(){
        // The peer's data is bound before the redraw, so the matched screen shows the new profile.
        getChatState().setFlashState(4)
        bindUserDataToViews()
        refreshStateUi()
    }

    /**
     * 进入同意状态
     */
    fun enterAgreeState() {
        getChatState().setFlashState(8)
        refreshStateUi()
    }

    // 网络变化
    override fun onNetWorkStatusChanged() {
        // Acts only on network status 12 and flash state 14, the sum of the matching, matched and
        // agreed values; it then shows the timeout toast and ends matching.
        if (NetworkChangeReceiver.isNetWorkStatus(12)) {
            if (getChatState().isFlashState(14)) {
                AppMethods.showToast(R.string.flash_network_timeout)
                startEndMatchAnimation()
            }
        }
    }

    /**
     * 延时结束匹配
     */
    private fun finishMatchingOnDelay() {
        // The delayed task can run after onReleaseView has set chatPresenter to null; it is
        // skipped in that case.
        chatPresenter ?: return
        finishMatching()
    }

    fun startMatch(){
        // Unlike requestMatch, a failed network check or an unaffordable match leaves the state in
        // preview; nothing is finished here.
        if (!FlashChatUtils.isNet()) {
            AppMethods.showToast(R.string.flash_network_timeout)
            return
        }
        if (!isViewActive()){
            return
        }

        // (匹配收费 && 钻石数小于匹配价格) 或者
        // (匹配免费 && 免费匹配次数小于等于0)
        val condition1 = matchPrice > 0 && totalBeans - matchPrice < 0
        val condition2 = matchPrice <= 0 && freeMatchCount <= 0
        if (condition1 ||  condition2 ) {
            hostManager?.let {
                if (payEnabled) {
                    // 闪聊收费通道（跳转支付通道）
                    it.loadFlashPay(4, false)
                } else {
                    // 跳转购买钻石界面
                    it.loadView(1, 0, activity)
                }
            }
        } else {
            // Starts from preview with close reason 0 and exit-matching false, so the close call
            // inside requestMatch sees those values.
            getChatState().setCloseReason(0)
            getChatState().setExitMatching(false)
            requestMatch()
        }
    }

    /**
     * 露出美颜面板
     */
    fun chattingBeauty() {
        beautyView?.showMenu()
        FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.FLASH_CHAT_CREATE_PAGE_BEAUTY_CLICK)
    }

    fun chattingFlashSplashHide() {
        mViewBinding?.let {
            it.chattingView.chattingFlashSplashHide()
        }
    }

    /**
     * 显示贴纸面板
     */
    fun chattingSticker() {
        // Opens the sticker panel with stickerParamListener, which hides the message list and
        // bottom bar while the panel is open and handles picks and purchases.
        RouterUtils.stickerManager.showSticker(
            activity,
            stickerParamListener,
            "chat"
        )

        FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.FLASH_CHAT_CREATE_PAGE_MASK_CLICK)
    }

    /**
     * 发送输入框中的消息
     */
    fun sendMsg() {
        mViewBinding?.let {
            // 重置软键盘模式
            val window = activity?.window
            // Applies the same adjust-resize and hidden-keyboard mode as initData before handing
            // the send to messageChatView.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            it.messageChatView.sendMsg()
            relationProfile?.let { data ->
                ProtoTrackProxy.getInstance().flashSendMsgBtnClick(
                        data.uid)
            }
        }
    }

    /**
     * 结束匹配并退出
     */
    fun finishMatching() {
        mViewBinding?.let {
            // The connection is closed unless the state is already preview.
            if (!getChatState().isFlashState(1)) {
                chatPresenter?.close(
                    it.guestVideoView, getChatState().getCloseReason(),
                    getChatState().getExitMatching()
                )
            }

            // Setting preview before doFinish makes doFinish take its Activity-finishing branch,
            // so this method ends the whole page rather than returning to preview.
            getChatState().setFlashState(1)
            getChatState().setCloseReason(0)
            getChatState().setExitMatching(true)
            doFinish()
        }
    }

    /**
     * 结束匹配动画
     */
    fun startEndMatchAnimation() {
        mViewBinding?.let {
            it.matchingView.startEndMatchProcess()
            // finishMatching runs 500 ms after the end-match animation starts, through
            // finishMatchingOnDelay.
            postDelayViewTask({ finishMatchingOnDelay() }, 500)
        }
    }

    /**
     * 匹配等待UI
     */
    override fun onShowTip(tip: String?) {
        mViewBinding?.let {
            tip?.let { list ->
                it.matchingView.onShowTip(list)
            }
        }
    }

    /**
     * 倒计时结束时按状态处理
     */
    fun countdownProgress(progress: Int) {
        mViewBinding?.let {
            // Acts only when the countdown reaches 0, and compares the raw state with single
            // values. Matching just shows a toast. Matched agrees automatically. Value 16 is
            // treated as a connection timeout with close reason 5 and a new match. Value 32 ends
            // the chat with reason 1 and rematches. Any other value does nothing.
            if (progress == 0) {
                when (getChatState().getFlashState()) {
                    2 -> {
                        ToastManager.showToast(R.string.flash_no_user_to_match,true,true)
                    }
                    4 -> {
                        chatPresenter?.matchAgree()
                        enterAgreeState()
                    }
                    16 -> {
                        it.tvVideoConnecting.toGone()
                        it.tvVideoConnecting.stop()
                        it.flashBottomView.statAndStopAnimWithAlpha(false)
                        getChatState().setCloseReason(5)
                        getChatState().setExitMatching(false)
                        handleExit()
                    }
                    32 -> {
                        getChatState().setCloseReason(1)
                        getChatState().setExitMatching(false)
                        handleExit()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 根据类型显示数据
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Each type key reads only the first list element and checks its class first, so an empty
        // list or another class is ignored.
        when (type) {
            "flash_matched_success" -> {
                if (!dataList.isEmpty()) {
                    val data = dataList.first()
                    if (data is MatchedModel) {
                        onMatchesDateChanged(
                            data.remain_num,
                            data.consume_beans,
                            data.balanco_beans
                        )
                        mViewBinding?.startUpView?.setNewData(data)
                    }
                }
            }
            "data_online_success" -> {
                if (!dataList.isEmpty()) {
                    val data = dataList.first()
                    if (data is FlashOnlineModel) {
                        mViewBinding?.startUpView?.setNewData(data)
                    }
                }
            }
            "check_matched" -> {
                if (!dataList.isEmpty()) {
                    val data = dataList.first()
                    if (data is Boolean) {
                        if (data) {
                            // Only a true value starts checkMatched.
                            checkMatched()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onMatchesDateChanged(
        matchFreeCount: Int,
        matchPrice: Int,
        matchTotalBeans: Int
    ) {
        // The parameter matchPrice shadows the field, so this is needed to store it. The three
        // cached numbers feed every affordability test in this class.
        freeMatchCount = matchFreeCount
        this.matchPrice = matchPrice
        totalBeans = matchTotalBeans

        mViewBinding?.startUpView?.onMatchesDateChanged(matchFreeCount, matchPrice, matchTotalBeans)

        refreshMatchesCount()
    }

    /**
     * 展示更新匹配次数或者消耗钻石数
     */
    fun refreshMatchesCount() {
        // The bottom view is given the price and free count.
        mViewBinding?.flashBottomView?.updateMatchesCountView(matchPrice, freeMatchCount)
    }

    /**
     * 匹配失败
     */
    override fun onMatchFailed(
        failedType: FlashVideoHelper.MatchFailed,
        failReason: String?,
        remainNum: Int
    ) {
        var failReason = failReason
        // finishMatching runs first; because it moves to preview before doFinish, a failed match
        // closes the page and then shows the toast.
        getChatState().setCloseReason(0)
        getChatState().setExitMatching(true)
        finishMatching()
        //未匹配成功/网络异常
        if (failedType == FlashVideoHelper.MatchFailed.NETWORK) {
            failReason = AppInfo.getAppContext().resources.getString(R.string.flash_try_connect)
        } else if (failedType == FlashVideoHelper.MatchFailed.UNKNOWN) {
            //服务端未返回失败原因
            if (TextUtils.isEmpty(failReason)) {
                failReason = "UNKNOWN ERROR"
            }
        }
        ToastManager.showToast(failReason)
    }

    /**
     * 匹配成功时赋值
     */
    override fun onMatchSuccess(
        roomId: String?,
        userData: RelationProfileData,
        otherLikeValue: Int,
        chatTotalTime: Int,
        msg: String?,
        publishStreamId: String?,
        remainNum: Int
    ) {
        // Room, stream and profile are stored before enterMatchedState, because
        // bindUserDataToViews reads the profile and loginRoomViews later reads the room and
        // stream.
        this.roomId = roomId
        this.publishStreamId = publishStreamId
        this.relationProfile = userData
        showVipGuideIfNeeded()
        enterMatchedState()
        //闪聊-匹配-看到匹配成功UI
        FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.FLASH_CHAT_MATCH_SHOW,
            userData.uid)

        // The message session switches to the peer's uid before msgInfoListener is registered.
        // sendTextMsg builds messages with that session id, and onReleaseView unregisters the
        // listener.
        FlashChatMsgManager.get().updateSessionId(userData.uid)
        FlashChatMsgManager.get().registerFlashChatMsgInfoListener(msgInfoListener)
    }

    override fun onMatchWaiting(type: String?, tips: MutableList<String>?) {
        // Waiting tips go to controlPresenter.updateTips, not to onShowTip; a null list is
        // ignored.
        mViewBinding?.let {
            tips?.let { list ->
                controlPresenter?.updateTips(list)
            }
        }
    }

    override fun cancelBuySticker() {
        // 隐藏贴纸面板
        LiveEventBus.get("event_sticker_buy_change").post(true)
        stickerBuyPending = false
    }

    override fun onMatchAgreed() {
        mViewBinding?.let {
            getChatState().clearStreamImportState()
            // 已同意状态，开启扬声器
            if (getChatState().isFlashState(8)) {
                controlPresenter?.openSpeaker()
                // 开始拉流
                getChatState().setFlashState(16)
                loginRoomViews(false)
                // 先隐藏远端窗口
                it.guestVideoView.setVisibility(View.INVISIBLE)
                // 开启连接中动画
                showConnecting()
                ProtoTrackProxy.getInstance().flashMachSuccess("" + relationProfile?.uid)
            }
        }
    }


    /**
     * 显示连接中动画
     */
    fun showConnecting() {
        // Starts the centre connecting animation together with the bottom view's connecting
        // display; stopVideoConnecting and countdownProgress undo both.
        mViewBinding?.flashBottomView?.let {
            mViewBinding?.tvVideoConnecting?.toVisible()
            mViewBinding?.tvVideoConnecting?.start()
            it.showConnecting()
        }
    }

    /**
     * 聊天关闭
     */
    override fun onChatClose(isGoToMatching: Boolean) {
        mViewBinding?.let { binding ->
            if (getChatState().isFlashState(32)) {
                AppMethods.showToast(R.string.flash_user_left_tips)
            }
            controlPresenter?.closeSpeaker()
            getChatState().setCloseReason(1)
            getChatState().setExitMatching(false)
            // true returns to matching through handleExit; false ends the page through
            // finishMatching.
            if (isGoToMatching) {
                handleExit()
            } else {
                finishMatching()
            }
        }
    }

    /**
     * 按自动连接时间重新开始倒计时
     */
    fun autoConnectCountDown() {
        mViewBinding?.let {
            // The countdown restarts from the state's auto-connect time.
            it.flashBottomView.countDownRestart(getChatState().getAutoConnectTime())
        }
    }

    override fun onSayHi() {
    }

    /**
     * 表情点击事件
     */
    fun onEmojiClick(imgRes: EmjoyModle) {
        mViewBinding?.let {
            it.chattingView.onEmojiClick(imgRes)
        }
    }

    override fun onReceiveEmoji(emojiTag: String?) {
        mViewBinding?.let {
            it.chattingView.onReceiveEmoji(emojiTag)
        }
    }

    override fun onReceiveAddExtraTimeApply() {
        // Records that the peer asked for extra time; showMatchedAgreeUi and
        // onAppliedExtraTimeAgree clear it.
        getChatState().setChatUseApplyAddExtraTime(true)
    }

    override fun buyStickerResult(model: FlashStickerModel, isSuccess: Boolean, needBuy: Boolean) {
        // A success updates the sticker. A failure that needs a purchase hides the panel, marks
        // the purchase as pending so handlePause keeps the chat, and opens pay channel 10. A
        // failure without needBuy does nothing.
        if (isSuccess) {
            controlPresenter?.updateStickerStatus(model)
        } else {
            if (needBuy) {
                // 隐藏贴纸面板
                LiveEventBus.get("event_sticker_buy_change").post(true)
                stickerBuyPending = true
                // 跳转购买页
                hostManager?.loadFlashPay(10, false)
            }
        }
    }

    /**
     * 举报结果
     */
    private fun onReportResult(reported: Boolean, quotaType: Int, msg: String?) {
        // reporting is cleared before handleExit so that handleExit starts a new match instead of
        // the end-match animation.
        reporting = false

        if (reported) {
            AppMethods.showToast(R.string.flash_reported)
            getChatState().setCloseReason(1)
            getChatState().setExitMatching(false)
            handleExit()
        }
    }

    fun reportUser() {
        // Reporting is offered only during state 32. A null peer uid becomes the text "null" in
        // the entity.
        if (getChatState().isFlashState(32)) {
            reporting = true
            val entity = FlashReportReasonEntity()
            entity.uid = "${relationProfile?.uid}"
            entity.room_id = roomId
            entity.stream_id = publishStreamId

            FlashChatReportFragment.show(requireActivity(),entity){
                isSuccess: Boolean, quotaType: Int, msg: String? ->
                onReportResult(isSuccess, quotaType ,msg)
            }

            FlashChatProtoUtils.pushEvent(ChatRoomProtos.Event.QUICK_CHAT_REPORT_CLICK,
                relationProfile?.uid)
        }
    }

    fun applyFriend() {
        relationProfile?.let {
            // The peer is followed by uid through chatPresenter.followUser and the follow click is
            // tracked; with no matched profile nothing happens.
            getMPresenter()?.followUser(it.uid.toString())
            FlashChatProtoUtils.pushEvent(
                ChatRoomProtos.Event.QUICK_CHAT_PAGE_FOLLOW_CLICK, it.uid
            )
        }
    }

    override fun onApplyFriendsAgree() {
        mViewBinding?.let {
            it.chattingView.onApplyFriendsAgree()
            friendApplied = true
            AnimUtils.showAndHideWithAlpha(it.llBeFriendsToast, true)
            // The friends toast fades in and is hidden 4000 ms later using the binding captured
            // now.
            postDelaySafeRunOnUiThread({ hideFriendsToast(it) }, 4000)
        }
    }

    override fun onApplyFriends() {
        mViewBinding?.let {
            it.chattingView.onApplyFriends()
        }
    }

    private fun hideFriendsToast(binding: FragmentFlashChatBinding) {
        binding.llBeFriendsToast.toGone()
    }

    override fun onApplyFriendsReq(extraMap: Map<*, *>?) {
        // The relationship value "3" only tracks a received request. Any other non-empty value
        // shows the apply-friend toast and tracks a launched request. An empty value does nothing,
        // and exceptions are printed and swallowed.
        try {
            val relationship = MsgPackHelper.getStringValue(extraMap as MutableMap<String, Any>?, "relationship")
            if (!TextUtils.isEmpty(relationship)) {
                if (relationship == "3") {
                    relationProfile?.let {
                        FlashChatProtoUtils.pushEvent(
                            ChatRoomProtos.Event.FLASH_CHAT_FRIEND_REQUEST_RECEIVE,
                            it.uid
                        )
                    }
                } else {
                    AppMethods.showToast(R.string.flash_request_apply_friend_tips, true)
                    relationProfile?.let {
                        FlashChatProtoUtils.pushEvent(
                            ChatRoomProtos.Event.FLASH_CHAT_FRIEND_REQUEST_LAUNCH,
                            it.uid
                        )
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAppliedExtraTimeAgree(second: Int) {
        mViewBinding?.let {
            // Clears the pending extra-time request and restarts the countdown from the granted
            // seconds.
            getChatState().resetApplyAddExtraTime()
            it.flashBottomView.countDownRestart(second)
            AppMethods.showToast(R.string.flash_time_extended, true)
        }
    }

    /**
     * 检查是否可以匹配
     */
    fun checkMatched() {
        // A call while a check is in flight is ignored. Without controlPresenter the method
        // returns before setting the flag, so a later call can still start a check.
        if (!checkingMatch) {
            controlPresenter?: return
            checkingMatch = true
            controlPresenter?.checkMatch(object :
                FlashControlContract.OnReportedCheckListener {
                override fun onCheckFinish() {
                    checkFinished = true
                    checkingMatch = false
                }

                override fun onShowBuyDialog() {
                    checkingMatch = false
                    // The same affordability test as requestMatch. When it holds and a host
                    // manager exists, the paid flash channel opens and doFinish runs with close
                    // reason 0.
                    if (((matchPrice > 0 && totalBeans - matchPrice < 0) ||
                        (matchPrice <= 0 && freeMatchCount <= 0)) &&
                        hostManager != null) {
                        hostManager?.loadFlashPay(4, false)
                        getChatState().setCloseReason(0)
                        getChatState().setExitMatching(false)
                        doFinish()
                    }
                }
            })
        }
    }


    /**
     * 显示vip引导入口
     */
    fun showVipGuideIfNeeded() {
        if (hostManager != null) {
            // The VIP guide entrance is recorded only when paid flash video is on and the host
            // reports a VIP grade of 0 or lower.
            if (payEnabled && hostManager!!.getVipGrade() <= 0) {
                FlashChatPreferencesUtils.vipGuideEntranceShow()
            }
        }
    }

    /**
     * 按下手机的返回健
     */
    override fun onBackPressed(): Boolean {
        if (mViewBinding != null) {
            // The method returns true in every case, so the back key is consumed. Preview closes
            // the page, states other than 32 fall back to preview through endMatch, and state 32
            // ignores the key.
            if (getChatState().isFlashState(1)) {
                getChatState().setCloseReason(0)
                getChatState().setExitMatching(false)
                doFinish()
            } else if (!getChatState().isFlashState(32)) {
                endMatch()
            }
        }
        return true
    }

    /**
     * 手动退出匹配
     */
    fun endMatch(){
        // Stores reason 0 with exit-matching true before doFinish, which returns to preview from
        // any other state.
        getChatState().setCloseReason(0)
        getChatState().setExitMatching(true)
        doFinish()
    }

    override fun notifyEvent(eType: EventType.VALUE) {
        if (eType == EventType.VALUE.FLASH_VIOLATION) {
            // A violation ends the page after 3000 ms through the app-wide UI handler, not a
            // view-bound task. A close event ends it at once.
            AppInfo.getUIHandler().postDelayed({
                finishFromViolation()
            }, 3000)          // 延时退出闪聊页面
        } else if (eType == EventType.VALUE.CLOSE_FLASH) {
            doFinish()
        }
    }

    /**
     * 接收到违规消息结束闪聊
     */
    private fun finishFromViolation() {
        doFinish()
    }

    fun onKeyboardChanged(state: Int) {
        mViewBinding?.let {
            // The keyboard state is passed on to the message list.
            it.messageListView.onKeyboardChanged(state)
        }
    }

    /**
     * 贴纸面板回调
     */
    private val stickerParamListener: OnStickerParamListenering = object : OnStickerParamListenering {
        override fun onDialogShow() {
            // 对话框被打开，隐藏消息列表
            mViewBinding?.messageListView?.toGone()
            mViewBinding?.flashBottomView?.toInVisible()
        }

        override fun onDismiss() {
            // 对话框被关闭，还原消息列表
            mViewBinding?.messageListView?.toVisible()
            mViewBinding?.flashBottomView?.toVisible()
        }

        override fun setStickerParam(stickerParam: Any?, sticker_price: String?, buyState: Int) {
            if (mViewBinding == null) {
                return
            }
            // buyState 1 takes the already-bought path straight to buyStickerResult. Other states
            // ask chatPresenter to buy for userId. A null parameter clears the sticker, and any
            // other class is ignored.
            if (stickerParam is FlashStickerModel) {
                // 已购买状态
                if (buyState == 1) {
                    buyStickerResult(stickerParam, true, false)
                } else {
                    chatPresenter?.onBuySticker(stickerParam, userId)
                }
            } else if (stickerParam == null) {
                // 取消选中状态
                controlPresenter?.updateStickerStatus(null)
            }
        }
    }

    /**
     * These accessors expose the two presenters, the chat state, the peer profile and the beauty
     * panel, presumably to the child views given this fragment in initView.
     */
    fun getMPresenter(): FlashChatPresenter? {
        return chatPresenter
    }

    fun setMPresenter(mPresenter: FlashChatPresenter?) {
        this.chatPresenter = mPresenter
    }

    fun getMControlPresenter(): FlashControlPresenter? {
        return controlPresenter
    }

    fun setMControlPresenter(mControlPresenter: FlashControlPresenter?) {
        this.controlPresenter = mControlPresenter
    }

    fun getChatState(): FlashChatState {
        return mChatState
    }

    fun getUserData(): RelationProfileData? {
        return relationProfile
    }

    fun getBeautyView(): PopBeautyByteDanceView? {
        return beautyView
    }

    fun setBeautyView(beautyView: PopBeautyByteDanceView?) {
        this.beautyView = beautyView
    }

    override fun onReleaseView() {
        // mIsLoaded is static and set true in onResume, so when another instance of this page is
        // already resumed, releasing this view leaves the shared beauty, sticker, message and
        // room resources alone and only releases this instance's listeners and presenters.
        if (!mIsLoaded) {
            // 关闭美颜页面
            beautyView?.onRelease()
            beautyView = null

            mViewBinding?.let {
                // Each child panel releases its own resources, and the sticker panel and the
                // message listener are removed.
                it.startUpView.onReleaseView()
                it.flashBottomView.onReleaseView()
                it.messageChatView.onReleaseView()
                it.messageListView.onReleaseView()
                it.chattingView.onReleaseView()

                // 取消贴纸小面板
                RouterUtils.stickerManager.dismissSticker()

                // 注销接收消息回调
                FlashChatMsgManager.get()
                    .unRegisterFlashChatMsgInfoListener()


                if (FlashChatInfo.getInstance().callBack != null) {

                    // 注销闪聊事件
                    ObserverMgr.getInstance().removeEventObserver(this)

                    // Converts the entry time into the number of seconds spent on the page.
                    enterTime = System.currentTimeMillis() / 1000 - enterTime

                    // 释放资源
                    releaseMatchResources()

                    chatPresenter?.let {
                        it.onDestroy(requireActivity())
                        // Setting the presenters to null also turns later delayed calls into
                        // no-ops, such as finishMatchingOnDelay and the safe-call branches in
                        // other methods.
                        chatPresenter = null
                    }

                    NetworkChangeReceiver.removeNetWorkStatusListener(this)

                    controlPresenter?.let {
                        it.onDestroy()
                        controlPresenter = null
                    }

                    clearBottomAnimation()

                    // After the presenters are gone the connecting animation is destroyed and both
                    // video windows are emptied.
                    it.tvVideoConnecting.onDestroy()
                    it.masterVideoView.setEmpty()
                    it.guestVideoView.setEmpty()
                }
            }
        } else if (FlashChatInfo.getInstance().callBack != null) {
            ObserverMgr.getInstance().removeEventObserver(this)
            NetworkChangeReceiver.removeNetWorkStatusListener(this)
            // onDestroy would release the shared room that the resumed page uses.
            chatPresenter = null
            controlPresenter?.let {
                it.onDestroy()
                controlPresenter = null
            }
        }
        super.onReleaseView()
    }

    /**
     * 清除底部动画
     */
    fun clearBottomAnimation() {
        mViewBinding?.let {
            it.flashBottomView.clearViewAnimation()
        }
    }

    /**
     * Only vertical scrolls open the cover. Matched gives scrollType "0" and value 24 gives "1",
     * each with the cover. In state 32 the scroll type is "2"; if the bottom view reports the exit
     * countdown and at least three chats have been counted, the chat-time splash and a jump
     * animation show instead. Otherwise the cover shows.
     */
    override fun onScrollStart(isVerticalScroll: Boolean) {
        // 匹配成功和聊天状态可以滑动
        mViewBinding?.let { it ->
            if (isVerticalScroll) {
                // 待同意上下滑动
                if (getChatState().isFlashState(4)) {
                    scrollType = "0"
                    showCoverView(it.viewScrollCoverChange)
                } else if (getChatState().isFlashState(24)) {
                    scrollType = "1"
                    showCoverView(it.viewScrollCoverChange)
                } else if (getChatState().isFlashState(32)) {
                    scrollType = "2"
                    if (it.flashBottomView.timeExitProgressbarCountDown()) {
                        if (FlashChatPreferencesUtils.getFlashChatingNum() >= 3) {
                            it.chattingView.chatTimeSplashShow()
                            chatTimeSplashShown = true
                            val jumperAnim = JumperAnimation(200, 140)
                            jumperAnim.attachToView(it.root)
                        }
                    } else {
                        showCoverView(it.viewScrollCoverChange)
                    }
                }
            }

        }
    }

    override fun onScrollStop() {
        mViewBinding?.let { it ->
            if (chatTimeSplashShown) {
                chatTimeSplashShown = false
                return
            }
            // The cover is settled only if onVerticalScroll actually moved it during this gesture.
            if (pendingCoverSlide) {
                pendingCoverSlide = false
                // 上下滑动停止
                settleCoverView(it.viewScrollCoverChange)
            }
        }
    }

    override fun onHorizontalScroll(distance: Float) {

    }

    override fun onVerticalScroll(distance: Float) {
        mViewBinding?.let { binding ->
            val showViewAnim = binding.matchingView.isShowViewAnim
            // Moves the cover in state 28, the sum of matched, agreed and 16, only while the
            // matching view is not animating. It also moves in state 32 unless the chat-time
            // splash is showing, and marks the move so onScrollStop settles the cover.
            if (!showViewAnim && getChatState().isFlashState(28)) {
                // 待同意上下滑动
                binding.viewScrollCoverChange.bringToFront()
                moveCoverView(binding.viewScrollCoverChange, distance)
                pendingCoverSlide = true
            } else if (getChatState().isFlashState(32) && !chatTimeSplashShown) {
                binding.viewScrollCoverChange.bringToFront()
                moveCoverView(binding.viewScrollCoverChange, distance)
                pendingCoverSlide = true
            }
        }
    }

    override fun onPublishSucc(streamId: String?) {
        // do nothing
    }

    override fun onPlayUpdate(streamId: String?) {
        // do nothing
    }

    /**
     * 结束本次闪聊
     */
    fun overChat() {
        // Closes the speaker and resets the local surface, then returns to preview with reason 0
        // through doFinish; when already in preview, doFinish finishes the Activity instead.
        mViewBinding?.let {
            // 关闭扬声器
            controlPresenter?.closeSpeaker()
            // 清空view
            it.masterVideoView.resetSurfaceView()
            getChatState().setCloseReason(0)
            getChatState().setExitMatching(false)
            doFinish()
        }
    }
}
