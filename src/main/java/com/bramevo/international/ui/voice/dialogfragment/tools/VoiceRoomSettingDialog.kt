/*
 * Builds the tools and settings panel of a voice chat room, showing or hiding each entry by the
 * current user's role and by flags read from the VoiceChatRoomInfoManager singleton. The companion
 * show() puts the mute-all state and a scroll flag into the arguments. onCreateConfigured reads
 * them back and subscribes to LiveEventBus keys that close the panel or refresh its red dot and
 * game icons, and onInitView wires each entry's click handler. Most entries log an analytics
 * event, open another dialog or post an event-bus message, then dismiss this panel. Rich-level
 * checks read the presenter's richModel, and the game list and free-mic toggle come back through
 * BluedUIHttpResponse callbacks bound to fragmentActive.
 */
package com.bramevo.international.ui.voice.dialogfragment.tools

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.databinding.DialogVoiceRoomSettingBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForFollowed
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.mine.model.MineGameCenterModelExtra
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.voice.adapter.AudioHubMoreAdapter
import com.bramevo.international.ui.voice.bgm.VoiceBgmListDialog
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.dialogfragment.AudioGiftSoundSettingDialog
import com.bramevo.international.ui.voice.dialogfragment.RoomRichInvisibleSettingDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceHeroCardTipsDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomMuteTipsDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomSeatModeMainDialog
import com.bramevo.international.ui.voice.dialogfragment.hotpick.VoiceRoomHotPickStartDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.manager.VoiceRoomManagerDialogFragment
import com.bramevo.international.ui.voice.game_hat.fragment.DialogHatIngFragment
import com.bramevo.international.ui.voice.game_hat.fragment.DialogHatStartFragment
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.MuteTipsDialogModel
import com.bramevo.international.ui.voice.modle.VoicePlayModel
import com.bramevo.international.ui.voice.presenter.VoiceRoomSettingPresenter
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.AudioHubUtils
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.VoiceBaiShunGameUtils
import com.bramevo.international.ui.voice.voice_room_level.cover_change.VoiceRoomCoverSetDialog
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID

/**
 * The presenter type parameter supplies richModel and startOrEndHotPick, and the binding type
 * gives direct access to the view ids used in every method below.
 */
class VoiceRoomSettingDialog : MvpDialogFragment<VoiceRoomSettingPresenter, DialogVoiceRoomSettingBinding>() {

    /**
     * Mute-all state passed in by show(): 1 means all mics are muted and any other value counts as
     * not muted. It picks the icon and label in onInitView and tells toggleMuteAll which
     * confirmation to show.
     */
    private var micMuteAll = 0
    /**
     * Created only when initGameRecycler runs and cleared in onDestroy; the list callback in
     * loadGameCenterList uses a safe call, so results arriving while this is null are dropped.
     */
    private var gameAdapter: AudioHubMoreAdapter? = null
    /**
     * Shared SVGA parser, set in onCreateConfigured and handed to the game adapter when
     * initGameRecycler builds it.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * When true, the panel brings the game grid into view as soon as the game list has loaded.
     */
    private var isScrollGame = false

    /**
     * Dims the screen behind the panel with a 0.6 dim amount.
     */
    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    /**
     * Height is 60 percent of the portrait screen height, truncated by toInt; for example a 2000
     * px screen gives 1200.0f, which becomes 1200.
     */
    override fun getDialogHeight(): Int {
        var height = AppInfo.screenHeightForPortrait * 0.60f
        return height.toInt()
    }

    /**
     * Subscriptions and argument reads happen here, so micMuteAll and isScrollGame are already set
     * when onInitView and the list callback read them.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        svgaParser = SVGAParser.shareParser()
        // Observing with this fragment as the LifecycleOwner ties the observer to the fragment's
        // lifecycle; any posted value closes the panel without a state-loss check.
        LiveEventBus.get("KEY_EVENT_VOICE_ROOM_SETTING_CLOSE", Int::class.java).observe(this) {
            dismissAllowingStateLoss()
        }
        // Re-reads the unrewarded task count so the imPoint dot follows changes made while the
        // panel is open.
        LiveEventBus.get("DATA_REFRESH_SET_BTN_RED_POINT", Boolean::class.java).observe(this) {
            updateImPointVisibility()
        }
        // Repaints visibility and on or off icons of the game and hot pick entries when the game
        // state changes elsewhere.
        LiveEventBus.get("REFRESH_LUDO_GAME_ICON", Int::class.java).observe(this) {
            updateGameButtons()
        }
        // A missing bundle or key yields 0 here and false below, meaning not muted and no scroll.
        micMuteAll = arguments?.getInt("is_mic_mute_all") ?: 0
        isScrollGame = arguments?.getBoolean("is_scroll_game") ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the safe calls on gameAdapter in the list callback and click listener do
        // nothing.
        gameAdapter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies observers of VOICE_SETTING_DIALOG_CLOSE each time the panel is dismissed,
        // whatever entry caused it.
        LiveEventBus.get("VOICE_SETTING_DIALOG_CLOSE").post(0)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Installs the key listener defined in getBackKeyIntercept on the dialog before the views
        // are wired.
        getBackKeyIntercept()
        mViewBinding?.run {
            // Missing roomData counts as level 0, which keeps the manager red dot hidden.
            val roomLevel = VoiceChatRoomInfoManager.instance.roomData?.room_level ?: 0
            // This flag records that the owner has already opened the manager dialog at level 11
            // or above; showRoomManagerDialog sets it.
            val isRoomManagerPointShow = AudioPreferencesUtils.getVoiceRedPointShow("VOICE_SHOW_MANAGER_SETTING_11")
            roomManagerPoint.run {
                // The dot shows only for the room owner of a room at level 11 or more who has not
                // yet opened the manager dialog; for example level 11, owner, flag false shows it,
                // while level 10 hides it whatever the flag.
                if (roomLevel >= 11) {
                    if (!isRoomManagerPointShow && VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) {
                        toVisible()
                    } else {
                        toGone()
                    }
                } else {
                    toGone()
                }
            }

            // The animation red dot stays visible until the click handler below calls
            // setVoiceAnimationSettingRed.
            if (AudioPreferencesUtils.getVoiceAnimationSettingRed()) {
                imAnimationSetting.toGone()
            } else {
                imAnimationSetting.toVisible()
            }
            llRoomAnimationSetting.setOnClickedListener {
                // Role for the analytics event: owner is tested before super manager, so a user
                // who is both logs HOMEOWNER, and anyone else logs NORMAL.
                val role = when {
                    VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
                    VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
                    else -> ChatRoomProtos.Role.NORMAL
                }
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_OPERATION_ANIMATION_SETTING_CLICK,
                    VoiceChatRoomInfoManager.instance.roomId.toString(),
                    VoiceChatRoomInfoManager.instance.roomOwnerId,
                    role
                )
                // Marks the red dot as seen so the next opening of the panel hides
                // imAnimationSetting.
                AudioPreferencesUtils.setVoiceAnimationSettingRed()
                VoiceRoomDialogManager.getInstance().showAnimationSettingDialog()
                dismissAllowingStateLoss()
            }
            // Logs the fun-tools click with whether the user is on a mic, opens the task dialog
            // through VoiceRoomDialogManager, then closes the panel.
            llDayTask.setOnClickedListener {
                ProtoAudioRoomUtils.pushGame(
                    ChatRoomProtos.Event.VOICE_CHAT_FUN_TOOLS_CLICK,
                    "task",
                    VoiceChatRoomInfoManager.instance.isOneSelfOnMic()
                )
                VoiceRoomDialogManager.getInstance().showTaskDialog()
                dismissAllowingStateLoss()
            }
            // Dice sends a play request with game type 2 through startVoicePlay, then closes the
            // panel.
            llGameDice.setOnClickedListener {
                ProtoAudioRoomUtils.pushGame(
                    ChatRoomProtos.Event.VOICE_CHAT_FUN_TOOLS_CLICK,
                    "dice",
                    VoiceChatRoomInfoManager.instance.isOneSelfOnMic()
                )
                // 骰子
                startVoicePlay(2)
                dismissAllowingStateLoss()
            }
            // Same flow as dice but with game type 1.
            llGameCaiquan.setOnClickedListener {
                ProtoAudioRoomUtils.pushGame(
                    ChatRoomProtos.Event.VOICE_CHAT_FUN_TOOLS_CLICK,
                    "finger_guessing", VoiceChatRoomInfoManager.instance.isOneSelfOnMic()
                )
                startVoicePlay(1)
                dismissAllowingStateLoss()
            }
            llRallyCall.setOnClickedListener {
                // A missing family info or id yields 0, which counts as not in a family and shows
                // a toast instead of opening the create dialog.
                val familyId = VoiceChatRoomInfoManager.instance.extraRoomData?.my_family_info?.family_id?:0L
                if (familyId > 0) {
                    ProtoLiveUtils.pushCreateRallyCall(VoiceChatRoomInfoManager.instance.roomId.toString(),
                        LiveProtos.Source.VOICE_MORE)
                    VoiceRoomDialogManager.getInstance().showRallyCallCreateDialog(2,familyId)
                    dismissAllowingStateLoss()
                }else{
                    ToastManager.showToast(R.string.bd_group_family_call_toast1)
                }
            }

            // The hat game entry shows for room managers and super managers, and its show event is
            // logged only in that case.
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager || VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                // 只有房主管理员可显示
                llGameHat.toVisible()
                // Role order for hat events: owner, then manager, then super manager, with NORMAL
                // as the fallback.
                val role = when {
                    VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
                    VoiceChatRoomInfoManager.instance.isOneSelfRoomManager -> ChatRoomProtos.Role.MANAGER
                    VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
                    else -> ChatRoomProtos.Role.NORMAL
                }
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_ROB_HAT_ENTRANCE_SHOW,
                    VoiceChatRoomInfoManager.instance.roomId.toString(),
                    VoiceChatRoomInfoManager.instance.roomOwnerId,
                    role,
                    source = ChatRoomProtos.Source.VOICE_TOOLS
                )
            } else {
                llGameHat.toGone()
            }
            llGameHat.setOnClickedListener {
                // The panel is dismissed first; then the running-game dialog or the start dialog
                // opens in the hosting activity depending on isHatGameIng.
                dismissAllowingStateLoss()
                if (VoiceChatRoomInfoManager.instance.extraRoomData.isHatGameIng) {
                    DialogHatIngFragment.show(activity, VoiceChatRoomInfoManager.instance.roomId.toString())
                } else {
                    DialogHatStartFragment.show(activity, VoiceChatRoomInfoManager.instance.roomId.toString())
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
                    source = ChatRoomProtos.Source.VOICE_TOOLS
                )
            }

            // Each game entry passes this panel and a game key to VoiceBaiShunGameUtils; the keys
            // must match the strings updateGameButtons compares with gameNameBaiShun.
            llGameLudo.setOnClickListener {
                VoiceBaiShunGameUtils.clickGame(this@VoiceRoomSettingDialog, "ludo")
            }

            llGameLion.setOnClickListener {
                VoiceBaiShunGameUtils.clickGame(this@VoiceRoomSettingDialog, "liontiger")
            }

            llGameMahjong.setOnClickedListener {
                VoiceBaiShunGameUtils.clickGame(this@VoiceRoomSettingDialog, "majiang")
            }

            // All checks and branching for hot pick live in onHotPickClick.
            llHotPick.setOnClickedListener {
                onHotPickClick()
            }

            // Sharing is handed over through the KEY_VOICE_SHARE event; this panel only posts it
            // and closes.
            llShare.setOnClickedListener {
                LiveEventBus.get("KEY_VOICE_SHARE").post(true)
                dismissAllowingStateLoss()
            }

            // The sound setting dialog opens in the parent manager while this panel stays open.
            llSpeaker.setOnClickListener {
                ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_CHAT_SOUND_SETTING_CLICK)
                AudioGiftSoundSettingDialog.show(parentFragmentManager)
            }

            // Tapping the dimmed area outside the panel closes it.
            alphaBg.setOnClickListener {
                dismiss()
            }

            // Owners get the manager, free mic, cover, seat, mute-all and lock room entries; super
            // managers get cover and seat; for everyone else cover and seat are hidden and the
            // owner-only entries are not touched here.
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) {
                llRoomManager.toVisible()
                llFreeMike.toVisible()
                llCover.toVisible()
                llSeatSet.toVisible()
                llRoomMuteAll.toVisible()
                showLockRoomEntry()
            } else if (VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                llCover.toVisible()
                llSeatSet.toVisible()
            } else {
                llCover.toGone()
                llSeatSet.toGone()
            }
            // Manager dialog flow, including clearing the level-11 red dot, is in
            // showRoomManagerDialog.
            llRoomManager.setOnClickedListener {
                showRoomManagerDialog()
            }

            // Paints the free mic icon from the current roomData before any toggle happens.
            updateFreeMikeIcon()
            // The guide is requested on every tap, but showFreeMicGuide shows it only the first
            // time, using a stored flag.
            llFreeMike.setOnClickedListener {
                toggleFreeMike()
                showFreeMicGuide()
            }

            llCover.setOnClickedListener {
                // Room id read at click time so the logged value matches the current room.
                val roomId = VoiceChatRoomInfoManager.instance.roomId
                val role = when {
                    VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
                    VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
                    else -> ChatRoomProtos.Role.HOMEOWNER
                }

                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_SKIN_SETTING_CLICK,
                    roomId.toString(),
                    null,
                    role
                )
                // The cover dialog opens in the parent manager while this panel stays open.
                VoiceRoomCoverSetDialog.show(parentFragmentManager)
            }

            // Opens the seat mode dialog, logs the click, then closes the panel.
            llSeatSet.setOnClickedListener {
                VoiceRoomSeatModeMainDialog.show(parentFragmentManager)
                val role = when {
                    VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
                    VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
                    else -> ChatRoomProtos.Role.HOMEOWNER
                }

                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CHAT_MIKE_SETUP_CLICK,
                    VoiceChatRoomInfoManager.instance.roomId.toString(),
                    null,
                    role
                )
                dismissAllowingStateLoss()
            }

            // micMuteAll 1 shows the muted icon and the label for lifting the mute; any other
            // value shows the mute-all icon and label.
            val isMuteAll = micMuteAll == 1
            ivRoomMuteAll.setImageResource(if (isMuteAll) R.drawable.skin_voice_muted_all else R.drawable.skin_voice_mute_all)
            tvRoomMuteAll.setText(if (isMuteAll) R.string.bd_voice_roomtool_icon7 else R.string.bd_voice_roomtool_icon6)
            llRoomMuteAll.setOnClickedListener {
                // Passes true when the room is currently muted, so toggleMuteAll takes the
                // lift-mute branch.
                toggleMuteAll(micMuteAll == 1)
            }

            llInvisible.setOnClickedListener {
                showInvisibleDialog()
            }

            // The invisible entry's red dot shows until showInvisibleDialog records it as seen.
            val isInvisibleRed = AudioPreferencesUtils.getVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE")
            if (!isInvisibleRed) {
                pointInvisible.toVisible()
            } else {
                pointInvisible.toGone()
            }
            // The background music entry is visible only to the room owner and super managers.
            llBgm.visibility = if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner ||
                VoiceChatRoomInfoManager.instance.isRoomSuperManager()
            ) View.VISIBLE else View.GONE
            llBgm.setOnClickedListener {
                pushOperationPanelEvent(ChatRoomProtos.Event.VOICE_OPERATION_PANEL_MUSIC_ICON_CLICK)
                // The role is checked again at click time; a user without it gets a toast and the
                // panel stays open.
                if (VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner || VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                    VoiceBgmListDialog.show(parentFragmentManager)
                    dismissAllowingStateLoss()
                } else {
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_music_toast1))
                }
            }
            // The music entry show event is logged once per onInitView, only when the entry is
            // visible.
            if (llBgm.visibility == View.VISIBLE) {
                pushOperationPanelEvent(ChatRoomProtos.Event.VOICE_OPERATION_PANEL_MUSIC_ICON_SHOW)
            }
        }

        // After the binding setup, refresh the task red dot and the game buttons from the current
        // room data.
        updateImPointVisibility()
        updateGameButtons()
        val pushRoomId = VoiceChatRoomInfoManager.instance.roomId.toString()
        val pushRoomOwnerId = VoiceChatRoomInfoManager.instance.roomOwnerId
        // Role computed once and reused by the four show events below: owner, manager, super
        // manager, then NORMAL.
        val pushRole = when {
            VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
            VoiceChatRoomInfoManager.instance.isOneSelfRoomManager -> ChatRoomProtos.Role.MANAGER
            VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
            else -> ChatRoomProtos.Role.NORMAL
        }
        // One show event per button whose flag is 1, matching the visibility rules in
        // updateGameButtons; a null ludoGameData or hot_pick logs nothing.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.ludoGameData?.is_show_ludo == 1) {
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_OPERATION_PANEL_GAME_BTN_SHOW,
                pushRoomId,
                pushRoomOwnerId,
                pushRole,
                voiceBtnType = ChatRoomProtos.VoiceBtn.LUDO
            )
        }
        if (VoiceChatRoomInfoManager.instance.extraRoomData.ludoGameData?.is_show_majiang == 1) {
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_OPERATION_PANEL_GAME_BTN_SHOW,
                pushRoomId,
                pushRoomOwnerId,
                pushRole,
                voiceBtnType = ChatRoomProtos.VoiceBtn.MAHJONG
            )
        }
        if (VoiceChatRoomInfoManager.instance.extraRoomData.ludoGameData?.is_show_liontiger == 1) {
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_OPERATION_PANEL_GAME_BTN_SHOW,
                pushRoomId,
                pushRoomOwnerId,
                pushRole,
                voiceBtnType = ChatRoomProtos.VoiceBtn.LION_TIGER_FIGHT
            )
        }
        if (VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_show_hot_pick_btn == 1) {
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_OPERATION_PANEL_GAME_BTN_SHOW,
                pushRoomId,
                pushRoomOwnerId,
                pushRole,
                voiceBtnType = ChatRoomProtos.VoiceBtn.HOT_PICK
            )
        }

        // Both this and onViewCreated check the same stored switch, so the game grid is built and
        // loaded together or not at all.
        if (LivePreferencesUtils.isVoiceGameShow()) {
            initGameRecycler()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (LivePreferencesUtils.isVoiceGameShow()) {
            // The list request fills gameAdapter, which initGameRecycler creates under the same
            // switch.
            loadGameCenterList()
        }
    }

    private fun startVoicePlay(gameType: Int) {
        // Unique id from user id, current millis and a UUID with its dashes removed, joined as
        // strings; for example user 42 at millis 1000 gives "421000" followed by 32 hex digits.
        val key = UserInfo.getInstance().userId.toString() +
            System.currentTimeMillis() +
            UUID.randomUUID().toString().replace(Regex("-"), "")
        val model = VoicePlayModel(game_type = gameType, uni_id = key)
        // Delivered to whatever observes KEY_VOICE_PLAY; this panel does not start the game
        // itself.
        LiveEventBus.get("KEY_VOICE_PLAY").post(model)
    }

    private fun updateImPointVisibility() {
        // A count of zero or below hides the dot; any positive count shows it.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.un_rewarded_task_count <= 0) {
            mViewBinding?.imPoint?.toGone()
        } else {
            mViewBinding?.imPoint?.toVisible()
        }
    }

    /**
     * 更新按钮区域状态
     */
    private fun updateGameButtons() {
        //ludo 控制
        mViewBinding?.run {
            // Set to true if any of the three game entries becomes visible, which then shows the
            // shared game container.
            var showGameBg = false
            llGameLudo.visibility = if (VoiceChatRoomInfoManager.instance.extraRoomData.ludoGameData?.is_show_ludo == 1) {
                showGameBg = true
                View.VISIBLE
            } else View.GONE
            //点亮图标
            if (VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun == "ludo") {
                imGameLudo.setImageResource(
                    if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1) R.drawable.skin_voice_ludo_close else R.drawable.skin_voice_ludo
                )
            } else {
                imGameLudo.setImageResource(R.drawable.skin_voice_ludo)
            }
            //初始化麻将控制
            llGameMahjong.visibility = if (VoiceChatRoomInfoManager.instance.extraRoomData.ludoGameData?.is_show_majiang == 1) {
                showGameBg = true
                View.VISIBLE
            } else View.GONE

            //点亮麻将图标
            if (VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun == "majiang") {
                imGameMahjong.setImageResource(
                    if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1) R.drawable.skin_voice_ludo_close else R.drawable.skin_voice_mahjong
                )
            } else {
                imGameMahjong.setImageResource(R.drawable.skin_voice_mahjong)
            }

            //初始化老虎机控制
            llGameLion.visibility = if (VoiceChatRoomInfoManager.instance.extraRoomData.ludoGameData?.is_show_liontiger == 1) {
                showGameBg = true
                View.VISIBLE
            } else View.GONE
            //点亮老虎机图标
            if (VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun == "liontiger") {
                imGameLion.setImageResource(
                    if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1) R.drawable.skin_voice_ludo_close else R.drawable.skin_voice_lion_tiger
                )
            } else {
                imGameLion.setImageResource(R.drawable.skin_voice_lion_tiger)
            }

            //初始化背景图
            llGameContainer.visibility = if (showGameBg) View.VISIBLE else View.GONE

            // hot pick
            llHotPick.visibility = if (VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_show_hot_pick_btn == 1) View.VISIBLE else View.GONE
            // An open hot pick uses the same close icon as a running game; otherwise the normal
            // hot pick icon shows.
            imHotPick.setImageResource(if (VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_hot_pick_open == 1)
                R.drawable.skin_voice_ludo_close else R.drawable.skin_voice_hot_pick_mark)
        }
    }


    /**
     * 游戏中心列表
     */
    private fun initGameRecycler() {
        mViewBinding?.run {
            // Title and grid start out hidden, so they become visible only when the game center
            // switch is on.
            tvGameTitle.toVisible()
            gameRecyclerView.toVisible()

            val pushRoomId = VoiceChatRoomInfoManager.instance.roomId.toString()
            val pushRoomOwnerId = VoiceChatRoomInfoManager.instance.roomOwnerId

            // The adapter receives fragmentActive, the shared svgaParser, and the room and owner
            // ids for its own use; the last argument 0 is passed as it stands.
            gameAdapter = AudioHubMoreAdapter(
                fragmentActive,
                svgaParser,
                pushRoomId,
                pushRoomOwnerId,
                0
            )
            // Five items per row, with RecyclerViewSpacing values passed as they stand.
            gameRecyclerView.layoutManager = LiveGridLayoutManagerForFollowed(context, 5)
            gameRecyclerView.addItemDecoration(RecyclerViewSpacing(context, 0, 5, 7))
            gameRecyclerView.adapter = gameAdapter
            gameAdapter?.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                if (ClickUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.root_view -> {
                        // The cast allows null, so a missing item skips both the game launch and
                        // the event.
                        val gameData = gameAdapter?.getItem(position) as MineGameCenterModel?
                        if (gameData != null) {
                            // An item without an id neither opens nor logs; the id is also the
                            // value sent with the click event.
                            val itemId = gameData.id?.toLong()
                            if (itemId != null) {
                                // Child fragment manager and activity are passed so AudioHubUtils
                                // can open the game from this panel.
                                AudioHubUtils.clickGame(childFragmentManager, activity, gameData)
                                if (!TextUtils.isEmpty(pushRoomId)) {
                                    ProtoAudioRoomUtils.pushMessage(
                                        ChatRoomProtos.Event.CHAT_ROOM_GAME_PAGE_ONE_CLICK,
                                        pushRoomId,
                                        pushRoomOwnerId,
                                        itemId.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private fun loadGameCenterList() {
        // Requests page 1 of the "voice" game list; a non-null result replaces the adapter's data,
        // and a null result leaves the grid unchanged.
        LiveHttpUtils.getGameCenterListData(object : BluedUIHttpResponse<BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>>(fragmentActive) {
            override fun onUIUpdate(result: BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>?) {
                if (result != null) {
                    gameAdapter?.setNewData(result.data)
                    if (isScrollGame) {
                        mViewBinding?.run {
                            // Asks bodyView to bring the game grid into view, only when the panel
                            // was opened with is_scroll_game true.
                            bodyView.requestChildFocus(gameRecyclerView, gameRecyclerView)
                        }
                    }

                }
            }
        }, 1, "voice")
    }

    /**
     * 锁房入口
     */
    private fun showLockRoomEntry() {
        // Logs the lock room show event each time the owner opens the panel, then shows the entry
        // with its icon.
        ProtoAudioRoomUtils.pushEventWithRoomId(ChatRoomProtos.Event.VOICE_CHAT_TOOLS_LOCK_ROOM_SHOW,
            VoiceChatRoomInfoManager.instance.roomId)
        mViewBinding?.run {
            llLockRoom.toVisible()
            imLockHero.setImageResource(R.drawable.icon_s_rich_light)
        }
        // Lock state is read from extraRoomData at tap time: 1 means locked and leads to the
        // unlock prompt; any other value leads to the lock flow.
        mViewBinding?.llLockRoom?.setOnClickListener {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked == 1) {
                // 房间已锁定 弹出解锁弹窗
                unlockRoom()
                ProtoAudioRoomUtils.pushEventWithRoomIdAndStringType(ChatRoomProtos.Event.VOICE_CHAT_TOOLS_LOCK_ROOM_CLICK,
                    VoiceChatRoomInfoManager.instance.roomId,"UNLOCKED")
            } else {
                // 房间未锁定 弹出锁房弹窗
                showLockRoomDialog()
            }
        }
    }

    /**
     * Two-button confirmation for unlocking; on yes, RichUnlockRoomTipsDialogListener asks
     * VoiceChatRoomManager to turn the lock off.
     */
    private fun unlockRoom() {
        val popupModel = CommonTipsDialogModel()
        popupModel.titleString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup3_copy1)
        popupModel.contentString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup3_copy2)
        popupModel.yesString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup3_copy3)
        popupModel.noString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup3_copy4)
        popupModel.buttonCount = 2
        popupModel.buttonType = 2
        // Shown in the child fragment manager, so the prompt is tied to this panel.
        CommonTipsDialog.showTipsDialog(childFragmentManager, RichUnlockRoomTipsDialogListener(), popupModel)
        ProtoAudioRoomUtils.pushEventWithRoomIdAndSource(ChatRoomProtos.Event.VOICE_LOCK_ROOM_PRIVILEGE_POP_SHOW,
            VoiceChatRoomInfoManager.instance.roomId, ChatRoomProtos.Source.CLOSE)
    }

    /**
     * 锁房弹窗
     */
    private fun showLockRoomDialog() {
        // canLockRoom chooses the lock confirmation or a prompt that shows the rich level needed
        // to lock, formatted into the content string; each branch logs its own click type.
        val popupModel = CommonTipsDialogModel()
        if (canLockRoom()) {
            popupModel.titleString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup2_copy1)
            popupModel.contentString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup2_copy2)
            popupModel.yesString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup2_copy3)
            popupModel.noString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup2_copy4)
            ProtoAudioRoomUtils.pushEventWithRoomIdAndStringType(ChatRoomProtos.Event.VOICE_CHAT_TOOLS_LOCK_ROOM_CLICK,
                VoiceChatRoomInfoManager.instance.roomId,"LOCKED")
            ProtoAudioRoomUtils.pushEventWithRoomIdAndSource(ChatRoomProtos.Event.VOICE_LOCK_ROOM_PRIVILEGE_POP_SHOW,
                VoiceChatRoomInfoManager.instance.roomId,ChatRoomProtos.Source.OPEN)
        } else {
            ProtoAudioRoomUtils.pushEventWithRoomIdAndStringType(ChatRoomProtos.Event.VOICE_CHAT_TOOLS_LOCK_ROOM_CLICK,
                VoiceChatRoomInfoManager.instance.roomId,"NOT_UNLOCKED")
            ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_NOT_UNLOCKED_PRIVILEGE_POP_SHOW)
            popupModel.titleString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup1_copy1)
            popupModel.contentString = String.format(ResourceUtils.getString(R.string.bd_rich_roomlock_popup1_copy2), BluedConfigPreferencesUtils.getChatLiveLockRichLevel().toString())
            popupModel.yesString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup1_copy3)
            popupModel.noString = ResourceUtils.getString(R.string.bd_rich_roomlock_popup1_copy4)
        }
        popupModel.buttonCount = 2
        popupModel.buttonType = 2
        CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                // canLockRoom is checked again when yes is tapped: if allowed, the lock is
                // requested; otherwise the rich page opens over a floating window, only when the
                // overlay permission check passes.
                if (canLockRoom()) {
                    VoiceChatRoomManager.getInstance().heroEnableLockRoom(true, VoiceChatRoomInfoManager.instance.roomId, null)
                    ProtoAudioRoomUtils.pushEventWithRoomIdAndSource(ChatRoomProtos.Event.VOICE_LOCK_ROOM_PRIVILEGE_POP_OPEN_CLOSE_CLICK,
                        VoiceChatRoomInfoManager.instance.roomId,ChatRoomProtos.Source.OPEN)
                } else {
                    if (VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                        VoiceChatRoomManager.getInstance().showFloatWindow(true)
                        RichFragment.show(context, false, null, VocativeProtos.Source.VOICE_LOCK_ROOM)
                    }
                }
            }

            override fun onClickNo() {
            }
        }, popupModel)
    }

    /**
     * All three must hold: level above 0, level at least the configured lock level, and
     * access_status not 1. For example level 8 with required 6 and status 0 gives true; status 1
     * gives false at any level.
     */
    private fun canLockRoom(): Boolean {
        val currentLevel = getRichLevel()
        val accessStatus = getRichAccessStatus()
        return currentLevel > 0 && currentLevel >= BluedConfigPreferencesUtils.getChatLiveLockRichLevel() && accessStatus != 1
    }

    private fun getRichLevel(): Int {
        // No presenter or richModel counts as level 0, which fails both canLockRoom and
        // canJoinInvisible.
        return peekPresenter()?.richModel?.level ?: 0
    }

    private fun getRichAccessStatus(): Int {
        // Missing data counts as status 1, which also fails both checks.
        return peekPresenter()?.richModel?.access_status ?: 1
    }

    /**
     * The key listener returns false, so key events, the back key included, go on to the dialog's
     * own handling.
     */
    private fun getBackKeyIntercept() {
        dialog?.setOnKeyListener { _: DialogInterface?, _: Int, _: KeyEvent? ->
            false
        }
    }

    private fun toggleMuteAll(boolean: Boolean) {
        // Logged with the HOMEOWNER role, since the mute-all entry is shown only to owners.
        ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_CHAT_MUTE_SETUP_CLICK, ChatRoomProtos.Role.HOMEOWNER,
            boolean)
        // true means the room is muted now, so this branch lifts the mute. For each direction the
        // first tap shows a confirmation whose listener stores a seen flag; later taps post
        // key_event_voice_room_mute_all directly and close the panel.
        if (boolean) {
            // 解除全员禁麦
            if (!AudioPreferencesUtils.getVoiceRoomCancelMuteAll()) {
                val title = getString(R.string.bd_voice_micoffall_popup_title3)
                val content = getString(R.string.bd_voice_micoffall_popup_copy3)
                val model = MuteTipsDialogModel(title, content)
                VoiceRoomMuteTipsDialog.show(childFragmentManager, model, MuteTipsClickListener(true, this))
            } else {
                LiveEventBus.get("key_event_voice_room_mute_all").post(true)
                dismissAllowingStateLoss()
            }
        } else {
            // 全员禁麦
            if (!AudioPreferencesUtils.getVoiceRoomMuteAll()) {
                val title = getString(R.string.bd_voice_micoffall_popup_title2)
                val content = getString(R.string.bd_voice_micoffall_popup_copy2)
                val model = MuteTipsDialogModel(title, content)
                VoiceRoomMuteTipsDialog.show(childFragmentManager, model, MuteTipsClickListener(false, this))
            } else {
                LiveEventBus.get("key_event_voice_room_mute_all").post(true)
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * 打开房管弹窗
     */
    private fun showRoomManagerDialog() {
        // Stores the level-11 red dot flag under the same conditions onInitView uses to show the
        // dot, so it stays hidden on later openings.
        val isRoomManagerPointShow = AudioPreferencesUtils.getVoiceRedPointShow("VOICE_SHOW_MANAGER_SETTING_11")
        val roomLevel = VoiceChatRoomInfoManager.instance.roomData?.room_level ?: 0
        if (!isRoomManagerPointShow && roomLevel >= 11 && VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner) {
            AudioPreferencesUtils.setVoiceRedPointShow("VOICE_SHOW_MANAGER_SETTING_11")
        }
        // Hides the dot right away for any user, whatever the stored flag.
        mViewBinding?.roomManagerPoint?.toGone()
        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_MANAGER_SETTING_CLICK, VoiceChatRoomInfoManager.instance.roomId)
        // Opened in the activity's fragment manager, so the manager dialog is not a child of this
        // panel.
        activity?.run {
            VoiceRoomManagerDialogFragment.show(supportFragmentManager)
        }
    }

    private fun showFreeMicGuide() {
        // Shown only once: the stored flag is set before the tip is displayed.
        if (NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_AUTO_MIC")) return
        NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_AUTO_MIC", true)
        // No click listener is passed, so the tip's single button has no extra handling here.
        CommonTipsDialog.showTipsDialog(
            childFragmentManager, null,
            CommonTipsDialogModel(
                1,
                "",
                ResourceUtils.getString(R.string.bd_voice_guide_freemiccopy),
                ResourceUtils.getString(R.string.bd_voice_guide_button1)
            )
        )
    }

    private fun toggleFreeMike() {
        // Blocks repeat taps until onUIFinish turns clicks back on, after success or failure.
        mViewBinding?.llFreeMike?.let {
            it.isClickable = false
        }

        val roomId = VoiceChatRoomInfoManager.instance.roomId
        val isUnlimitedMic = VoiceChatRoomInfoManager.instance.roomData?.is_unlimited_mic ?: 0
        // Target state flips the current one: 1 requests 0, and anything else, including missing
        // roomData read as 0, requests 1.
        val toState = if (isUnlimitedMic == 1) 0 else 1
        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_FREEDOM_MIKE_CLICK, roomId.toString(), toState == 1)
        AudioHttpUtils.updateRoomFreeMike(object : BluedUIHttpResponse<BluedEntity<Any, Any>>(fragmentActive) {
            override fun onUIUpdate(result: BluedEntity<Any, Any>?) {
                if (result?.isSuccessful == true) {
                    // Local state changes only when the server reports success, then the icon is
                    // repainted; on failure the icon keeps the old state.
                    VoiceChatRoomInfoManager.instance.roomData?.is_unlimited_mic = toState
                    updateFreeMikeIcon()
                }
            }

            override fun onUIFinish() {
                mViewBinding?.llFreeMike?.let {
                    it.isClickable = true
                }
            }
        }, roomId.toString(), toState)
    }

    private fun updateFreeMikeIcon() {
        // Missing roomData counts as 0 and shows the off icon.
        val freeMike = VoiceChatRoomInfoManager.instance.roomData?.is_unlimited_mic ?: 0
        mViewBinding?.ivFreeMike?.setImageResource(if (freeMike == 1) R.drawable.skin_voice_room_setting_free_mike_on else R.drawable.skin_voice_room_setting_free_mike_off)
    }

    /**
     * Confirm handler for the mute tips dialog: mute true stands for the lift-mute prompt, false
     * for the mute-all prompt. On yes it posts the toggle event, stores that prompt's seen flag so
     * toggleMuteAll skips it next time, and closes the panel.
     */
    class MuteTipsClickListener(private val mute: Boolean, private val dialog: VoiceRoomSettingDialog) :
        VoiceRoomMuteTipsDialog.MuteDialogClickListener() {
        override fun onClickYes(isChecked: Boolean) {
            LiveEventBus.get("key_event_voice_room_mute_all").post(true)
            if (mute) {
                AudioPreferencesUtils.setVoiceRoomCancelMuteAll(true)
            } else {
                AudioPreferencesUtils.setVoiceRoomMuteAll(true)
            }
            dialog.dismissAllowingStateLoss()
        }

    }

    /**
     * Unlock confirmation handler; it holds no reference to the panel and reads the room id from
     * the singleton when yes is tapped.
     */
    class RichUnlockRoomTipsDialogListener : BaseTipsDialog.DialogClickListener() {
        override fun onClickYes() {
            VoiceChatRoomManager.getInstance().heroEnableLockRoom(false, VoiceChatRoomInfoManager.instance.roomId, null)
            ProtoAudioRoomUtils.pushEventWithRoomIdAndSource(ChatRoomProtos.Event.VOICE_LOCK_ROOM_PRIVILEGE_POP_OPEN_CLOSE_CLICK,
                VoiceChatRoomInfoManager.instance.roomId, ChatRoomProtos.Source.CLOSE)
        }

        override fun onClickNo() {
        }
    }

    /**
     * Presenter results: the hot pick data type or DATA_HAT_END closes the panel through finish();
     * other types only reach the base class.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "data_voice_hot_pick_data") {
            finish()
            return
        }
        if (type == "DATA_HAT_END") {
            finish()
            return
        }
    }

    /**
     * Checks run in order: an open hot pick offers to close it; otherwise a running game asks to
     * switch, a PK shows a toast, a running hat game asks for confirmation, and only when none
     * applies does the start dialog open.
     */
    private fun onHotPickClick() {
        val roomId = VoiceChatRoomInfoManager.instance.roomId.toString()
        val pushRoomOwnerId = VoiceChatRoomInfoManager.instance.roomOwnerId
        // Unlike other role checks in this class, super manager comes before manager here, and the
        // fallback is UNKNOWN_ROLE.
        val role = when {
            VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
            VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
            VoiceChatRoomInfoManager.instance.isOneSelfRoomManager -> ChatRoomProtos.Role.MANAGER
            else -> ChatRoomProtos.Role.UNKNOWN_ROLE
        }
        if (VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.is_hot_pick_open == 1) {
            val model = TipsDialogModel()
            model.contentString = requireActivity().getString(R.string.bd_voice_hotpick_close)
            model.yesString = ResourceUtils.getString(R.string.bd_voice_hotpick_confirm2)
            model.noString = ResourceUtils.getString(R.string.bd_voice_hotpick_cancel2)
            model.buttonType = 2
            model.buttonCount = 2
            // Uses the application's current activity as the host for the close prompt.
            CommonAlertDialog.showTipsDialog(
                BluedApplication.getCurrentActivity(),
                model, HotPickCloseClickListener(this, roomId, pushRoomOwnerId, role)
            )

            // Logs false for the close path; the start path below logs true.
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_OPERATION_PANEL_GAME_BTN_CLICK,
                roomId,
                pushRoomOwnerId,
                role,
                false,
                voiceBtnType = ChatRoomProtos.VoiceBtn.HOT_PICK,
            )
            return
        }

        ProtoVoiceRoomUtils.pushMessage(
            ChatRoomProtos.Event.VOICE_OPERATION_PANEL_GAME_BTN_CLICK,
            roomId,
            pushRoomOwnerId,
            role,
            true,
            voiceBtnType = ChatRoomProtos.VoiceBtn.HOT_PICK,
        )

        // A running game needs confirmation before hot pick; the game key from gameNameBaiShun is
        // passed to the confirm listener.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1) {
            val gameType = VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun
            val model = VoiceHeroCardTipsDialog.VoiceHeroCardTipsModel().apply {
                // The hot pick title and the game name from gameNameBaiShun are inserted into the
                // prompt text.
                contentString = String.format(ResourceUtils.getString(R.string.bd_voice_panel_liontiger_popup2_copy1, requireActivity().getString(R.string.bd_voice_hotpick_title2), gameType))
                yesString = ResourceUtils.getString(R.string.bd_voice_room_change_mode_gaming_confirm)
                noString = ResourceUtils.getString(R.string.common_cancel)
            }

            // On yes, BaiShunGameConfirmClickListener sends the game key to VoiceBaiShunGameUtils
            // and closes the panel.
            VoiceHeroCardTipsDialog.showTipsDialog(
                childFragmentManager, model, BaiShunGameConfirmClickListener(gameType, this)
            )

            return
        }

        if (VoiceChatRoomInfoManager.instance.extraRoomData.isInPk) {
            ToastManager.showToast(R.string.bd_voice_hotpick_in_pk)
            return
        }

        if (VoiceChatRoomInfoManager.instance.extraRoomData.isHatGameIng) {
            val model = VoiceHeroCardTipsDialog.VoiceHeroCardTipsModel().apply {
                contentString = requireActivity().getString(R.string.bd_voice_hotpick_enter_tip)
                yesString = ResourceUtils.getString(R.string.bd_voice_hotpick_confirm)
                noString = ResourceUtils.getString(R.string.bd_voice_hotpick_cancel)
            }

            // Confirming goes to the presenter's startOrEndHotPick through
            // HeroCardEnterClickListener.
            VoiceHeroCardTipsDialog.showTipsDialog(
                requireActivity().supportFragmentManager, model, HeroCardEnterClickListener(this)
            )
            return
        }

        // Nothing blocks hot pick, so the start dialog opens in the activity's fragment manager
        // and the panel finishes.
        VoiceRoomHotPickStartDialogFragment.show(
            requireActivity().supportFragmentManager
        )
        finish()
    }

    /**
     * Bridge from the hero card tips dialog to startOrEndHotPick on this panel.
     */
    class HeroCardEnterClickListener(
        val dialog: VoiceRoomSettingDialog
    ) : VoiceHeroCardTipsDialog.BtnClickListener() {

        override fun onClickYes() {
            dialog.startOrEndHotPick()
        }

    }

    /**
     * Does nothing when no presenter is attached; showDataToUI closes the panel when it receives
     * the hot pick data type.
     */
    fun startOrEndHotPick() {
        peekPresenter()?.startOrEndHotPick()
    }

    /**
     * Confirmation listener for closing hot pick: yes calls startOrEndHotPick on the panel, and no
     * does nothing.
     */
    class HotPickCloseClickListener(
        val dialog: VoiceRoomSettingDialog,
        pushRoomId: String?,
        pushRoomOwnerId: Long?,
        role: ChatRoomProtos.Role
    ) : CommonAlertDialog.TipsDialogClickListener {

        override fun onYesClick() {
            dialog.startOrEndHotPick()
        }

        override fun onNoClick() {}

    }

    /**
     * A null gameType skips the game call, but the panel still closes.
     */
    class BaiShunGameConfirmClickListener(
        val gameType: String?,
        val dialog: VoiceRoomSettingDialog,
    ) : VoiceHeroCardTipsDialog.BtnClickListener() {

        override fun onClickYes() {
            gameType?.let { VoiceBaiShunGameUtils.clickGame(dialog, it) }
            dialog.dismissAllowingStateLoss()
        }

    }

    private fun showInvisibleDialog() {
        // Opening the entry marks its red dot as seen, both in storage and on screen.
        AudioPreferencesUtils.setVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE")
        mViewBinding?.pointInvisible?.toGone()
        // Computed once and used for both the logged event and the branch below.
        val enableJoinLiveStealth = canJoinInvisible()

        val role = when {
            VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
            VoiceChatRoomInfoManager.instance.isRoomSuperManager() -> ChatRoomProtos.Role.SUPER_MANAGER
            // The manager check here uses isRoomManager with the current user id.
            VoiceChatRoomInfoManager.instance.isRoomManager(UserInfo.getInstance().userId) ->ChatRoomProtos.Role.MANAGER
            else -> ChatRoomProtos.Role.NORMAL
        }
        ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_OPERATION_INVISIBLE_CLICK, VoiceChatRoomInfoManager.instance.roomId.toString(),
            VoiceChatRoomInfoManager.instance.roomOwnerId,role,enableJoinLiveStealth)
        // A user at the required rich level gets the invisible setting dialog, with the argument 2
        // passed as it stands, and the panel closes.
        if (enableJoinLiveStealth) {
            // 财富等级满足隐身条件
            RoomRichInvisibleSettingDialogFragment.show(parentFragmentManager, 2)
            dismissAllowingStateLoss()
            return
        }
        val model = CommonTipsDialogModel()
        model.titleString = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy5)
        var content = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy6)
        // The required invisible rich level is formatted into the content text, for example "6"
        // when the configured level is 6.
        content =
            content.format(BluedConfigPreferencesUtils.getJoinRoomInvisibleRichLevel().toString())
        model.contentString = content
        model.yesString = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy7)
        model.noString = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy8)
        model.buttonCount = 2
        model.buttonType = 2
        CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                // The rich page opens over a floating window only when the overlay permission
                // check passes.
                if (VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                    VoiceChatRoomManager.getInstance().showFloatWindow(true)
                    RichFragment.show(context, false, null, VocativeProtos.Source.VOICE_RICH_INSUFFICIENT_LEVEL)
                }
            }

            override fun onClickNo() {
            }

        }, model)
    }

    /**
     * Same rule as canLockRoom but against the invisible join level: level above 0, at least the
     * required level, and access_status not 1.
     */
    private fun canJoinInvisible(): Boolean {
        val currentLevel = getRichLevel()
        val accessStatus = getRichAccessStatus()
        return currentLevel > 0 && currentLevel >= BluedConfigPreferencesUtils.getJoinRoomInvisibleRichLevel() && accessStatus != 1
    }

    private fun pushOperationPanelEvent(event: ChatRoomProtos.Event) {
        // Anyone who is not the owner is logged as SUPER_MANAGER.
        val role = when {
            VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner -> ChatRoomProtos.Role.HOMEOWNER
            else -> ChatRoomProtos.Role.SUPER_MANAGER
        }
        // A non-null current song means music is playing.
        val isInBgm = VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong != null
        ProtoVoiceRoomUtils.pushMessage(
            event = event,
            roomId = VoiceChatRoomInfoManager.instance.roomId.toString(),
            roomOwnerUid = VoiceChatRoomInfoManager.instance.roomOwnerId,
            roomOwnerRole = role,
            isInBgm = isInBgm
        )
    }

    companion object {
        /**
         * Returns null without showing anything when the manager is null; otherwise the arguments
         * carry the two flags read in onCreateConfigured, and the dialog is shown with an empty
         * tag and returned.
         */
        @JvmStatic
        fun show(manager: FragmentManager?, isMicMuteAll: Int, isScrollGame: Boolean): VoiceRoomSettingDialog? {
            if (manager == null) {
                return null
            }
            val dialog = VoiceRoomSettingDialog()
            val bundle = Bundle()
            bundle.putInt("is_mic_mute_all", isMicMuteAll)
            bundle.putBoolean("is_scroll_game", isScrollGame)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }
}
