/*
 * Shows a bottom sheet of extra live-room actions (task, share, floating window, entrance
 * animation settings, invisibility, family rally call) plus an optional grid of games. Each button
 * sends a LIVE_OPERATION_PANEL_BTN_CLICK tracking event with the room's lid and uidLong. It then
 * opens another dialog or calls into the current PlayingOnliveFragment, and most buttons dismiss
 * this sheet. Red dots come from LiveRoomInfoManager and preference flags and are recomputed
 * whenever "live_task_status_update" is posted, while every dismissal posts
 * "key_event_live_update_more_dot" for other listeners. The rich-user model, fetched on view
 * creation, decides whether the invisibility setting opens or a level-requirement tip appears, and
 * the game grid is built and filled only when LivePreferencesUtils.isLiveGameShow() is true.
 */
package com.bramevo.international.ui.live.dialogfragment.task

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveMoreFunctionDialogBinding
import com.bramevo.international.log.protoTrack.pushMessage
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.adapter.LiveGameMoreAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForFollowed
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.util.LiveGameUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.mine.model.MineGameCenterModelExtra
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.utils.RichHttpUtils
import com.bramevo.international.ui.voice.dialogfragment.RoomRichInvisibleSettingDialogFragment
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class LiveFunctionMoreDialogFragment : CommonMvpDialogFragment<FragmentLiveMoreFunctionDialogBinding>() {
    /**
     * Built only in initGameView and stays null when games are hidden, so every use goes through a
     * safe call.
     */
    private var gameAdapter: LiveGameMoreAdapter? = null
    private var svgaParser: SVGAParser? = null
    /**
     * Read from the arguments in onCreateConfigured; when true, loadGameList brings the game grid
     * into view once its data arrives.
     */
    private var scrollToGame = false
    /**
     * Null until getRichInfo answers; the getters then fall back to level 0 and access status 1,
     * and either one alone makes isInvisibleAllowed false.
     */
    private var richModel: RichModel? = null

    override fun getDialogHeight(): Int {
        // Sixty percent of the portrait screen height, truncated to an Int: a 2000 px screen gives
        // a 1200 px sheet.
        return (AppInfo.screenHeightForPortrait * 0.6f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observed with this fragment as the lifecycle owner; any post, including the one from the
        // entrance-setting click, recomputes both dots whatever the Boolean payload is.
        LiveEventBus.get("live_task_status_update", Boolean::class.javaPrimitiveType).observe(this) {
            updateRedDots()
        }

        // Missing arguments or a missing key both mean no scrolling.
        scrollToGame = arguments?.getBoolean(PARAMS_IS_SCROLL_GAME) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release when the game grid was never built.
        gameAdapter?.release()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, whichever button or outside touch caused it.
        LiveEventBus.get("key_event_live_update_more_dot", Boolean::class.javaPrimitiveType).post(true)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same gate as in initView, so the list is requested only when the grid is meant to exist;
        // if the adapter is still null when the response arrives, the safe call in loadGameList
        // drops the data.
        if (LivePreferencesUtils.isLiveGameShow()) {
            loadGameList()
        }
        // Fetched whatever the games flag says, because the invisibility button and its dot depend
        // on the result.
        getRichInfo()
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            binding.taskView.setOnClickedListener {
                // Taken before dismiss, while the fragment is still attached; requireActivity
                // throws once the fragment has no activity.
                val fragmentActivity = requireActivity()
                LiveTaskMainDialogFragment.show(fragmentActivity)
                dismiss()

                pushMessage(
                    LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    LiveRoomInfoManager.getInstance().lid,
                    LiveRoomInfoManager.getInstance().uidLong,
                    operation = "STAR",
                    btn = LiveProtos.Btn.TASK
                )
            }

            binding.shareView.setOnClickedListener {
                val fragment = LiveRoomInfoManager.getFragment()
                // Only a PlayingOnliveFragment host handles sharing; with any other room fragment
                // the sheet still closes and the event is still sent.
                if (fragment is PlayingOnliveFragment) {
                    fragment.onShareClickedEx()
                }
                dismiss()

                pushMessage(
                    LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    LiveRoomInfoManager.getInstance().lid,
                    LiveRoomInfoManager.getInstance().uidLong,
                    operation = "STAR",
                    btn = LiveProtos.Btn.SHARE_TO
                )
            }

            binding.reduceView.setOnClickedListener {
                val fragment = LiveRoomInfoManager.getFragment()
                if (fragment is PlayingOnliveFragment) {
                    // As with share, the room is only shrunk to a floating window when the host is
                    // a PlayingOnliveFragment.
                    fragment.exitPlayingAndShowFloat()
                }
                dismiss()

                pushMessage(
                    LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    LiveRoomInfoManager.getInstance().lid,
                    LiveRoomInfoManager.getInstance().uidLong,
                    operation = "STAR",
                    btn = LiveProtos.Btn.SMALL_WINDOW
                )
            }

            binding.entranceSettingView.setOnClickedListener {
                pushMessage(
                    LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    LiveRoomInfoManager.getInstance().lid,
                    LiveRoomInfoManager.getInstance().uidLong,
                    operation = "STAR",
                    btn = LiveProtos.Btn.ANIMATION_SETTING
                )

                // Marks the entrance-setting dot as seen; updateRedDots hides that dot once this
                // flag reads true.
                LivePreferencesUtils.setLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED")
                PlayingDialogManager.getInstance().showEntranceSettingDialog()
                // Reaches the observer registered in onCreateConfigured, so the dots are
                // recomputed before the sheet is dismissed.
                LiveEventBus.get("live_task_status_update", Boolean::class.javaPrimitiveType).post(true)
                dismiss()
            }

            binding.invisibleView.setOnClickedListener {
                // Tracking for this button is sent inside showInvisibleDialog, because the event
                // carries the allowed result.
                showInvisibleDialog()
            }
            binding.rallyCallView.setOnClickedListener {
                pushMessage(
                    LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
                    LiveRoomInfoManager.getInstance().lid,
                    LiveRoomInfoManager.getInstance().uidLong,
                    operation = "STAR",
                    btn = LiveProtos.Btn.FAMILY_REALLY
                )
                val liveRoomModel = LiveRoomInfoManager.getLiveRoomData()
                // A null room model, a null family_info or a non-positive id all count as no
                // family: family_id 0 shows the toast and leaves the sheet open.
                if (liveRoomModel != null && (liveRoomModel.family_info?.family_id ?: 0L) > 0L) {
                    PlayingDialogManager.getInstance().showRallyCallCreateDialog(1, liveRoomModel.family_info?.family_id ?: 0L)
                    dismiss()
                } else {
                    ToastManager.showToast(R.string.bd_group_family_call_toast1)
                }
            }
        }
        // Runs after the listeners are set, so the dots match the current task status and
        // preference flag when the sheet opens.
        updateRedDots()
        if (LivePreferencesUtils.isLiveGameShow()) {
            initGameView()
        }
    }

    /**
     * 更新红点显示
     */
    fun updateRedDots() {
        mViewBinding?.apply {
            // 直播任务红点
            if (LiveRoomInfoManager.getInstance().liveTaskReceiveStatus == 1) {
                viewFunctionTaskDot.toVisible()
            } else {
                viewFunctionTaskDot.toGone()
            }
            // 入场自定义
            if (LivePreferencesUtils.getLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED")) {
                viewFunctionEntranceSettingDot.toGone()
            } else {
                viewFunctionEntranceSettingDot.toVisible()
            }
        }
    }

    fun getRichLevel(): Int {
        return richModel?.level ?: 0
    }

    fun getRichAccessStatus(): Int {
        // The default 1 is the very status that isInvisibleAllowed rejects, so without a model the
        // feature stays locked.
        return richModel?.access_status ?: 1
    }

    private fun isInvisibleAllowed(): Boolean {
        val level = getRichLevel()
        val status = getRichAccessStatus()
        // All three must hold: level 5 with a configured minimum of 3 and status 0 is allowed, the
        // same with status 1 is not, and level 0 is never allowed even when the minimum is 0.
        return level > 0 && level >= BluedConfigPreferencesUtils.getJoinRoomInvisibleRichLevel() && status != 1
    }

    fun getRichInfo() {
        RichHttpUtils.getRichInfoDetail(object : BluedUIHttpResponse<BluedEntityA<RichModel>>(getFragmentActive()) {
            override fun onUIUpdate(t: BluedEntityA<RichModel>) {
                // Stored before the binding check, so isInvisibleAllowed sees the model even when
                // the views are already gone.
                richModel = t.singleData
                mViewBinding?.apply {
                    // The invisible dot appears only after the rich info has loaded, and it stays
                    // until showInvisibleDialog sets this preference on an allowed open.
                    if (!AudioPreferencesUtils.getVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE")) {
                        pointInvisible.toVisible()
                    } else {
                        pointInvisible.toGone()
                    }
                }
            }
        }, getFragmentActive())
    }

    //============== 隐身 ==============

    private fun showInvisibleDialog() {
        // Computed once, so the tracking event and the branch below always agree.
        val isAllowed = isInvisibleAllowed()
        pushMessage(
            LiveProtos.Event.LIVE_OPERATION_PANEL_BTN_CLICK,
            LiveRoomInfoManager.getInstance().lid,
            LiveRoomInfoManager.getInstance().uidLong,
            operation = "STAR",
            btn = LiveProtos.Btn.INVISIBLE,
            isVisitor = isAllowed
        )

        if (isAllowed) {
            // Sets the flag that getRichInfo checks, so the invisible dot stays hidden on later
            // opens too.
            AudioPreferencesUtils.setVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE")
            mViewBinding?.pointInvisible?.toGone()
            RoomRichInvisibleSettingDialogFragment.show(parentFragmentManager, 1)
            dismissAllowingStateLoss()
            return
        }

        // Not allowed: a two-button tip whose content is formatted with the configured minimum
        // rich level, so a minimum of 3 fills the placeholder with "3".
        val model = CommonTipsDialogModel().apply {
            titleString = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy5)
            contentString = ResourceUtils
                .getString(R.string.bd_rich_invisible_roominvisible_copy6)
                .format("${BluedConfigPreferencesUtils.getJoinRoomInvisibleRichLevel()}")
            yesString = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy7)
            noString = ResourceUtils.getString(R.string.bd_rich_invisible_roominvisible_copy8)
            buttonCount = 2
            buttonType = 1
        }

        CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                // While the user is connected in the group-live session, going to the rich page is
                // refused with a toast and the room is left as it is.
                if (LiveRoomInfoManager.getFragment() != null &&
                    LiveRoomInfoManager.getFragment() is PlayingOnliveFragment) {
                    val onLiveFragment = LiveRoomInfoManager.getFragment() as PlayingOnliveFragment?
                    if (onLiveFragment!!.playingGroupLiveViewManager != null &&
                        (LiveRoomInfoManager.getFragment() as PlayingOnliveFragment).playingGroupLiveViewManager.isConnectUser) {
                        ToastManager.showToast(R.string.bd_rich_invisible_roominvisible_copy10)
                        return
                    }
                }
                // Otherwise the rich page opens with the insufficient-level source, and a
                // PlayingOnliveFragment host is shrunk to the floating window.
                RichFragment.show(
                    context,
                    source = VocativeProtos.Source.LIVE_RICH_INSUFFICIENT_LEVEL
                )
                val fragment = LiveRoomInfoManager.getFragment()
                if (fragment is PlayingOnliveFragment) {
                    fragment.exitPlayingAndShowFloat()
                }
            }

            // Nothing is done on decline, and this sheet is not dismissed.
            override fun onClickNo() {

            }
        }, model)
    }

    //============== 游戏 ==============
    fun initGameView() {
        mViewBinding?.apply {
            tvRoomGameTitle.toVisible()
            gameRecyclerView.toVisible()
            // The shared parser instance is kept in svgaParser and handed to the adapter.
            svgaParser = SVGAParser.shareParser()
            gameAdapter = LiveGameMoreAdapter(getFragmentActive(), svgaParser)
            // Five columns per row.
            val gm = LiveGridLayoutManagerForFollowed(context, 5)
            gameRecyclerView.layoutManager = gm
            gameRecyclerView.addItemDecoration(
                RecyclerViewSpacing(
                    context,
                    3, 0, 7
                )
            )
            gameRecyclerView.adapter = gameAdapter
            gameAdapter?.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                    if (ClickUtils.isFastDoubleClick(view.id)) {
                        return@OnItemChildClickListener
                    }
                    when (view.id) {
                        R.id.root_view -> {
                            val mineGameCenterModel: MineGameCenterModel? = gameAdapter?.getItem(position) as MineGameCenterModel?
                            if (mineGameCenterModel != null && mineGameCenterModel.id != null) {
                                LiveGameUtils.onClickGame(childFragmentManager, activity, mineGameCenterModel)
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    fun loadGameList() {
        LiveHttpUtils.getGameCenterListData(object : BluedUIHttpResponse<BluedEntity<MineGameCenterModel?, MineGameCenterModelExtra?>?>(getFragmentActive()) {
            override fun onUIUpdate(result: BluedEntity<MineGameCenterModel?, MineGameCenterModelExtra?>?) {
                // A null result or null data is passed straight to setNewData.
                gameAdapter?.setNewData(result?.data)
                if (scrollToGame) {
                    mViewBinding?.let {
                        // Runs only after the list is filled, so the grid already holds its items
                        // when the scroll container brings it into view.
                        it.scrollView.requestChildFocus(it.gameRecyclerView, it.gameRecyclerView)
                    }
                }
            }
        }, 1, "live")
    }

    companion object {
        /**
         * Bundle key written by show and read back in onCreateConfigured.
         */
        private const val PARAMS_IS_SCROLL_GAME = "is_scroll_game"

        @JvmStatic
        fun show(fragmentActivity: FragmentActivity, isScrollGame: Boolean): LiveFunctionMoreDialogFragment {
            val fragment = LiveFunctionMoreDialogFragment()
            val args = Bundle().apply {
                putBoolean(PARAMS_IS_SCROLL_GAME, isScrollGame)
            }
            fragment.arguments = args
            // Arguments are set before show, so onCreateConfigured can read them; the returned
            // instance lets callers keep a reference to the sheet.
            fragment.show(fragmentActivity.supportFragmentManager, "LiveFunctionMoreDialogFragment")
            return fragment
        }
    }
}
