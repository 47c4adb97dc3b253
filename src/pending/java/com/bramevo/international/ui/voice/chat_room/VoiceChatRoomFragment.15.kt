package com.bramevo.international.ui.voice.chat_room

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.lion_tiger.bizview.VoiceLionTigerGameView
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.AudioGameMoreDialogFragment
import com.bramevo.international.ui.voice.manager.AudioEntranceEffectManager
import com.bramevo.international.ui.voice.manager.AudioFamilyCallEffectManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.pk.fragment.VoicePkFinishDialogFragment
import com.bramevo.international.ui.voice.pk.fragment.VoicePkRankDialogFragment
import com.bramevo.international.ui.voice.pk.fragment.VoicePkReceiveDialogFragment
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteFailedModel
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DeviceUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter?, FragmentAudioRoomBinding?>(), IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener, PAGImageView.PAGImageViewListener {
    @JvmField
    var tipsDialog2: CommonTipsDialog? = null

    @JvmField
    var roomId: Long = 0
    @JvmField
    var svgaParser: SVGAParser? = null
    @JvmField
    var gameMoreDialog: AudioGameMoreDialogFragment? = null

    @JvmField
    var isPkRunning = false

    fun onClosePkClick() {
        val tips2Model = CommonTipsDialogModel()
        tips2Model.titleString =
            ResourceUtils.getString(R.string.bd_voice_pk_tips_title1)

        var states: Int?
        val content = R.string.bd_voice_pk_tips_content1
        // The second PK content string is shown only when cached PK data exists and its states
        // value is 5; a null cache or any other state falls back to the first content string.
        tips2Model.contentString = ResourceUtils.getString(
            if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache
                    .also { states = it?.states } != null && states == 5
            ) R.string.bd_voice_pk_tips_content2 else content
        )
        tips2Model.yesString =
            ResourceUtils.getString(R.string.bd_voice_pk_tips_btn3)
        tips2Model.noString =
            ResourceUtils.getString(R.string.bd_voice_pk_tips_btn4)
        // Not cancelable, so the user must choose one of the two buttons.
        tips2Model.isCancelable = false
        tips2Model.buttonType = 2
        tips2Model.buttonCount = 2
        // The dialog reference is kept so other code can reach it while it is open; it is cleared
        // in onDialogViewDestroy so a destroyed dialog is never held.
        tipsDialog2 = CommonTipsDialog.showTipsDialog(
            getChildFragmentManager(),
            object : BaseTipsDialog.DialogClickListener {
                override fun onDialogViewDestroy() {
                    tipsDialog2 = null
                }

                override fun onClickYes() {
                    // Confirming sends the quit-PK request for the current room id. The
                    // fragment-active handle is passed so the callback can be tied to this
                    // fragment's lifetime.
                    AudioHttpUtilKt.quitePK(
                        QuitePkCallback(fragmentActive),
                        roomId.toString(),
                        fragmentActive
                    )
                }
            },
            tips2Model
        )
    }

    @JvmField
    var callEffectManager: AudioFamilyCallEffectManager? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        PlayGifObserver.getInstance().registorObserver(this)
        // Resizes the layout for the soft keyboard and keeps the keyboard hidden on entry; the
        // screen stays on while the room is open.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val context = context
        // The navigation bar colour needs a context, so styling is skipped if the fragment is
        // already detached.
        if (context != null) {
            StatusBarHelper.setNavbarColor(activity, ContextCompat.getColor(context, R.color.black))
            StatusBarHelper.setStatusbarToDark(activity, false, true)
        }
        val fragment = this
        // Every observer below is bound to this fragment's lifecycle, so it stops delivering once
        // the fragment is destroyed and needs no manual removal.
        LiveEventBus.get("VOICE_ROOM_REFRESH_PARTY_PROGRAMS", Int::class.java).observe(this, Observer { numbers: Int? ->
            updateFollowedRooms(
                fragment,
                numbers
            )
        })
        LiveEventBus.get("VOICE_ROOM_REFRESH_HEADER_FOLLOW", Int::class.java).observe(this, Observer { integer: Int? ->
            refreshFollowButton(
                fragment,
                integer
            )
        })
        LiveEventBus.get("KEY_EVENT_VOICE_MIC_STATUS", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            bindRoomInfo(
                fragment,
                aBoolean
            )
        })
        LiveEventBus.get("VOICE_ROOM_TOP_MARK_VISIBLE", GameGoodsPlayModel::class.java).observe(this, Observer { gameGoodsPlayModel: GameGoodsPlayModel? ->
            buyGoodsFromLudo(
                fragment,
                gameGoodsPlayModel
            )
        })
        LiveEventBus.get("key_event_game_buy_gift", GameGoodsPlayModel::class.java).observe(this, Observer { gameGoodsPlayModel: GameGoodsPlayModel? ->
            buyGoodsFromGame(
                fragment,
                gameGoodsPlayModel
            )
        })
        // Timer-driven rather than bus-driven; each tick triggers the rank poll.
        LiveEventTimer.get("VOICE_ROOM_EXTRA", -2).observe(this, Observer { integer: Int? ->
            pollRankInfo(
                fragment,
                integer
            )
        })
        LiveEventBus.get("EVENT_VOICE_RANKING_LIST_UPDATE", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            loadDailyRanking(
                fragment,
                aBoolean
            )
        })
        LiveEventBus.get("EVENT_VOICE_PARTY_TO_ROOM", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            joinPartyProgramList(
                fragment,
                aBoolean
            )
        })
        LiveEventBus.get("EVENT_VOICE_ROOM_TO_PARTY", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            returnToVoiceRoom(
                fragment,
                aBoolean
            )
        })
        LiveEventBus.get("event_voice_pk_status_update", Int::class.java).observe(this, Observer { integer: Int? ->
            updatePkEnterStatus(
                fragment,
                integer
            )
        })
        LiveEventBus.get("key_event_voice_room_lock", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            updateRoomLock(
                fragment,
                aBoolean
            )
        })
        LiveEventBus.get("KEY_EVENT_TIP_CLOSE_ROOM", Boolean::class.java).observe(this, Observer { aBoolean: Boolean? ->
            leaveRoomOnEvent(
                fragment,
                aBoolean
            )
        })
    }

    /**
     * Foreground state is forced to false here as well as in onStop, so a destroy without a stop
     * still leaves it false.
     */
    override fun onDestroy() {
        super.onDestroy()
        VoiceRoomDialogManager.onDestroy()
        updateForegroundState(false)
        PlayGifObserver.getInstance().unRegistorObserver(this)
        // Drops any pending family-assemble task so it cannot run after the room closes.
        NewTaskOrderManager.getInstance().clearTask("voiceFamilyAssemble")
    }

    override fun onDestroyView() {
        // The PAG view listeners are removed before the view is torn down, so no callback reaches
        // this fragment after its views are gone.
        mViewBinding?.moreViewPag?.setOnStateChangedListener(null)
        mViewBinding?.moreViewPag?.removeListener(this)
        super.onDestroyView()
        val fragment: DialogFragment? = gameMoreDialog
        val dialog = fragment?.dialog
        // The game menu dialog is dismissed only if it is still showing, allowing state loss
        // because the view may be going away after state is saved.
        if (dialog != null && dialog.isShowing) {
            gameMoreDialog?.dismissAllowingStateLoss()
            gameMoreDialog = null
        }
        // Cancels any running animation so it cannot touch views that no longer exist.
        animatorSet?.cancel()
        animatorSet = null
        releasePartyViews()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        KeepLiveService.start(
            AppInfo.getAppContext(),
            ResourceUtils.getString(R.string.bd_voice_stay_backgroud)
        )
        // Registers this fragment as the current room fragment before listeners and data loading
        // start, since those may reach it through the info manager.
        VoiceChatRoomInfoManager.getInstance().fragment = this
        VoiceChatRoomManager.getInstance().registerVoiceRoomListener(voiceRoomListener)
        ChatManager.getInstance().registerIMStatusListener(imStatusListener)
        var presenter = s() as VoiceChatRoomPresenter?
        presenter?.effectManager = (AudioEntranceEffectManager(this, mViewBinding?.flEffect))
        svgaParser = SVGAParser.shareParser()

        // Bluetooth is checked one second after the view is created, on the UI thread, and only if
        // the fragment is still safe to run.
        postDelaySafeRunOnUiThread({
            checkBluetooth2()
        }, 1000)
        observeLiveEvents()
        initData()
        initView()
        getData()

        // Top-mark countdowns are copied from the shared timers in seconds, for example 90000 ms
        // becomes 90, before the top mark is shown from room data.
        val roomData = VoiceChatRoomInfoManager.getInstance().roomData
        if (roomData != null) {
            roomData.top_ttl =
                LiveEventTimer.get("TYPE_TOP_MARK").time / 1000
            roomData.top_queue_ttl =
                LiveEventTimer.get("TYPE_TOP_MARK_WAIT").time / 1000
        }
        showTopMarkFromRoomData()
        // Stops the hat countdown when no hat game is running, so a stale timer does not carry
        // over.
        if (!VoiceChatRoomInfoManager.getInstance().extraRoomData.isHatGameIng) {
            VoiceChatRoomManager.getInstance().stopHatCountDown()
        }
        // Initialize family call effect manager
        callEffectManager = AudioFamilyCallEffectManager(
            this,
            mViewBinding?.familyCallEffectContainer
        )
        // Auto show the "new money converts to beans" dialog
        LiveUtil.autoShowNewMoneyToBeansDialog(
            getChildFragmentManager(), getFragmentActive(),
            "DIALOG_FROM_VOICE"
        )
    }

    override fun onNetWorkStatusChanged() {
        // Member list is refetched only when the network is back, not on every change.
        if (DeviceUtils.isNet()) getAllRoomMembersFromNet()
    }

    override fun onPause() {
        super.onPause()
        val childAt =
            mViewBinding?.frGameRoot?.getChildAt(0)
        // The game container holds at most one game view at index 0; a WebView there is paused
        // with the fragment and resumed in onResume.
        if (childAt is WebView) {
            childAt.onPause()
        }
        // Set here so the next onResume repeats the invite and hot-pick checks once.
        isNetworkAvailable = true
        closeBeInviteAnchorDialog()
        hideInputLayout()
    }

    @JvmField
    var isNetworkAvailable = true

    fun onPkHelpRankClick() {
        VoicePkRankDialogFragment.show(requireActivity())
    }

    override fun onReleaseView() {
        mViewBinding?.apply {
            // The first child is read twice because it may be either a game view or a WebView;
            // each is released in its own way before all children are removed.
            val childAt = frGameRoot.getChildAt(0)
            if (childAt is VoiceLionTigerGameView) {
                childAt.onReleaseView()
            }
            val webViewContainer = frGameRoot.getChildAt(0)
            if (webViewContainer is WebView) {
                webViewContainer.destroy()
            }
            frGameRoot.removeAllViews()

            frGameTips.toGone()
            frGameProgress.toGone()
            voicePkEnterView.onReleaseView()
        }
        super.onReleaseView()
        val presenter: VoiceChatRoomPresenter? = s() as VoiceChatRoomPresenter?
        presenter?.effectManager?.onRelease()
        presenter?.giftAnimManager?.clearTask()
        // This flag is set on release, whatever its name suggests; other code reading it sees true
        // after the views are released.
        isPkRunning = true
        TaskOrderManager.getInstance().remove("VOICE")
    }

    override fun onResume() {
        super.onResume()
        val childAt =
            mViewBinding?.frGameRoot?.getChildAt(0)
        if (childAt is WebView) {
            childAt.onResume()
        }
        val roomManager = VoiceChatRoomManager.getInstance()
        roomManager.closeFloatWindow()
        // Audio state is restored only when the room connection succeeded; otherwise muting calls
        // are skipped.
        if (roomManager.isConnectSuccess) {
            roomManager.checkMuteLocal()
            roomManager.muteAllRemoteAudio(false)
            // With room sound off, the local mic follows the user's saved mic state, and a missing
            // entry counts as on, so the mic stays unmuted.
            if (!AudioPreferencesUtils.getVoiceRoomSound()) {
                val userId = UserInfo.getInstance().userId
                var boolean =
                    VoiceChatRoomInfoManager.getInstance().userMicStateMap[userId] as Boolean?
                if (boolean == null) {
                    boolean = true
                }
                roomManager.muteLocalAudio(!boolean)
            }
            updateMuteState(roomManager.isMuteLocal)
        }
        (s() as VoiceChatRoomPresenter?)?.checkVoicePartyHeartBeat()
        if (beInviteAllowed) {
            beInviteAllowed = false
        }
        // Runs once per pause and resume cycle: the flag is cleared at once so later resumes skip
        // this until onPause sets it again.
        if (isNetworkAvailable) {
            isNetworkAvailable = false
            if (roomManager.isConnectSuccess) {
                // Real-time check if there are still people waiting to be invited to mic
                if (roomManager.hasBeInvitingToAnchor()) {
                    showBeInviteAnchorDialog()
                }

                mViewBinding?.let { viewbinding ->
                    if (viewbinding.seatListView.isHotPickModel) {
                        AudioHttpUtilKt.refreshHotPickMsg(
                            null,
                            roomId.toString(),
                            fragmentActive
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateForegroundState(true)
    }

    override fun onStop() {
        super.onStop()
        updateForegroundState(false)
        // Marks that the user left the screen; onResume clears it again.
        beInviteAllowed = true
        mViewBinding?.let { KeyboardUtils.hideSoftInput(it.inputMsg.flInput) }
    }

    fun onVoicePKClose() {
        mViewBinding?.apply {
            // Status 0 means the PK is closed and hidden. 100 marks the other transitions and 5
            // marks punishment, each passed straight to the enter view.
            voicePkEnterView.updateStatus(0)
            voicePkEnterView.toGone()
        }
    }

    fun onVoicePKFinish() {
        mViewBinding?.apply {
            voicePkEnterView.closeTips()
            voicePkEnterView.updateStatus(100)
        }
    }

    fun onVoicePKInvite(inviteMode: VoicePkInviteModel) {
        mViewBinding?.apply {
            VoicePkReceiveDialogFragment.show(requireActivity(), inviteMode)
        }
    }

    fun onVoicePKInviteFailed(inviteFailedMode: VoicePkInviteFailedModel?) {
        mViewBinding?.apply {
            voicePkEnterView.updateStatus(100)
            // The failure toast is skipped for the user whose id matches target_uid, comparing as
            // strings. A null model gives the string "null", so the toast is shown.
            if (inviteFailedMode?.target_uid.toString() != UserInfo.getInstance().userId) {
                ToastManager.showToast(R.string.bd_voice_pk_notice_2)
            }
        }
    }

    fun onVoicePKMatchFailed() {
        mViewBinding?.apply {
            voicePkEnterView.updateStatus(100)
            ToastManager.showToast(R.string.bd_voice_pk_toast_8)
        }
    }

    fun onVoicePKOpen() {
        mViewBinding?.apply {
            voicePkEnterView.updateStatus(100)
            voicePkEnterView.toVisible()
        }
    }

    fun onVoicePKPunishment() {
        mViewBinding?.apply {
            voicePkEnterView.closeTips()
            voicePkEnterView.updateStatus(5)
            VoicePkFinishDialogFragment.show(requireActivity())
        }
    }

    @JvmField
    var animatorSet: AnimatorSet? = null

    @JvmField
    var chatExtraData: AudioRoomChatExtraData? = null

    @JvmField
    var beInviteAllowed = true

    companion object {
        @JvmStatic
        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            // Opens only with a party id above zero or a room id above zero; a null or
            // non-positive id in both does nothing, so no microphone permission prompt is shown.
            // Because && binds tighter than ||, either condition alone is enough.
            if (partyInfo != null && partyInfo.party_id > 0 || data != null && data.room_id > 0) {
                // The room is entered only after the microphone permission check, through
                // MicPermissionCallback, which receives the extra data, party info, source and
                // open type unchanged.
                PermissionHelperUtils.checkMicroPhone(
                    MicPermissionCallback(
                        data,
                        partyInfo,
                        from,
                        openType
                    )
                )
            }
        }
    }
}
