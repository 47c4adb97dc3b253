/*
 * Shows the broadcaster's tools panel as a dimmed dialog sized to 60% of portrait screen height,
 * and turns taps on its entries into host callbacks, dialogs on the parent fragment manager,
 * preference writes and analytics events. show() creates the fragment, copies the
 * LiveMoreDialogModel flags onto it and passes the live type through its arguments. initData, run
 * from onCreateConfigured, reads that type, sets the shared camera state and starts the game-list
 * and wish-state requests. onInitView wires listeners and sets icons from TRTCLiveRoomManager's
 * camera and mirror flags. The companion's state value is shared by every instance, rewritten by
 * camera-switch events, and read by the flashlight entry.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveMoreViewBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt.pushMessage
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.adapter.LiveGameMoreAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForFollowed
import com.bramevo.international.ui.live.command_gift.CommandGiftSetDialog
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveReservationListDialogFragment
import com.bramevo.international.ui.live.dialogfragment.private_club.StartPrivateClubLiveDialog
import com.bramevo.international.ui.live.dialogpresenter.LiveMoreVIewDialogPresenter
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager
import com.bramevo.international.ui.live.live_wish.model.LiveWishStateExtra
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager
import com.bramevo.international.ui.live.manager.multiple.RecordingMultipleLiveViewManager
import com.bramevo.international.ui.live.model.LiveMoreDialogModel
import com.bramevo.international.ui.live.model.ReservationData
import com.bramevo.international.ui.live.model.private_club.PrivateLiveStatusModel
import com.bramevo.international.ui.live.util.LiveGameUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.mine.model.MineGameCenterModelExtra
import com.bramevo.international.ui.voice.dialogfragment.RoomRichInvisibleSettingDialogFragment
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The host listener arrives through the constructor rather than through arguments, which is why
 * the fragment-constructor lint check is suppressed; in the shown code only show() creates the
 * panel.
 */
@SuppressLint("ValidFragment")
class LiveMoreViewDialogFragment(val onLiveMoreItemClickListener: OnLiveMoreItemClickListener?) :
    MvpDialogFragment<LiveMoreVIewDialogPresenter, DialogLiveMoreViewBinding>(), View.OnClickListener {
    /**
     * Read from the "live_type" argument in initData. Values 0 and 2 show the helper entry and any
     * other value hides it, so it must be set before onInitView decides visibility.
     */
    private var liveType = 0
    /**
     * Server-supplied refusal text copied from the cached only-fans start info.
     * checkOnlyFansAllowed shows it when onlyFansSwitch is 0. It stays null when no info is
     * cached, and in that case no toast appears.
     */
    private var onlyFansTips: String? = null
    var beautyBtnOpen = false
    var maskBtnOpen = false
    /**
     * Copied from the model by show(). onInitView reads it once to show or hide the mask entry's
     * red dot, so changing it after the view is built has no visible effect.
     */
    var maskRedPointShow = false
    var isArPlaying = false

    /**
     * Starts at 1, which does not block the only-fans entry. A cached value of 0 makes
     * checkOnlyFansAllowed refuse the entry with onlyFansTips.
     */
    private var onlyFansSwitch = 1
    /**
     * Created only by initGameList, which runs only when the game preference is on. While it is
     * null, the list response, item clicks and onDestroy skip it through safe calls.
     */
    private var gameAdapter: LiveGameMoreAdapter? = null
    /**
     * Shared SVGA parser handed to the game adapter so list items can play animations through one
     * parser.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * Stays -1 until the wish-state request answers. While it is -1, taps on the wish entry are
     * ignored. A response whose extra carries a null status sets it to 0.
     */
    var wishState = -1

    /**
     * Passed to the private-club status request as a Long and to the wish-state request as its
     * decimal string, for example 42 becomes "42".
     */
    var mSessionId = 0L
    /**
     * When true, a loaded game list asks the scroll view to bring the game grid into view.
     */
    var isScrollGame = false

    /**
     * Recomputed on every read from the current portrait height and truncated to Int. For example,
     * 2000 px gives 1200.
     */
    private val dialogHeightValue: Int
        get() = (AppInfo.screenHeightForPortrait * 0.6f).toInt()

    /**
     * The SWITCH_CAMERA observer is tied to this fragment's lifecycle. On a true value it
     * recomputes the shared state (front camera 0, rear camera 1), swaps the flashlight icon, and
     * unchecks the flashlight box so it never shows as checked right after a camera change. False
     * or null values are ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get("SWITCH_CAMERA", Boolean::class.java).observe(this) { value ->
            if (value == true) {
                state =
                    if (TRTCLiveRoomManager.getInstance().isFrontCamera) {
                        0
                    } else {
                        1
                    }
                setFlashLightVisibility(state)
                mViewBinding?.run {
                    // The flashlight container's first child is treated as its CheckBox. A null
                    // child passes the nullable cast and is skipped.
                    val flashCheck = flashLightView
                        .getChildAt(0) as CheckBox?
                    flashCheck?.isChecked = false
                }
            }
        }
    }

    /**
     * Despite its name, this only swaps the flashlight CheckBox's button drawable. A value of 1
     * (rear camera) gets the active light icon and any other value gets the unchecked icon. It
     * does nothing before the binding exists.
     */
    fun setFlashLightVisibility(display: Int) {
        if (mViewBinding == null) return
        mViewBinding!!.run {
            val flashCheck = flashLightView
                .getChildAt(0) as CheckBox?
            if (display == 1) {
                flashCheck?.setButtonDrawable(R.drawable.live_switch_light_new)
            } else {
                flashCheck?.setButtonDrawable(R.drawable.skin_live_more_switch_light_unchecked)
            }
        }
    }

    /**
     * The base dialog sizes itself from this value, which is 60% of portrait height.
     */
    override fun getDialogHeight(): Int {
        return dialogHeightValue
    }

    /**
     * Background dim applied behind the panel, on the usual 0 to 1 window dim scale.
     */
    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    /**
     * Wires each entry to onClick or a dedicated handler, then sets dots, icons and visibility
     * from the current preferences, camera state and room mode. It stops early when no binding
     * exists.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        if (mViewBinding == null) return
        mViewBinding!!.run {
            // A tap on the root container that no child entry consumes closes the panel.
            root.setOnClickListener {
                dismissAllowingStateLoss()
            }

            entranceSettingView.setOnClickListener(this@LiveMoreViewDialogFragment)
            // The red dot on the animation-setting entry stays visible until onClick stores this
            // same key through setLiveAnimationSettingRed.
            if (LivePreferencesUtils.getLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED_RECORDING")) {
                viewFunctionEntranceSettingDot.visibility = View.GONE
            } else {
                viewFunctionEntranceSettingDot.visibility = View.VISIBLE
            }

            // The only-fans row goes through onViewClick, not onClick, so it gets the global
            // double-tap guard and the private-club check.
            llOnlyFans.setOnClickListener { onViewClick(it) }
            liveBeautyView.setOnClickListener(this@LiveMoreViewDialogFragment)
            liveMaskView.setOnClickListener(this@LiveMoreViewDialogFragment)
            liveMaskViewRedPoint.visibility = if (maskRedPointShow) View.VISIBLE else View.GONE
            // The "cancel mirror" icon shows only when the front camera is active and mirroring is
            // on. The rear camera always gets the plain mirror icon. The label text, by contrast,
            // follows isMirror alone, whichever camera is active.
            if (TRTCLiveRoomManager.getInstance().isFrontCamera) {
                if (TRTCLiveRoomManager.getInstance().isMirror) {
                    switchMirrorView.setImageResource(R.drawable.skin_live_more_camera_cancel_mirror)
                } else {
                    switchMirrorView.setImageResource(R.drawable.skin_live_more_camera_mirror)
                }
            } else {
                switchMirrorView.setImageResource(R.drawable.skin_live_more_camera_mirror)
            }
            if (TRTCLiveRoomManager.getInstance().isMirror) {
                tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon5)
            } else {
                tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon4)
            }
            llTemporarilyPart.setOnClickListener(this@LiveMoreViewDialogFragment)
            liveTemporarilyPart.setOnClickListener(this@LiveMoreViewDialogFragment)
            llHelper.setOnClickListener(this@LiveMoreViewDialogFragment)
            switchMirrorView.setOnClickListener(this@LiveMoreViewDialogFragment)
            liveUpdateName.setOnClickListener(this@LiveMoreViewDialogFragment)
            llUpdateName.setOnClickListener(this@LiveMoreViewDialogFragment)
            liveHelperView.setOnClickListener(this@LiveMoreViewDialogFragment)
            switchCameraView.setOnClickListener(this@LiveMoreViewDialogFragment)
            llFlashLight.setOnClickListener(this@LiveMoreViewDialogFragment)
            llSwitchMirror.setOnClickListener(this@LiveMoreViewDialogFragment)
            flashLightView.setOnClickListener(this@LiveMoreViewDialogFragment)
            llHeaderFrame.setOnClickListener(this@LiveMoreViewDialogFragment)
            llWish.setOnClickListener(this@LiveMoreViewDialogFragment)
            llBirthday.setOnClickListener(this@LiveMoreViewDialogFragment)
            llRallyCall.setOnClickListener(this@LiveMoreViewDialogFragment)
            llCommandGift.setOnClickListener(this@LiveMoreViewDialogFragment)
            llShare.setOnClickListener(this@LiveMoreViewDialogFragment)

            // The rich-invisible entry uses the setOnClickedListener extension and goes straight
            // to onRichInvisibleClick rather than through onClick.
            invisibleView.setOnClickedListener {
                onRichInvisibleClick()
            }

            // The dot shows until onRichInvisibleClick records this key after a permitted tap. A
            // refused tap leaves the dot visible.
            if (!AudioPreferencesUtils.getVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE")) {
                pointInvisible.toVisible()
            } else {
                pointInvisible.toGone()
            }

            // Private-club entries appear only when this preference returns exactly 1. Showing
            // them also logs three exposure events, so they are logged again each time the view is
            // initialized. Listeners are attached only in this branch, so hidden entries never
            // reach onClick.
            if (LivePreferencesUtils.getLivePrivateClub() == 1) {
                llStartPrivateClub.visibility = View.VISIBLE
                llReservePrivateClub.visibility = View.VISIBLE
                llStartPrivateClub.setOnClickListener(this@LiveMoreViewDialogFragment)
                llReservePrivateClub.setOnClickListener(this@LiveMoreViewDialogFragment)
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_SHOW,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.CHANGE_PRIVATE,
                )
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_SHOW,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.LIVE_PREVIEW,
                )
                pushMessage(
                    event = LiveProtos.Event.LIVE_PREVIEW_LIST_ENTRANCE_SHOW,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STARS",
                    source = LiveProtos.Source.TOOLS_PAGE,
                )
            } else {
                llStartPrivateClub.visibility = View.GONE
                llReservePrivateClub.visibility = View.GONE
            }

            // The helper entry is limited to live types 0 and 2. The default of 0 applies when no
            // type was passed in.
            if (liveType == 0 || liveType == 2) {
                llHelper.visibility = View.VISIBLE
            } else {
                llHelper.visibility = View.GONE
            }
            // Uses the companion state, which initData or a later SWITCH_CAMERA event sets, to
            // pick the flashlight icon.
            setFlashLightVisibility(state)
            // Copies only-fans settings from the cache now, so checkOnlyFansAllowed has them
            // before the first tap.
            loadOnlyFansInfo()
            refreshCommandGiftSetIcon()
            // In private-club rooms only, logs exposure of the command-gift entry. The same button
            // code is used when the entry is tapped.
            if (isLivePrivateClub) {
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_SHOW,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.INTERACT_INSTRUCTION
                )
            }
            // Re-reads the command-gift icon whenever this event is posted. Using the fragment as
            // the lifecycle owner means the observer stops with the fragment.
            LiveEventBus.get("KEY_EVENT_REFRESH_COMMAND_GIFT_SET", Boolean::class.java)
                .observe(this@LiveMoreViewDialogFragment) {
                    refreshCommandGiftSetIcon()
                }
            // Same preference that initData checks before loading the list, so the adapter built
            // here is the one the response fills.
            if (LivePreferencesUtils.isLiveGameShow()) {
                initGameList()
            }
        }
    }

    /**
     * Queried from the room manager on each access, so it reflects the room's current mode rather
     * than its mode when the panel opened.
     */
    private val isLivePrivateClub: Boolean
        get() = LiveRoomInfoManager
            .getInstance().isPrivateClub

    /**
     * Shows the game section and builds a five-column grid with spacing decoration. The adapter is
     * created here, so the list response from loadGameCenterList is kept only if this has already
     * run; otherwise the safe call drops the data.
     */
    private fun initGameList() {
        mViewBinding?.run {
            tvRoomGameTitle.toVisible()
            gameRecyclerView.toVisible()

            svgaParser = SVGAParser.shareParser()
            gameAdapter = LiveGameMoreAdapter(fragmentActive, svgaParser)
            val gridLayoutManager = LiveGridLayoutManagerForFollowed(context, 5)

            gameRecyclerView.layoutManager = gridLayoutManager
            gameRecyclerView.addItemDecoration(RecyclerViewSpacing(context, 3, 0, 7))
            gameRecyclerView.adapter = gameAdapter
            // Taps are debounced per view id. Only taps on R.id.root_view whose item model has a
            // non-null id open the game, through LiveGameUtils on the child fragment manager.
            gameAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (ClickUtils.isFastDoubleClick(view.id)) {
                    return@setOnItemChildClickListener
                }
                if (view.id == R.id.root_view) {
                    val gameModel: MineGameCenterModel? = gameAdapter?.getItem(position) as MineGameCenterModel?
                    if (gameModel != null && gameModel.id != null) {
                        LiveGameUtils.onClickGame(childFragmentManager, activity, gameModel)
                    }
                }
            }
        }
    }

    /**
     * Fetches the game-center list with arguments 1 and "live". The response replaces the
     * adapter's data. When isScrollGame is set, requestChildFocus makes the enclosing scroll view
     * move the grid into view. The response object is bound to fragmentActive, the same value
     * handed to the adapter.
     */
    private fun loadGameCenterList() {
        val broadcastResponse = object : BluedUIHttpResponse<BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>>(
            fragmentActive
        ) {
            override fun onUIUpdate(response: BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>?) {
                gameAdapter?.setNewData(response?.data)
                if (isScrollGame) {
                    mViewBinding?.run {
                        scrollView.requestChildFocus(gameRecyclerView, gameRecyclerView)
                    }
                }
            }
        }
        LiveHttpUtils.getGameCenterListData(broadcastResponse, 1, "live")
    }

    /**
     * Returns true only when three things hold: the configured minimum rich level is positive, the
     * logged-in user's rich_card_level reaches it, and rich_card_access_status is not 1. For
     * example, minimum 5, level 6 and status 0 give true. A minimum of 0 or less always gives
     * false.
     */
    private fun canJoinRichInvisible(): Boolean {
        val joinRichLevel = BluedConfigPreferencesUtils.getJoinRoomInvisibleRichLevel()
        return (joinRichLevel > 0
                && UserInfo.getInstance().getLoginUserInfo().rich_card_level >= joinRichLevel
                && UserInfo.getInstance().getLoginUserInfo().rich_card_access_status != 1)
    }

    /**
     * Logs the tap together with whether it is permitted. If permitted, it stores the dot key,
     * opens the invisible-setting dialog on the parent manager with argument 1, and closes this
     * panel. Otherwise it fills the threshold into the refusal copy; for example, minimum 5 puts
     * "5" in the toast.
     */
    private fun onRichInvisibleClick() {
        val canJoin = canJoinRichInvisible()
        pushMessage(
            event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
            liveId = LiveRoomInfoManager.getInstance().lid,
            targetUid = LiveRoomInfoManager.getInstance().uidLong,
            viewerTypeAnchor = "STAR",
            isTrue = canJoin,
            btn = LiveProtos.Btn.INVISIBLE,
        )
        // The setting dialog goes on parentFragmentManager, not on this fragment's manager, so it
        // survives the dismissal that follows.
        if (canJoin) {
            AudioPreferencesUtils.setVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE")
            RoomRichInvisibleSettingDialogFragment.show(parentFragmentManager, 1)
            dismissAllowingStateLoss()
        } else {
            val string = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy9)
            val content = string.format(BluedConfigPreferencesUtils.getJoinRoomInvisibleRichLevel().toString())
            ToastManager.showToast(content)
        }
    }

    /**
     * Callbacks the host implements, plus state queries. checkOnlyFansAllowed reads
     * isLivePKingAllState and isInOnlyFans, and the temporarily-part entry reads isLivePKing. The
     * camera, flashlight and mirror callbacks receive the panel's own views so the host can act on
     * them.
     */
    interface OnLiveMoreItemClickListener {
        fun onBeautyClick()
        fun onHelperViewClick()
        fun onMaskClick()
        fun onUpdateTitleViewClick()
        fun onTemporarilyPartViewClick()
        fun onSwitchCameraViewClick(switchCameraBtn: View?)
        fun onFlashLightViewClick(flashLightView: FrameLayout?)
        fun onSwitchMirror(mirrorView: ImageView?)
        fun onHeaderFrameClick()
        fun onOnlyFansClick()
        fun onBirthdayClick(state: Int)
        fun onReservationClick(reservationData: ReservationData?)
        fun onShareClick()
        fun onWishClick(state: Int)
        val isLiveConnecting: Boolean
        fun isInOnlyFans(): Boolean
        val isLivePKingAllState: Boolean
        val isLivePKing: Boolean
    }

    /**
     * Leaves the previous values in place when no start info is cached, so onlyFansSwitch keeps
     * its default of 1 and the tips stay null. It does nothing before the binding exists.
     */
    fun loadOnlyFansInfo() {
        if (mViewBinding == null) {
            return
        }
        val onlyFansStartInfoModel = LiveCacheInfoManager.getInstance().onlyFansStartInfo
        if (onlyFansStartInfoModel != null) {
            onlyFansSwitch = onlyFansStartInfoModel.enable_only_fans_switch
            onlyFansTips = onlyFansStartInfoModel.only_fans_tips
        }
    }

    /**
     * Checks refusal reasons in a fixed order, and the first match picks the toast: group live,
     * any PK state, already in only-fans mode, server switch 0, then multi-PK mode. For example, a
     * group live that is also PKing shows reject1 only. With a null listener, both listener checks
     * count as false. The toast appears only when isShowTips is set and the text is non-empty.
     */
    fun checkOnlyFansAllowed(isShowTips: Boolean): Boolean {
        var allowEnter = false
        var toast: String? = ""
        if (RecordingGroupLiveViewManager.getInstance().isGroupLive) {
            toast = getString(R.string.bd_live_fansonly_changelive_reject1)
        } else if (onLiveMoreItemClickListener?.isLivePKingAllState == true) {
            toast = getString(R.string.bd_live_fansonly_changelive_reject2)
        } else if (onLiveMoreItemClickListener?.isInOnlyFans() == true) {
            toast = getString(R.string.bd_live_fansonly_changelive_reject3)
        } else if (onlyFansSwitch == 0) {
            toast = onlyFansTips
        } else if (RecordingMultipleLiveViewManager.getInstance().isMultiplePKMode) {
            toast = getString(R.string.bd_live_fansonly_changelive_reject2)
        } else {
            allowEnter = true
        }
        if (!allowEnter && isShowTips && !TextUtils.isEmpty(toast)) {
            ToastManager.showToast(toast!!)
        }
        return allowEnter
    }

    /**
     * Uses the global double-tap guard. Private-club rooms get a toast and stop. Otherwise, once
     * checkOnlyFansAllowed passes, the panel closes before the host switches to only-fans mode and
     * the tap is logged. Any other view id does nothing here.
     */
    fun onViewClick(v: View) {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        if (v.id == R.id.ll_only_fans) {
            if (isLivePrivateClub) {
                ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4)
                return
            }
            if (checkOnlyFansAllowed(true)) {
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onOnlyFansClick()
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.FANS_EXCLUSIVE_EVENT,
                )
            }
        }
    }

    /**
     * Dispatches on view id. Each icon and its surrounding row share one branch so either can be
     * tapped. Ids without a branch fall through silently.
     */
    override fun onClick(v: View) {
        if (mViewBinding == null) {
            return
        }
        when (v.id) {
            R.id.live_update_name, R.id.ll_update_name -> {
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onUpdateTitleViewClick()
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.MODIFY_THE_TITLE,
                )
            }

            R.id.live_temporarily_part,
            R.id.ll_temporarily_part,
            -> {
                // Stepping away is refused during a PK, a group live or multi-PK mode, and the
                // panel stays open with a toast.
                val result = onLiveMoreItemClickListener?.isLivePKing == true
                        || RecordingGroupLiveViewManager.getInstance().isGroupLive
                        || RecordingMultipleLiveViewManager.getInstance().isMultiplePKMode
                if (result) {
                    ToastManager.showToast(R.string.bd_live_featurepop_toast4)
                } else {
                    dismissAllowingStateLoss()
                    // The preference is set to 1 before the host callback, so the host already
                    // sees the stepped-away flag when onTemporarilyPartViewClick runs.
                    LivePreferencesUtils.setLiveTemporarilyPart(1)
                    pushMessage(
                        event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                        liveId = LiveRoomInfoManager.getInstance().lid,
                        targetUid = LiveRoomInfoManager.getInstance().uidLong,
                        viewerTypeAnchor = "STAR",
                        btn = LiveProtos.Btn.BE_RIGHT_BACK,
                    )
                    if (onLiveMoreItemClickListener != null) {
                        onLiveMoreItemClickListener.onTemporarilyPartViewClick()
                    }
                }
            }

            R.id.live_helper_view, R.id.ll_helper -> {
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onHelperViewClick()
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.LITTLE_HELPER,
                )
            }

            // The panel stays open. The host switches the camera first, and the icons are then
            // read back from TRTCLiveRoomManager, so the refresh shows whatever state the manager
            // holds once the callback returns. After a switch to the rear camera, the plain mirror
            // icon and the "mirror" label are forced.
            R.id.switch_camera_view -> {
                if (mViewBinding == null) return
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onSwitchCameraViewClick(mViewBinding!!.switchCameraView)
                }
                if (TRTCLiveRoomManager.getInstance().isFrontCamera) {
                    val resId: Int
                    if (TRTCLiveRoomManager.getInstance().isMirror) {
                        resId = R.drawable.skin_live_more_camera_cancel_mirror
                    } else {
                        resId = R.drawable.skin_live_more_camera_mirror
                    }
                    mViewBinding!!.run {
                        switchMirrorView.setImageResource(resId)
                        if (TRTCLiveRoomManager.getInstance().isMirror) {
                            tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon5)
                        } else {
                            tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon4)
                        }
                    }
                } else {
                    mViewBinding!!.switchMirrorView.setImageResource(R.drawable.skin_live_more_camera_mirror)
                    mViewBinding!!.tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon4)
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.SWITCH_SHOTS,
                )
            }

            R.id.flash_light_view, R.id.ll_flash_light -> {
                // Only the rear camera (state 1) forwards the flashlight container to the host.
                // The front camera gets a toast instead. The tap is logged either way.
                if (state == 1) {
                    if (mViewBinding == null) return
                    if (mViewBinding!!.flashLightView != null) {
                        if (onLiveMoreItemClickListener != null) {
                            onLiveMoreItemClickListener.onFlashLightViewClick(mViewBinding!!.flashLightView)
                        }
                    }
                } else {
                    ToastManager.showToast(R.string.bd_live_featurepop_toast2)
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.FLASHLIGHT,
                )
            }

            R.id.switch_mirror_view, R.id.ll_switch_mirror -> {
                // Mirroring works only on the front camera; the rear camera gets a toast. The host
                // toggles the mirror first, then the icon is reloaded through the skin utilities
                // and the label is set from the new isMirror value. With a null listener, nothing
                // changes.
                if (TRTCLiveRoomManager.getInstance().isFrontCamera) {
                    if (onLiveMoreItemClickListener != null) {
                        onLiveMoreItemClickListener.onSwitchMirror(mViewBinding!!.switchMirrorView)
                        val resId: Int
                        if (TRTCLiveRoomManager.getInstance().isMirror) {
                            resId = R.drawable.skin_live_more_camera_cancel_mirror
                        } else {
                            resId = R.drawable.skin_live_more_camera_mirror
                        }
                        if (mViewBinding != null) {
                            mViewBinding!!.run {
                                // Loaded through BluedSkinUtils so the current skin's version of
                                // the drawable is used.
                                switchMirrorView.setImageDrawable(
                                    BluedSkinUtils.getSkinDrawable(
                                        getContext(),
                                        resId
                                    )
                                )
                                if (TRTCLiveRoomManager.getInstance().isMirror) {
                                    tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon5)
                                } else {
                                    tvSwitchMirror.setText(R.string.bd_live_featurepop_buttonicon4)
                                }
                            }
                        }
                    }
                } else {
                    ToastManager.showToast(R.string.bd_live_featurepop_toast3)
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.MIRROR_IMAGE,
                )
            }

            R.id.ll_header_frame -> {
                // Header frame, beauty, mask, wish, birthday and rally-call each repeat the global
                // double-tap guard, because onClick itself has none.
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onHeaderFrameClick()
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.ENCHANTED_ADORNMENTS,
                )
            }

            R.id.live_beauty_view -> {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onBeautyClick()
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.BEAUTY_FILTER,
                )
            }

            R.id.live_mask_view -> {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onMaskClick()
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.MASK,
                )
            }

            // A tap before the wish state has loaded (-1) is ignored without closing the panel.
            // Otherwise the loaded state is handed to the host.
            R.id.ll_wish -> {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                if (wishState == -1) {
                    return
                }
                dismissAllowingStateLoss()
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onWishClick(wishState)
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.WISHLIST,
                )
            }

            // Checks run in order: private club, then birthday visibility 0, then room level. The
            // level check applies only when room data exists, and a missing level counts as 0. For
            // example, level 30 gets a toast while level 41 goes through. The panel is not closed,
            // the host receives 1, and only the passing path is logged.
            R.id.ll_birthday -> {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                if (isLivePrivateClub) {
                    ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4)
                    return
                }
                if (LivePreferencesUtils.getBirthdayVisible() == 0) {
                    ToastManager.showToast(R.string.bd_live_blind_box_star_button3)
                } else if (!LiveRoomInfoManager.isLiveRoomDataEmpty()
                    && (LiveRoomInfoManager.getLiveRoomData()?.level ?: 0) < 41
                ) {
                    ToastManager.showToast(R.string.bd_live_birthday_agenda_popup1)
                } else {
                    if (onLiveMoreItemClickListener != null) {
                        onLiveMoreItemClickListener.onBirthdayClick(1)
                    }
                    pushMessage(
                        event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                        liveId = LiveRoomInfoManager.getInstance().lid,
                        targetUid = LiveRoomInfoManager.getInstance().uidLong,
                        viewerTypeAnchor = "STAR",
                        btn = LiveProtos.Btn.BIRTHDAY_PARTY,
                    )
                }
            }

            // Opens the rally-call dialog with 1 and the family id only when the room data has a
            // family with a positive id, then closes the panel. Otherwise it shows a toast. The
            // click is logged on both paths, but not after the private-club return.
            R.id.ll_rally_call -> {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                if (isLivePrivateClub) {
                    ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4)
                    return
                }
                val liveRoomData = LiveRoomInfoManager.getLiveRoomData()
                val family = if (liveRoomData != null) liveRoomData.family_info else null
                if (liveRoomData != null && family != null && family.family_id > 0) {
                    RecordingDialogManager.getInstance().showRallyCallCreateDialog(1, family.family_id)
                    dismissAllowingStateLoss()
                } else {
                    ToastManager.showToast(R.string.bd_group_family_call_toast1)
                }
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.FAMILY_REALLY,
                )
            }

            // The tap is logged at once, while the action waits for the status response. Status 1
            // or 2 posts that value on LIVE_PRIVATE_CLUB_CLICK_CLOSE. Any other status opens the
            // start dialog with 311. The panel closes only when a model arrives, so an empty
            // response leaves it open.
            R.id.ll_start_private_club -> {
                LiveHttpUtils.getRecordingLiveStatus(
                    object : BluedUIHttpResponse<BluedEntityA<PrivateLiveStatusModel?>>(
                        fragmentActive
                    ) {
                        override fun onUIFinish() {
                            super.onUIFinish()
                        }

                        override fun onUIUpdate(data: BluedEntityA<PrivateLiveStatusModel?>?) {
                            val model = data?.getSingleData()
                            if (null != model) {
                                val privateClubStatus = model.private_club_status
                                if (privateClubStatus == 1 || privateClubStatus == 2) {
                                    LiveEventBus.get("LIVE_PRIVATE_CLUB_CLICK_CLOSE", Int::class.java).post(privateClubStatus)
                                } else {
                                    StartPrivateClubLiveDialog.showDialog(context as FragmentActivity?, 311)
                                }
                                dismissAllowingStateLoss()
                            }
                        }
                    }, mSessionId)
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.CHANGE_PRIVATE,
                )
            }

            // The command-gift setting dialog is opened on the parent manager before this panel is
            // dismissed, so it is not removed along with the panel.
            R.id.ll_command_gift -> {
                CommandGiftSetDialog.show(parentFragmentManager)
                dismissAllowingStateLoss()
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.INTERACT_INSTRUCTION,
                )
            }

            // Storing the key hides this entry's red dot on later openings, since onInitView
            // checks the same key.
            R.id.entrance_setting_view -> {
                LivePreferencesUtils.setLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED_RECORDING")
                RecordingDialogManager.getInstance().showEntranceSettingDialog()
                dismissAllowingStateLoss()
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.ANIMATION_SETTING,
                )
            }

            // Opens the reservation list with the tools-page source, which matches the source
            // logged when the entry was shown.
            R.id.ll_reserve_private_club -> {
                LiveReservationListDialogFragment.show(
                    parentFragmentManager,
                    LiveProtos.Source.TOOLS_PAGE
                )
                dismissAllowingStateLoss()
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.LIVE_PREVIEW,
                )
            }

            // Unlike most entries, the host callback runs before the dismissal here.
            R.id.ll_share -> {
                if (onLiveMoreItemClickListener != null) {
                    onLiveMoreItemClickListener.onShareClick()
                }
                dismissAllowingStateLoss()
                pushMessage(
                    event = LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    liveId = LiveRoomInfoManager.getInstance().lid,
                    targetUid = LiveRoomInfoManager.getInstance().uidLong,
                    viewerTypeAnchor = "STAR",
                    btn = LiveProtos.Btn.SHARE_TO,
                )
            }
        }
    }

    /**
     * Loads data once the base class reports that creation is configured, through initData.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    /**
     * Arguments are read first so liveType is set. The shared state is then reset from the current
     * camera, so a new panel starts from the camera's real state rather than from a previous
     * panel's value.
     */
    private fun initData() {
        arguments?.run {
            liveType = getInt("live_type", 0)
        }
        state =
            if (TRTCLiveRoomManager.getInstance().isFrontCamera) 0 else 1
        if (LivePreferencesUtils.isLiveGameShow()) {
            loadGameCenterList()
        }

        // A response with extra stores its status (null becomes 0) and removes any color filter on
        // the wish icon. A response without extra shows a fixed toast and leaves wishState at -1,
        // so the entry keeps ignoring taps.
        LiveHttpUtils.getWishState(object : BluedUIHttpResponse<BluedEntity<Any?, LiveWishStateExtra?>?>(
            fragmentActive
        ) {
            override fun onUIUpdate(parseData: BluedEntity<Any?, LiveWishStateExtra?>?) {
                if (parseData?.extra != null) {
                    wishState = (parseData.extra as LiveWishStateExtra?)?.status ?: 0
                    mViewBinding?.run {
                        liveWishView?.colorFilter = null
                    }
                } else {
                    AppMethods.showToast("wish data error")
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
            }
        }, "$mSessionId")

    }

    /**
     * Delegates to LiveUtil with the command-gift row. Both onInitView and the refresh event call
     * it, and it does nothing before the binding exists.
     */
    fun refreshCommandGiftSetIcon() {
        if (mViewBinding == null) return
        LiveUtil.refreshCommandGiftSetIcon(mViewBinding!!.llCommandGift)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every dismissal, whichever path closed the panel, posts true on
     * key_event_live_update_more_dot.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LiveEventBus.get("key_event_live_update_more_dot", Boolean::class.java)
            .post(true)
    }

    /**
     * Releases the game adapter's resources when the fragment is destroyed. Nothing happens if the
     * game list was never built.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (gameAdapter != null) {
            gameAdapter?.release()
        }
    }

    /**
     * State here lives beyond any single panel and is shared by all instances. initData and
     * SWITCH_CAMERA events overwrite it.
     */
    companion object {
        // Flash light state: 1 when the rear camera is active
        var state: Int = 0

        /**
         * Only liveType goes into the arguments Bundle. The other model fields are set as plain
         * properties before show(). A null model leaves every default in place, with liveType 0
         * and wishState -1. The fragment is tagged with its class name, which closeDialog looks
         * up.
         */
        @JvmStatic
        fun show(
            manager: FragmentManager,
            model: LiveMoreDialogModel?,
            onLiveMoreItemClickListener: OnLiveMoreItemClickListener?
        ): LiveMoreViewDialogFragment {
            val fragment = LiveMoreViewDialogFragment(onLiveMoreItemClickListener)
            val args = Bundle()
            if (model != null) {
                args.putInt("live_type", model.liveType)
                fragment.beautyBtnOpen = model.beautyBtnOpen
                fragment.maskRedPointShow = model.maskRedPointShow
                fragment.maskBtnOpen = model.maskBtnOpen
                fragment.isArPlaying = model.isArPlaying
                fragment.mSessionId = model.mSessionId
                fragment.isScrollGame = model.isScrollGame
            }
            fragment.setArguments(args)
            fragment.show(manager, LiveMoreViewDialogFragment::class.java.name)
            return fragment
        }

        /**
         * Looks up the panel by the tag show() used. A missing fragment is ignored, and any
         * exception from the cast or dismissal is caught and printed.
         */
        fun closeDialog(fragmentManager: FragmentManager) {
            val fragment =
                fragmentManager.findFragmentByTag(LiveMoreViewDialogFragment::class.java.name)
            if (fragment != null) {
                try {
                    (fragment as LiveMoreViewDialogFragment).dismissAllowingStateLoss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
