/*
 * Runs the voice chat room screen: the seat grid, room header, message list, input bar, gift
 * panel, treasure box, PK panels, party lists and in-room games are all driven from here. Most
 * state lives in the shared VoiceChatRoomInfoManager and VoiceChatRoomManager singletons, and this
 * fragment reads it and redraws the views. Room events arrive through the voiceRoomListener field,
 * the IM status listener, many LiveEventBus keys and LiveEventTimer ticks; presenter results
 * arrive as string keys in showDataToUI. onInitView registers the listeners and then calls
 * initData, initView and getData in that order, so arguments are parsed before views are built and
 * the join or room entry starts last. View updates are mostly posted to the UI thread and skip
 * work when the binding is null, because events can still arrive after the view is gone.
 */
package com.bramevo.international.ui.voice.chat_room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.ProfileData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.listener.IMStatusListener
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.FileHttpResponseHandler
import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver.NetWorkStatusListener
import com.bramevo.android.module.pag.OnStateChangedListener
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.constant.H5ProtoSourcePage
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.chat.controller.tools.MediaUtils
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.chat.model.FastChatEntity
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleDetailFragment
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleListFragment
import com.bramevo.international.ui.family.assemble.FamilyAssembleTipsDialog
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.lion_tiger.bizview.VoiceLionTigerGameView
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.live.manager.PlayGifObserver.IPlayGifObserver
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.live.util.setSupperBubbleLayoutArrEndMargin
import com.bramevo.international.ui.mine.guide_view.VoiceRoomAllUserGuideFragment
import com.bramevo.international.ui.mine.guide_view.VoiceRoomManagerGuideDialog
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.room_rank.fragment.RoomRankDialogFragment
import com.bramevo.international.ui.share_custom.AudioRoomShareDialogFragment
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.adapter.ApplyMicAvatarAdapter
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IDialogDismissListener
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.ApplyMicListDialogFragment
import com.bramevo.international.ui.voice.fragment.AudioBeInviteAnchorDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.AudioGameMoreDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.OnEmojiClickListener
import com.bramevo.international.ui.voice.fragment.VoiceApplyMicDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceCrowdFundingDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceCrowdFundingRewardDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceCrowdFundingRewardDialogStartFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceEmojiDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceFirstRechargeDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomCardDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.dialogfragment.tools.VoiceRoomSettingDialog
import com.bramevo.international.ui.voice.game_hat.fragment.DialogHatIngFragment
import com.bramevo.international.ui.voice.game_hat.model.FromUserModel
import com.bramevo.international.ui.voice.gift.VoiceGiftConstant
import com.bramevo.international.ui.voice.gift.fragment.VoiceGiftPanelFragment
import com.bramevo.international.ui.voice.guard.UserGuardAnimItemModel
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.manager.AudioEntranceEffectManager
import com.bramevo.international.ui.voice.manager.AudioFamilyCallEffectManager
import com.bramevo.international.ui.voice.manager.VoiceGiftManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.AudioMsgContent
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.modle.EventDetailEnd
import com.bramevo.international.ui.voice.modle.EventDetailHeartbeat
import com.bramevo.international.ui.voice.modle.EventDetailPartyEnd
import com.bramevo.international.ui.voice.modle.EventDetailStart
import com.bramevo.international.ui.voice.modle.EventDetailSwitch
import com.bramevo.international.ui.voice.modle.FastMsgEntity
import com.bramevo.international.ui.voice.modle.RoomUser
import com.bramevo.international.ui.voice.modle.SeatPosModel
import com.bramevo.international.ui.voice.modle.VoiceBoxProgressModel
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.bramevo.international.ui.voice.modle.VoiceGiftPanelOpenModel
import com.bramevo.international.ui.voice.modle.VoiceHatGameModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceMuteExtra
import com.bramevo.international.ui.voice.modle.VoiceMuteUserModel
import com.bramevo.international.ui.voice.modle.VoiceOpenGiftModel
import com.bramevo.international.ui.voice.modle.VoicePartyPrograms
import com.bramevo.international.ui.voice.modle.VoicePlayModel
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel
import com.bramevo.international.ui.voice.pk.fragment.VoicePkFinishDialogFragment
import com.bramevo.international.ui.voice.pk.fragment.VoicePkRankDialogFragment
import com.bramevo.international.ui.voice.pk.fragment.VoicePkReceiveDialogFragment
import com.bramevo.international.ui.voice.pk.model.VoicePkInfoModel
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteFailedModel
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteModel
import com.bramevo.international.ui.voice.pk.model.VoicePkRankUser
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteOwnerModel
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt.postPKMsgStart
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.MsgContentUtils
import com.bramevo.international.ui.voice.utils.VoiceBaiShunGameUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.DeviceUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.trtc.TRTCCloudDef
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGImageView.PAGImageViewListener

/**
 * The fragment is its own click listener, PAG animation listener, network-status listener and
 * full-screen gift observer, so it is passed as `this` to PlayGifObserver, NetworkChangeReceiver,
 * the PAG settings button and the bound buttons. The observer registration is undone in onDestroy,
 * the network listener in exitRoom and onDestroy, and the PAG listener in onDestroyView.
 */
@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {

    // region 基础状态

    @JvmField
    var isRoomOwner: Boolean = false
    private var timestamp = 0L
    private var currentIndex = 0
    private var networkType = "UNKNOWN"
    private var isPaused = false
    private var isReleased = false
    private var isLoading = false

    // endregion

    // region Dialog 引用

    private var beInviteAnchorDialogRef: WeakReference<*>? = null
    /**
     * Set when the apply-mic list dialog is opened from apply_mic_click_v. When the user loses
     * manager or super-manager rights, the companion handlers dismiss the dialog through this
     * reference. It is weak, so a dismissed dialog can still be collected.
     */
    var applyMicDialogRef: WeakReference<ApplyMicListDialogFragment>? = null
    /**
     * Holds the apply-to-speak dialog opened by showApplyOnAnchor. hideApplyOnAnchorDialog
     * dismisses it through this reference and ignores any error raised while doing so.
     */
    private var applyMicDialogRef2: WeakReference<VoiceApplyMicDialogFragment>? = null
    private var extraDialogRef: WeakReference<*>? = null
    private var popupDialogRef: WeakReference<*>? = null
    /**
     * The owner-transfer dialog shown by showInviteOwnerDialog. onInviteOwnerCountDown rewrites
     * its OK button text on every timer tick and dismisses it when the count reaches zero.
     */
    var tipsDialog: CommonTipsDialog? = null
    private var otherTipsDialog: CommonTipsDialog? = null
    /**
     * Filled in onInitView with the shared SVGA parser instance.
     */
    @JvmField
    var svgaParser: SVGAParser? = null

    // endregion

    // region 网络状态

    @JvmField
    var beInviteAllowed = true
    /**
     * One-shot flag for the resume re-check: onPause sets it to true, and the next onResume clears
     * it and, if connected, checks for pending mic invites and refreshes hot-pick messages. A
     * resume that does not follow a pause skips that block.
     */
    @JvmField
    var isNetworkAvailable = true
    /**
     * Mirrors the IM connection: onDisconnected sets it to true and onConnected sets it to false.
     */
    private var isDisconnected: Boolean = true

    // endregion

    // region 语音扩展数据

    var chatExtraData: AudioRoomChatExtraData? = null

    // endregion

    // region 动画相关

    @JvmField
    var isForeground: Boolean = false // 是否处于前台

    // endregion

    // region 语音游戏引导

    @JvmField
    var guideState = 0

    // endregion

    val msgContentAdapter: VoiceRoomMsgContentAdapter? get() = mMsgContentAdapter
    /**
     * Vertical layout manager of the message list. updateNewMsgView reads the last fully visible
     * item from it to decide whether the list is at the bottom.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Scale animation of the PK countdown digit. startPkCountDownAnim cancels the previous set
     * before it builds a new one, so quick ticks never stack animations.
     */
    var micAnimator: AnimatorSet? = null
    var stringBuilder: StringBuilder? = null
        private set
    private var chatHeyArray: Array<String> =
        ResourceUtils.getStringArray(R.array.msg_chat_hey_array)

    // region 游戏和 PK

    @JvmField
    var gameMoreDialog: AudioGameMoreDialogFragment? = null

    // endregion

    // region 视图和适配器

    @JvmField
    var applyMicAdapter: ApplyMicAvatarAdapter? = null // 头像列表适配器，用于显示申请上麦的用户头像
    private var fastMsgList: MutableList<FastMsgEntity> ?= null
    /**
     * Breathing animation of the gift guide bubble. hideGiftGuide and onDestroyView cancel it and
     * set it to null.
     */
    var animatorSet: AnimatorSet? = null
    private var familyCallEffectManager: AudioFamilyCallEffectManager? = null

    // endregion

    // region 全屏动画队列

    var fullScreenAnimPlaying: Boolean = false

    // endregion

    // region 延迟加载机制

    var extraDataLoaded = false

    // endregion

    // region PAG 动画状态监听
    private val pagStateListener = object : OnStateChangedListener {
        override fun onResource(pagFile: PAGFile) {}

        override fun onUIStart() {
        }

        override fun onUIFinish() {
        }

        override fun onUIFail(code: Int, msg: String?) {
            mViewBinding?.let { binding ->
                binding.moreViewPag.toGone()
                binding.ivSetting.toVisible()
            }
        }
    }
    // endregion

    // region IM 连接状态监听

    // 标记是否跳过首次连接事件
    private var skipNextConnect = true

    // IM 连接状态监听器 - 用于监听连接状态，在 IM 连接成功后拉取房间成员数据
    private val imStatusListener = object : IMStatusListener {
        override fun onReceiving() {
        }

        override fun onConnecting() {
        }

        override fun onConnected() {
            // The flag is cleared before the first-connect check, so even the skipped connection
            // marks the IM link as up.
            isDisconnected = false
            // 跳过首次连接事件
            if (skipNextConnect) {
                skipNextConnect = false
                return
            }
            // 重连后拉取全量成员数据
            getAllRoomMembersFromNet()
            // A cached PK means a PK was running before the link dropped; sendPkMsgStart has its
            // own 1-second double-send gate.
            if (VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache != null) {
                sendPkMsgStart()
            }
        }

        override fun onDisconnected() {
            isDisconnected = true
        }
    }
    // endregion

    companion object {

        // region 静态配置

        const val VOICE_FAMILY_ASSEMBLE = "voiceFamilyAssemble"

        /**
         * Guide states that match the values getData and initRoomDataAndView compare guideState
         * against.
         */
        const val GUIDE_0 = 0
        const val GUIDE_1 = 1
        const val GUIDE_2 = 2

        // endregion

        // region 静态工厂方法

        @JvmStatic
        fun show(roomExtraData: AudioRoomChatExtraData?, from: String?, openType: Int,
                 partyRoomData: VoiceListExtraPartyInfo? = null) {
            // With both arguments null or both ids at 0, nothing happens and no permission is
            // requested.
            if (partyRoomData != null && partyRoomData.party_id > 0L ||
                roomExtraData != null && roomExtraData.room_id > 0L) {
                PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
                    override fun onPermissionsDenied(permissions: Array<String>) {}

                    override fun onPermissionsGranted() {
                        VoicePreStartTimerHttpUtil.checkIsBanned(object :VoicePreStartTimerCallback(){
                            override fun bannedEnd() {

                                VoicePreStartTimerHttpUtil.checkNameIsForbidden(object :VoiceNameForbiddenCallback() {
                                    override fun bannedEnd(banType: Int, banMessage: String?) {

                                        // from2 replaces the source only when openType is 0, and
                                        // only the jumpToRoom path below passes from2; every other
                                        // path passes the original from.
                                        var from2 = from
                                        if (banType == 1) {
                                            if (openType == 0) {
                                                from2 = BEAN.From.ROOM_VISITOR
                                            }
                                            // A pre-start room with room_id > 0 means a room
                                            // session is already being created or held. A
                                            // different target either stops with a toast while
                                            // creation is in progress, or closes the old room and
                                            // pre-starts the new one. The same target, or no
                                            // target room, jumps back into the held room.
                                            val extraData =
                                                VoiceModuleManager.getInstance().getPreStartRoomData()
                                            if (extraData.room_id > 0) {
                                                if (roomExtraData != null && roomExtraData.room_id > 0) {
                                                    if (roomExtraData.room_id != extraData.room_id) {
                                                        if (extraData.is_creating) {
                                                            VoiceModuleManager.showCreatingRoomToast(
                                                                extraData.room_name)
                                                            return
                                                        }
                                                        VoiceModuleManager.getInstance().setPreStartRoomData(roomExtraData)
                                                        // The party wrapper is built from the requested room
                                                        // with room_id cleared, and it is the wrapper that
                                                        // is pre-started once the old room's stop tracking
                                                        // completes.
                                                        val extraInfo =
                                                            VoiceListExtraPartyInfo(roomExtraData)
                                                        extraInfo.room_id = 0L
                                                        // The old room is exited and the new one pre-started
                                                        // only inside this callback, so both happen after
                                                        // the stop event for the old room has been tracked.
                                                        EventTrackVoice.roomStopRoomTrack(extraData.room_id, false) {
                                                            VoicePartyRoomManager.getInstance().exitRoom()
                                                            VoiceModuleManager.getInstance().preStartRoom(from, BEAN.VoiceType.ROOM_TYPE_NORMAL, extraInfo)
                                                            EventTrackVoice.roomCreateRoomTrack(false, extraData.room_id)
                                                        }
                                                        return
                                                    }
                                                }
                                                VoicePartyRoomManager.getInstance().jumpToRoom(extraData.room_id, false, from2)
                                            } else {
                                                // No room is held. Party data with party_id > 0
                                                // takes the party path; otherwise the requested room
                                                // is joined directly.
                                                if (partyRoomData != null && partyRoomData.party_id > 0L) {
                                                    // A party that is still to be created is pre-started
                                                    // with room_id 0 and created over HTTP. Joining an
                                                    // existing party instead logs a join with roleId 1
                                                    // for a received speaker call and -1 otherwise.
                                                    if (partyRoomData.isCreateParty()) {
                                                        partyRoomData.room_id = 0L
                                                        VoiceModuleManager.getInstance().preStartRoom(null, BEAN.VoiceType.ROOM_TYPE_CREATE_PARTY, partyRoomData)
                                                        val userId =
                                                            UserInfo.getInstance().loginUserInfo
                                                                .uid.toLong()
                                                        ProtoVoiceRoomUtils
                                                            .createRoomV2(userId, "", 2, -1)
                                                        AudioHttpUtilKt.createPartyRoom(object :
                                                            CreatPartyRoomCallback(partyRoomData) {},
                                                            partyRoomData.show_indoor_style,
                                                            partyRoomData.party_id)
                                                        EventTrackVoice.roomCreateRoomTrack(true)
                                                        return
                                                    }
                                                    VoiceModuleManager.getInstance().preStartRoom(null, BEAN.VoiceType.ROOM_TYPE_PARTY, partyRoomData)
                                                    val userId =
                                                        UserInfo.getInstance().loginUserInfo.uid
                                                            .toLong()
                                                    var roleId =
                                                        if (openType == BEAN.CallOutControlRole.RECEIVE_SPEAKER_CALL) 1 else -1
                                                    ProtoVoiceRoomUtils.joinRoomV2(
                                                        userId,
                                                        partyRoomData.party_id,
                                                        roleId,
                                                        from
                                                    )
                                                } else {
                                                    // A join (openType 1) that someone invited the user
                                                    // to (the manager holds the inviter) shows an invite
                                                    // popup that times out after 5 seconds instead of
                                                    // joining. roomExtraData is non-null here because
                                                    // the entry check failed on party data.
                                                    if (openType == 1 && (VoiceChatRoomManager.instance.joinInviteUid ?: 0L) > 0L) {
                                                        VoiceInvitePopWnd.showInvite(
                                                            roomExtraData!!.room_id,
                                                            roomExtraData.avatar,
                                                            roomExtraData.uid,
                                                            VoiceInvitePopWnd.TIME_OUT_5S,
                                                            -1,
                                                            from)
                                                        return
                                                    }
                                                    // Rooms whose audio_type this client version cannot
                                                    // handle stop here with a toast, before any room
                                                    // state is pre-started.
                                                    if (!VoicePartyRoomManager.getInstance()
                                                            .isAudioTypeCompatible(roomExtraData!!.audio_type)) {
                                                        ToastManager.showToast(
                                                            BluedApplication.getInstance().getString(R.string.party_room_version_compatible_tips))
                                                        return
                                                    }
                                                    VoiceModuleManager.getInstance().preStartRoom(roomExtraData, BEAN.VoiceType.ROOM_TYPE_NORMAL)
                                                    val userId =
                                                        UserInfo.getInstance().loginUserInfo.uid
                                                            .toLong()
                                                    // roleId is 1 only when the user arrives by
                                                    // accepting a speaker call (openType
                                                    // RECEIVE_SPEAKER_CALL); every other open type logs
                                                    // -1.
                                                    var roleId =
                                                        if (openType == BEAN.CallOutControlRole.RECEIVE_SPEAKER_CALL) 1 else -1
                                                    ProtoVoiceRoomUtils.joinRoomV2(
                                                        userId,
                                                        roomExtraData.room_id,
                                                        roleId,
                                                        from
                                                    )
                                                }
                                            }
                                        } else if (banType == 2) {
                                            // banType 2 with a party opens the party's home page
                                            // instead of the room, and without a party the
                                            // server's ban message is shown.
                                            if (partyRoomData != null && partyRoomData.party_id > 0L) {
                                                PartyHomePageFragment.startFragment(
                                                    partyRoomData.party_id)
                                            } else {
                                                ToastManager.showToast(banMessage)
                                            }
                                        } else {
                                            ToastManager.showToast(banMessage)
                                        }
                                    }
                                })
                            }
                        })
                    }
                })
            }
        }
        // endregion


        @JvmStatic
        fun refreshPkSeatView2(fragment: VoiceChatRoomFragment) {

            if (fragment.mViewBinding == null) return

            val pkRootBinding2 = fragment.mViewBinding!!.seatListView.pkRootBinding ?: return

            val isOneSelfRoomManager = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager


            // The close button is offered only to this room's managers and to super managers.
            pkRootBinding2.imRoomClose.visibility =
                if (isOneSelfRoomManager || VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) View.VISIBLE else View.GONE
            ImageLoader.url(
                fragment.fragmentActive,
                VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkSelfRoom?.room_avatar
                    ?: ""
            )
                .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                .circle()
                .into(pkRootBinding2.imRoomHeader1)
            ImageLoader.url(
                fragment.fragmentActive,
                VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkTargetRoom?.room_avatar
                    ?: ""
            )
                .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                .circle()
                .into(pkRootBinding2.imRoomHeader2)

            pkRootBinding2.tvName1.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.room_name

            pkRootBinding2.tvName2.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkTargetRoom?.room_name

            // The mute icon shows the silence drawable when target_room_mute is 1, meaning the
            // other room's audio is muted here. syncPkRemoteMute applies that same flag to the
            // audio engine.
            pkRootBinding2.ivHeader2Mute.setImageResource(
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1) R.drawable.skin_voice_room_silence else R.drawable.skin_voice_room_normal
            )
            pkRootBinding2.tvSoc1.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.total_score

            pkRootBinding2.tvSoc2.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkTargetRoom?.total_score

            fragment.mViewBinding?.seatListView?.hidePkRoomVolumeViewIfNeed()

            // The audio mute is re-applied on every redraw, so the engine stays in line with the
            // icon after each PK update.
            fragment.syncPkRemoteMute()
            pkRootBinding2.ivHeader2Mute.setOnClickedListener {
                onPkOpenMikeClick(fragment, it)
            }

            //每一方PK的进度
            val pkProgress = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.pk_progress ?: 0.0f
            //主线进度条
            pkRootBinding2.pkMainProgress.setProgress((pkProgress * 100).toInt())

            when {
                pkProgress > 0.5f -> {
                    pkRootBinding2.imRoomHeader1Result.setImageResource(R.drawable.skin_pk_main_win)
                    pkRootBinding2.imRoomHeader2Result.setImageResource(R.drawable.skin_pk_main_lose)
                }
                pkProgress < 0.5f -> {
                    pkRootBinding2.imRoomHeader1Result.setImageResource(R.drawable.skin_pk_main_lose)
                    pkRootBinding2.imRoomHeader2Result.setImageResource(R.drawable.skin_pk_main_win)
                }
                else -> {
                    pkRootBinding2.imRoomHeader1Result.setImageResource(R.drawable.skin_pk_main_draw)
                    pkRootBinding2.imRoomHeader2Result.setImageResource(R.drawable.skin_pk_main_draw)
                }
            }
            // Result badges are shown only in PK state 5; in any other state they are computed but
            // stay hidden.
            pkRootBinding2.imRoomHeader1Result.visibility =
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.states == 5) View.VISIBLE else View.GONE

            pkRootBinding2.imRoomHeader2Result.visibility =
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.states == 5) View.VISIBLE else View.GONE


            pkRootBinding2.tvName2Count.text =
                "${VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkTargetRoom?.anchor_count ?: 0}"

            // Default icons and cleared click listeners go in first, so a side with fewer
            // supporters than last time shows no stale avatar or stale click target.
            fragment.resetPkRankIcons()
            // Only indexes 0 to 2 are drawn, so a list of five supporters fills the three slots
            // and ignores the rest. Tapping a slot opens that supporter's card.
            for (i in 0 until (VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.supporters?.size ?: 0)) {
                val user = VoiceChatRoomInfoManager.getInstance()
                    .extraRoomData.pkDataCache?.pkSelfRoom?.supporters?.get(i)
                if (i == 0) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank11)
                    pkRootBinding2.rank11.setOnClickedListener {
                        onOwnRankFirstClick(fragment, user, it)
                    }
                } else if (i == 1) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank12)
                    pkRootBinding2.rank12.setOnClickedListener {
                        onOwnRankSecondClick(fragment, user, it)
                    }
                } else if (i == 2) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank13)
                    pkRootBinding2.rank13.setOnClickedListener {
                        onOwnRankThirdClick(fragment, user, it)
                    }
                }
            }


            // The target room's supporters use the blue slots and open the card with isOtherRoom =
            // true.
            for (i in 0 until (VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkTargetRoom?.supporters?.size ?: 0)) {
                val user = VoiceChatRoomInfoManager.getInstance()
                    .extraRoomData.pkDataCache?.pkTargetRoom?.supporters?.get(i)
                if (i == 0) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank21)
                    pkRootBinding2.rank21.setOnClickedListener {
                        onOtherRankFirstClick(fragment, user, it)
                    }
                } else if (i == 1) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank22)
                    pkRootBinding2.rank22.setOnClickedListener {
                        onOtherRankSecondClick(fragment, user, it)
                    }
                } else if (i == 2) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank23)
                    pkRootBinding2.rank23.setOnClickedListener {
                        onOtherRankThirdClick(fragment, user, it)
                    }
                }
            }
        }

        @JvmStatic
        fun notifyWalletUpdate(fragment: VoiceChatRoomFragment, body: Any?) {
            // Tells the loaded game page the wallet changed by calling its JavaScript walletUpdate
            // with the current user id. callJs reaches only a WebView that is the first child of
            // the game container.
            fragment.callJs("walletUpdate({\"userId\":" + UserInfo.getInstance().userId + "})")
        }


        /**
         * pk房间开启/关闭对方房间的麦克风代理
         */
        @JvmStatic
        fun onPkOpenMikeClick(fragment: VoiceChatRoomFragment, it: View?) {
            if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager() || VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager) {
                AudioHttpUtilKt.muteRemotePKRoom(
                    object : RemotePkRoomMuteCallback(fragment.fragmentActive) {},
                    fragment.currentRoomId.toString(),
                    fragment.fragmentActive
                )
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_IS_OPEN_MIKE_CLICK,
                    VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                    null,
                    null,
                    VoiceChatRoomInfoManager.getInstance()
                        .extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1,
                    VoiceChatRoomInfoManager.getInstance()
                        .extraRoomData.pkDataCache?.pkTargetRoom?.room_id
                )
            }
        }

        @JvmStatic
        fun scrollToView(fragment: VoiceChatRoomFragment, targetView: View?) {
            val binding = fragment.mViewBinding ?: return
            if (targetView != null) {
                binding.scrollActionView.smoothScrollTo(0, targetView.top)
            } else {
                val value = binding.llScrollInner.measuredHeight - binding.scrollActionView.height
                val maxY = if (value < 0) 0 else value
                binding.scrollActionView.smoothScrollTo(0, maxY)
            }
        }

        @JvmStatic
        fun showCrowdFundingResult(fragment: VoiceChatRoomFragment, result: Boolean?) {
            // Result dialogs are shown on every event, without checking for a dialog already on
            // screen.
            VoiceCrowdFundingRewardDialogFragment.showResult(fragment.childFragmentManager)
        }

        @JvmStatic
        fun onOwnRankFirstClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser?, view: View?) {
            fragment.showPkRankUserCard(user)
        }

        @JvmStatic
        fun onFollowOriginalRoomClick(fragment: VoiceChatRoomFragment, view: View?) {
            // Setting isFollowOriginalRoom keeps the user in this room: onVoicePartyEnd then
            // resets the party state, and onVoicePartySwitch no longer moves the user to the next
            // program.
            VoiceChatRoomInfoManager.instance.isFollowOriginalRoom = true
            fragment.mViewBinding?.llFollowCountRoot?.visibility = View.GONE
            ProtoAudioRoomUtils.pushMessageWithActivityId(
                ChatRoomProtos.Event.VOICE_PARTY_ROOM_FOLLOW_CLICK,
                VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id.toString()
            )
        }

        /**
         * Opens the box reward dialog unless the one it opened last is still showing. needShow is
         * true when there is no reference, no dialog object, or a dialog that is not showing. A
         * newly shown dialog replaces the weak reference.
         */
        @JvmStatic
        fun showCrowdFundingDialog(fragment: VoiceChatRoomFragment, result: Boolean?) {
            val dialogFragment = fragment.crowdFundingDialogRef?.get()
            val needShow = if (dialogFragment?.dialog != null) {
                dialogFragment.dialog?.isShowing == false
            } else {
                true
            }
            dialogFragment?.dialog?.isShowing
            if (needShow) {
                val newDialog = VoiceCrowdFundingRewardDialogFragment.show(fragment.childFragmentManager)
                fragment.crowdFundingDialogRef = WeakReference(newDialog)
            }
        }

        @JvmStatic
        fun onOwnRankSecondClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser?, view: View?) {
            fragment.showPkRankUserCard(user)
        }

        @JvmStatic
        fun onOwnRankThirdClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser?, view: View?) {
            fragment.showPkRankUserCard(user)
        }

        @JvmStatic
        fun onRefreshIfAdded(fragment: VoiceChatRoomFragment) {
            fragment.refreshRoomDataIfAdded()
        }

        @JvmStatic
        fun onOtherRankFirstClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser?, view: View?) {
            fragment.showPkRankUserCard(user, true)
        }

        //公屏上移
        @JvmStatic
        fun updateInputBarMargin(binding: FragmentAudioRoomBinding, fragment: VoiceChatRoomFragment, marginBottom: Int) {
            val flInputMsg = binding.flInputMsg
            // If the layout params are not margin params, params is null and the bar is handed
            // null layout params.
            val params = flInputMsg.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = marginBottom
            flInputMsg.layoutParams = params
            if (marginBottom == 0) {
                // 关闭输入框
                fragment.mViewBinding?.run {
                    fragment.delayApplyMicTask()
                    inputMsg.flInput.toGone()
                    inputMsg.audioFragmentVBg.toGone()
                }
            } else {
                fragment.mViewBinding?.run {
                    inputMsg.audioFragmentVBg.toVisible()
                    inputMsg.flInput.toVisible()
                    inputMsg.etInput.requestFocus()
                }
            }
        }

        @JvmStatic
        fun onOtherRankSecondClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser?, view: View?) {
            fragment.showPkRankUserCard(user, true)
        }

        /**
         * Ordinary users get the rules page of the hat game in a web dialog; managers and super
         * managers get the dialog that runs the game. The role is logged in priority order: owner,
         * then manager, then super manager.
         */
        @JvmStatic
        fun onHatKingEntranceClick(fragment: VoiceChatRoomFragment, view: View) {
            if (ClickUtils.isFastDoubleClick(view.id)) {
                return
            }
            if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomManager
                && !VoiceChatRoomInfoManager.instance.isRoomSuperManager()
            ) {
                VoiceRoomDialogManager.instance.showWebDialog(H5UrlUtils.getHATKingRule())
            } else {
                DialogHatIngFragment.show(fragment.activity, VoiceChatRoomInfoManager.instance.roomId.toString())
            }
            val role = when {
                VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
                VoiceChatRoomInfoManager.instance.isOneSelfRoomManager -> ChatRoomProtos.Role.MANAGER
                VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
                else -> ChatRoomProtos.Role.NORMAL
            }
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_ROB_HAT_ENTRANCE_CLICK,
                VoiceChatRoomInfoManager.instance.roomId.toString(),
                VoiceChatRoomInfoManager.instance.roomOwnerId,
                role,
                source = ChatRoomProtos.Source.VOICE_ROOM
            )
        }

        @JvmStatic
        fun onOtherRankThirdClick(fragment: VoiceChatRoomFragment, user: VoicePkRankUser?, view: View?) {
            fragment.showPkRankUserCard(user, true)
        }

        @JvmStatic
        fun hidePartyCountDown(fragment: VoiceChatRoomFragment) {
            // Hiding the countdown also gives the space back to the top mark and the party list
            // through showVoicePartyView(false).
            fragment.mViewBinding?.llPartyCountDown?.toGone()
            fragment.showVoicePartyView(false)
        }

        @JvmStatic
        fun onMsgItemChildClick(fragment: VoiceChatRoomFragment, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            // position -1 is RecyclerView's no-position value, sent when the row has already been
            // removed.
            if (ClickUtils.isFastDoubleClick(view.id) || position == -1) {
                return
            }
            val item = fragment.msgContentAdapter?.getItem(position)
            when (view.id) {
                R.id.iv_family, R.id.tv_family -> {
                    // The family pages open outside this screen, so the room is first minimised to
                    // its float window, and only when overlay permission is granted. The user's
                    // own family opens its info page; any other family opens the join page.
                    if (VoiceChatRoomManager.instance.checkOverlayPermissionNoCloseRoom() && fragment.context != null) {
                        VoiceChatRoomManager.instance.showFloatWindow(true)
                        val familyId = item?.model?.family_id ?: 0L
                        if (familyId > 0L) {
                            val familyInfo = UserInfo.getInstance().loginUserInfo?.family_info
                            if (familyInfo != null && familyId == familyInfo.family_id) {
                                FamilyInfoFragment.show(fragment.context, familyId, LiveProtos.Source.VOICE_MSG_FAMILY_ICON)
                                return
                            }
                            JoinFamilyFragment.show(fragment.context, familyId, LiveProtos.Source.VOICE_MSG_FAMILY_ICON)
                        }
                    }
                }
                R.id.live_msg_avatar_avatar -> {
                    // A fromId of -1 marks a message with no user behind it, so no card is opened.
                    val model = item?.model ?: return
                    val fromId = model.fromId
                    if (fromId != -1L) {
                        fragment.chatExtraData?.let { extraData ->
                            fragment.showUserInfo(
                                extraData.room_id, extraData.room_owner, fromId, fragment.isRoomOwner, -1,
                                ChatRoomProtos.Source.GIVE_GIFT_MESSAGE
                            )
                        }
                    }
                }
                R.id.iv_avatar -> {
                    val model = item?.model ?: return
                    if (model.msgType == 308.toShort()) {
                        fragment.chatExtraData?.let { extraData ->
                            // this message type carries the target uid in its extra map
                            val uid = MsgPackHelper.getLongValue(model.msgMapExtra, "uid", 0L)
                            fragment.showUserInfo(
                                extraData.room_id, extraData.room_owner, uid, fragment.isRoomOwner, -1,
                                ChatRoomProtos.Source.COMMENT_AREA
                            )
                        }
                    } else {
                        val fromId = model.fromId
                        if (fromId != -1L) {
                            fragment.chatExtraData?.let { extraData ->
                                fragment.showUserInfo(
                                    extraData.room_id, extraData.room_owner, fromId, fragment.isRoomOwner, -1,
                                    ChatRoomProtos.Source.COMMENT_AREA
                                )
                            }
                        }
                    }
                }
                // Share clicks from a message row are logged with a separate event from the header
                // share button, and both open the same dialog.
                R.id.iv_share, R.id.share_root -> {
                    fragment.chatExtraData?.let { extraData ->
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_MSG_CLICK, extraData.room_id)
                    }
                    fragment.showRoomShareDialog()
                }
            }
        }

        @JvmStatic
        fun refreshSeatsAndPkView(fragment: VoiceChatRoomFragment) {
            // fromCode 4 is passed through updateSeatsListView to updateSeatViews as its seatsType
            // argument.
            fragment.updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 4)
            fragment.refreshPkSeatView()
        }

        @JvmStatic
        fun updateGameLine(binding: FragmentAudioRoomBinding, lineType: Ref.IntRef) {
            // The width is passed in an IntRef because updateGameLayoutWidth computes it before
            // posting this call with a delay.
            binding.seatListView.updateGameHorizontalLineView(lineType.element)
        }

        @JvmStatic
        fun onRoomDialogDismiss(fragment: VoiceChatRoomFragment, dialog: DialogInterface?) {
            // Closing any room dialog that uses dismissCallback or dialogDismissListener redraws
            // the seats and PK panel, provided the fragment is still added.
            fragment.refreshRoomDataIfAdded()
        }

        /**
         * Applies a hot-pick (seat voting) event. eventType 4 ends it: the open flag is cleared
         * and the seats are redrawn, so updateSeatViews picks the normal seat model again. Any
         * other type updates the hot-pick seats and switches the header to seat model 9, and type
         * 1 also reloads the room background.
         */
        @JvmStatic
        fun applyHotPickUpdate(
            memberList: List<RoomMember>,
            fragment: VoiceChatRoomFragment,
            eventType: Int,
            endSeconds: Long,
            positionList: List<SeatPosModel>
        ) {
            memberList.forEach { member ->
                member.hot_pick_rank
            }
            fragment.mViewBinding?.run {
                if (eventType == 4) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.let {
                        it.is_hot_pick_open = 0
                    }
                    fragment.updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 5)
                    return
                }
                seatListView.updateHotPick(eventType, endSeconds, memberList, positionList)
                fragment.mViewBinding?.roomHeaderView?.updateSeatModel(9)
                // 改变背景
                if (eventType == 1) {
                    fragment.updateRoomBg(VoiceChatRoomInfoManager.instance.extraRoomData.roomBgUrl)
                }
            }
        }

        /**
         * Runs when the current user's manager flag changes. A promotion shows the manager guide.
         * A demotion hides the apply bubble, closes the apply list, clears the cached apply
         * members and shows a one-button notice. In both cases the apply button is then
         * re-evaluated, because managers do not see it.
         */
        @JvmStatic
        fun onManagerStateChanged(member: RoomMember, fragment: VoiceChatRoomFragment) {
            if (member.is_manager == 1) {
                VoiceRoomManagerGuideDialog.show(fragment.childFragmentManager, 0)
            } else {
                fragment.hideApplyMicLayout()
                fragment.applyMicDialogRef?.get()?.dismissAllowingStateLoss()
                VoiceChatRoomInfoManager.instance.currentApplyMembersMap.clear()
                VoiceChatRoomInfoManager.instance.currentApplyMembers = ArrayList()
                val model = CommonTipsDialogModel()
                model.yesString = ResourceUtils.getString(R.string.bd_voice_adminset_add_popup2_button1)
                model.buttonCount = 1
                model.contentString = ResourceUtils.getString(R.string.bd_voice_adminset_delete_popup2_copy)
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, model)
            }
            fragment.updateApplyMicView()
        }

        @JvmStatic
        fun onPlayFullScreenAnim(fragment: VoiceChatRoomFragment) {
            fragment.playFullScreenAnim()
        }

        @JvmStatic
        fun onScrollMsgToBottom(fragment: VoiceChatRoomFragment) {
            fragment.scrollMsgToBottom()
        }

        @JvmStatic
        fun onLockRoomCountDownClick(fragment: VoiceChatRoomFragment, view: View?) {
            // Only the room owner can end the lock early. The two-button dialog hands the choice
            // to RichUnlockRoomTipsDialogListener.
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) {
                val model = CommonTipsDialogModel()
                model.titleString = ResourceUtils.getString(R.string.bd_heerocard_lock_room)
                model.contentString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_2)
                model.yesString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_close_2)
                model.noString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_return)
                model.buttonCount = 2
                model.buttonType = 2
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, VoiceRoomSettingDialog.RichUnlockRoomTipsDialogListener(), model)
            }
        }

        /**
         * Same flow as onManagerStateChanged, applied to the super-manager flag and with the
         * super-manager texts.
         */
        @JvmStatic
        fun onSuperManagerStateChanged(member: RoomMember, fragment: VoiceChatRoomFragment) {
            if (member.is_super_manager == 1) {
                VoiceRoomManagerGuideDialog.show(fragment.childFragmentManager, 1)
            } else {
                fragment.hideApplyMicLayout()
                fragment.applyMicDialogRef?.get()?.dismissAllowingStateLoss()
                VoiceChatRoomInfoManager.instance.currentApplyMembersMap.clear()
                VoiceChatRoomInfoManager.instance.currentApplyMembers = ArrayList()
                val model = CommonTipsDialogModel()
                model.yesString = ResourceUtils.getString(R.string.bd_voice_adminset_add_popup2_button1)
                model.buttonCount = 1
                model.contentString = ResourceUtils.getString(R.string.bd_voice_admin_surper_removed_popup_copy)
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, model)
            }
            fragment.updateApplyMicView()
        }

        @JvmStatic
		fun returnToVoiceRoom(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val context = fragment.context
            if (context != null) {
                // With a party id above 0 the user returns to the party; otherwise to the party's
                // room_id, or 0 when there is no party info.
                val partyInfo = VoiceChatRoomInfoManager.Companion.instance.partyInfo
                if ((partyInfo?.party_id ?: 0L) > 0L) {
                    VoiceChatRoomManager.instance.showVoiceRoom(context, 0L, "RETURN_VOICE_PARTY_ROOM", 1,
                            partyInfo = VoiceChatRoomInfoManager.Companion.instance.partyInfo)
                    return
                }
                val returnRoomId = VoiceChatRoomInfoManager.Companion.instance.partyInfo?.room_id ?: 0L
                VoiceChatRoomManager.instance.showVoiceRoom(context, returnRoomId, "RETURN_VOICE_PARTY_ROOM", 1)
            }
        }

        @JvmStatic
		fun updatePkEnterStatus(fragment: VoiceChatRoomFragment, status: Int?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val voicePkEnterView = binding.voicePkEnterView
                voicePkEnterView.updateStatus(status!!)
            }
        }

        @JvmStatic
		fun onRoomLockChanged(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    headerView.updateRoomLock(value!!)
                }
            }
        }

        @JvmStatic
		fun followRoomOnEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            fragment.presenter.followRoom()
        }

        @JvmStatic
		fun leaveRoomOnEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            Logger.d("跳转监听", "语音房 VoiceChatRoomFragment接受注册")
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    headerView.leaveRoom(true)
                }
            }
        }

        @JvmStatic
		fun openGiftPanel(fragment: VoiceChatRoomFragment, model: VoiceOpenGiftModel) {
            fragment.showGiftPanel("TAG_COMMON", model.targetUid, model.goodId)
        }

        /**
         * Keeps the party's followed_rooms list in step with this room's has_follow_room flag. The
         * room id is added once when the room is followed and removed when it is not, and the
         * party lists are then rebuilt with fresh data.
         */
        @JvmStatic
		fun updateFollowedRooms(fragment: VoiceChatRoomFragment, value: Int?) {
            val partyExtraOfRoom = VoiceChatRoomInfoManager.Companion.instance.partyExtraOfRoom
            if (partyExtraOfRoom != null) {
                val list = partyExtraOfRoom.followed_rooms
                if (list != null) {
                    if (VoiceChatRoomInfoManager.Companion.instance.extraRoomData.has_follow_room == 1) {
                        if (!list.contains(VoiceChatRoomInfoManager.Companion.instance.roomId)) {
                            list.add(VoiceChatRoomInfoManager.Companion.instance.roomId)
                        }
                    } else if (list.contains(VoiceChatRoomInfoManager.Companion.instance.roomId)) {
                        list.remove(VoiceChatRoomInfoManager.Companion.instance.roomId)
                    }
                }
            }
            fragment.updatePartyListVisibility(null, null, true)
        }

        @JvmStatic
		fun showPersonalCardDialog(fragment: VoiceChatRoomFragment, bluedId: String?) {
            val dataExtra = fragment.chatExtraData
            if (dataExtra != null) {
                // The gift wall URL carries hashed ids for the shown user and the room owner.
                // receive_status is 1 when that user is on a mic and 2 otherwise, and it is
                // appended after the URL's existing query.
                val url = H5UrlUtils.getGiftWall(EncryptTool.hashidsEncode(bluedId),
                        H5ProtoSourcePage.VOICE_PERSONAL_CARD, fragment.roomId.toString() + "",
                        EncryptTool.hashidsEncode(dataExtra.room_owner.toString() + ""))
                val status = ((if (VoiceChatRoomInfoManager.instance.isOnMic(bluedId)) "1" else "2"))
                VoiceRoomDialogManager.instance.showWebDialog("$url&receive_status=$status")
            }
        }

        @JvmStatic
		fun refreshFollowButton(fragment: VoiceChatRoomFragment, value: Int?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    headerView.refreshFollowBtn()
                }
            }
        }

        @JvmStatic
		fun showWebDialogFromUrl(url: String?) {
            VoiceRoomDialogManager.instance.showWebDialog(url!!)
        }

        @JvmStatic
		fun bindRoomInfo(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    val fragmentActive = fragment.fragmentActive
                    val childFragmentManager = fragment.childFragmentManager
                    headerView.setRoomInfo(fragmentActive, childFragmentManager)
                }
            }
        }

        @JvmStatic
		fun closeDialogsAndMention(fragment: VoiceChatRoomFragment, name: String?) {
            // The rank, web and room-card dialogs are closed before the mention is inserted; the
            // insertion runs 500 ms later.
            VoiceRoomDialogManager.instance.closeDialog(RoomRankDialogFragment::class.java)
            VoiceRoomDialogManager.instance.closeDialog(LiveWebViewDialogFragment::class.java)
            VoiceRoomDialogManager.instance.closeDialog(VoiceRoomCardDialogFragment::class.java)
            fragment.postDelayViewTask({ insertMention(fragment, name) }, 500)
        }

        @JvmStatic
		fun buyGoodsFromLudo(fragment: VoiceChatRoomFragment, model: GameGoodsPlayModel) {
            val presenter = fragment._mvpPresenter
            presenter?.buyGift(model)
        }

        @JvmStatic
		fun insertMention(fragment: VoiceChatRoomFragment, name: String?) {
            val sendView = fragment.mViewBinding
            if (sendView != null) {
                val inputMsgView = sendView.inputMsg
                if (inputMsgView != null) {
                    val text = inputMsgView.etInput.text.toString() + "@" + name + " "
                    inputMsgView.etInput.setText(text)
                    inputMsgView.etInput.setSelection(text.length)
                    KeyboardUtils.openKeyboard(fragment.activity)
                    fragment.showInputLayout()
                    inputMsgView.etInput.requestFocus()
                }
            }
        }

        @JvmStatic
        fun buyGoodsFromGame(fragment: VoiceChatRoomFragment, model: GameGoodsPlayModel) {
            val presenter = fragment._mvpPresenter
            presenter?.buyGift(model)
        }

        @JvmStatic
		fun handleApplyMicEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                binding.seatListView.onItemClick()
            }
        }

        /**
         * A positive apply_count shows the apply bubble with that number; 0 or less hides it.
         */
        @JvmStatic
		fun updateApplyCount(data: AudioRoomChatExtraData, fragment: VoiceChatRoomFragment) {
            if (data.apply_count > 0) {
                fragment.showApplyMicLayout()
                fragment.applyMicAdapter?.setTvNum(data.apply_count)
            } else {
                fragment.hideApplyMicLayout()
            }
        }

        @JvmStatic
        fun onOpenInputEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            fragment.postDelayViewTask({ focusInputAndShowKeyboard(fragment) }, 500)
        }

        @JvmStatic
		fun loadDailyRanking(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val presenter = fragment._mvpPresenter
            presenter?.getRoomDailyRanking()
        }

        /**
         * Chooses the seat layout model in priority order: 547 while a BaiShun game runs, 570
         * during PK, 9 while hot pick is open, otherwise the room's seats_type. For example, a
         * room in PK with hot pick open gets 570. The header always follows the model, but the
         * seats are rebuilt only when a member list is given; model 9 merges the list through
         * otherDataUpdate, and every other model replaces it and redraws every seat.
         */
        @JvmStatic
		fun updateSeatViews(fragment: VoiceChatRoomFragment, uidS: List<RoomMember>?, lockMap: List<Int>?, seatsType: Int) {
            var model: Int
            val baiShunGame = VoiceChatRoomInfoManager.Companion.instance.extraRoomData.isInBaiShunGame
            model = if (baiShunGame != null && baiShunGame == 1) 547 // 百顺
            else {
                if (VoiceChatRoomInfoManager.Companion.instance.extraRoomData.isInPk) 570 // Pk
                else {
                    val hotPick = VoiceChatRoomInfoManager.Companion.instance.extraRoomData.hot_pick
                    val hotPickOpen = hotPick != null && hotPick.is_hot_pick_open == 1
                    if (hotPickOpen) 9 else VoiceChatRoomInfoManager.Companion.instance.extraRoomData.seats_type
                }
            }
            val headerBinding = fragment.mViewBinding
            if (headerBinding != null) {
                headerBinding.roomHeaderView.updateSeatModel(model)
            }
            // Without a member list, only the PK countdown and PK panel are refreshed.
            if (uidS != null) {
                val binding = fragment.mViewBinding
                if (binding != null) {
                    binding.seatListView.setSeatView(model)
                    if (lockMap != null) {
                        binding.seatListView.updateSeatLockMap(lockMap)
                    }
                    if (model == 9) {
                        // seatsType here is the fromCode that updateSeatsListView received.
                        binding.seatListView.otherDataUpdate(uidS, seatsType)
                    } else {
                        binding.seatListView.setSeatData(uidS)
                        binding.seatListView.refreshAllItemView()
                    }
                }
                fragment.refreshGuardAnim()
                fragment.postTargetViewAction(null)
            }
            fragment.refreshPkCountDownView()
            if (VoiceChatRoomInfoManager.Companion.instance.extraRoomData.pkDataCache != null) {
                fragment.refreshPkSeatView()
            }
        }

        @JvmStatic
        fun refreshRoomFromString(fragment: VoiceChatRoomFragment, value: String?) {
            // Every BGM event, whatever its payload, is used only as a signal to redraw the BGM
            // player icon.
            fragment.updateRoomBgSettingView()
        }

        @JvmStatic
        fun refreshRoomFromInteger(fragment: VoiceChatRoomFragment, integer: Int?) {
            fragment.updateRoomBgSettingView()
        }

        @JvmStatic
        fun refreshRoomFromCount(fragment: VoiceChatRoomFragment, integer: Int?) {
            fragment.updateRoomBgSettingView()
        }

        @JvmStatic
        fun refreshRoomFromBoolean(fragment: VoiceChatRoomFragment, value: Boolean?) {
            fragment.updateRoomBgSettingView()
        }

        @JvmStatic
        fun pollRankInfo(fragment: VoiceChatRoomFragment, integer: Int?) {
            // Counts timer ticks and asks for rank info on every 60th one, so ticks 60, 120, 180
            // trigger a request and all others do not.
            fragment.pendingCount++
            if (fragment.pendingCount != 0 && fragment.pendingCount % 60 == 0) {
                val presenter = fragment._mvpPresenter
                presenter?.getRankInfo()
            }
        }

        @JvmStatic
        fun focusInputAndShowKeyboard(fragment: VoiceChatRoomFragment) {
            KeyboardUtils.openKeyboard(fragment.activity)
            fragment.showInputLayout()
            fragment.mViewBinding?.inputMsg?.etInput?.requestFocus()
        }

        @JvmStatic
        fun checkBluetooth2() {
            MsgControllerUtils.getInstance().checkBluetooth()
        }

        /**
         * 派对列表场景处理
         */
        @JvmStatic
        fun joinPartyProgramList(fragment: VoiceChatRoomFragment, value: Boolean?) {
            // Rejoining from the party program list clears hasPlayedIntro and the welcome-notice
            // flag, so the new room's system notice and welcome text are inserted again. It joins
            // with party id 0.
            fragment.setLoadingVisible(true)
            fragment.hasPlayedIntro = false
            VoiceChatRoomManager.getInstance().isWelcomeEnterRoomNotice = false
            fragment.presenter?.apply {
                joinRoom(fragment.audioRoomId, "PARTY_PROGRAM_LIST",
                    fragment.chatExtraData?.related_uid ?: 0,
                    fragment.chatExtraData?.related_type ?: "",
                    0
                )
            }
        }

        /**
         * 刷新申请上麦列表
         */
        @JvmStatic
        fun refreshApplyMicList(fragment: VoiceChatRoomFragment) {
            // A null or empty adapter list hides the bubble. Otherwise the count is refreshed and
            // a new horizontal layout manager with stackFromEnd is bound, so the avatars are
            // aligned to the right end.
            if (fragment.applyMicAdapter?.data.isNullOrEmpty()) {
                fragment.hideApplyMicLayout()
            } else {
                fragment.showApplyMicLayout()
                fragment.applyMicAdapter?.apply {
                    val num = data?.size ?: 0
                    fragment.applyMicAdapter?.setTvNum(num)
                }
                val linearLayoutManager = LinearLayoutManager(fragment.activity, RecyclerView.HORIZONTAL, false).apply {
                    stackFromEnd = true
                }
                fragment.mViewBinding?.rvApplyMicAvatar?.layoutManager = linearLayoutManager
                fragment.mViewBinding?.rvApplyMicAvatar?.adapter = fragment.applyMicAdapter
            }
        }

        /**
         * 申请上麦气泡显示与隐藏
         */
        @JvmStatic
        fun onApplyViewStateChanged(fragment: VoiceChatRoomFragment, show: Boolean?) {
            // A null payload does nothing. true scrolls the scroll view to the bottom, stores
            // apply_view_state 1 and logs the bubble show; false stores 0. The apply button is
            // redrawn in both cases.
            show?.let {
                if (it) {
                    fragment.postTargetViewAction(null)
                }
                val isShow = if (it) 1 else 0
                VoiceChatRoomInfoManager.getInstance().extraRoomData.apply_view_state = isShow
                fragment.updateApplyMicView()

                if (it) {
                    ProtoAudioRoomUtils.pushMessage(
                        ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_SHOW,
                        "" + VoiceChatRoomInfoManager.getInstance().roomId
                    )
                }
            }
        }

        /**
         * 处理观众申请上麦被拒绝
         */
        @JvmStatic
        fun showApplyFailedDialog(fragment: VoiceChatRoomFragment, show: Boolean?) {
            CommonTipsDialog.showOneButton(
                fragment.childFragmentManager, "",
                ResourceUtils.getString(R.string.bd_voice_apply_failed_popup_copy),
                ResourceUtils.getString(R.string.bd_voice_againapply_popup_button),
                null, true, true
            )
        }

        /**
         * 处理房主邀请上麦超时
         */
        @JvmStatic
        fun refuseInviteAnchorOnTimeout(fragment: VoiceChatRoomFragment, show: Boolean?) {
            // The fixed key 111 gives the timeout refusal its own double-click gate, so timeout
            // events that arrive close together send one refusal.
            if (!ClickUtils.isFastDoubleClick(111)) {
                fragment.presenter?.apply {
                    timeOutRefuseInviteAnchor(fragment.roomId)
                }
            }
        }

        @JvmStatic
        fun runOnUiThreadSafely(fragment: VoiceChatRoomFragment) {
            // Clearing the reference on dismissal lets showBeInviteAnchorDialog open a fresh
            // dialog for the next invite.
            fragment.postSafeRunOnUiThread { fragment.clearWeakReference() }
        }

        /**
         *  填充原因：刷新房间座位
         */
        private const val FROM_CODE_REFRESH_WHOLE_SEATS = 3

        /**
         * Room level from which the owner sees the manager-setting red point in
         * updateRedPointState.
         */
        const val MIN_LEVEL_STEALTH = 11
        const val STRING_NOTE_SHOW_MANAGER_SETTING_11 = "VOICE_SHOW_MANAGER_SETTING_11"
        const val STRING_NOTE_SHOW_RICH_INVISIBLE = "VOICE_LIVE_SHOW_RICH_INVISIBLE"
    }



    /**
     * Registered with VoiceChatRoomManager in onInitView. exitRoom unregisters it, and onDestroy
     * does so only if it is still the registered listener, so a newer fragment's listener is left
     * in place.
     */
    @JvmField
    val voiceRoomListener: IVoiceRoomListener = object : IVoiceRoomListener {
        // Only the lock list of the payload is used; the seats' lock icons are redrawn from it.
        override fun onSeatChanged(audioRoomChatExtraData: AudioRoomChatExtraData?) {
            updateSeatLock(audioRoomChatExtraData?.lock_list)
        }

        override fun onShowFloatWindow() {
            exitRoom()
        }

        override fun onAnchorMembersChanged(members: List<RoomMember?>?, room_owner: Long, audienceCount: Int) {
            updateAnchorSeats(members, room_owner)
        }

        @SuppressLint("StringFormatInvalid")
        override fun onApplyMembersChanged(members: List<RoomMember?>?, applyCount: Int) {

            // The changed members in the payload are ignored and the apply list is fetched again,
            // but only once room data exists and the view is active.
            if (chatExtraData == null) return

            if (!isViewActive) return

            presenter.getApplyList(roomId)
        }

        override fun onAudienceMembersChanged(members: List<RoomMember?>?, room_owner: Long, audienceCount: Int) {
            // The audience list also carries the current owner id, which updates the cached room
            // data before the header is redrawn.
            chatExtraData?.let {
                it.room_owner = room_owner
            }
            mViewBinding?.roomHeaderView?.setAudienceData(members, audienceCount)
        }

        override fun updateRoomInfo(model: AudioRoomChatExtraData?) {
        }

        override fun notifyBeInviteAnchor(audioRoomChatData: AudioRoomChatData?) {
            // The inviter's name and avatar are stored before the dialog opens, so the dialog can
            // read them from the shared room data.
            VoiceChatRoomInfoManager.getInstance().extraRoomData.invite_name = audioRoomChatData?.room_data?.from_user?.name
            VoiceChatRoomInfoManager.getInstance().extraRoomData.invite_avatar = audioRoomChatData?.room_data?.from_user?.avatar ?: ""
            showBeInviteAnchorDialog()
        }

        override fun onUpdateBeRefuseInviteCount(uidStr: String?) {
        }

        override fun onCloseBeInviteAnchorDialog() {
            closeBeInviteAnchorDialog()
        }

        override fun oneselfOnAnchor() {
            updateRoleViews()
        }

        override fun oneselfOffAnchor() {
            updateRoleViews()
        }

        override fun onAREmoji(apng: String?, uid: String?) {
            mViewBinding?.seatListView?.onAREmojiChange(apng, uid)
        }

        override fun onExitRoom() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess("" + VoiceChatRoomInfoManager.getInstance().roomId)
            exitRoom()
        }

        override fun onConnectionLost() {
            mViewBinding?.let {
                it.loadingPb?.toVisible()
            }
        }

        override fun onConnectionRecovery() {
            mViewBinding?.let {
                it.loadingPb?.toGone()
            }
        }

        override fun onApplyAnchor(audioRoomChatData: AudioRoomChatExtraData?, applyCount: Int) {

        }

        override fun onTickOut() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess("" + VoiceChatRoomInfoManager.getInstance().roomId)
            exitRoom()
        }

        override fun onCloseRoom() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess(VoiceChatRoomInfoManager.getInstance().roomId.toString())
            exitRoom()
        }

        override fun onModifyRoomTitle(audioRoomChatData: AudioRoomChatData?) {
            postSafeRunOnUiThread {
                updateRoomInfoUi(audioRoomChatData, this@VoiceChatRoomFragment)
            }
        }

        override fun onUpdateRoomNotice(audioRoomChatData: AudioRoomChatData?) {
            VoiceChatRoomInfoManager.getInstance().roomData?.let {
                it.room_notice = audioRoomChatData?.room_data?.room_notice
            }

            chatExtraData?.let {
                it.room_notice = audioRoomChatData?.room_data?.room_notice
            }
        }

        override fun onRefuseAnchor(audioRoomChatData: AudioRoomChatExtraData?) {
        }

        override fun onMemberOnAnchor(member: RoomMember?, uid: String?, audienceCount: Int) {
            LiveEventBus.get("KEY_EVENT_MEMBER_ON_ANCHOR", String::class.java).post(uid)
        }

        override fun onRoomDissolve() {
            ProtoFlashAudioRoomUtils.leaveRoomSuccess(VoiceChatRoomInfoManager.getInstance().roomId.toString())
            exitRoom()
        }

        // A result above 0 means the room was entered: the mic icon, the buffered message list and
        // the loading bar are synced, and an invite that is already pending opens its dialog. Any
        // other result leaves the room.
        override fun onEnterRoom(result: Long) {
            if (result > 0L) {
                updateMicIcon(VoiceChatRoomManager.getInstance().isMuteLocal)
                mMsgContentAdapter?.setNewData(VoiceChatRoomInfoManager.getInstance().msgWrapList)
                refreshFragmentDelayed()
                mViewBinding?.loadingPb?.toGone()

                if (VoiceChatRoomManager.getInstance().hasBeInvitingToAnchor()) {
                    showBeInviteAnchorDialog()
                }
            } else VoiceChatRoomManager.getInstance().closeVoiceRoomAndLeave()
        }

        override fun showLevelUpdateDialog(model: VoiceLevelUpdateModel?) {
        }

        override fun onEntranceEffect(effectModel: AudioEntranceModel) {
            _mvpPresenter?.effectManager?.addEntranceEffect(effectModel)
        }

        override fun onReceiveNewMsg(chattingModel: ChattingModel?) {
            // Message type 247 is not added to the list. updateGiftBeans, which handles only that
            // type, reads it as gift data and updates the seat and rank beans.
            if (chattingModel != null && chattingModel.msgType != 247.toShort()) {
                onChatModelAdded(chattingModel)
            }
            updateGiftBeans(chattingModel)
        }

        override fun onUserVoiceVolume(userVolumes: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            mViewBinding?.seatListView?.setAudioVolumeInfo(userVolumes)
        }

        override fun showHorn(chattingModel: ChattingModel?) {
            mViewBinding?.hornView?.setFromType(2)
            mViewBinding?.hornView?.playHornView(fragmentActive, chattingModel)
        }

        override fun onReceiveInteractionGame(chattingModel: ChattingModel?) {
            mMsgContentAdapter?.addInteractionGame(chattingModel)
            refreshFragmentDelayed()
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            // The seat icon follows audio availability unless userMicByStateMap holds true for
            // that user; a missing or false entry lets the update through.
            if(!VoiceChatRoomInfoManager.getInstance().userMicByStateMap.containsKey(userId) || VoiceChatRoomInfoManager.getInstance().userMicByStateMap[userId] != true) {
                mViewBinding?.seatListView?.onUserMicStateChanged(userId, available)
            }
        }

        override fun getAllRoomMembersFromNet(audioRoomChatData: AudioRoomChatData?) {
            this@VoiceChatRoomFragment.getAllRoomMembersFromNet()
        }

        override fun getVoiceFragmentManager(): FragmentManager? {
            // childFragmentManager throws when the fragment is not attached, so a detached
            // fragment returns null instead.
            if (host == null) return null
            return childFragmentManager
        }

        override fun showInviteOwnerDialog(model: VoiceInviteOwnerModel?) {
            postSafeRunOnUiThread {
                this@VoiceChatRoomFragment.showInviteOwnerDialog()
            }
        }

        override fun showTopMark(model: VoiceTopMarkModel?) {
            VoiceChatRoomInfoManager.getInstance().roomData?.let {
                try {
                    // An exception while copying leaves top_uid or top_avatar as it was and is
                    // only printed. The top mark is still drawn afterwards.
                    it.top_uid = model?.from_user?.uid?.toLong() ?: 0
                    it.top_avatar = model?.from_user?.avatar
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The top mark is told whether the party countdown is showing, so it can lay itself
            // out around it. Whether it shows or hides, the game width and the party list follow it.
            mViewBinding?.topMarkView?.isShowVoiceParty = mViewBinding?.llPartyCountDown?.visibility == View.VISIBLE
            mViewBinding?.topMarkView?.initView(this@VoiceChatRoomFragment, model, {
                updateGameLayoutWidth()
                updateOffPartyListVisibility()
            }, {
                updateGameLayoutWidth()
                updateOffPartyListVisibility()
            })
            refreshPkCountDownView()
        }

        override fun onReceiveMute(extra: VoiceMuteExtra?) {
            extra?.let {
                // A mute push updates the room-wide mute flag and redraws the seats with fromCode
                // 1. If it names the current user, the forced-mute flag and mic icon are updated
                // too.
                chatExtraData?.is_mic_mute_all = it.is_mic_mute_all()
                updateSeatsListView(it.room_members, null, 1)

                if (it.uids?.contains(UserInfo.getInstance().getUserId()) == true) {
                    VoiceChatRoomInfoManager.getInstance().isMicMuteBy = it.is_mic_mute()
                    updateMicIcon(it.is_mic_mute() == 1)
                }
            }
        }
    }

    /**
     * Applies a title, avatar, background or card-background change pushed to the room. Missing
     * names and avatars become empty strings before they reach the header. A non-empty background
     * is stored and the seat view redraws it, and a non-empty card background is sent to the room
     * card through LiveEventBus.
     */
    private fun updateRoomInfoUi(data: AudioRoomChatData?, fragment: VoiceChatRoomFragment) {
        if (data == null) return
        var roomTitle = ""
        data.room_data?.let {
            if (it.room_name != null) {
                roomTitle = it.room_name
            }
        }

        fragment.mViewBinding?.let {
            val headerView = it.roomHeaderView
            if (headerView != null) {
                headerView.setRoomName(roomTitle)
            }
        }

        var avatar = ""
        data.room_data?.let {
            if (it.room_avatar != null) {
                avatar = it.room_avatar
            }
        }

        fragment.mViewBinding?.let {
            val headerView = it.roomHeaderView
            if (headerView != null) {
                headerView.setRoomAvatar(fragment.fragmentActive, avatar)
            }
        }

        if (!TextUtils.isEmpty(data.room_data?.room_bg)) {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.roomBgUrl = data.room_data?.room_bg
            fragment.mViewBinding?.seatListView?.refreshRoomBgIfNeed()
        }

        if (!TextUtils.isEmpty(data.room_data?.card_bg)) {
            LiveEventBus
                .get("KEY_EVENT_VOICE_ROOM_CARD_BG_UPDATE")
                .post(data.room_data?.card_bg)
        }
    }

    /**
     * Both dismissal hooks end in onRoomDialogDismiss, which redraws the seats and PK panel once
     * the dialog is gone.
     */
    private val dialogDismissListener = IDialogDismissListener { onRoomDialogDismiss(this, null) }
    private val dismissCallback = DialogInterface.OnDismissListener { di -> onRoomDialogDismiss(this, di) }

    /**
     * These receiver-extension helpers let the LiveEventBus lambdas below call a short handler
     * directly on the event payload.
     */
    private fun Int?.onBoxCountdownChanged(): Unit = run { updateBoxCountdown() }
    /**
     * The receiver is the chosen game name. Nothing happens while isInBaiShunGame is null. For
     * example, with "ludo" running and "majiang" chosen, ludo is ended with state 0 and majiang
     * started with state 1. Choosing the running game again, or choosing while no other game name
     * is stored, toggles it: a running game ends and a stopped one starts.
     */
    private fun String?.onBaiShunGameSelected(): Unit = run {
        val inBaiShunGame = VoiceChatRoomInfoManager.getInstance().extraRoomData.isInBaiShunGame ?: return@run
        val oldGameId = inBaiShunGame.toInt()
        val newGameName = VoiceChatRoomInfoManager.getInstance().extraRoomData.gameNameBaiShun
        // A different game while one is running: end the running one, then start the selected one
        if (oldGameId == 1 && newGameName != null && newGameName.isNotEmpty() && this != newGameName) {
            this@VoiceChatRoomFragment.presenter.startOrEndLudoGame(roomId, 0, newGameName)
            this@VoiceChatRoomFragment.presenter.startOrEndLudoGame(roomId, oldGameId, this)
        } else {
            this@VoiceChatRoomFragment.presenter.startOrEndLudoGame(roomId, if (oldGameId == 1) 0 else 1, this)
        }
    }
    private fun Any?.onEventIgnored(): Unit = run {  }
    private fun Long?.onShowUserInfo(): Unit = run {
        // Needs room data for the room and owner ids, and the uid payload is expected to be
        // non-null.
        val roomData = VoiceChatRoomInfoManager.getInstance().roomData ?: return@run
        showUserInfo(roomData.room_id, roomData.room_owner, this!!, false, -1, ChatRoomProtos.Source.UNKNOWN_SOURCE)
    }
    private fun Int?.onGameStateChanged(): Unit = run { refreshGameState() }
    private fun Int?.onGameTipsStatusChanged(): Unit = run { updateGameTips(this!!) }

    /**
     * openFrom is reset to 0 before either page opens. More than one call shows the list; one or
     * none opens the detail page with openFromDetail set to 2.
     */
    private fun View.onFamilyAssembleClick() {
        VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state?.apply { openFrom = 0 }
        val count = VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state?.count ?: 0L
        if (count > 1) {
            FamilyAssembleListFragment.show(childFragmentManager, VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state)
        } else {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state?.apply { openFromDetail = 2 }
            FamilyAssembleDetailFragment.show(childFragmentManager,VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state)
        }
    }

    /**
     * Shown at most once per user, because hideGiftGuide stores a key made from the guide name and
     * the user id. It needs the money-to-beans feature to be enabled and cached beans data for the
     * bubble text.
     */
    private fun showGiftGuide(): Unit = run {
        val binding = mViewBinding ?: return@run
        if (!AudioPreferencesUtils.getHasShowGuide(AudioPreferencesUtils.GUIDE_VOICE_ROOM_GIFT
                        + "_" + UserInfo.getInstance().userId)
        ) {
            val showGift = LiveUtil.canMoneyToBeansNeedShow()
            if (showGift && LiveUtil.getCacheBeansData() != null) {
                binding.tvGiftGuide.text = LiveUtil.getMoneyToBeansGuideText(
                        StringUtils.StringToLong(
                                LiveUtil.getCacheBeansData()?.experience, 0
                        )
                )
                binding.giftGuideView.toVisible()
                binding.giftGuideView.setSupperBubbleLayoutArrEndMargin(24)
                animatorSet = LiveUtil.playGiftGuideBreathAnim(binding.giftGuideView)
                playGiftGuideSvga()
            }
        }
    }

    /**
     * The copy box, used while the lion-tiger game occupies the layout, forwards its click to the
     * main box, so both lead to onBoxIconClick.
     */
    private fun FragmentAudioRoomBinding.clickBoxProgress(): Unit = run {
        boxProgress.performClick()
    }

    /**
     * Room id sent by onPkOpenMikeClick with the remote PK mute request.
     */
    @JvmField
    var currentRoomId: Long = 0

    // 众筹弹窗
    @JvmField
    var crowdFundingDialogRef: WeakReference<VoiceCrowdFundingRewardDialogFragment>? = null

    /**
     * Set from the joined room in onSubscribe and from the next program in onVoicePartySwitch.
     * Presenter calls, logging and dialogs use it.
     */
    @JvmField
    var roomId: Long = 0L // 房间ID，用于标识当前语聊房间
    @JvmField
    var pendingCount: Int = 0 // 计数器，每累计60次刷新一次排行信息
    /**
     * Kept in a field so exitRoom can remove this exact observer from the "add_msg" bus key.
     */
    @JvmField
    val addMsgObserver: Observer<ChattingModel?> = Observer { info ->
        if (!isForeground) { // 当前Fragment可见标志位，用于判断是否处理文本消息
            return@Observer
        } else if (info != null) {
            postChatMessage(info)
        }
    }

    /**
     * Called with true from onStart and false from onStop and onDestroy. Besides the flag, it
     * re-evaluates the gift-sound mute and redraws the PK panel on return, because PK updates can
     * arrive while the view is in the background.
     */
    private fun updateForegroundState(isForeground: Boolean) {
        this.isForeground = isForeground
        updateAnimationMute()
        if (isForeground && VoiceChatRoomInfoManager.Companion.instance.extraRoomData.pkDataCache != null) {
            refreshPkSeatView()
        }
    }

    /**
     * Every bus observer here is bound to the fragment's lifecycle through observe(this). The
     * network-status listener registered at the end is removed by hand in exitRoom and onDestroy.
     */
    private fun observeLiveEvents() {
        observeBgmEvents()
        LiveEventBus
            .get("key_event_crowd_funding_reward_result", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? ->
                showCrowdFundingResult(
                    fragment = this,
                    result = o
                )
            }
        LiveEventBus
            .get("key_event_crowd_funding_reward", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? -> showCrowdFundingDialog(
                fragment = this,
                result = o
            ) }
        LiveEventBus
            .get("key_event_follow_room", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? -> followRoomOnEvent(
                fragment = this,
                value = o
            ) }
        LiveEventBus
            .get("key_event_open_voice_gift", VoiceOpenGiftModel::class.java)
            .observe(this) { model: VoiceOpenGiftModel -> openGiftPanel(
                fragment = this,
                model = model
            ) }
        LiveEventBus.get("VOICE_CHANGE_DIALOG", String::class.java).observe(this
        ) { bluedId: String? -> showPersonalCardDialog(
            fragment = this,
            bluedId = bluedId
        ) }
        LiveEventBus.get("VOICE_CHANGE_DIALOG_URL", String::class.java).observe(this
        ) { url: String? -> showWebDialogFromUrl(url = url) }
        LiveEventBus.get("key_event_voice_user_at", String::class.java).observe(this
        ) { name: String? -> closeDialogsAndMention(
            fragment = this,
            name = name
        ) }
        LiveEventBus
            .get("key_event_voice_apply_mic", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> handleApplyMicEvent(
                fragment = this,
                value = value
            ) }
        LiveEventBus
            .get("key_event_voice_open_input", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> onOpenInputEvent(
                fragment = this,
                value = value
            ) }
        LiveEventBus
            .get("KEY_EVENT_AUDIO_SHOW_APPLY_VIEW", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> onApplyViewStateChanged(
                fragment = this,
                show = value
            ) }
        LiveEventBus
            .get("KEY_EVENT_AUDIO_SHOW_TIPS_DIALOG", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> showApplyFailedDialog(
                fragment = this,
                show = value
            ) }
        LiveEventBus
            .get("KEY_EVENT_AUDIO_INVITE_TIME_OUT", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? -> refuseInviteAnchorOnTimeout(
                fragment = this,
                show = o
            ) }
        LiveEventBus.get("KEY_VOICE_SHOW_GIFT_PANEL", VoiceGiftPanelOpenModel::class.java)
            .observe(this) { model: VoiceGiftPanelOpenModel ->
                onGiftPanelOpen(
                    model = model
                )
            }
        LiveEventBus
            .get("KEY_VOICE_USER_CARD_SHOW_GIFT_PANEL", RoomUser::class.java)
            .observe(this) { user: RoomUser -> onUserCardGiftClick(user) }
        // Registered with the addMsgObserver field rather than a lambda, so exitRoom can remove
        // it.
        LiveEventBus.get("add_msg", ChattingModel::class.java).observe(this, addMsgObserver)
        LiveEventBus.get("KEY_VOICE_SHARE", Boolean::class.javaPrimitiveType)
            .observe(this) { _: Boolean? -> onShareClick() }
        LiveEventBus.get("KEY_VOICE_PLAY", VoicePlayModel::class.java)
            .observe(this) { model: VoicePlayModel -> onInteractionGamePlay(model) }
        LiveEventBus.get("key_event_voice_room_name_update", String::class.java)
            .observe(this) { s: String? ->
                s?.let { onRoomTitleChanged(it) }
            }
        LiveEventBus.get("key_event_voice_room_notice_update", String::class.java)
            .observe(this) { s: String? ->
                s?.let { onRoomNoticeChanged(it) }
            }
        LiveEventBus.get("key_event_voice_room_mute_all", Boolean::class.javaPrimitiveType)
            .observe(this) { _: Boolean? -> onMuteAllChanged() }
        LiveEventBus.get("key_event_voice_room_mute", VoiceMuteUserModel::class.java)
            .observe(this) { model: VoiceMuteUserModel -> onUserMuteChanged(model) }
        LiveEventBus.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH", Boolean::class.javaPrimitiveType).observe(this) { value: Boolean? -> updateLockRoomView(value) }
        LiveEventBus.get("DATA_REFRESH_DAILY_GUIDE_DIALOG", Boolean::class.javaPrimitiveType).observe(this) { _: Boolean? -> onDailyTaskGuide() }
        LiveEventBus.get("DATA_REFRESH_SET_BTN_RED_POINT", Boolean::class.javaPrimitiveType).observe(this) { _: Boolean? -> updateRedPointState() }
        LiveEventBus.get("REFRESH_LUDO_GAME_ICON", Int::class.javaPrimitiveType)
            .observe(this) { _: Int? -> updateRedPointState() }
        LiveEventBus.get("VOICE_SETTING_DIALOG_CLOSE", Int::class.javaPrimitiveType)
            .observe(this) { _: Int? -> updateRedPointState() }
        LiveEventBus.get("DATA_REFRESH_GUARD_ANIM_LIST", Boolean::class.javaPrimitiveType)
            .observe(this) { _: Boolean? -> refreshGuardAnim() }
        LiveEventBus.get("REFRESH_VOICE_BOX_VIEW", Boolean::class.javaPrimitiveType)
            .observe(this) { _: Boolean? -> updateBoxProgress() }
        LiveEventBus.get("REFRESH_VOICE_BOX_COUNT_DOWN", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? -> integer.onBoxCountdownChanged() }
        LiveEventBus.get("REFRESH_LUDO_GAME", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? -> integer.onGameStateChanged() }
        LiveEventBus.get("REFRESH_BAI_SHUN_GAME_TIPS", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? -> integer.onGameTipsStatusChanged() }
        LiveEventBus.get("LUDO_GAME_START_OR_END", String::class.java).observe(this) { o: String? -> o.onBaiShunGameSelected() }
        // The LUDO_GAME_LOADED event is observed, and its handler takes no action.
        LiveEventBus.get("LUDO_GAME_LOADED").observe(this) { lydoLoad: Any? -> lydoLoad.onEventIgnored() }
        LiveEventBus
            .get("key_event_open_voice_mini_card", Long::class.javaPrimitiveType)
            .observe(this) { uid: Long -> uid.onShowUserInfo() }
        LiveEventBus
            .get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Any::class.java)
            .observe(this) { o: Any? -> notifyWalletUpdate(this, o) }
        NetworkChangeReceiver.addNetWorkStatusListener(this)
    }

    private var audioRoomId: Long = 0
    var mMsgContentAdapter: VoiceRoomMsgContentAdapter? = null

    /**
     * guideState 1 means a fresh join. The presenter joins with party id 0 when entering from the
     * party program list or when there is no party, and initialisation then waits for the join
     * result in onSubscribe. Every other state initialises now, loads activity info when the room
     * is not minimised, or checks the party heartbeat when it is.
     */
    private fun getData() {
        if (guideState == 1) {

            val partyInfo = VoiceChatRoomInfoManager.getInstance().partyInfo
            // The program-list entry is not bound to the stored party, so its id is not sent.
            val partyId = if (enterFrom == "PARTY_PROGRAM_LIST" || partyInfo == null) 0 else partyInfo.party_id

            presenter?.apply {
                joinRoom(
                audioRoomId, enterFrom,
                chatExtraData?.related_uid
                    ?: 0, chatExtraData?.related_type ?: "", partyId)

            }

            return
        }

        initRoomDataAndView()

        // 房间未处于悬浮窗时才请求活动信息，否则检查派对心跳
        if (!VoiceChatRoomManager.getInstance().isAudioRoomInFloat) {
            chatExtraData?.apply {
                presenter?.apply {
                    getActionInfo(room_id)
                }
            }
        } else {
            presenter?.checkVoicePartyHeartBeat()
        }

        updatePartyListVisibility(null, null, true)
    }

    /**
     * Reads the room id, open type, room data and source from the arguments. On API 33 and later
     * the typed getSerializable overload is used and older versions cast, so a wrong type gives
     * null either way. Room data found in the arguments is stored in the shared manager before any
     * view reads it.
     */
    private fun initData() {
        arguments?.run {
            audioRoomId = getLong(AudioConstant.AUDIO_ROOM_ID)
            guideState = getInt(AudioConstant.AUDIO_ROOM_OPEN_TYPE)
            chatExtraData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(AudioConstant.AUDIO_ROOM_MODEL, AudioRoomChatExtraData::class.java)
            } else {
                getSerializable(AudioConstant.AUDIO_ROOM_MODEL) as? AudioRoomChatExtraData
            }
            enterFrom = getString(AudioConstant.AUDIO_ROOM_FROM) ?: "UNKNOWN"
        }
        chatExtraData?.let {
            VoiceChatRoomInfoManager.getInstance().roomData = it
        }
        VoiceChatRoomManager.getInstance().registerAudioRoomChatListener()
    }

    /**
     * Builds the room views from chatExtraData. onSubscribe calls it again after a join, so the
     * adapters and layout managers are created anew for the joined room's data. The seat, header
     * and input setup around that block runs even without room data.
     */
    private fun initView() {
        mViewBinding?.let { binding ->
            // 三星（型号以 SM 开头）机型禁用过度滚动效果
            if (Build.MODEL.contains("SM")) {
                binding.scrollActionView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            binding.roomHeaderView.updateRoomLock(
                VoiceChatRoomInfoManager.getInstance().roomData?.is_room_locked == 1
            )
            //init pk view
            binding.voicePkEnterView.initView(this, binding.tvPkTips, binding.imgPkEnterArrow)
            //软键盘显示监听
            setSoftInputChangedListener { bottomMargin -> updateInputBarMargin(binding, this@VoiceChatRoomFragment, bottomMargin) }
            // The header is pushed down by the status bar height because the screen draws under
            // the status bar.
            binding.roomHeaderView.apply {
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = StatusBarHelper.getStatusBarHeight(this@VoiceChatRoomFragment.context)
                }
            }
            initRoomViews()
            // The loading bar stays up until the room connection reports success.
            binding.loadingPb.isVisible = !VoiceChatRoomManager.getInstance().isConnectSuccess
            binding.seatListView.initEvnData(this, this)

            chatExtraData?.let { model ->
                binding.apply {
                    seatListView.refreshRoomBgIfNeed()

                    VoiceChatRoomInfoManager.getInstance().extraRoomData.roomBgUrl = model.room_bg
                    roomHeaderView.setRoomInfo(fragmentActive, childFragmentManager)
                    seatListView.updateRoomInfo(chatExtraData)
                    updateSeatsListView(mutableListOf(), null, 0)
                    // 申请上麦列表
                    applyMicAdapter = ApplyMicAvatarAdapter(fragmentActive)
                    val applyMicLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    rvApplyMicAvatar.layoutManager = applyMicLayoutManager
                    rvApplyMicAvatar.adapter = applyMicAdapter

                    // Owner status is found by comparing the owner id with the logged-in uid as
                    // strings.
                    isRoomOwner = TextUtils.equals(model.room_owner.toString(), UserInfo.getInstance().loginUserInfo.uid)
                    mMsgContentAdapter = VoiceRoomMsgContentAdapter(fragmentActive, isRoomOwner, mutableListOf())
                    layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    rvMsg.itemAnimator = null
                    rvMsg.layoutManager = layoutManager
                    rvMsg.adapter = mMsgContentAdapter
                    // Each scroll state change re-checks the bottom position; at the bottom it
                    // hides the jump-to-new button and turns auto-scroll back on.
                    rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            updateNewMsgView(false, true)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                    })

                    rvMsg.layoutParams = rvMsg.layoutParams.apply {
                        // The message list leaves 125 dp on its right. For example, a 1080 px
                        // screen at density 3 gives 1080 - 375 = 705 px.
                        width = AppInfo.screenWidthForPortrait - UiUtils.dip2px(AppInfo.getAppContext(), 125f)
                    }
                }
            }

            presenter?.giftAnimManager?.initGiftBannerView(context, null, binding.giftBannerRecyclerView)

            binding.inputMsg.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.voiceHatTimeRoot.setOnClickListener { view -> onHatKingEntranceClick(this@VoiceChatRoomFragment, view) }

            binding.roomHeaderView.setBackVoicePartyBtn(enterFrom, VoiceChatRoomInfoManager.getInstance().partyInfo)

            postDelayedRefresh()
        }

        mMsgContentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onMsgItemChildClick(this@VoiceChatRoomFragment, adapter, view, position)
        }

        mMsgContentAdapter?.setOnItemChildLongClickListener(object : BaseQuickAdapter.OnItemChildLongClickListener {
            // A long press on another user's avatar adds "@nickname " to the input and opens the
            // keyboard. The nickname is also mapped to the hashed uid in mAtMap, so the mention
            // can be resolved to that user. Own messages and rows without a model or nickname are
            // ignored, and the press is consumed only past those checks.
            override fun onItemChildLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
                val audioMsgContent = mMsgContentAdapter?.getItem(position) as? AudioMsgContent
                audioMsgContent?.model ?: return false

                if (view == null) {
                    return false
                }
                when (view.id) {
                    R.id.live_msg_avatar_avatar, R.id.iv_avatar -> {
                        if (TextUtils.equals(audioMsgContent.model?.fromId?.toString(), UserInfo.getInstance().userId)) {
                            return false
                        }
                        val fromNickName = audioMsgContent.model?.fromNickName
                        if (fromNickName != null) {
                            chatExtraData?.apply {
                                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_SCREEN_MSG_CLICK, room_id.toString(), audioMsgContent.model?.fromId ?: 0)
                            }
                            mViewBinding?.run {
                                inputMsg?.let {
                                    it.etInput.apply {
                                        VoiceChatRoomInfoManager.getInstance().mAtMap[fromNickName] =
                                            EncryptTool.hashidsEncode(audioMsgContent.model?.fromId.toString())
                                        stringBuilder = StringBuilder(text)
                                            .append("@").append(fromNickName).append(" ")
                                        setText(stringBuilder?.toString())
                                        setSelection(stringBuilder?.length ?: 0)
                                        KeyboardUtils.openKeyboard(activity)
                                        showInputLayout()
                                    }
                                }
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * 礼物面板打开事件
     */
    private fun onGiftPanelOpen(model: VoiceGiftPanelOpenModel?) {
        // The fixed key 12345 gives bus-driven gift-panel openings their own double-click gate.
        if (ClickUtils.isFastDoubleClick(12345)) {
            return
        }
        showGiftPanel(model?.tag, model?.selectUid ?: 0L)
    }

    private fun clearWeakReference() {
        beInviteAnchorDialogRef = null
    }

    /**
     * 资料卡送礼点击
     */
    private fun onUserCardGiftClick(user: RoomUser?) {
        // A user who is on a mic is preselected from the panel's normal seat list. Anyone else is
        // passed as a one-member list, so the panel can show a target who is not on a seat.
        if (!ClickUtils.isFastDoubleClick(123456) && user != null) {
            val uid = StringUtils.StringToLong(user.uid, 0L)
            val member = RoomMember()
            member.uid = uid
            member.avatar = user.avatar
            if (VoiceChatRoomInfoManager.getInstance().isOnMic(user.uid)) {
                showGiftPanel("TAG_COMMON", uid, source = ChatRoomProtos.Source.USER_CARD)
                return
            }
            showGiftPanel(
                "TAG_COMMON",
                uid,
                showRoomMembers = arrayListOf(member),
                source = ChatRoomProtos.Source.USER_CARD
            )
        }
    }

    /**
     * 分享按钮点击
     */
    private fun onShareClick() {
        chatExtraData?.let {
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CLICK, it.room_id)
        }
        // The first-share tip is cleared only when the activity is usable; otherwise nothing is
        // shown.
        if (AudioPreferencesUtils.isShowFirstShareAudioListTipV()) {
            if (!UiUtils.isActivityAviable(activity)) {
                return
            }
            AudioPreferencesUtils.hidFirstShareAudioListTipV()
        }
        showRoomShareDialog()
    }

    private fun onInteractionGamePlay(model: VoicePlayModel) {
        // The play is inserted locally before the server request is sent.
        VoiceChatRoomManager.getInstance().insertPlay(model)
        getPresenter()?.requestInteractionGame(model.game_type, model.uni_id)
    }

    fun showFirstRechargeDialog() {
        VoiceFirstRechargeDialog.show(childFragmentManager)
    }

    private fun onRoomTitleChanged(title: String) {
        chatExtraData?.let {
            getPresenter()?.updateRoomTitle(it.room_id.toString(), title)
        }
    }

    private fun onRoomNoticeChanged(notice: String) {
        chatExtraData?.let {
            getPresenter()?.updateRoomNotice(it.room_id.toString(), notice)
        }
    }

    private fun onMuteAllChanged() {
        chatExtraData?.let {
            getPresenter()?.setMuteAll(it.is_mic_mute_all)
        }
    }

    private fun pushFamilyRallyEntranceShow() {
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.FAMILY_RALLY_ENTRANCE_SHOW,
            VoiceChatRoomInfoManager.getInstance().roomId,
            null, null, null, null, null, null, null,
            source = LiveProtos.Source.VOICE_ROOM
        )
    }

    private fun resetKeyListener() {
        (activity as? BaseFragmentActivity)?.setOnBackPressedListener(this)
        (activity as? BaseFragmentActivity)?.setOnKeyListener(this)
    }

    /**
     * A change with no uid is dropped without contacting the presenter.
     */
    private fun onUserMuteChanged(model: VoiceMuteUserModel) {
        model.uid?.let { uid ->
            getPresenter()?.setMicMute(model.mute, uid)
        }
    }

    /**
     * 每日任务引导
     */
    private fun onDailyTaskGuide() {
        if (!ClickUtils.isFastDoubleClick(531) && !AudioPreferencesUtils.getVoiceRoomDailyTaskGuideShow()) {
            val model = TaskOrderManager.TaskSyncModel()
            model.sort = 2
            model.tag = "VOICE"
            model.taskSyncListener = object : TaskOrderManager.TaskSyncListener {
                override fun onRunTask() {
                    showDailyTaskGuideDialogIfNeed()
                }
            }
            TaskOrderManager.getInstance().addTask(model)
            TaskOrderManager.getInstance().startTask()
        }
    }

    /**
     * 邀请成为房主弹窗倒计时，倒计时结束自动拒绝
     */
    private fun onInviteOwnerCountDown(time: Int?) {
        if (time == null) {
            LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
            return
        }
        val seconds = time / 1000
        val okText = String.format(
            ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_button2),
            "" + seconds
        )
        tipsDialog?.outSetOkText(okText)
        if (time == 0) {
            getPresenter()?.refuseToNewOwner(roomId)
            val dialog = tipsDialog?.dialog
            if (dialog != null && dialog.isShowing) {
                tipsDialog?.dismissAllowingStateLoss()
            }
            LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
        }
    }

    /**
     * The new-message check runs first, so a user who has scrolled up sees the jump button;
     * autoSmoothLastPosition, which that check updates, then decides whether to scroll.
     */
    private fun onChatModelAdded(model: ChattingModel) {
        updateNewMsgView(true, false)
        msgContentAdapter?.addChatModel(model, true)
        if (VoiceChatRoomInfoManager.getInstance().extraRoomData.autoSmoothLastPosition) {
            scrollMsgToBottom()
        }
    }

    /**
     * 更新礼物动画是否静音
     */
    private fun updateAnimationMute() {
        if (isForeground) {
            val giftVoicePlay = AudioPreferencesUtils.getGiftVoicePlay()
            val isWired = LiveUtils.checkIsWired()
            val onMic =
                VoiceChatRoomInfoManager.getInstance().isOnMic(UserInfo.getInstance().userId)
            if (giftVoicePlay) {
                if (onMic) {
                    mViewBinding?.liveAnimationLayout?.setMp4Mute(
                        !isWired
                    )
                } else {
                    mViewBinding?.liveAnimationLayout?.setMp4Mute(false)
                }
            } else {
                mViewBinding?.liveAnimationLayout?.setMp4Mute(true)
            }
        } else {
            mViewBinding?.liveAnimationLayout?.setMp4Mute(true)
        }
    }

    /**
     * 宝箱图标点击
     */
    private fun onBoxIconClick(model: VoiceBoxProgressModel?) {
        if (model?.countdown_type == 2 && VoiceChatRoomInfoManager.getInstance().boxOpenState == 0) {
            LiveEventBus.get("key_event_crowd_funding_reward", Boolean::class.java).post(true)
        } else if (model?.countdown_type == 1) {
            val boxCurrentCountDown =
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown
            VoiceCrowdFundingRewardDialogStartFragment.show(
                childFragmentManager,
                boxCurrentCountDown?.toInt()
            )
        } else {
            VoiceCrowdFundingDialogFragment.show(childFragmentManager)
        }
        ProtoAudioRoomUtils.pushMessageWithRoomIdUidType(
            ChatRoomProtos.Event.VOICE_GIFT_BOX_ICON_CLICK,
            VoiceChatRoomInfoManager.getInstance().roomId.toString(),
            VoiceChatRoomInfoManager.getInstance().roomOwnerId,
            getBoxCountdownStatus()
        )
    }

    /**
     * The animated settings button plays at most once per install, because the preference is
     * written before playback, and only when the voice game entry is shown. It repeats twice, and
     * the static icon is restored after 5 seconds even if the animation never ends.
     */
    private fun playSettingAnimation() {
        if (!AudioPreferencesUtils.getVoiceShowSettingAnim()) {
            if (LivePreferencesUtils.isVoiceGameShow()) {
                mViewBinding?.let {
                    AudioPreferencesUtils.setVoiceShowSettingAnim()
                    it.moreViewPag.setRepeatCount(2)
                    it.moreViewPag.setOnStateChangedListener(pagStateListener)
                    // The listener is removed before it is added, so repeated calls never register
                    // this fragment twice on the PAG view.
                    it.moreViewPag?.removeListener(this@VoiceChatRoomFragment)
                    it.moreViewPag?.addListener(this@VoiceChatRoomFragment)
                    it.moreViewPag.playAsset("pag/pag_voice_more_btn.pag")
                }
                postDelaySafeRunOnUiThread({ showSettingIcon() }, 5 * 1000L)
            }
        }
    }

    fun showSettingIcon() {
        mViewBinding?.let {
            it.ivSetting.toVisible()
            it.moreViewPag.toGone()
        }
    }

    var isLoadingMembers = false

    /**
     * 更新切换新消息按钮的显示状态
     */
    fun updateNewMsgView(showNewMsgView: Boolean, goneNewMsgView: Boolean) {
        var findLastCompletelyVisibleItemPosition = -1
        if (layoutManager != null) {
            findLastCompletelyVisibleItemPosition =
                layoutManager!!.findLastCompletelyVisibleItemPosition()
        }
        if (findLastCompletelyVisibleItemPosition != -1 && findLastCompletelyVisibleItemPosition < (if (msgContentAdapter != null) msgContentAdapter!!.itemCount else 0) - 1) {
            VoiceChatRoomInfoManager.Companion.getInstance().extraRoomData.autoSmoothLastPosition = false
            if (showNewMsgView) {
                if (mViewBinding != null && mViewBinding!!.skipNewMsg != null) {
                    mViewBinding!!.skipNewMsg!!.visibility = View.VISIBLE
                }

                val ownerData = VoiceChatRoomInfoManager.Companion.getInstance().ownerData
                if (ownerData != null) {
                    ProtoAudioRoomUtils.roomNewMsgBtnShow(
                        VoiceChatRoomInfoManager.Companion.getInstance()
                            .roomId, ownerData.uid
                    )
                }
            }
        } else {
            VoiceChatRoomInfoManager.Companion.getInstance().extraRoomData.autoSmoothLastPosition = true
            if (goneNewMsgView && mViewBinding != null && mViewBinding!!.skipNewMsg != null) {
                mViewBinding!!.skipNewMsg!!.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the seats with an empty list and owner 0, and clears the audience row.
     */
    fun resetRoomMembers() {
        updateAnchorSeats(ArrayList<RoomMember>(0), 0)
        if (mViewBinding != null) {
            mViewBinding!!.roomHeaderView?.setAudienceData(null, 0)
        }
    }

    /**
     * Tears down in this order: header, party views, the message observer, the invite dialog, the
     * room listener, the fragment's link in the info manager, the IM and network listeners, and
     * finally the activity. An exception stops the remaining steps and is only printed.
     */
    fun exitRoom() {
        try {
            if (mViewBinding != null) {
                mViewBinding!!.roomHeaderView?.onRelease()
            }
            releasePartyViews()
            LiveEventBus.get<ChattingModel?>("add_msg", ChattingModel::class.java)
                .removeObserver(addMsgObserver)
            closeBeInviteAnchorDialog()
            VoiceChatRoomManager.Companion.getInstance().unRegisterVoiceRoomListener()
            VoiceChatRoomInfoManager.Companion.getInstance().releaseFragment()
            ChatManager.getInstance().unregisterIMStatusListener(imStatusListener)
            NetworkChangeReceiver.removeNetWorkStatusListener(this)
            val activity: Activity? = getActivity()
            if (activity != null) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isLoadingMembers is set only by onSubscribe, so before the join completes no refresh is
     * scheduled. Afterwards the seats and PK panel are redrawn 2 seconds later, if the fragment is
     * still added.
     */
    fun postDelayedRefresh() {
        if (!isLoadingMembers) {
            return
        }
        postDelaySafeRunOnUiThread(Runnable { onRefreshIfAdded(this) }, 2000)
    }

    /**
     * Shows the PK countdown digit image for the current second and pops it from 0.5 to 1.3 to 1.0
     * scale in 300 ms. A countdown of 0 or less hides the digit instead.
     */
    fun startPkCountDownAnim() {
        if (mViewBinding != null) {
            if (VoiceChatRoomInfoManager.Companion.getInstance()
                    .extraRoomData.voicePkCountDown <= 0
            ) {
                mViewBinding!!.imPkTimeRoot.toGone()
                return
            }
            mViewBinding!!.imPkTimeRoot.toVisible()
            mViewBinding!!.imPkTime.setImageResource(
                AudioUtils.Companion.getPkCountAnimResWithTime(
                    VoiceChatRoomInfoManager.Companion.getInstance().extraRoomData
                        .voicePkCountDown
                )
            )
            val animatorX = ObjectAnimator.ofFloat(
                mViewBinding!!.imPkTime,
                "scaleX", 0.5f, 1.3f, 1.0f
            )
            val animatorY = ObjectAnimator.ofFloat(
                mViewBinding!!.imPkTime,
                "scaleY", 0.5f, 1.3f, 1.0f
            )
            if (micAnimator != null) {
                micAnimator!!.cancel()
            }
            micAnimator = AnimatorSet()
            micAnimator!!.play(animatorX).with(animatorY)
            micAnimator!!.duration = 300
            micAnimator!!.start()
        }
    }

    /**
     * Does nothing when the user entered in rich-invisible mode. Otherwise, if the recommended
     * user who brought this user is in the room, a welcome effect for them is queued first, then
     * the user's own entrance effect. The welcome chat message is added only for users who are
     * neither managers nor super managers.
     */
    fun showEntranceEffects() {
        val is_into_invisible: Int? = VoiceChatRoomInfoManager.Companion.getInstance()
            .extraRoomData.rich_chatlive_into_invisible
        if (is_into_invisible == null || is_into_invisible != 1) {
            val joinRecommendUserId = VoiceChatRoomManager.Companion.getInstance()
                .joinRecommendUser?.uid ?: 0L
            if (joinRecommendUserId > 0 && VoiceChatRoomInfoManager.Companion.getInstance()
                    .isInRoom(VoiceChatRoomManager.Companion.getInstance().joinRecommendUser?.uid.toString())
            ) {
                val entranceModel = AudioEntranceModel()
                entranceModel.welcome_join = 1
                entranceModel.welcome_join_tips =
                    ResourceUtils.getString(R.string.bd_bd_explore_online_Voice_2)
                entranceModel.welcome_join_user = VoiceChatRoomManager.Companion.getInstance()
                    .joinRecommendUser
                getPresenter()?.effectManager?.addEntranceEffect(entranceModel)
            }
            val extraRoomData = VoiceChatRoomInfoManager.Companion.getInstance().roomData
            val entranceModel = AudioEntranceModel(
                extraRoomData?.full_effects_time,
                extraRoomData?.wealth_level_badge_icon_small,
                extraRoomData?.msg_animation
            )
            val data = ProfileData()
            data.name = UserInfo.getInstance().loginUserInfo.name
            entranceModel.userData = data
            entranceModel.entranceMp4 = extraRoomData?.full_effects
            getPresenter()?.effectManager?.addEntranceEffect(entranceModel)
            val isRoomAdmin =
                VoiceChatRoomInfoManager.Companion.getInstance().isOneSelfRoomManager
            val isSuper = VoiceChatRoomInfoManager.Companion.getInstance().isRoomSuperManager()
            if (!isRoomAdmin && !isSuper) {
                VoiceChatRoomManager.Companion.getInstance().insertWelcomeMsg()
            }
        }
    }

    /**
     * The guide is marked as shown every time this runs, even if it was never on screen, so
     * showGiftGuide will not show it afterwards.
     */
    fun hideGiftGuide() {
        val guideKey =
            AudioPreferencesUtils.GUIDE_VOICE_ROOM_GIFT + "_" + UserInfo.getInstance().userId
        if (animatorSet != null) {
            animatorSet!!.cancel()
            animatorSet = null
        }
        if (mViewBinding != null && mViewBinding!!.giftGuideView != null) {
            mViewBinding!!.giftGuideView.toGone()
        }
        AudioPreferencesUtils.setHasShowGuide(guideKey, true)
    }

    /**
     * Builds a uid-to-effect map in which every current anchor starts with no effect and
     * guard_anim_list entries override it. For example, with anchors 1 and 2 and a guard effect E
     * for 2, seat 1 is sent a null effect, clearing any old glow, and seat 2 is sent E. A null uid
     * is keyed as the string "null".
     */
    fun refreshGuardAnim() {
        var effects: List<UserGuardAnimItemModel?>? = null
        val effectMap = HashMap<String?, UserGuardAnimItemModel?>()
        for (model in VoiceChatRoomInfoManager.Companion.getInstance()
            .currentAnchorMembersCopy) {
            val userGuardAnimItem = UserGuardAnimItemModel(model?.uid, null)
            effectMap[model?.uid.toString()] = userGuardAnimItem
        }
        if (VoiceChatRoomInfoManager.Companion.getInstance().extraRoomData
                .guard_anim_list
                .also({ effects = it }) != null
        ) {
            for (model in effects!!) {
                effectMap[model?.uid.toString()] = model
            }
        }
        for ((uid, value) in effectMap) {
            if (mViewBinding != null) {
                mViewBinding!!.seatListView?.onGuardAnimChange(value?.effect, value?.uid.toString())
            }
        }
    }

    fun setImPointVisible(visible: Boolean) {
        if (mViewBinding != null) {
            mViewBinding!!.imPoint.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Handles only message type 247. The gift extra's target uid is matched against each loaded
     * seat, and that seat's beans are set to room_beans and redrawn by index. The header rank
     * beans are updated from total_beans whenever the type matches, even when parsing returned
     * nothing.
     */
    fun updateGiftBeans(chattingModel: ChattingModel?) {
        if (chattingModel?.msgType == 247.toShort()) {
            val giftMsgExtra: LiveMsgGiftMsgExtra? = MsgContentUtils.formatData(chattingModel)
            if (giftMsgExtra != null && giftMsgExtra.to != null) {
                val to = giftMsgExtra.to
                if (mViewBinding != null) {
                    if (mViewBinding!!.seatListView != null) {
                        if (mViewBinding!!.seatListView!!.mData != null) {
                            var i = 0
                            for (model: RoomMember? in mViewBinding!!.seatListView!!.mData!!) {
                                if (to!!.uid == model!!.uid.toString()) {
                                    model.beans = giftMsgExtra.room_beans
                                    if (mViewBinding != null) mViewBinding!!.seatListView?.onItemBeansChange(
                                        i
                                    )
                                }
                                i++
                            }
                        }
                    }
                }
            }
            if (mViewBinding != null) {
                mViewBinding!!.roomHeaderView?.updateRankBeanView(giftMsgExtra?.total_beans)
            }
        }
    }

    /**
     * Redraws seats, PK countdown and members after a game state change. With no game running, the
     * box entry returns to its main view and the game container is emptied. With a game running,
     * the header switches to game mode, and ludo or mahjong download their config with progress
     * updates, while lion-tiger mounts a native view.
     */
    fun refreshGameState() {
        val chatRoomInfoManager = VoiceChatRoomInfoManager.instance
        updateSeatsListView(chatRoomInfoManager.mCurrentAnchorMembers, null, FROM_CODE_REFRESH_WHOLE_SEATS)
        refreshPkCountDownView()
        getAllRoomMembersFromNet()
        if (chatRoomInfoManager.extraRoomData.isInBaiShunGame != 1){
            mViewBinding?.let {
                if (chatRoomInfoManager.extraRoomData.box_progress_data?.show == true) {
                    it.boxRootView.toVisible()
                    it.boxRootViewCopy.toGone()
                } else {
                    it.boxRootView.toGone()
                    it.boxRootViewCopy.toGone()
                }
                // Only the first child is checked, because frGameRoot holds one game at a time: a
                // lion-tiger view, released before the container is cleared, or a game's WebView,
                // destroyed once it is out.
                val gameView = it.frGameRoot.getChildAt(0)
                if (gameView is VoiceLionTigerGameView) {
                    gameView.onReleaseView()
                }
                it.frGameRoot.removeAllViews()
                (gameView as? WebView)?.destroy()
                it.frGameTips.toGone()
                it.frGameProgress.toGone()
                it.roomHeaderView.onGameEnd()
            }
            return
        }

        mViewBinding?.roomHeaderView?.onGameStart()

        when (chatRoomInfoManager.extraRoomData.gameNameBaiShun) {
            "ludo", "majiang" -> {
                mViewBinding?.apply {
                    if (chatRoomInfoManager.extraRoomData.box_progress_data?.show == true) {
                        boxRootView.toVisible()
                        boxRootViewCopy.toGone()
                    }
                    // Ludo and mahjong are sized by a fixed 702:880 ratio on the game container.
                    frGameRoot.layoutParams = (frGameRoot.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = "702:880"
                    }
                }
                presenter.getGameConfig(roomId, chatRoomInfoManager.extraRoomData.gameNameBaiShun, object :
                    FileHttpResponseHandler() {
                    override fun onProgress(progress: Int, currentLength: Int) {
                        super.onProgress(progress, currentLength)
                        // Progress callbacks are posted to the view thread because the download
                        // reports from its own handler.
                        postViewTask { updateGameProgress(progress) }
                    }

                    override fun onStart() {
                        super.onStart()
                        postViewTask { showGameLoadingIcon() }
                    }

                    override fun onSuccess(response: File?) {

                    }

                    private fun updateGameProgress(progress: Int) {
                        val currentProgress = mViewBinding?.gameProgressView?.progress?:0
                        // The bar moves only when progress is more than 2 points ahead. For
                        // example, 10 to 12 is skipped and 10 to 13 is drawn.
                        if (progress - currentProgress > 2) {
                            mViewBinding?.gameProgressView?.progress = progress
                        }
                    }

                    private fun showGameLoadingIcon() {
                        val gameName: String? = VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun
                        if (gameName == "ludo") {
                            mViewBinding?.ivGameProgressIcon?.setImageResource(R.drawable.icon_voice_game_ludo)
                        } else if (gameName == "majiang") {
                            mViewBinding?.ivGameProgressIcon?.setImageResource(R.drawable.icon_voice_game_mahjong)
                        }
                        mViewBinding?.ivGameProgressBg?.setImageResource(R.drawable.icon_voice_game_loading_bg)
                        mViewBinding?.frGameProgress?.toVisible()
                    }
                })
            }

            "liontiger" -> {
                val context = context ?: return
                mViewBinding?.apply {
                    boxGuidePag.toGone()
                    val gameView = VoiceLionTigerGameView(context)
                    // Lion-tiger uses its own height: the ratio is cleared, 12 dp margins are
                    // added on both sides, and the box moves to its copy position.
                    frGameRoot.layoutParams = (frGameRoot.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = null
                        marginStart = 12.dp2px(requireContext()).toInt()
                        marginEnd = 12.dp2px(requireContext()).toInt()
                    }
                    frGameRoot.addView(gameView)
                    gameView.initView(this@VoiceChatRoomFragment)
                    if (chatRoomInfoManager.extraRoomData.box_progress_data?.show == true) {
                        boxRootView.toGone()
                        boxRootViewCopy.toVisible()
                    }
                }
            }

            else -> {}
        }
    }
    fun showRoomShareDialog() {
        if (activity != null && chatExtraData != null) {
            AudioRoomShareDialogFragment.show(childFragmentManager, chatExtraData)
        }
    }
    /**
     * PK 期间根据 target_room_mute 同步远端静音状态
     */
    fun syncPkRemoteMute() {
        // Applies the PK mute flag to the remote TRTC user of the other room; nothing happens
        // while pkSelfRoom or its trtc_user_id is missing.
        val chatRoomInfoManager = VoiceChatRoomInfoManager.instance
        val pkSelfRoom = chatRoomInfoManager.extraRoomData.pkDataCache?.pkSelfRoom
        val remoteUserId = pkSelfRoom?.trtc_user_id ?: return
        VoiceChatRoomManager.instance.muteRemoteUser(
            remoteUserId,
            chatRoomInfoManager.extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1
        )
    }

    fun postCrowdFundingReward() {
        // AudioUtils.isFastClickEvent with key 5420 and a 5000 ms window lets this bus post
        // through at most once per window.
        if (AudioUtils.isFastClickEvent(5420,5000)){
            return
        }
        LiveEventBus.get("key_event_crowd_funding_reward", Boolean::class.java).post(true)
    }

    fun postTargetViewAction(target: View?) {
        postSafeRunOnUiThread { scrollToView(this, target) }
    }

    /**
     * Rebuilds the top mark from cached room data. onInitView first copies the remaining seconds
     * of the two top-mark timers into top_ttl and top_queue_ttl, so the restored mark continues
     * from where the timers stand.
     */
    fun showTopMarkFromRoomData() {
        val roomData = VoiceChatRoomInfoManager.instance.roomData
        val topMarkModel = VoiceTopMarkModel(
            roomId.toString(), roomData?.top_ttl ?: 0,
            roomData?.top_queue_ttl ?: 0,
            0,
            FromUserModel(
                roomData?.top_uid ?: 0L,
                "",
                roomData?.top_avatar
            )
        )
        voiceRoomListener.showTopMark(topMarkModel);
    }

    /**
     * The settings red point shows if any one condition holds: there are unclaimed tasks, the
     * animation setting has not been seen, the owner of a room at level 11 or higher has not seen
     * the manager setting, or the rich-invisible note has not been seen.
     */
    fun updateRedPointState() {
        val chatRoomInfoManager = VoiceChatRoomInfoManager.instance
        val roomLevel = chatRoomInfoManager.roomData?.room_level ?: 0
        val isShowRedPoint = roomLevel >= MIN_LEVEL_STEALTH && !AudioPreferencesUtils.getVoiceRedPointShow(STRING_NOTE_SHOW_MANAGER_SETTING_11) && chatRoomInfoManager.isOneSelfRoomOwner
        val isShowRechangeRedPoint = !AudioPreferencesUtils.getVoiceRedPointShow(STRING_NOTE_SHOW_RICH_INVISIBLE)
        val showRedPoint = (chatRoomInfoManager.extraRoomData.un_rewarded_task_count > 0 || !AudioPreferencesUtils.getVoiceAnimationSettingRed() || isShowRedPoint || isShowRechangeRedPoint)
        setImPointVisible(showRedPoint)
    }

    /**
     * The second tip line hides when it is null or empty. Showing the loading view also switches
     * the header to its party-ended look.
     */
    fun showPartyLoading(isShow: Boolean, tips1: String?, tips2: String?) {
        mViewBinding?.apply {
            ivPartyLoading.visibility = if (isShow) View.VISIBLE else View.GONE
            llPartyLoadingTips.visibility = if (isShow) View.VISIBLE else View.GONE
            tvPartyEnd1.text = tips1
            tvPartyEnd2.text = tips2
            tvPartyEnd2.visibility = if (tips2.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (isShow) {
                ImageLoader.res(fragmentActive, R.drawable.bg_voice_party_loading)
                    .into(ivPartyLoading)
                roomHeaderView.onShowPartyEndView()
            }
        }
    }

    var msgChatHeyArray = ResourceUtils.getStringArray(R.array.msg_chat_hey_array)
    var callEffectManager: AudioFamilyCallEffectManager?= null
    /**
     * Picks the party list to show. Without programs, both lists hide. During a running party,
     * only the on-party list shows and show/hideTime are applied to it. Otherwise the off-party
     * list shows unless the lock-room view, top mark or party countdown occupies that spot.
     * needRequestData also rebuilds both lists' items, but not when there are no programs.
     */
    public fun updatePartyListVisibility(
        show: Boolean?,
        hideTime: Long?,
        needRequestData: Boolean
    ) {
        val hasListData =
            VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.programs?.isNotEmpty() ?: false
        mViewBinding?.apply {
            when {
                !hasListData -> {
                    offPartyListView.toGone().also {
                        offPartyListViewBlank.toGone()
                    }
                    onPartyListView.toGone()
                    return
                }
                VoiceChatRoomInfoManager.instance.isVoicePartyStart -> {
                    offPartyListView.toGone().also {
                        offPartyListViewBlank.toGone()
                    }
                    onPartyListView.toVisible()
                    toggleOnPartyList(show, hideTime)
                }
                else -> run {
                    onPartyListView.toGone()

                    val isFreeConditionVisible =
                        lookRoomRoot.visibility == android.view.View.VISIBLE ||
                                topMarkView.visibility == android.view.View.VISIBLE
                    val isTodayConditionVisible = llPartyCountDown.visibility == android.view.View.VISIBLE
                    if (isFreeConditionVisible || isTodayConditionVisible) {
                        offPartyListView.toGone()
                        offPartyListViewBlank.toGone()
                    } else {
                        offPartyListView.toVisible()
                        offPartyListViewBlank.toVisible()
                        toggleOffPartyList(show, null)
                    }
                }
            }
            if (needRequestData) {
                initVoicePartyListData()
            }
        }
    }

    /**
     * null leaves the list as it is. true expands it, and with a hideTime it also collapses again
     * after that delay; false collapses it. Any of the lock-room view or top mark being visible
     * hides it instead.
     */
    fun toggleOffPartyList(show: Boolean?, hideTime: Long?) {
        show?.let {
            val free = mViewBinding?.lookRoomRoot?.visibility == android.view.View.VISIBLE
            val todayFree = mViewBinding?.topMarkView?.visibility == android.view.View.VISIBLE
            if (free || todayFree) {
                mViewBinding?.offPartyListView?.toGone()
                mViewBinding?.offPartyListViewBlank?.toGone()
            } else {
                if (it) {
                    when (hideTime) {
                        null -> {
                            mViewBinding?.offPartyListView?.showList()
                        }
                        else -> {
                            mViewBinding?.offPartyListView?.showListAndHide(hideTime)
                        }
                    }
                } else {
                    mViewBinding?.offPartyListView?.hideList()
                }
            }
        }
    }

    /**
     * Same rules as toggleOffPartyList but with no occupancy check, and expanding the list logs a
     * party rank icon show.
     */
    fun toggleOnPartyList(show: Boolean?, hideTime: Long?) {
        show?.let {
            if (it) {
                when (hideTime) {
                    null -> {
                        mViewBinding?.onPartyListView?.showList()
                    }
                    else -> {
                        mViewBinding?.onPartyListView?.showListAndHide(hideTime)
                    }
                }
                ProtoAudioRoomUtils.pushWithRoomIdTargetUidId(ChatRoomProtos.Event.VOICE_PARTY_RANK_ICON_SHOW,VoiceChatRoomInfoManager.instance.roomId.toString(),VoiceChatRoomInfoManager.instance.roomOwnerId,"${VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id}")
            } else {
                mViewBinding?.onPartyListView?.hideList()
            }
        }
    }
    /**
     * Loads the downloaded game at path into the game container, but only while the room is in a
     * BaiShun game.
     */
    fun initBaiShunGame(path: String, gameName: String) {
        val statue = VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame
        if (statue == 1) {
            mViewBinding ?.let {
                VoiceBaiShunGameUtils.initGame(this, it.frGameRoot, it.frGameProgress, it.frGameTips,
                    path, gameName
                )
            }
        }
    }
    fun initDefaultFastMsgs() {
        setFastChatMessages(msgChatHeyArray.toMutableList())
    }

    public fun setLoadingVisible(isVisible: Boolean) {
        mViewBinding ?.loadingPb ?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the server quick messages and passes their issues texts on as plain strings.
     */
    fun setFastMsgList(list: MutableList<FastMsgEntity>?) {
        this.fastMsgList = list
        var fastMsg: MutableList<String> = arrayListOf()
        this.fastMsgList?.forEach { it ->
            fastMsg.add(it.issues)
        }
        setFastChatMessages(fastMsg)
    }

    fun setFastChatMessages(arrayFastMsg: MutableList<String>?) {
        val mFastChatList: MutableList<FastChatEntity> = ArrayList()
        arrayFastMsg ?.forEach { it ->
            val fastChatEntity = FastChatEntity()
            fastChatEntity.fastMsg = it
            mFastChatList.add(fastChatEntity)
        }
    }

    /**
     * Maps countdown_type to a logging status: 0 is "schedule", 1 is the opening countdown, and 2
     * depends on boxOpenState, where 2 means the reward was received. Any other value, or a
     * missing box, gives null.
     */
    fun getBoxCountdownStatus(): String? {
        return when(VoiceChatRoomInfoManager.instance.extraRoomData.box_progress_data ?. countdown_type){
            0 ->{
                "schedule"
            }
            1 ->{
                "open_reward_countdown"
            }
            2 ->{
                if(VoiceChatRoomInfoManager.instance.boxOpenState == 2){
                    "reward_received"
                }else{
                    "reveive_reward_countdown"
                }
            }
            else ->{
                null
            }
        }
    }

    fun releasePartyViews() {
        mViewBinding?.offPartyListView ?.onRelease()
        mViewBinding?.onPartyListView ?.onRelease()
        callEffectManager?.onRelease()
    }

    /**
     * Returns true and shows a toast while an application is already pending, so showApplyOnAnchor
     * stops before opening a second dialog.
     */
    fun checkApplyViewState(): Boolean {
        if(VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state ==1){
            ToastManager.showToast( ResourceUtils.getString(R.string.bd_voice_againapply_popup_copy))
            return true
        }
        return false
    }

    fun refreshRoomDataIfAdded() {
        if (isAdded) {
            refreshSeatsAndPkView(this)
        }
    }

    // Narrows the game view width while the lock-room or top mark view is shown
    fun updateGameLayoutWidth() {
        // The width is the full portrait screen width minus 115 dp while the lock-room view or top
        // mark is visible. For example, a 1080 px screen at density 3 gives 735 px. The seat view
        // gets it 100 ms later.
        val statue = VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame
        if (statue == 1) {
            mViewBinding ?.let { binding ->
                val width = Ref.IntRef()
                width.element = AppInfo.screenWidthForPortrait
                if (binding.lookRoomRoot.visibility == View.VISIBLE || binding.topMarkView.visibility == View.VISIBLE) {
                    width.element = AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 115.0f)
                }
                postDelaySafeRunOnUiThread({ updateGameLine(binding, width) }, 100L)
            }
        }
    }

    fun hideApplyMicLayout() {
        mViewBinding ?.applyMicLayout ?.toGone()
    }

    fun isSelf(uid: Long): Boolean {
        // Compares the proxy's uid string with the number as a string, so "123" matches 123.
        return UserProxy.getInstance().uid == "" + uid
    }

    /**
     * leaveRoom and closeRoom run the same two calls; showDataToUI uses each for a different
     * server answer.
     */
    fun leaveRoom() {
        VoiceChatRoomManager.instance.leaveRoomAndCloseTrtc()
        exitRoom()
    }

    fun closeRoom() {
        VoiceChatRoomManager.instance.leaveRoomAndCloseTrtc()
        exitRoom()
    }

    fun refreshFragmentDelayed() {
        // The 100 ms delay lets the list lay out new rows before it scrolls to the last one.
        postDelayViewTask({ onScrollMsgToBottom(this) }, 100L)
    }

    /**
     * Lock-room granted by the "rich" privilege never shows the countdown. Otherwise it shows only
     * when show is true and neither the party countdown nor a running party occupies the spot.
     * When the requested state differs from what was on screen, the game width and party list are
     * recalculated.
     */
    fun updateLockRoomView(show: Boolean?) {
        mViewBinding ?.let { binding ->
            if ("rich" == VoiceChatRoomInfoManager.instance.extraRoomData.lock_privilege_source) {
                binding.lookRoomRoot.toGone()
                return
            }
            if (binding.llPartyCountDown.visibility == View.VISIBLE || VoiceChatRoomInfoManager.instance.isVoicePartyStart) {
                binding.lookRoomRoot.toGone()
            }
            val wasVisible = binding.lookRoomRoot.visibility == View.VISIBLE
            binding.lookRoomRoot.visibility = if (show == true && binding.llPartyCountDown.visibility != View.VISIBLE && !VoiceChatRoomInfoManager.instance.isVoicePartyStart) View.VISIBLE else View.GONE
            binding.tvCountDown.text = DateUtils.getCountDownText(VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down)
            binding.lookRoomRoot.setOnClickListener { view -> onLockRoomCountDownClick(this, view) }
            if (show != wasVisible) {
                updateGameLayoutWidth()
                updateOffPartyListVisibility()
            }
        }
    }

    fun sendPkMsgStart() {
        // Key 5700 with a 1 s window keeps the reconnect, init and join paths from sending two PK
        // start messages together.
        if (AudioUtils.isFastClickEvent(5700, 1000L)) return
        postPKMsgStart(null,roomId.toString(),fragmentActive)
    }

    /**
     * Six default images and six cleared listeners, red for this room and blue for the other, so a
     * redraw starts from empty slots.
     */
    fun resetPkRankIcons() {
        mViewBinding ?.apply {
            seatListView ?.pkRootBinding ?.apply {
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_red,
                ).into(rank11)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_red,
                ).into(rank12)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_red,
                ).into(rank13)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_blue,
                ).into(rank21)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_blue,
                ).into(rank22)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_blue,
                ).into(rank23)
                rank11.setOnClickListener(null)
                rank12.setOnClickListener(null)
                rank13.setOnClickListener(null)
                rank21.setOnClickListener(null)
                rank22.setOnClickListener(null)
                rank23.setOnClickListener(null)
            }
        }
    }

    fun hidePkTimeRoot() {
        // The countdown stays visible only in PK state 4 while time remains; any other case hides
        // it.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.isInPk && VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown > 0 && VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.states==4) {
            return
        }
        mViewBinding ?.imPkTimeRoot ?.toGone()
    }

    @JvmField
    var activityRef: WeakReference<VoiceEmojiDialogFragment>? = null

    /**
     * 初始化 声音房的数据和view
     */
    fun initRoomDataAndView() {
        // guideState 2 reattaches to a session that is still running, for example after the float
        // window. It syncs the mic icon and role and redraws the seats, restores a party countdown
        // of type 2 or 3, and resends the PK start only if a PK is cached. Any other state enters
        // the room with the loaded data and always sends the PK start. Both then load members,
        // apply status, box and rankings.
        if (guideState == 2) {
            VoiceChatRoomManager.getInstance().apply {
                updateMicIcon(isMuteLocal)
                notifyRoleChanged()
                this@VoiceChatRoomFragment.refreshRoomDataIfAdded()
            }
            VoiceChatRoomInfoManager.getInstance().apply {
                resetBoxCacheIfNeed()
                val countDownType = extraRoomData.partyCountDownType
                if (countDownType == 2 || countDownType == 3) {
                    showVoicePartyStartCountDownTips(true, tips = extraRoomData.partyCountDownTips)
                }
            }
            refreshFragmentDelayed()
            if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache != null) {
                sendPkMsgStart()
            }
            dealFamilyAssembleIcon()
        } else {
            chatExtraData?.let { chatRoomData ->
                VoiceChatRoomManager.getInstance().enterRoom(chatRoomData)
            }
            sendPkMsgStart()
        }

        // 获取成员列表
        getAllRoomMembersFromNet()

        mvpPresenter?.getApplyStatus()

        updateBoxProgress()

        playSettingAnimation()

        mvpPresenter?.getBoxInfo()
        mvpPresenter?.getRoomDailyRanking()
    }

    fun observeBgmEvents() {
        LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_START", String::class.java).observe(this) { refreshRoomFromString(this, it) }
        LiveEventBus.get("KEY_VOICE_BGM_FILE_STATE_CHANGE", Int::class.java).observe(this) { state -> refreshRoomFromInteger(this, state) }
        LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_STOP", Int::class.java).observe(this) { state -> refreshRoomFromCount(this, state) }
        LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_PAUSE", Boolean::class.java).observe(this) { play -> refreshRoomFromBoolean(this, play) }
    }

    fun initClickListeners() {
        mViewBinding?.apply {
            ivGift.setOnClickListener(this@VoiceChatRoomFragment)
            inputMsg.audioFragmentVBg.setOnClickListener(this@VoiceChatRoomFragment)
            inputMsg.imgSend.setOnClickListener(this@VoiceChatRoomFragment)
            applyMicClickV.setOnClickListener(this@VoiceChatRoomFragment)
            ivMsg.setOnClickListener(this@VoiceChatRoomFragment)
            ivSetting.setOnClickListener(this@VoiceChatRoomFragment)
            moreViewPag.setOnClickListener(this@VoiceChatRoomFragment)
            ivMic.setOnClickListener(this@VoiceChatRoomFragment)
            userApplyView.setOnClickListener(this@VoiceChatRoomFragment)
            skipNewMsg.setOnClickListener(this@VoiceChatRoomFragment)
            ivAr.setOnClickListener(this@VoiceChatRoomFragment)
        }
    }

    /**
     * Role type 1 shows the mic and AR emoji buttons; the AR show is logged only when the button
     * goes from hidden to visible. Any other role hides both. The quick messages are requested
     * again on every call.
     */
    fun updateRoleViews() {
        mViewBinding?.apply {
            mvpPresenter?.getFastMsgData()
            if (VoiceChatRoomInfoManager.getInstance().roleType == 1) {
                if (ivAr.visibility != View.VISIBLE) {
                    ivAr.toVisible()
                    chatExtraData?.let {
                        ProtoAudioRoomUtils.pushMessage(
                            ChatRoomProtos.Event.CHAT_ROOM_AR_EMOJI_ENTER_SHOW,
                            it.room_id.toString(), it.room_owner
                        )
                    }
                }
                ivMic.toVisible()
                updateMicIcon(VoiceChatRoomManager.getInstance().isMuteLocal)
            } else {
                ivMic.toGone()
                ivAr.toGone()
            }
            updateApplyMicView()
        }
    }

    /**
     * While an application is pending, a confirm dialog is shown in which the no button carries
     * the cancel-confirm text and cancels the application, and the yes button only logs. Without a
     * pending application, the apply dialog opens for any seat (-1).
     */
    fun onApplyMicClick() {
        //申请麦位按钮点击
        VoiceChatRoomInfoManager.getInstance().apply {
            if (extraRoomData.apply_view_state == 1) {
                CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                    override fun onClickYes() {
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_NO_CLICK, roomId, roomOwnerId, if (roomData?.is_unlimited_mic == 1) "free" else "apply")
                    }

                    override fun onClickNo() {
                        mvpPresenter?.cancelApply(roomId)
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_YES_CLICK, roomId, roomOwnerId, if (roomData?.is_unlimited_mic == 1) "free" else "apply")
                    }
                }, CommonTipsDialogModel().apply {
                    contentString = ResourceUtils.getString(R.string.bd_voice_apply_popup_cancel)
                    yesString = ResourceUtils.getString(R.string.bd_voice_apply_popup_cancel_no)
                    noString = ResourceUtils.getString(R.string.bd_voice_apply_popup_cancel_yes)
                    cancelable = false
                    buttonType = 2
                    buttonCount = 2
                })
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_CLICK, "" + roomId)
            } else {
                showApplyOnAnchor(this@VoiceChatRoomFragment.roomId, -1)
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_APPLY_MIKE_CLICK, this@VoiceChatRoomFragment.roomId.toString())
            }
        }
    }

    fun setBackPressedListener() {
        val mActivity = activity
        if (mActivity is BaseFragmentActivity) {
            mActivity.setOnBackPressedListener(this)
        }
    }

    /**
     * No current song hides both BGM icons. Playing state 2 shows the static icon. Any other state
     * shows the animated one, decoded only when it is not already visible, so repeated events do
     * not restart the animation.
     */
    fun updateRoomBgSettingView() {
        val urlEmpty = VoiceChatRoomInfoManager.getInstance().extraRoomData.currentPlaySong == null
        val isStartPlaying = VoiceChatRoomInfoManager.getInstance().extraRoomData.currentPlaySong?.playingState?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.currentPlaySong?.playingState == 2
        } ?: false

        mViewBinding?.let {
            if (urlEmpty) {
                it.imBgm.toGone()
                it.svgBgm.toGone()
            } else if (isStartPlaying) {
                it.imBgm.toVisible()
                it.svgBgm.toGone()
            } else {
                if (it.svgBgm.visibility != View.VISIBLE) {
                    SVGAParser.shareParser().decodeFromAssets("svga/voice_bgm_player.svga", roomBgSettingCallback(it))
                }
                it.svgBgm.toVisible()
                it.imBgm.toGone()
            }
        }
    }

    /**
     * 隐藏申请麦view
     */
    fun hideApplyMicView() {
        VoiceChatRoomInfoManager.getInstance().extraRoomData.apply_view_state = 0
        updateApplyMicView()
    }

    /**
     * Null entries are dropped before the seats are redrawn with fromCode 2.
     */
    fun updateAnchorSeats(anchorMembers: List<RoomMember?>?, room_owner: Long) {
        chatExtraData?.room_owner = room_owner
        updateSeatsListView(anchorMembers?.filterNotNull()?.toMutableList(), null, 2)
    }

    /**
     * 显示隐藏黄碰报名View
     */
    fun showVoicePartyView(show: Boolean) {
        // The party countdown takes the top mark's place: showing it hides the top mark and the
        // lock-room view, and hiding it lets the top mark lay itself out again. The off-party list
        // is recalculated in both cases.
        mViewBinding?.apply {
            if (show) {
                topMarkView.isShowVoiceParty = true
                topMarkView.toGone()
                updateLockRoomView(false)
                updateOffPartyListVisibility()
            } else {
                topMarkView.isShowVoiceParty = false
                topMarkView.resetShowView()
                updateOffPartyListVisibility()
            }
        }
    }

    fun showMuteToast(mute: Boolean) {
        if (mute) {
            ToastManager.showToast(R.string.bd_voice_micoff_toast4)
        } else {
            ToastManager.showToast(R.string.bd_voice_micoff_toast5)
        }
    }

    fun updateOffPartyListVisibility() {
        mViewBinding?.let {
            // Any of the three banners that occupy the party list's spot hides the list; otherwise
            // the full rules of updatePartyListVisibility apply without a data reload.
            if (it.lookRoomRoot.visibility == View.VISIBLE || it.topMarkView.visibility == View.VISIBLE
                || it.llPartyCountDown.visibility == View.VISIBLE
            ) {
                mViewBinding?.offPartyListView?.toGone()
                mViewBinding?.offPartyListViewBlank?.toGone()
            } else {
                updatePartyListVisibility(null, null, false)
            }
        }
    }

    fun updateMicIcon(mute: Boolean) {
        mViewBinding?.ivMic?.setImageResource(if (mute) R.drawable.skin_voice_room_mic_off else R.drawable.skin_voice_room_mic_on)
    }

    fun clearKeepScreenOn() {
        activity?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun updateSeatLock(seatList: MutableList<Int>?) {
        mViewBinding?.seatListView?.onSeatLockChange(seatList)
    }

    fun showEmojiDialog() {
        chatExtraData?.apply {
            // A previous emoji dialog that is still showing is dismissed, so only one is open. The
            // room id and owner travel in the arguments, and a picked emoji is sent through the
            // presenter and logged.
            val dialog = activityRef?.get()?.dialog
            if (dialog != null && dialog.isShowing) {
                activityRef?.get()?.dismissAllowingStateLoss()
            }

            // The dialog is held in a local value until it is shown; the field keeps only a
            // WeakReference to it.
            val emojiDialog = VoiceEmojiDialogFragment()
            activityRef = WeakReference(emojiDialog)
            //emoji弹窗
            emojiDialog.listener = (object : OnEmojiClickListener {
                override fun onEmojiClick(emojiModel: VoiceEmojiModel) {
                    val emojiId = emojiModel.id
                    mvpPresenter?.useAREmoji(roomId, emojiModel)
                    ProtoAudioRoomUtils.pushMessage(
                        ChatRoomProtos.Event.CHAT_ROOM_AR_EMOJI_CLICK,
                        room_id.toString(),
                        room_owner,
                        emojiId.toString()
                    )
                }
            })

            val bundle = Bundle()
            bundle.putString("room_id", this.room_id.toString())
            bundle.putLong("room_owner", this.room_owner)
            emojiDialog.arguments = bundle
            emojiDialog.show(this@VoiceChatRoomFragment.childFragmentManager, "audio")
        }
    }

    /**
     * Only the first entry is used as the URL; a null list or empty URL leaves the view hidden.
     * The user id, or AppInfo.uid when it is empty, is hashed and appended as "uid" before the
     * page loads in a 92 by 108 view.
     */
    fun showActionWebView(data: MutableList<String?>?) {
        if (data == null) return
        val url = data[0]
        if (url.isNullOrEmpty()) return
        mViewBinding?.actionWebView?.toVisible()
        mViewBinding?.actionWebView?.initView(this)
        val uid = EncryptTool.hashidsEncode(
            UserInfo.getInstance().userId.takeIf { !it.isNullOrEmpty() }
                ?: AppInfo.uid
        )
        val newUrl = AudioUtils.addUrlKeyValue(url, "uid", uid)
        mViewBinding?.actionWebView?.updateViewSize(92f, 108f)
        mViewBinding?.actionWebView?.loadWebView(newUrl)
    }

    val binding: FragmentAudioRoomBinding? get() = mViewBinding

    /**
     * Runs the call only when the first child of the game container is a WebView; the
     * "javascript:" scheme makes loadUrl run it in the page.
     */
    fun callJs(method: String?) {
        val pageParent = mViewBinding?.frGameRoot
        if (pageParent != null && pageParent.childCount > 0) {
            val childAt = pageParent.getChildAt(0)
            (childAt as? WebView)?.loadUrl("javascript:$method")
        }
    }

    @Synchronized
    fun closeBeInviteAnchorDialog() {
        // Dismisses only a dialog that is showing while the view is active; any exception is
        // printed.
        try {
            (beInviteAnchorDialogRef?.get() as? AudioBeInviteAnchorDialogFragment)?.let { dialog ->
                if (dialog.dialog?.isShowing == true && isViewActive()) {
                    (beInviteAnchorDialogRef?.get() as? AudioBeInviteAnchorDialogFragment)?.dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The PK layout reference on the seat view is dropped only once PK has ended, so a redraw
     * during PK keeps it. The close-PK confirm dialog is also dismissed.
     */
    fun closePkSeatView() {
        mViewBinding?.run {
            updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 4)
            if (!VoiceChatRoomInfoManager.instance.extraRoomData.isInPk) {
                seatListView.pkRootBinding = null
            }
            tipsDialog2?.dismiss()
        }
    }

    fun closeVoicePKEnterView() {
        mViewBinding?.run {
            voicePkEnterView.closeTips()
            voicePkEnterView.updateStatus(4)
        }
    }

    /**
     * The apply button is offered only to users with role type other than 1 who are not owner,
     * manager or super manager, and each time it is offered a show event is logged.
     * apply_view_state 0 shows the apply look; any other value shows the applying look.
     */
    fun updateApplyMicView() {
        mViewBinding?.run {
            if ((VoiceChatRoomInfoManager.instance.roleType != 1
                        && VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner.not()
                        && VoiceChatRoomInfoManager.instance.isOneSelfRoomManager.not()
                        && !VoiceChatRoomInfoManager.instance.isRoomSuperManager())
            ) {
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_APPLY_MIKE_SHOW, roomId)
                userApplyView.toVisible()
            } else {
                userApplyView.toGone()
            }
            imApplyBg.setImageResource(
                if (VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state == 0) {
                    R.drawable.icon_voice_apply_bg
                } else {
                    R.drawable.icon_voice_applying_bg
                }
            )
            imApply.setImageResource(
                if (VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state == 0) {
                    R.drawable.icon_voice_apply
                } else {
                    R.drawable.icon_voice_applying
                }
            )
            tvApply.setText(
                if (VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state == 0) {
                    R.string.bd_voice_enterinvite_button
                } else {
                    R.string.bd_voice_micapply_button
                }
            )
        }
    }

    /**
     * The entry hides when family_assemble_show is 0 or there is no state. Status 2 shows the
     * arrived count, status 3 the summoned count, and 1 or any other value the summoning text.
     * Each call that shows the entry logs a show event.
     */
    fun dealFamilyAssembleIcon() {
        if (VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_show == 0
            || null == VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state
        ) {
            mViewBinding?.familyAssembleView?.toGone()
            return
        }

        mViewBinding?.familyAssembleView?.toVisible()
        mViewBinding?.run {
            tvFamilyTitle?.text = VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.custom_name
            tvFamilyTips?.text =
                when (VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.status) {
                    1L -> ResourceUtils.getString(R.string.bd_group_family_summoning)
                    2L -> String.format(
                        ResourceUtils.getString(R.string.bd_group_family_arrived_count),
                        VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.response_count.toString()
                    )

                    3L -> String.format(
                        ResourceUtils.getString(R.string.bd_group_family_summon_count),
                        VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.count.toString()
                    )

                    else -> ResourceUtils.getString(R.string.bd_group_family_summoning)
                }
            familyAssembleView.setOnClickedListener(View.OnClickListener { view: View? -> view?.onFamilyAssembleClick() })
        }
        pushFamilyRallyEntranceShow()
    }

    /**
     * The apply list gets one blank member appended after the real ones before the adapter
     * receives it. Only the owner, managers and super managers update the count bubble, 500 ms
     * later. A null result hides the bubble.
     */
    fun refreshRoomMembers(extraRoomData: AudioRoomChatExtraData?) {
        extraRoomData?.run {
            extraRoomData.room_members?.add(AudioRoomChatExtraData.RoomMember())
            applyMicAdapter?.setNewData(extraRoomData.room_members)
            if (isSelf(extraRoomData.room_owner) || VoiceChatRoomInfoManager.instance.isRoomSuperManager() || VoiceChatRoomInfoManager.instance.isOneSelfRoomManager) {
                postDelayViewTask({ updateApplyCount(extraRoomData, this@VoiceChatRoomFragment) }, 500)
            }
        } ?: hideApplyMicLayout()
    }

    /**
     * The avatar list is rebuilt 200 ms later, and only while the bubble is visible.
     */
    fun delayApplyMicTask() {
        mViewBinding?.applyMicLayout?.let {
            if (it.isVisible) {
                postDelayViewTask({ refreshApplyMicList(this@VoiceChatRoomFragment) }, 200)
            }
        }
    }

    /**
     * Without room data nothing is requested. Otherwise the presenter reloads the members, and
     * managers also reload the apply list.
     */
    fun getAllRoomMembersFromNet(getBoolean: Boolean = false) {
        VoiceChatRoomInfoManager.instance.roomData?.run {
            this@VoiceChatRoomFragment.getPresenter()?.getRoomMembers(this.room_id, getBoolean)
            getApplyListIfNeed()
        }
    }

    fun getApplyListIfNeed() {
        VoiceChatRoomInfoManager.instance.roomData?.run {
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager || VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                this@VoiceChatRoomFragment.getPresenter()?.getApplyList(this.room_id)
            }
        }
    }

    fun hideActionView() {
        mViewBinding?.run {
            actionWebView.toGone()
        }
    }

    fun hideApplyOnAnchorDialog() {
        try {
            (applyMicDialogRef2?.get() as? VoiceApplyMicDialogFragment)?.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * The gift panel is hidden, not removed, so showGiftPanel finds it again by tag and shows the
     * same instance. Key handling goes back to this fragment, and the dialog manager may now show
     * a dialog it was holding back.
     */
    fun hideNewGiftFragment() {
        VoiceRoomDialogManager.instance.giftBoardShow = false
        VoiceRoomDialogManager.instance.showDelayDialog()
        childFragmentManager.beginTransaction().apply {
            giftBoardDialogKSFragment?.run {
                hide(this).commitAllowingStateLoss()
            }
        }
        resetKeyListener()
    }

    /**
     * smoothScrollToPosition targets the last row; an empty list is left as it is.
     */
    fun scrollMsgToBottom() {
        mMsgContentAdapter?.let {
            if (it.itemCount > 0) {
                mViewBinding?.rvMsg?.smoothScrollToPosition(it.itemCount - 1)
            }
        }
    }

    fun showApplyMicLayout() {
        mViewBinding?.run {
            applyMicLayout.toVisible()
        }
        postTargetViewAction(null)
    }

    /**
     * Marks each program followed (1) when its room_id is in followed_rooms and not followed (0)
     * otherwise. For example, programs in rooms 5 and 7 with followed [7] give 0 and 1. Both party
     * lists get the same list.
     */
    fun initVoicePartyListData() {
        val listData: MutableList<VoicePartyPrograms> = ArrayList()
        val programs = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.programs
        val followedList = VoiceChatRoomInfoManager.instance.partyExtraOfRoom?.followed_rooms
        if (!programs.isNullOrEmpty()) {
            for (item in programs) {
                item._followed = 0
                if (!followedList.isNullOrEmpty()) {
                    for (followId in followedList) {
                        if (item.room_id == followId) {
                            item._followed = 1
                        }
                    }
                }
                listData.add(item)
            }
        }
        mViewBinding?.offPartyListView?.refreshData(listData)
        mViewBinding?.onPartyListView?.refreshData(listData)
    }

    fun emptyHook() {

    }

    fun hideInputLayout() {
        mViewBinding?.run {
            if (inputMsg.llInput.isVisible) {
                inputMsg.llInput.visibility = View.GONE
            }
        }
    }

    @Synchronized
    fun showBeInviteAnchorDialog() {
        // The invite dialog opens only when beInviteAllowed is false, and only if no reference is
        // stored; dismissing the dialog clears the reference, so a later invite opens it again.
        if (beInviteAllowed.not()) {
            if (beInviteAnchorDialogRef == null) {
                val dialog = AudioBeInviteAnchorDialogFragment.show(childFragmentManager)
                beInviteAnchorDialogRef = WeakReference(dialog)
                (beInviteAnchorDialogRef?.get() as? AudioBeInviteAnchorDialogFragment)?.setOnDismissLister {
                    runOnUiThreadSafely(this@VoiceChatRoomFragment)
                }
            }
        }
    }

    fun showInputLayout() {
        mViewBinding?.run {
            inputMsg.llInput.visibility = View.VISIBLE
        }
    }

    /**
     * 显示boxGuide
     */
    fun showBoxGuideIfNeed() {
        // Shown at most once per local day, since the date is stored before the guide plays, and
        // never while the lion-tiger game runs. It plays once.
        if (MsgControllerUtils.getInstance().isLocalDay(AudioPreferencesUtils.getShowBoxGuideTime())) {
            return
        }
        if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame != null) {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1 && VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun == "liontiger") {
                return
            }
        }
        AudioPreferencesUtils.setShowBoxGuideTime(System.currentTimeMillis())
        mViewBinding?.run {
            boxGuidePag.addListener(VoiceChatRoomFragmentBoxGuideListener(this))
            boxGuidePag.setRepeatCount(1)
            boxGuidePag.playAsset("pag/voice_box_guide.pag")
        }
    }

    fun showPkRankUserCard(userInfo: VoicePkRankUser?, isOtherRoom: Boolean = false) {
        // Cards opened from the PK panel carry the CROSS_PK_PAGE source and no seat number;
        // isOtherRoom marks a supporter of the opposing room.
        VoiceUserCard.show(childFragmentManager, AudioUserCardModel(ChatRoomProtos.Source.CROSS_PK_PAGE, null, roomId, userInfo?.uid, isOtherRoom))
    }

    fun showDailyTaskGuideDialogIfNeed() {
        // The guide needs a host, an active view and a daily task model. It is marked shown before
        // the dialog opens, so it appears at most once.
        if (host == null || !isViewActive) return
        val dailyTaskModel = VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_model
        dailyTaskModel ?: return
        AudioPreferencesUtils.setVoiceRoomDailyTaskGuideShow(true)
        val model = CommonTipsDialogModel()
        model.topIconUrl = dailyTaskModel.goods_img
        model.topIconBgResId = R.drawable.skin_voice_dialy_task_bg
        model.titleString = dailyTaskModel.goods_desc
        model.contentString = String.format(ResourceUtils.getString(R.string.bd_voice_usertask_pupup1_copy1), dailyTaskModel.task_time)
        model.yesString = ResourceUtils.getString(R.string.bd_voice_usertask_pupup1_button1)
        model.noString = ResourceUtils.getString(R.string.bd_voice_usertask_pupup1_button2)
        model.buttonType = 2
        model.buttonCount = 2
        CommonTipsDialog.showTipsDialog(childFragmentManager, VoiceChatRoomFragmentDailyTaskListener(dailyTaskModel), model)

        //埋点
        ProtoAudioRoomUtils.pushEventWithRoomIdAndId(ChatRoomProtos.Event.VOICE_CHAT_FREE_GIFT_GUIDE_POP_SHOW, VoiceChatRoomInfoManager.instance.roomId, dailyTaskModel.goods_id)
    }

    /**
     * Only changes that concern the current user are handled, and they are posted to the UI
     * thread.
     */
    fun notifyManagerChange(changeManager: RoomMember?) {
        changeManager ?: return
        if (TextUtils.equals(UserInfo.getInstance().userId, changeManager.uid.toString())) {
            postSafeRunOnUiThread { onManagerStateChanged(changeManager, this@VoiceChatRoomFragment) }
        }
    }

    /**
     * Called when a gift animation is queued. It does nothing while one is already playing or
     * while a BaiShun game occupies the screen; otherwise playback starts on the UI handler.
     */
    override fun notifyPlayGif() {
        if (!fullScreenAnimPlaying) {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame != null) {
                if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1) {
                    return
                }
            }

            AppInfo.getUIHandler().post { playFullScreenAnim() }
        }
    }

    fun notifySuperManagerChange(changeManager: RoomMember?) {
        changeManager ?: return
        if (TextUtils.equals(UserInfo.getInstance().userId, changeManager.uid.toString())) {
            postSafeRunOnUiThread { onSuperManagerStateChanged(changeManager, this@VoiceChatRoomFragment) }
        }
    }

    override fun onAnimationEnd(pagImageView: PAGImageView?) {
        mViewBinding?.run {
            moreViewPag.toGone()
            ivSetting.toVisible()
        }
    }

    override fun onAnimationStart(pagImageView: PAGImageView?) {
        mViewBinding?.run {
            moreViewPag.toVisible()
            ivSetting.toInVisible()
        }
    }

    /**
     * Back never closes the screen directly: it logs the click and, with overlay permission,
     * minimises the room to the float window. Returning true consumes the event.
     */
    override fun onBackPressed(): Boolean {
        ProtoFlashAudioRoomUtils.roomWindowClick("$roomId")
        VoiceChatRoomManager.instance.apply {
            if (checkOverlayPermission()) {
                showFloatWindow(true)
            }
        }
        return true
    }

    override fun onClick(view: View?) {
        view ?: return
        // A 600 ms double-click gate per view id applies to every button bound in
        // initClickListeners.
        if (ClickUtils.isFastDoubleClick(view.id, 600)) {
            return
        }
        when (view.id) {
            R.id.audio_fragment_v_bg -> {
                //隐藏软键盘
                mViewBinding?.inputMsg ?: return
                if (activity != null) {
                    KeyboardUtils.closeKeyboard(activity, mViewBinding!!.inputMsg!!.etInput)
                }
                hideInputLayout()
            }

            R.id.apply_mic_click_v -> {
                val bundle = Bundle()
                bundle.putLong("room_id", chatExtraData?.room_id ?: 0)
                bundle.putLong("owner_id", chatExtraData?.room_owner ?: 0)
                val fragment = ApplyMicListDialogFragment.show(childFragmentManager, bundle)
                applyMicDialogRef = WeakReference(fragment)
            }

            R.id.user_apply_view -> {
                onApplyMicClick()
            }

            R.id.iv_gift, R.id.iv_gift_2 -> {
                hideGiftGuide()
                chatExtraData?.run {
                    val partyId = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id ?: 0L
                    // isMainRoom is parsed as (cur_room_id ?: 0L) == roomId, so it is true when
                    // the party's current room is this room.
                    var isMainRoom =
                        VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.cur_room_id ?: 0L == VoiceChatRoomInfoManager.instance.roomId
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_GIFT_ENTER_CLICK, room_id.toString(), room_owner, isMainRoom, partyId.toString())
                }
                showGiftPanel("TAG_COMMON")
            }

            R.id.img_send -> {
                if (chatExtraData == null) return
                mViewBinding ?: return
                mViewBinding?.inputMsg ?: return

                // Empty text is not sent. After a send, the input and mention text are cleared and
                // the keyboard closes, and an unfinished comment task (status other than 2) is
                // reported to the server.
                if (!mViewBinding!!.inputMsg!!.etInput.text.toString().isNullOrEmpty()) {
                    val room_id = chatExtraData!!.room_id
                    VoiceChatRoomManager.instance.sendMsg(room_id, mViewBinding!!.inputMsg!!.etInput.text.toString())

                    mViewBinding!!.inputMsg!!.etInput.setText("")
                    stringBuilder = null
                    if (activity != null) {
                        KeyboardUtils.closeKeyboard(activity, mViewBinding!!.inputMsg!!.etInput)
                    }
                    if (VoiceChatRoomInfoManager.instance.extraRoomData.comment_task_model != null) {
                        val commentTaskModel = VoiceChatRoomInfoManager.instance.extraRoomData.comment_task_model
                        if (commentTaskModel!!.task_status != 2) {
                            //请求接口
                            presenter.reportComment()
                        }
                        VoiceChatRoomInfoManager.instance.mIsComment = true
                    }
                }
            }

            R.id.iv_msg -> {
                chatExtraData?.apply {
                    val partyId = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id ?: 0L
                    val isMainRoom = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.cur_room_id
                            ?: 0L == VoiceChatRoomInfoManager.instance.roomId
                    ProtoFlashAudioRoomUtils.roomActionClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_COMMENT_CLICK, room_id.toString(), isMainRoom, partyId.toString())
                }
                KeyboardUtils.openKeyboard(activity)
                showInputLayout()
                //自动弹起输入框
                mViewBinding?.inputMsg ?: return
                if (mViewBinding!!.inputMsg!!.etInput != null) {
                    mViewBinding!!.inputMsg!!.etInput.requestFocus()
                }
            }

            R.id.skip_new_msg -> {
                scrollMsgToBottom()
                mViewBinding?.skipNewMsg?.visibility = View.GONE
                VoiceChatRoomInfoManager.instance.ownerData?.let {
                    ProtoAudioRoomUtils.roomNewMsgBtnClick(VoiceChatRoomInfoManager.instance.roomId, it.uid)
                }
            }

            R.id.iv_mic -> {
                // A user muted by a manager cannot unmute here; they get a toast instead.
                if (VoiceChatRoomInfoManager.instance.isMicMuteBy == 1) {
                    ToastManager.showToast(R.string.bd_voice_micoff_toast6)
                    return
                }
                chatExtraData?.let { ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MICRO_CLICK, it.room_id.toString()) }
                if (chatExtraData != null) {
                    PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
                        override fun onPermissionsGranted() {
                            if (DeviceUtils.isNet()) {
                                // Toggling the local mute returns the new state, which drives the
                                // icon, the toast, the own seat icon and the server update.
                                VoiceChatRoomManager.instance.switchMuteLocal().let { updateMicIcon(it); showMuteToast(it) }
                                mViewBinding?.seatListView?.onUserMicStateChanged(UserProxy.getInstance().uid, !VoiceChatRoomManager.instance.isMuteLocal)
                                _mvpPresenter?.changeMicMute(if (VoiceChatRoomManager.instance.isMuteLocal) 1 else 0, UserInfo.getInstance().userId)
                            } else {
                                ToastManager.showToast(com.bramevo.android.module.flashvideo.R.string.flash_network_timeout)
                            }
                        }

                        override fun onPermissionsDenied(permissions: Array<String>) {}
                    })

                }
            }
            R.id.iv_ar -> {
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_AR_EMOJI_ENTER_CLICK, it.room_id.toString(), it.room_owner) }
                showEmojiDialog()
            }

            R.id.iv_setting -> {
                VoiceRoomSettingDialog.show(childFragmentManager, chatExtraData?.is_mic_mute_all ?: 0, false)
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_OPERATION_PANEL_CLICK, it.room_id.toString(), VoiceChatRoomInfoManager.instance.roleType) }
            }

            R.id.more_view_pag -> {
                VoiceRoomSettingDialog.show(childFragmentManager, chatExtraData?.is_mic_mute_all ?: 0, true)
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_OPERATION_PANEL_CLICK, it.room_id.toString(), VoiceChatRoomInfoManager.instance.roleType) }
            }
            R.id.iv_close -> {
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_TITLE_POP_CLOSE, it.room_id) }
                KeyboardUtils.closeKeyboard(activity)
            }
            else -> {
            }
        }
    }

    @JvmField
    var tipsDialog2: CommonTipsDialog? = null

    @JvmField
    var isPkRunning = false

    /**
     * State 5 changes the dialog text; confirming quits the PK over HTTP. The dialog reference is
     * cleared when its view is destroyed, so closePkSeatView does not dismiss a dead dialog.
     */
    fun onClosePkClick() {
        val tips2Model = CommonTipsDialogModel()
        tips2Model.titleString =
            ResourceUtils.getString(R.string.bd_voice_pk_tips_title1)

        var states: Int?
        val content = R.string.bd_voice_pk_tips_content1
        tips2Model.contentString = ResourceUtils.getString(
            if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache
                    .also { states = it?.states } != null && states == 5
            ) R.string.bd_voice_pk_tips_content2 else content
        )
        tips2Model.yesString =
            ResourceUtils.getString(R.string.bd_voice_pk_tips_btn3)
        tips2Model.noString =
            ResourceUtils.getString(R.string.bd_voice_pk_tips_btn4)
        tips2Model.cancelable = false
        tips2Model.buttonType = 2
        tips2Model.buttonCount = 2
        tipsDialog2 = CommonTipsDialog.showTipsDialog(
            getChildFragmentManager(),
            object : BaseTipsDialog.DialogClickListener() {
                override fun onDialogViewDestroy() {
                    tipsDialog2 = null
                }

                override fun onClickYes() {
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

    /**
     * Hooks that need the activity window and survive view recreation: the gift observer, keyboard
     * resize, keep-screen-on, dark status bar, and the bus and timer observers below.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        PlayGifObserver.getInstance().registorObserver(this)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val context = context
        if (context != null) {
            StatusBarHelper.setNavbarColor(activity, ContextCompat.getColor(context, R.color.black))
            StatusBarHelper.setStatusbarToDark(activity, false, true)
        }
        val fragment = this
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
                gameGoodsPlayModel ?: return@Observer
            )
        })
        LiveEventBus.get("key_event_game_buy_gift", GameGoodsPlayModel::class.java).observe(this, Observer { gameGoodsPlayModel: GameGoodsPlayModel? ->
            buyGoodsFromGame(
                fragment,
                gameGoodsPlayModel ?: return@Observer
            )
        })
        // Each tick of the VOICE_ROOM_EXTRA timer increments pendingCount; pollRankInfo asks for
        // rank info on every 60th tick.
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
            onRoomLockChanged(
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
     * Undoes the registrations from onCreateConfigured and onInitView. The room listener is
     * unregistered only if it is still this fragment's, so a newer room screen that registered its
     * own keeps working.
     */
    override fun onDestroy() {
        super.onDestroy()
        VoiceRoomDialogManager.onDestroy()
        updateForegroundState(false)
        PlayGifObserver.getInstance().unRegistorObserver(this)
        NetworkChangeReceiver.removeNetWorkStatusListener(this)
        ChatManager.getInstance().unregisterIMStatusListener(imStatusListener)
        if (VoiceChatRoomManager.getInstance().roomListener === voiceRoomListener) {
            VoiceChatRoomManager.getInstance().unRegisterVoiceRoomListener()
        }
        NewTaskOrderManager.getInstance().clearTask("voiceFamilyAssemble")
    }

    override fun onDestroyView() {
        // The PAG listeners are removed before the view is torn down. Afterwards the game-more
        // dialog, the gift guide animation and the party views are released.
        mViewBinding?.moreViewPag?.setOnStateChangedListener(null)
        mViewBinding?.moreViewPag?.removeListener(this)
        super.onDestroyView()
        val fragment: DialogFragment? = gameMoreDialog
        val dialog = fragment?.dialog
        if (dialog != null && dialog.isShowing) {
            gameMoreDialog?.dismissAllowingStateLoss()
            gameMoreDialog = null
        }
        animatorSet?.cancel()
        animatorSet = null
        releasePartyViews()
    }

    /**
     * Order matters: the fragment is stored in the info manager and the listeners are registered
     * before the arguments are read, so events during setup reach this instance. Bluetooth is
     * checked one second later. The top-mark times are then restored from their running timers and
     * the mark is drawn. Any hat countdown is stopped when no hat game runs.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Starts the keep-alive service with the stay-in-background text.
        KeepLiveService.start(
            AppInfo.getAppContext(),
            ResourceUtils.getString(R.string.bd_voice_stay_backgroud)
        )
        VoiceChatRoomInfoManager.getInstance().fragment = this
        VoiceChatRoomManager.getInstance().registerVoiceRoomListener(voiceRoomListener)
        ChatManager.getInstance().registerIMStatusListener(imStatusListener)
        var presenter = getPresenter() as VoiceChatRoomPresenter?
        presenter?.effectManager = (AudioEntranceEffectManager(this, mViewBinding?.flEffect))
        svgaParser = SVGAParser.shareParser()

        postDelaySafeRunOnUiThread({
            checkBluetooth2()
        }, 1000)
        observeLiveEvents()
        initData()
        initView()
        getData()

        val roomData = VoiceChatRoomInfoManager.getInstance().roomData
        if (roomData != null) {
            roomData.top_ttl =
                (LiveEventTimer.get("TYPE_TOP_MARK").time / 1000).toLong()
            roomData.top_queue_ttl =
                (LiveEventTimer.get("TYPE_TOP_MARK_WAIT").time / 1000).toLong()
        }
        showTopMarkFromRoomData()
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

    /**
     * Members are reloaded only when the network is up after the change.
     */
    override fun onNetWorkStatusChanged() {
        if (DeviceUtils.isNet()) getAllRoomMembersFromNet()
    }

    override fun onPause() {
        super.onPause()
        val childAt =
            mViewBinding?.frGameRoot?.getChildAt(0)
        if (childAt is WebView) {
            childAt.onPause()
        }
        // Arms the one-shot re-check that the next onResume runs.
        isNetworkAvailable = true
        closeBeInviteAnchorDialog()
        hideInputLayout()
    }

    fun onPkHelpRankClick() {
        VoicePkRankDialogFragment.show(requireActivity())
    }

    /**
     * Releases the game view before the container is emptied, and destroys a WebView so its page
     * stops. It also clears the gift and entrance queues and removes this screen's "VOICE" tasks
     * from TaskOrderManager.
     */
    override fun onReleaseView() {
        mViewBinding?.apply {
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
        val presenter: VoiceChatRoomPresenter? = getPresenter() as VoiceChatRoomPresenter?
        presenter?.effectManager?.onRelease()
        presenter?.giftAnimManager?.clearTask()
        isPkRunning = true
        TaskOrderManager.getInstance().remove("VOICE")
    }

    /**
     * On return, the float window is closed, and when connected the local and remote audio are
     * unmuted again. If the room sound setting is off, the local mic follows userMicStateMap, and
     * a missing entry counts as true, so muteLocalAudio(false) runs.
     */
    override fun onResume() {
        super.onResume()
        val childAt =
            mViewBinding?.frGameRoot?.getChildAt(0)
        if (childAt is WebView) {
            childAt.onResume()
        }
        val roomManager = VoiceChatRoomManager.getInstance()
        roomManager.closeFloatWindow()
        if (roomManager.isConnectSuccess) {
            roomManager.checkMuteLocal()
            roomManager.muteAllRemoteAudio(false)
            if (!AudioPreferencesUtils.getVoiceRoomSound()) {
                val userId = UserInfo.getInstance().userId
                var boolean =
                    VoiceChatRoomInfoManager.getInstance().userMicStateMap[userId] as Boolean?
                if (boolean == null) {
                    boolean = true
                }
                roomManager.muteLocalAudio(!boolean)
            }
            updateMicIcon(roomManager.isMuteLocal)
        }
        (getPresenter() as VoiceChatRoomPresenter?)?.checkVoicePartyHeartBeat()
        // Clearing the flag on resume allows the invite dialog again.
        if (beInviteAllowed) {
            beInviteAllowed = false
        }
        if (isNetworkAvailable) {
            isNetworkAvailable = false
            if (roomManager.isConnectSuccess) {
                // Real-time check if there are still people waiting to be invited to mic
                if (roomManager.hasBeInvitingToAnchor()) {
                    showBeInviteAnchorDialog()
                }

                mViewBinding?.let { viewbinding ->
                    if (viewbinding.seatListView.isHotPickModel()) {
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
        // Invites stay closed while the screen is stopped; onResume opens them again.
        beInviteAllowed = true
        mViewBinding?.let { KeyboardUtils.hideSoftInput(it.inputMsg.flInput) }
    }

    fun onVoicePKClose() {
        mViewBinding?.apply {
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

    var enterFrom = "UNKNOWN"
    var hasPlayedIntro = false

    // 游戏状态变化时刷新麦位与游戏提示
    fun updateGameTips(type: Int) {
        updateSeatsListView(
            VoiceChatRoomInfoManager.getInstance().mCurrentAnchorMembers,
            null,
            3
        )
        refreshPkCountDownView()
        getAllRoomMembersFromNet()
        if (type == 1) {
            mViewBinding?.ivGameTipsBg?.setImageResource(R.drawable.icon_voice_game_loading_bg)
            mViewBinding?.frGameTips?.toVisible()
        } else {
            mViewBinding?.frGameTips?.toGone()
        }
    }

    /**
     * 语音派对结束
     */
    fun onVoicePartyEnd(eventDetailEnd: EventDetailEnd?) {
        // The party state is cleared and the header redrawn only when the user is not in a party,
        // is on a mic, chose to stay in the original room, or joined the party while on a mic.
        // Other listeners keep the state, since the switch or end events will move them.
        if (!VoiceChatRoomInfoManager.getInstance().isVoiceParty || VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic() ||
                VoiceChatRoomInfoManager.getInstance().isFollowOriginalRoom ||
                VoiceChatRoomInfoManager.getInstance().isOnMicJoinVoiceParty
        ) {
            VoiceChatRoomInfoManager.getInstance().partyInfo = null
            VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty = false
            VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom = null
            VoiceChatRoomInfoManager.getInstance().partyExtraOfRoom = null
            mViewBinding?.roomHeaderView?.setRoomInfo(fragmentActive, childFragmentManager)
            updatePartyListVisibility(null, null, needRequestData = true)
        }
    }

    /**
     * 语音派对心跳
     */
    fun onVoicePartyHeartBeat(eventDetailHeartbeat: EventDetailHeartbeat?) {
        // The heartbeat is answered only when the server asks for a check (check == 1).
        if (eventDetailHeartbeat != null && eventDetailHeartbeat.check == 1) {
            _mvpPresenter?.requestVoicePartyHeartBeat()
        }
    }

    /**
     * 语音派对关闭，会关闭房间
     */
    fun onVoicePartyPartyEnd(eventDetailSwitch: EventDetailPartyEnd?) {
        // Only users who joined through the party are affected. An audience member gets the
        // no-channel loading view and leaves the party and TRTC; a user on a mic stays and only
        // drops the party data.
        if (VoiceChatRoomInfoManager.getInstance().isVoiceParty &&
            !VoiceChatRoomInfoManager.getInstance().isJoinNotVoiceParty
        ) {
            if (!VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic()) {
                // 观众，关闭派对说明要关闭派对下面的房间
                val partyLoadingTips: String = getString(R.string.bd_voice_party_channel_none_copy2)
                showPartyLoading(true, partyLoadingTips, "")
                VoiceChatRoomManager.getInstance().leaveVoiceParty(null)
                VoiceChatRoomManager.getInstance().closeTrtc()
            } else {//用户自己
                VoiceChatRoomInfoManager.getInstance().partyInfo = null
                VoiceChatRoomInfoManager.getInstance().partyExtraOfRoom = null
                VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom = null
                mViewBinding?.roomHeaderView?.setRoomInfo(fragmentActive, childFragmentManager)
            }
        }
    }

    /**
     * 刷新派对相关数据
     */
    fun onVoicePartyRefresh(eventDetailSwitch: VoiceRoomPartyInfo?) {
        // The party list opens by itself only on the first refresh after a party starts: the shown
        // flag is set then, and the list closes after 5 seconds. Later refreshes rebuild the list
        // without opening it. During a party the top mark is hidden.
        mViewBinding?.roomHeaderView?.setRoomInfo(fragmentActive, childFragmentManager)
        val isManual = VoiceChatRoomInfoManager.getInstance().isShowVoicePartyInfoList.let {
            !it && VoiceChatRoomInfoManager.getInstance().isVoicePartyStart
        }
        val autoCloseSecond = if (isManual) {
            VoiceChatRoomInfoManager.getInstance().isShowVoicePartyInfoList = true
            5L
        } else {
            null
        }

        val needShow =
            (!VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom?.programs.isNullOrEmpty() && isManual)
        updatePartyListVisibility(needShow, autoCloseSecond, needRequestData = true)
        if (VoiceChatRoomInfoManager.getInstance().isVoicePartyStart) {
            mViewBinding?.run {
                topMarkView.isShowVoiceParty = true
                topMarkView.toGone()
            }
        }
    }

    /**
     * 派对开始
     */
    fun onVoicePartyStart(eventDetailSwitch: EventDetailStart?) {
        // A listener who is not on a mic joins the party room directly with the new source, and
        // the intro and welcome flags are reset so the notices play again. A user on a mic stays
        // and is marked as having joined while on a mic. If no programs are cached, the party list
        // is requested.
        VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty = true//标记房间进入了派对

        //不在麦上时直接加入派对房间
        if (!VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic()) {
            VoiceChatRoomInfoManager.getInstance().partyInfo =
                VoiceListExtraPartyInfo(eventDetailSwitch?.party_id ?: 0)
            arguments?.putString(AudioConstant.AUDIO_ROOM_FROM, "VOICE_PARTY_NEXT")
            enterFrom = "VOICE_PARTY_NEXT"
            hasPlayedIntro = false
            VoiceChatRoomManager.getInstance().isWelcomeEnterRoomNotice = false
            _mvpPresenter?.joinRoom(
                roomId, enterFrom, chatExtraData?.related_uid ?: 0,
                chatExtraData?.related_type ?: "", eventDetailSwitch?.party_id ?: 0
            )
            setLoadingVisible(true)
        } else {
            VoiceChatRoomInfoManager.getInstance().isOnMicJoinVoiceParty = true
        }

        //本地没有派对节目数据时请求派对列表
        if (VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom == null ||
            VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom?.programs.isNullOrEmpty()
        ) {
            _mvpPresenter?.getVoicePartyList(
                roomId, eventDetailSwitch?.party_id ?: 0, enterFrom
            )
        }
        mViewBinding?.run {
            topMarkView.isShowVoiceParty = true
            topMarkView.toGone()
        }
        updateLockRoomView(false)
        updateOffPartyListVisibility()
    }

    /**
     * 派对切换到下一期节目时，离开当前派对并加入新的房间
     */
    fun onVoicePartySwitch(eventDetailSwitch: EventDetailSwitch?) {
        // Moves a plain party listener to the next program's room. Users on a mic, those who chose
        // to stay, and those who joined on a mic are left in place. Success and failure of leaving
        // run the same steps: switch the room id, clear the room data, set guideState 1 and
        // rejoin, keeping the list-open state.
        if (VoiceChatRoomInfoManager.getInstance().isVoiceParty &&
            !VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic() &&
            !VoiceChatRoomInfoManager.getInstance().isFollowOriginalRoom &&
            !VoiceChatRoomInfoManager.getInstance().isOnMicJoinVoiceParty &&
            VoiceChatRoomInfoManager.getInstance().partyInfo != null
        ) {
            hasPlayedIntro = false
            val open = VoiceChatRoomInfoManager.getInstance().isShowVoicePartyInfoList
            VoiceChatRoomManager.getInstance()
                .leaveVoiceParty(object : VoiceChatRoomManager.INotifyServiceCallback {
                    override fun onSuccess() {
                        roomId = eventDetailSwitch?.room_id ?: 0
                        val chatInfoData = VoiceChatRoomInfoManager.getInstance()
                        chatInfoData.roomData = null
                        chatInfoData.fragment = this@VoiceChatRoomFragment
                        chatInfoData.partyInfo =
                            VoiceListExtraPartyInfo(eventDetailSwitch?.party_id ?: 0)
                        VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty = false
                        guideState = 1
                        enterFrom = "VOICE_PARTY_NEXT_PROGRAM"
                        arguments?.putString(
                            AudioConstant.AUDIO_ROOM_FROM, "VOICE_PARTY_NEXT_PROGRAM"
                        )
                        VoiceChatRoomInfoManager.getInstance()
                            .let { it.isShowVoicePartyInfoList = open }
                        _mvpPresenter?.joinRoom(
                            roomId, enterFrom, chatExtraData?.related_uid ?: 0,
                            chatExtraData?.related_type ?: "", eventDetailSwitch?.party_id ?: 0
                        )
                    }

                    override fun onFailure() {
                        roomId = eventDetailSwitch?.room_id ?: 0
                        val chatInfoData = VoiceChatRoomInfoManager.getInstance()
                        chatInfoData.roomData = null
                        chatInfoData.fragment = this@VoiceChatRoomFragment
                        chatInfoData.partyInfo =
                            VoiceListExtraPartyInfo(eventDetailSwitch?.party_id ?: 0)
                        VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty = false
                        guideState = 1
                        VoiceChatRoomInfoManager.getInstance()
                            .let { it.isShowVoicePartyInfoList = open }
                        enterFrom = "VOICE_PARTY_NEXT_PROGRAM"
                        arguments?.putString(
                            AudioConstant.AUDIO_ROOM_FROM, "VOICE_PARTY_NEXT_PROGRAM"
                        )
                        _mvpPresenter?.joinRoom(
                            roomId, enterFrom, chatExtraData?.related_uid ?: 0,
                            chatExtraData?.related_type ?: "", eventDetailSwitch?.party_id ?: 0
                        )
                    }
                })
            setLoadingVisible(true)
        }
    }

    /**
     * An empty URL plays nothing. At the end of the box animation the reward is posted, through
     * the same 5-second gate as postCrowdFundingReward.
     */
    fun playLiveAnimation(imageUrl: String) {
        if (!TextUtils.isEmpty(imageUrl)) {
            mViewBinding?.liveAnimationBox?.start(
                fragmentActive, "", "", imageUrl, "",
                true, object : AnimationListenerAdapter() {
                    override fun onAnimationEnd() {
                        postCrowdFundingReward()
                    }
                })
        }
    }

    /**
     * Starts only the first queued gift animation, then re-applies the sound mute for the new
     * animation.
     */
    fun playFullScreenAnim() {
        if (_mvpPresenter != null) {
            _mvpPresenter?.giftAnimManager?.gifTaskList?.let { taskList ->
                if (taskList.isNotEmpty()) {
                    fullScreenAnimPlaying = true
                    taskList.getOrNull(0)?.let {
                        mViewBinding?.liveAnimationLayout?.start(
                            fragmentActive, it.gift_pic_gif, it.gift_pic_apng2, it.images_mp4,
                            it.anim_code, true, GiftAnimationEndListener(it, this)
                        )
                    }
                    updateAnimationMute()
                }
            }
        }
    }

    /**
     * A target room id of 0 means no target is known, so nothing opens.
     */
    fun pkJumpOtherRoomClick() {
        context?.let {
            val targetRoomId =
                VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkTargetRoom?.room_id ?: 0L
            if (targetRoomId != 0L) {
                VoiceChatRoomManager.getInstance().showVoiceRoom(
                    it, targetRoomId, "VOICE_MINI_CARD", 1
                )
            }
        }

    }

    /**
     * The SVGA callback is attached before decoding, so the player is wired up when the decoded
     * asset arrives.
     */
    fun playGiftGuideSvga() {
        mViewBinding?.liveGiftSvg?.let {
            it.callback = GiftGuideSvgaCallback(it)
            SVGAParser.shareParser().decodeFromAssets("svga/icon_live_gift_in.svga", GiftGuideSvgaLoadCallback(it))
        }
    }

    var giftBoardDialogKSFragment: VoiceGiftPanelFragment? = null

    // Shows the gift panel, updating the one already visible if there is one.
    fun showGiftPanel(
            showTag: String?,
            defaultSelectUid: Long = 0L,
            defaultGoodId: Long = 0L,
            showRoomMembers: ArrayList<RoomMember>? = null,
            source: ChatRoomProtos.Source? = null
    ) {
        // A detached fragment has no usable child manager, so nothing happens. A visible panel
        // only gets the new target, gift, tab and members. A hidden one is updated and shown
        // again, and a missing one is created and added to the gift container under the tag that
        // later calls look for. The commit runs now so the panel's key listener can be set right
        // after.
        if (!isAdded) {
            return
        }
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        giftBoardDialogKSFragment = fragmentManager.findFragmentByTag(VoiceGiftConstant.GIFT_FRAGMENT_TAG) as? VoiceGiftPanelFragment
        if (giftBoardDialogKSFragment != null && giftBoardDialogKSFragment!!.isAdded && giftBoardDialogKSFragment?.isHidden == false) {
            giftBoardDialogKSFragment?.apply {
                outSelectUid = defaultSelectUid
                outSelectGoodId = defaultGoodId
                outSelectTag = showTag
                this.source = source
                setShowMembers(showRoomMembers)
                val tabPos = VoiceGiftConstant.mappingTabIndex(showTag)
                setCurrentTab(tabPos)
            }
            return
        }
        if (giftBoardDialogKSFragment == null) {
            giftBoardDialogKSFragment = VoiceGiftPanelFragment()
            giftBoardDialogKSFragment?.apply {
                outSelectUid = defaultSelectUid
                outSelectGoodId = defaultGoodId
                outSelectTag = showTag
                this.source = source
                this.arguments = Bundle()
                setShowMembers(showRoomMembers)
            }
            fragmentTransaction.add(
                    R.id.voice_gift_container_layout_id,
                    giftBoardDialogKSFragment!!,
                    VoiceGiftConstant.GIFT_FRAGMENT_TAG
            )
        } else {
            giftBoardDialogKSFragment?.apply {
                outSelectUid = defaultSelectUid
                outSelectGoodId = defaultGoodId
                outSelectTag = showTag
                this.source = source
                setShowMembers(showRoomMembers)
            }
            fragmentTransaction.show(giftBoardDialogKSFragment!!)
        }
        fragmentTransaction.commitNowAllowingStateLoss()
        VoiceRoomDialogManager.instance.giftBoardShow = true
        giftBoardDialogKSFragment?.resetKeyListener()
    }

    /**
     * A countdown of 0 or less hides the party countdown and returns its space; otherwise it shows
     * as seconds, for example 42 gives "42s".
     */
    fun refreshPartyCountDown() {

        val countDown = VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDown
        if (countDown <= 0) {
            mViewBinding?.llPartyCountDown?.toGone()
            showVoicePartyView(false)
        } else {
            mViewBinding?.tvCountDownParty?.text = "${countDown}s"
        }
    }

    /**
     * Shows the follow countdown while it is 0 or more, and hides the follow banner once it goes
     * negative.
     */
    fun refreshPartyFollowCountDown() {
        val countDown = VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownFollow
        if (countDown >= 0) {
            mViewBinding?.tvFollowCountDown?.text = String.format(ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy2), countDown.toString())
        } else {
            mViewBinding?.llFollowCountRoot?.toGone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshPkCountDownView() {
        mViewBinding?.seatListView?.pkRootBinding?.apply {
            val pkDataCache = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache
            var text: String

            text = if (pkDataCache?.states == 5) {
                ResourceUtils.getString(R.string.bd_voice_pk_result)
            } else {
                "PK"
            }

            val time = if (VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown <= 0L) {
                "00:00"
            } else {
                DateUtils.formatMins(VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown)
            }
            pkCountDown.text = "$text  $time"
        }
        if (VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown <= 10L) {
            val pkData = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache
            if (pkData?.states == 4) {
                startPkCountDownAnim()
                val roomIsWiredHeadset = LiveUtils.checkIsWired()
                val userOnMic = VoiceChatRoomInfoManager.instance.isOnMic(UserInfo.getInstance().userId)
                val value = VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown
                if (value in 1L..4L) {
                    if (userOnMic && roomIsWiredHeadset || !userOnMic) {
                        MediaUtils.getInstance().playSoundWithResId(R.raw.voice_pk_count_down)
                    }
                }
            }
        }
        hidePkTimeRoot()
    }

    fun refreshPkSeatView() {
        postSafeRunOnUiThread(Runnable {
            refreshPkSeatView2(this)
        })
    }

    fun reloadWebUrl() {
        mViewBinding?.actionWebView?.reloadWebView()
    }

    fun refreshMicApplyView() {
        updateApplyMicView()
        postTargetViewAction(null)
    }

    // Queues the one-time guides for all users and for room managers.
    fun showRoomGuides() {
        if (!NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_ROOM_ALL_USER_ON_MIC")) {
            NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_ROOM_ALL_USER_ON_MIC", true)
            val model = TaskOrderManager.TaskSyncModel()
            model.sort = 0
            model.tag = "VOICE"
            model.taskSyncListener = object : TaskOrderManager.TaskSyncListener {
                override fun onRunTask() {
                    VoiceRoomAllUserGuideFragment.show(context)
                }
            }
            TaskOrderManager.instance.addTask(model)
            TaskOrderManager.instance.startTask()
        }

        if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) {
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager) {
                if (!NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_ROOM_MANAGER")) {
                    NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_ROOM_MANAGER", true)
                    val model = TaskOrderManager.TaskSyncModel()
                    model.sort = 1
                    model.tag = "VOICE"
                    model.taskSyncListener = object : TaskOrderManager.TaskSyncListener {
                        override fun onRunTask() {
                            VoiceRoomManagerGuideDialog.show(childFragmentManager)
                        }
                    }
                    TaskOrderManager.instance.addTask(model)
                    TaskOrderManager.instance.startTask()
                }
            }
        }
    }

    /**
     * A pending application blocks the dialog. When it closes, dialogDismissListener redraws the
     * seats.
     */
    override fun showApplyOnAnchor(roomId: Long, seatNum: Int) {
        if (checkApplyViewState()) {
            return
        }
        val applyMicDialogFragment =
                VoiceApplyMicDialogFragment.show(childFragmentManager, roomId, seatNum)
        applyMicDialogRef2 = WeakReference(applyMicDialogFragment)
        applyMicDialogRef2?.get()?.setOnDismissLister(dialogDismissListener)
    }

    override fun showAudienceList() {
        chatExtraData?.let {
            VoiceRoomDialogManager.instance.showRoomRankDialog(3, 3)
        }
    }

    /**
     * Routes presenter results by type key; unknown keys do nothing beyond the base class.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_TYPE_EXTRA_DATA" -> {
                // An open hot pick is redrawn with event type 5 when it is shown and 1 otherwise.
                VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.let {
                    if (it.is_hot_pick_open == 1)  mViewBinding?.run {
                        seatListView.updateHotPick(if (it.is_show_hot_pick == 1) 5 else 1, it.end_seconds, VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers)
                    }
                }
            }
            "VOICE_PARTY_INFO" -> {
                mViewBinding?.run {
                    roomHeaderView?.setRoomInfo(getFragmentActive(), childFragmentManager)
                }
                // current_program_ttl is multiplied by 1000 before the countdown starts, so 90
                // becomes 90000; a missing value starts it at 0.
                VoiceChatRoomManager.instance.startVoicePartyCountdown(VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.`current_program_ttl`?.times(1000) ?: 0)
                if (VoiceChatRoomInfoManager.instance.isVoicePartyStart) mViewBinding?.run {
                    topMarkView.isShowVoiceParty = true
                    topMarkView.toGone()
                }
                updateLockRoomView(false)
                updateOffPartyListVisibility()
            }
            "audio_room_extra_pk_info" -> {
                mViewBinding?.run {
                    (dataList.first() as? VoicePkInfoModel)?.run {
                        if (is_open == 1) {
                            if (states > 0) voicePkEnterView.updateStatus(states)
                            voicePkEnterView.toVisible()
                        } else voicePkEnterView.toGone()
                    }
                }
            }
            "VOICE_PARTY_INFO_EXTRA" -> {
                onVoicePartyRefresh(VoiceChatRoomInfoManager.instance.partyInfoOfRoom)
            }
            "VOICE_PARTY_END" -> {
                // Two server codes pick between the two no-channel messages; any other code shows
                // nothing. The party list is requested in every case.
                when (TypeUtils.cast<Int?>(dataList.getOrNull(0))) {
                    40310037 -> {
                        showPartyLoading(true, getString(R.string.bd_voice_party_channel_none_copy1), "")
                    }
                    40310079 -> {
                        showPartyLoading(true, getString(R.string.bd_voice_party_channel_none_copy2), "")
                    }
                    else -> {
                    }
                }
                presenter?.run {
                    getVoicePartyList(roomId, VoiceChatRoomInfoManager.instance.partyInfo?.`party_id`?:0L, enterFrom)
                }
            }
            "voice_looker_list_no_data" -> {
                resetRoomMembers()
            }
            "voice_member_list" -> {
                updateRoomInfo2(TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList).getOrNull(0))
                // After a member refresh, listeners not on a mic re-check their application
                // status.
                if (!VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) presenter.getApplyStatus()
            }
            "voice_apply_list" -> refreshRoomMembers(TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList).getOrNull(0))
            "voice_apply_list_no_data" -> refreshRoomMembers(null)
            "AUDIO_ROOM_CANCEL_APPLY_SUCCESS" -> {
                hideApplyMicView()
            }
            "VOICE_LION_SEND_GIFT_FAIL" -> {
                VoiceRoomDialogManager.instance.showRechargeDialog(19)
            }
            "audio_room_action_info" -> {
                showActionWebView(TypeUtils.cast(dataList))
            }
            "audio_room_join" -> {
                // A successful join makes the first element the room's data: views are built
                // through onSubscribe, the top mark is restored and the loading bar hidden.
                val roomData = TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList)
                onSubscribe(roomData.getOrNull(0))
                showTopMarkFromRoomData()
                setLoadingVisible(false)
            }
            "audio_room_joined" -> {
                val roomData = TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList)
                onVoicePartyRefresh(VoiceChatRoomInfoManager.instance.partyInfoOfRoom)
                setLoadingVisible(false)
                handleRoomExtraData(roomData.getOrNull(0))
            }
            "AUDIO_ROOM_USE_AR_EMOJI" -> {
                emptyHook()
            }
            "AUDIO_ROOM_INTERACTION_STATUS" -> {
                msgContentAdapter?.addInteractionGame(TypeUtils.cast<ChattingModel>(dataList[0]))
                refreshFragmentDelayed()
            }
            "VOICE_APPLY_STAUS" -> {
                updateApplyMicView()
            }
            "getFastMsgSuccess" -> {
                setFastMsgList(TypeUtils.cast(dataList))
            }
            "getFastMsgFail" -> {
                initDefaultFastMsgs()
            }
            "audio_room_no_exist_key" -> {
                closeRoom()
            }
            "audio_room_no_oneself_key" -> {
                leaveRoom()
            }
            "AUDIO_ROOM_EXTRA_INFO_HAT" -> {
                // The hat game data starts the countdown with its end_seconds and marks the game
                // as running.
                if (mViewBinding == null || dataList.isEmpty()) return
                val model = dataList[0] as VoiceHatGameModel
                VoiceChatRoomInfoManager.instance.extraRoomData.hatGameData = model
                VoiceChatRoomInfoManager.instance.extraRoomData.isHatGameIng = true
                VoiceChatRoomManager.instance.startHatCountDown(model.end_seconds)
            }
            "AUDIO_ROOM_REFRESH_FOLLOW_ROOM" -> {
                mViewBinding?.roomHeaderView?.refreshFollowBtn()
            }
            "AUDIO_ROOM_HEADER_RANK" -> {
                val list: List<*> = TypeUtils.cast(dataList)
                mViewBinding?.run {
                    roomHeaderView?.showHeaderRank(getFragmentActive(), list)
                }
            }
            "audio_room_ranking_info" -> {
                mViewBinding?.run {
                    if(dataList.isEmpty()) roomHeaderView?.updateRankingUser(null, getFragmentActive())
                    else roomHeaderView?.updateRankingUser(TypeUtils.cast(dataList), getFragmentActive())
                }
            }
            "AUDIO_ROOM_HEADER_FAMILY" -> {
                mViewBinding?.roomHeaderView?.showFamily(getFragmentActive())
            }
            "AUDIO_ROOM_LOAD_FINISH" -> {
                mViewBinding?.loadingPb?.toGone()
            }
            "updateRoomInfoSuccess" -> {
                updateRoomTitleSuccess(TypeUtils.cast<List<*>>(dataList).getOrNull(0) as AudioRoomChatExtraData?)
            }
            "AUDIO_ROOM_MUTE_ALL" -> {
                val muteAll = TypeUtils.cast<Int?>(dataList[0])
                chatExtraData?.`is_mic_mute_all` = muteAll
            }
            "DATA_MAHJONG_GAME" -> {
                // Mahjong uses no side margins and ludo 16 dp ones, set on the game container
                // before the game is loaded.
                mViewBinding?.frGameRoot?.run {
                    layoutParams = (mViewBinding?.frGameRoot?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        marginStart = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 0F)
                        marginEnd = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 0F)
                        this
                    }
                }
                initBaiShunGame(TypeUtils.cast(dataList[0]), "majiang")
            }
            "DATA_LUDO_GAME" -> {
                val path: String = TypeUtils.cast(dataList[0])
                mViewBinding?.frGameRoot?.run {
                    layoutParams = (mViewBinding?.frGameRoot?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        marginStart = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 16F)
                        marginEnd = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 16F)
                        this
                    }
                }
                initBaiShunGame(path, "ludo")
            }
        }
    }

    /**
     * Packs the family call animation into a chat model's extra map, with a default duration of 2
     * when none is given, and queues it with the highest priority among the room's animations.
     */
    fun showFamilyAssembleAnimationWithTask(data: FamilyAssembleAnimationModel?) {
        val model = ChattingModel()
        model.msgMapExtra = HashMap<String?, Any?>().apply {
            MsgPackHelper.putMapValue(this, "animation", 1L)
            MsgPackHelper.putMapValue(this, "is_effect", 1L)
            MsgPackHelper.putMapValue(this, "images_mp4", data?.url)
            MsgPackHelper.putMapValue(this, "images_mp4_duration", data?.full_effect_time ?: 2F)
            MsgPackHelper.putMapValue(this, "family_call_data", AppInfo.getGson().toJson(data))
        }
        VoiceChatRoomManager.instance.addTaskMaxPriority(model)
    }

     /**
      * The draw dialog uses state 1 and the tips dialog (showFamilyAssembleTipsDialog) state 0.
      * Both are shown on the activity's fragment manager and need a host and data.
      */
     fun showFamilyAssembleDrawDialog(data: FamilyAssembleDialogModel?) {
        if (getHost() == null || data == null) return
        data.currentState = 1
        FamilyAssembleTipsDialog.show(getActivity()?.supportFragmentManager, data)
    }

    fun showFamilyAssembleTipsDialog(data: FamilyAssembleDialogModel?) {
        if (getHost() == null || data == null) return
        data.currentState = 0
        FamilyAssembleTipsDialog.show(getActivity()?.supportFragmentManager, data)
    }

    override fun showUserInfo(
        roomId: Long,
        ownerId: Long,
        targetUid: Long,
        isOwner: Boolean,
        seatNum: Int,
        source: ChatRoomProtos.Source
    ) {
        VoiceUserCard.show(
            childFragmentManager,
            AudioUserCardModel(source, seatNum, roomId, targetUid)
        )
    }
    
    /**
     * A given countdown is stored and shown with the cover image. In a room that joined a party,
     * the texts are 136 dp wide to leave space for the follow button; otherwise they are 188 dp
     * and the button is hidden. A room that joined a party also logs the button show.
     */
    fun showVoicePartyEndCountDownTips(
        isShow: Boolean,
        cover: String,
        countDown: Long?
    ) {
        countDown?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDownFollow = it
            mViewBinding?.tvFollowCountDown?.text = String.format(ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy2),it.toString())
            ImageLoader.url(VoiceChatRoomInfoManager.getInstance().fragment?.getFragmentActive(), cover).placeholder(R.drawable.skin_user_default_avatar_0).roundCorner(4f).into(mViewBinding?.imCountHeader)
        }

        mViewBinding?.let {
            it.llFollowCountRoot?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        if (VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty) {
            mViewBinding?.tvFollowCountDown?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,136f)
            }

            mViewBinding?.tvFollowCountDownTips?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,136f)
            }
            mViewBinding?.tvFollowCountBtn?.visibility = View.VISIBLE
        } else {
            mViewBinding?.tvFollowCountDown?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,188f)
            }

            mViewBinding?.tvFollowCountDownTips?.let {
                it.layoutParams?.width = UiUtils.dip2px(context,188f)
            }
            mViewBinding?.tvFollowCountBtn?.visibility = View.GONE
        }

        mViewBinding?.tvFollowCountBtn?.setOnClickListener {
            onFollowOriginalRoomClick(this, it)
        }
        if (VoiceChatRoomInfoManager.getInstance().isRoomJoinVoiceParty) {
            ProtoAudioRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_PARTY_FOLLOW_BTN_SHOW,
                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                VoiceChatRoomInfoManager.getInstance().roomOwnerId
            )
        }
    }

    /**
     * Stores and shows the start countdown and tips, but the banner shows only while the stored
     * countdown is above 0. allowChange picks between the two countdown text styles. A delay in
     * seconds hides the banner later, so 3 becomes 3000 ms.
     */
    fun showVoicePartyStartCountDownTips(
        isShow: Boolean,
        delay: Long? = null,
        tips: String?,
        countDown: Long? = null,
        allowChange: Boolean = true
    ) {
        countDown?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDown = it
            mViewBinding?.tvCountDownParty?.text = it.toString() + "s"
            mViewBinding?.tvCountDownPartyNoChange?.text = it.toString() + "s"
        }

        tips?.let {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDownTips = it
            mViewBinding?.tvCountDownPartyTips?.text = it
        }

        mViewBinding?.llPartyCountDown?.visibility =
            if (isShow && VoiceChatRoomInfoManager.getInstance().extraRoomData.partyCountDown > 0) View.VISIBLE else View.GONE

        if (isShow) {
            mViewBinding?.topMarkView?.toGone()
            mViewBinding?.lookRoomRoot?.toGone()
            showVoicePartyView(true)
        } else {
            showVoicePartyView(false)
        }
        if (allowChange) {
            mViewBinding?.tvCountDownParty?.toVisible()
            mViewBinding?.tvCountDownPartyNoChange?.toGone()
        } else {
            mViewBinding?.tvCountDownParty?.toGone()
            mViewBinding?.tvCountDownPartyNoChange?.toVisible()
        }
        if (delay != null) {
            postDelaySafeRunOnUiThread({
                hidePartyCountDown(this)
            }, delay * 1000)
        }
    }

    /**
     * The start animation is decoded with both rooms' data, and the seats and PK panel are redrawn
     * 500 ms later.
     */
    fun startPkAnim() {
        val viewBinding = mViewBinding
        viewBinding?.let {
            val pkSelfData = VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.let {
               it.pkSelfRoom
            }
            val pkTarget = VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.let {
                it.pkTargetRoom
            }
            SVGAParser.shareParser().decodeFromAssets(
                "svga/voice_pk_start_anim.svga",
                PkStartAnimCallback(pkSelfData, pkTarget,View.GONE, it)
            )

            viewBinding.svgPk.callback = PkStartSvgaCallback(it)

            postDelaySafeRunOnUiThread({
                refreshSeatsAndPkView(this@VoiceChatRoomFragment)
            }, 500)

        }
    }

    /**
     * Fills the views that do not depend on the member list: title, buffered messages, background,
     * role buttons, click handlers and the back handler.
     */
    fun initRoomViews() {
        updateRoomTitleSuccess(chatExtraData)
        refreshMsgList()
        updateRoomBg(VoiceChatRoomInfoManager.instance.extraRoomData.roomBgUrl)
        updateRoleViews()
        initClickListeners()
        setBackPressedListener()
    }

    /**
     * The dialog counts down from 10 seconds; any old timer is removed first, so the new one
     * starts fresh. Both buttons stop the timer and answer the server, and a tick with no value is
     * treated as 0, which refuses the offer.
     */
    fun showInviteOwnerDialog() {

        val dialogModel = CommonTipsDialogModel()
        dialogModel.contentString = ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_copy)
        dialogModel.yesString = String.format(ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_button2),"10")
        dialogModel.noString = ResourceUtils.getString(R.string.bd_voice_room_pupup_acceptowner_button1)
        dialogModel.cancelable = false
        dialogModel.buttonType = 2
        dialogModel.buttonCount = 2

        tipsDialog =  CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {

            override fun onClickNo() {
                super.onClickNo()
                _mvpPresenter?.refuseToNewOwner(roomId)
                LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
                ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(
                    ChatRoomProtos.Event.VOICE_CHAT_OWNER_TRANSFER_POP_REJECT_CLICK,
                    chatExtraData?.room_owner ?: 0L,
                    roomId
                )
            }

            override fun onClickYes() {
                super.onClickYes()
                _mvpPresenter?.agreeToNewOwner(roomId)
                LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
                ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(
                    ChatRoomProtos.Event.VOICE_CHAT_OWNER_TRANSFER_POP_ACCEPT_CLICK,
                    chatExtraData?.room_owner ?: 0L,
                    roomId
                )
            }
        }, dialogModel)

        LiveEventTimer.removeKey("TYPE_INVITE_OWNER_DIALOG")
        LiveEventTimer.get("TYPE_INVITE_OWNER_DIALOG",10_000).observe(this){
            onInviteOwnerCountDown(it ?: 0)
        }
    }

    private fun refreshMsgList(){
        msgContentAdapter?.setNewData(VoiceChatRoomInfoManager.getInstance().msgWrapList)
        scrollMsgToBottom()
    }

    /**
     * Posted to the UI handler because hot-pick events arrive from the room connection.
     */
    fun updateHotPick(
        eventType: Int,
        endSeconds: Long,
        memberList: List<RoomMember>,
        positionList: List<SeatPosModel>
    ) {
        AppInfo.getUIHandler().post {
            applyHotPickUpdate(memberList, this, eventType, endSeconds, positionList)
        }
    }

    /**
     * An empty URL shows the default background drawable.
     */
    fun updateRoomBg(bgUrl: String?) {

        mViewBinding?.let {
            if (TextUtils.isEmpty(bgUrl)) {
                ImageLoader.res(getFragmentActive(),R.drawable.skin_voice_room_bg).into(it.ivBg)
            } else {
                ImageLoader.url(getFragmentActive(),bgUrl ?: "").into(it.ivBg)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateRoomTitleSuccess(data: AudioRoomChatExtraData?) {
        if (data == null) {
            return
        }
        chatExtraData?.let {
            it.room_notice = data.room_notice
        }
        KeyboardUtils.closeKeyboard(activity)
        mViewBinding?.let {
            it.roomHeaderView?.setRoomName(data.room_name)
        }

    }

    /**
     * Seat redraws are posted to the UI thread, and this method is synchronized on the fragment
     * while posting.
     */
    @Synchronized
    fun updateSeatsListView(
        members: List<RoomMember>?,
        lockSeats: List<Int>?,
        fromCode: Int
    ) {
        postSafeRunOnUiThread {
            updateSeatViews(this, members, lockSeats, fromCode)
        }
    }
    private fun postPkSeatViewRefresh(){
        postDelaySafeRunOnUiThread({
           refreshPkSeatView()
        }, 300)
    }

    /**
     * updateRoomInfo2 runs before the loaded flag is set, so the entrance effects wait for the
     * next member refresh. The wealth badge and avatar pendant are then refreshed.
     */
    private fun handleRoomExtraData(singleData: AudioRoomChatExtraData?) {
        updateRoomInfo2(singleData)
        if (singleData == null) return
        extraDataLoaded = true

        VoiceChatRoomManager.getInstance().refreshSelfWealthIcon(
            singleData.wealth_level_badge_icon,
            singleData.wealth_level_badge_icon_small ,
            singleData.wealth_level)

        VoiceChatRoomManager.getInstance().refreshHeaderPendantIcon(
            singleData.avatar_pendant_halo ,
            singleData.avatar_pendant_halo_apng)

    }

    private fun postChatMessage(data: ChattingModel) {
        postViewTask {
            onChatModelAdded(data)
        }
    }

    /**
     * For box countdown types 1 and 2, shows the remaining seconds on both box views, with 0 or
     * less shown as "0s". A change from type 1 to 2 posts the reward and resets the countdown to
     * the server's value, or -1. During type 1, once the countdown animation is downloaded, it
     * plays when the countdown reaches images_apng_countdown_duration. The current type is then
     * stored and the countdown reduced by one, so 5, 4, 3 with a duration of 3 plays at 3.
     */
    fun updateBoxCountdown() {
        if(VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type != null
            && (VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 1
                    ||  VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 2)){
            val current = VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown?:0
            mViewBinding?.tvBoxCenterCount?.text = if(current<=0)"0s" else {
                "${current}s"
            }
            mViewBinding?.tvBoxCenterCountCopy?.text = if(current>0)"${current}s" else "0s"
            if(VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type != null
                && VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 2
                && VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownType == 1){
                postCrowdFundingReward()
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown = VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown?: (-1L)
            }else{
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 1
                    && VoiceGiftManager.getInstance().hasMp4ResourceDownload(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4)) {
                    //播放apng或mp4图资源
                    if (VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.images_apng_countdown_duration != null
                        && current == VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.images_apng_countdown_duration
                    ) {
                        playLiveAnimation(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4 ?: "")
                    }
                }
            }
        }

        VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownType = VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type
        VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown = (VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown?:0) - 1
    }
    /**
     * Marks member loading as started and stores the joined room data. It then rebuilds the room
     * views, loads activity and guard animations, and refreshes the daily tasks. A null result
     * changes only the loading flag.
     */
    fun onSubscribe(singleData: AudioRoomChatExtraData?) {
        isLoadingMembers = true
        if (singleData != null) {
            chatExtraData = singleData
            VoiceChatRoomInfoManager.getInstance().roomData = singleData
            chatExtraData?.let {

                roomId = it.room_id

                initRoomDataAndView()
                initView()
                (getPresenter() as? VoiceChatRoomPresenter)?.getActionInfo(it.room_id)
                (getPresenter() as? VoiceChatRoomPresenter)?.getGuardAnimListInfo(it.room_id)

                VoiceChatRoomManager.getInstance().refreshDailyTaskData()

            }
        }
    }

    /**
     * Stores the data and applies the user's own mic mute, set if either the self or the forced
     * flag is 1. The intro notices are added once per join through hasPlayedIntro. Role, seats,
     * audience and lock icons are then refreshed. Null data clears the seats and audience.
     */
    fun updateRoomInfo2(extraData: AudioRoomChatExtraData?) {
        if (extraData != null) {
            chatExtraData = extraData
            extraData.room_members?.forEach {
                if (it.uid.toString() == UserInfo.getInstance().userId) {
                    VoiceChatRoomManager.getInstance().muteLocalAudio(it.is_mic_mute == 1 || it.is_mic_mute_by == 1)
                }
            }

            if (!hasPlayedIntro) {
                hasPlayedIntro = true
                chatExtraData?.system_notice?.let {
                    val title = it.title
                    val message = it.content

                    if (!TextUtils.isEmpty(message)) {
                        VoiceChatRoomManager.getInstance().insertWelcomeEnterRoomSystemNotice(title, message)
                    }
                }
                VoiceChatRoomManager.getInstance().insertWelcomeEnterRoomNotice(chatExtraData?.room_notice)

            }

            //更新身份
            VoiceChatRoomManager.getInstance().apply {
                updateRoleType(extraData.member_role)
                //更新主播席位数据
                updateAnchorMembers(extraData.room_members, extraData.room_owner, extraData.looker_count, true)
                //更新观众席位数据
                updateAudienceMembers(extraData.looker_list, extraData.room_owner, extraData.looker_count, true)
                //更新麦位锁定状态
                this@VoiceChatRoomFragment.updateSeatLock(extraData.lock_list)
            }
            if (extraDataLoaded) {
                showEntranceEffects()
                extraDataLoaded = false  // 重置标记，确保不会重复触发
            }
        } else {
            resetRoomMembers()
        }
    }

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    /**
     * Hides both box entries unless the box data says show. Type 0 shows progress: under 90 the
     * static icon, at 90 or above the animated one, so 45 shows static and 90 animates, with the
     * percent label. Types 1 and 2 show the countdown, and type 2 shows received or none for box
     * states 2 to 4. Images are reloaded only when their URL changed. The countdown animation is
     * downloaded once per URL.
     */
    fun updateBoxProgress() {
        mViewBinding?.run {
            val boxProgressData=VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data
            val isInBaiShunGame=VoiceChatRoomInfoManager.getInstance().extraRoomData.isInBaiShunGame
            val gameNameBaishun=if(isInBaiShunGame==1) VoiceChatRoomInfoManager.getInstance().extraRoomData.gameNameBaiShun else null
            //百顺游戏中 ,而且gameNameBaishun=="liontiger"
            if(isInBaiShunGame==1&& !TextUtils.isEmpty(gameNameBaishun) && gameNameBaishun=="liontiger") {
                toGone(boxRootView)
                toVisible(boxRootViewCopy)
            }else{
                toVisible(boxRootView)
                toGone(boxRootViewCopy)
            }
            if(boxProgressData==null|| boxProgressData.show !=true){
                //隐藏入口
                toGone(boxRootView)
                toGone(boxRootViewCopy)
                return
            }

            var currentIconPic:String?=""
            when(boxProgressData.countdown_type){
                0->{
                    val progress=boxProgressData.rate_of_progress//进度
                    val isUseStaticIcon=progress!=null && progress in 0 until 90
                    if(isUseStaticIcon){
                        currentIconPic= boxProgressData.images_static
                    }else{
                        currentIconPic= boxProgressData.images_apng_progress
                    }
                    boxProgress.setProgress(boxProgressData.rate_of_progress ?: 0)

                    toGone(tvBoxCenterCount)
                    toGone(tvBoxCenterGet)
                    toVisible(tvBoxEnd)
                    tvBoxEnd.setText("${boxProgressData.rate_of_progress ?: 0}%")

                    boxProgressCopy.setProgress(boxProgressData.rate_of_progress ?: 0)
                    toGone(tvBoxCenterCountCopy)
                    toGone(tvBoxCenterGetCopy)
                    toVisible(tvBoxEndCopy)
                    tvBoxEndCopy.setText("${boxProgressData.rate_of_progress ?: 0}%")
                }
                1, 2 -> {
                    currentIconPic= boxProgressData.images_apng_progress
                    boxProgressData.rate_of_progress.let {
                        boxProgress.setProgress(0)

                        toGone(tvBoxEnd)
                        toGone(tvBoxCenterGet)
                        toVisible(tvBoxCenterCount)

                        boxProgressCopy.setProgress(0)
                        toGone(tvBoxEndCopy)
                        toGone(tvBoxCenterGetCopy)
                        toVisible(tvBoxCenterCountCopy)

                        //只有类型2显示开箱状态
                        if(boxProgressData.countdown_type==2&&(VoiceChatRoomInfoManager.getInstance().boxOpenState==2|| VoiceChatRoomInfoManager.getInstance().boxOpenState==3||VoiceChatRoomInfoManager.getInstance().boxOpenState==4)){
                            val getTxt= when {
                                VoiceChatRoomInfoManager.getInstance().boxOpenState==2->{ResourceUtils.getString(R.string.bd_voice_rocketgift_roomicon_geted)}
                                VoiceChatRoomInfoManager.getInstance().boxOpenState==3->{ResourceUtils.getString(R.string.bd_voice_rocketgift_roomicon_none)}
                                else->{ResourceUtils.getString(R.string.bd_voice_rocketgift_roomicon_none)}
                            }
                            toVisible(tvBoxCenterGet)
                            toGone(tvBoxCenterCount)
                            tvBoxCenterGet.setText(getTxt)

                            toVisible(tvBoxCenterGetCopy)
                            toGone(tvBoxCenterCountCopy)
                            tvBoxCenterGetCopy.setText(getTxt)
                        }
                    }
                }
            }

            if(!TextUtils.equals(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentIconPic,currentIconPic)){
                //宝箱图标
                ImageLoader.url(fragmentActive, currentIconPic ?:"",).error(R.drawable.voice_box_rokit_default).placeholder(R.drawable.voice_box_rokit_default).apngWithNoCache().loop(-1).into(boxImView)
                ImageLoader.url(fragmentActive, currentIconPic ?:"",).error(R.drawable.voice_box_rokit_default).placeholder(R.drawable.voice_box_rokit_default).apng(1).apngWithNoCache().loop(-1).into(boxImViewCopy)
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentIconPic =currentIconPic
            }

            //进度条更新
            if(!TextUtils.equals(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentProgressPic,boxProgressData.images_static_progress_bar)){
                boxProgress.updateCover(
                    fragmentActive,
                    boxProgressData.images_static_progress_bar,
                    boxProgressData.images_static_progress_bar_background
                )
                boxProgressCopy.updateCover(
                    fragmentActive,
                    boxProgressData.images_static_progress_bar,
                    boxProgressData.images_static_progress_bar_background
                )
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentProgressPic =boxProgressData.images_static_progress_bar
            }

            showBoxGuideIfNeed()
            //下载倒计时资源
            if(!TextUtils.equals(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4,boxProgressData.images_apng_countdown)){
                VoiceGiftManager.getInstance().downloadMp4Resource(boxProgressData.images_apng_countdown)
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4= boxProgressData.images_apng_countdown
            }

            boxProgress.setOnClickedListener { onBoxIconClick(boxProgressData) }

            // The copy box forwards its click, so both entries open the same dialogs.
            boxProgressCopy.setOnClickedListener { clickBoxProgress() }
        }
    }

    override fun onAnimationCancel(pagImageView: PAGImageView?) {
    }

    override fun onAnimationRepeat(pagImageView: PAGImageView?) {
    }

    override fun onAnimationUpdate(pagImageView: PAGImageView?) {
    }
}
