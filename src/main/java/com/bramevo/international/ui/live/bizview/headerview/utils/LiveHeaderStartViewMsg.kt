/*
 * Receives live chat messages for one room and routes each one, by its numeric type code, to the
 * helper that owns that kind of header content. The constructor picks playing or recording
 * variants of six helpers from the room mode. Later calls reach those helpers through safe casts,
 * so a call meant for one variant does nothing in the other. The host hands over views with
 * setConfigView, which also starts listening, and calls onRelease to release every helper and
 * unregister.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.android.chat.data.EntranceData
import com.bramevo.android.chat.data.JoinLiveResult
import com.bramevo.android.chat.data.LiveChatStatistics
import com.bramevo.android.chat.data.LiveCloseReason
import com.bramevo.android.chat.data.ProfileData
import com.bramevo.android.chat.listener.LiveChatInfoListener
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.pag.PAGAnimImageView
import com.bramevo.international.ui.live.bizview.BoxView
import com.bramevo.international.ui.live.bizview.LiveWishAnimView
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveBirthdayTaskModel

//region 业务消息处理类
class LiveHeaderStartViewMsg : LiveChatInfoListener {
    /**
     * Box and task helpers have a single variant for both room modes, so they are built here,
     * while the other six are chosen in init.
     */
    var boxViewUtils: BoxViewUtils? = BoxViewUtils()
    var taskViewUtils: TaskViewUtils? = TaskViewUtils()
    var pkFamilyUtils: PkFamilyUtils? = null
    var pkFightUtils: PkFightUtils? = null
    var wishUtils: WishUtils? = null
    var birthdayTaskUtils: BirthdayTaskUtils? = null
    var liveHouseTaskUtils: LiveHouseTaskUtils? = null
    var reservationUtils: ReservationUtils? = null
    /**
     * Session id this listener is registered under; while it is 0, every register and unregister
     * call is skipped.
     */
    var lid = 0L

    /**
     * Room mode is read only at construction, so the chosen variants follow the mode at that
     * moment.
     */
    init {
        val playingRoom = LiveRoomInfoManager.isPlayingRoom()
        if (playingRoom) {
            pkFamilyUtils = LivePkFamilyPlayingUtils()
            pkFightUtils = PkFightPlayingUtils()
            wishUtils = WishPlayingUtils()
            birthdayTaskUtils = BirthdayTaskPlayingUtils()
            liveHouseTaskUtils = LiveHouseTaskPlayingUtils()
            reservationUtils = ReservationPlayingUtils()
        } else {
            pkFamilyUtils = LivePkFamilyRecordingUtils()
            pkFightUtils = PkFightRecordingUtils()
            wishUtils = WishRecordingUtils()
            birthdayTaskUtils = BirthdayTaskRecordingUtils()
            liveHouseTaskUtils = LiveHouseTaskRecordingUtils()
            reservationUtils = ReservationRecordingUtils()
        }
    }

    /**
     * Only playing variants have a recovery step; in recording mode both casts fail and nothing
     * runs.
     */
    fun initPlaying() {
        (pkFamilyUtils as? LivePkFamilyPlayingUtils)?.recoverPkFamilyIfNeed()
        (wishUtils as? WishPlayingUtils)?.recoverWishIfNeed()
    }

    /**
     * A null message or type gives a null key that matches no branch, so it is ignored. Six of the
     * eight handled types run on the calling thread; 231 and 246 are posted to the UI handler
     * first.
     */
    override fun onRecvNewMsg(msg: ChattingModel?) {
        when (msg?.msgType?.toInt()) {
            204 -> {
                boxViewUtils?.onReceiveMsg(msg)
            }

            170 -> {
                taskViewUtils?.onReceiveMsg(msg)
            }

            231 -> {
                // The posted block goes through the companion dispatcher, which reads
                // pkFamilyUtils when the block runs, not when the message arrives.
                AppInfo.getUIHandler().post {
                    dispatchPkFamilyMsg(this, msg)
                }
            }

            275 -> {
                birthdayTaskUtils?.onReceiveMsg(msg)
            }

            272 -> {
                liveHouseTaskUtils?.onReceiveMsg(msg)
            }

            235 -> {
                wishUtils?.onReceiveMsg(msg)
            }

            246 -> {
                AppInfo.getUIHandler().post {
                    dispatchPkFightMsg(this, msg)
                }
            }
            347 -> {
                reservationUtils?.onReceiveMsg(msg)
            }
        }
    }

    /**
     * The remaining listener callbacks are empty; only new messages are acted on.
     */
    override fun onJoinLive(
        result: JoinLiveResult?,
        paidInfo: String?,
        backgroundUrl: String?,
        songList: String?,
    ) {
    }

    override fun onViewerEntrance(entrance: EntranceData?, rightPush: Long) {
    }

    override fun onViewerDataChanged(viewerCount: Long, viewers: List<ProfileData>?) {
    }

    override fun onRecoverInfo(roomDataMap: MutableMap<String, Any>?) {
    }

    override fun onClose(reason: LiveCloseReason?, statistic: LiveChatStatistics?) {
    }

    /**
     * Releases each non-null helper, then unregisters from the session in lid if it is non-zero.
     */
    fun onRelease() {
        boxViewUtils?.let {
            it.onRelease()
        }
        taskViewUtils?.let {
            it.onRelease()
        }
        pkFightUtils?.let {
            it.onRelease()
        }
        pkFamilyUtils?.let {
            it.onRelease()
        }
        wishUtils?.let {
            it.onRelease()
        }
        birthdayTaskUtils?.let {
            it.onRelease()
        }
        liveHouseTaskUtils?.let {
            it.onRelease()
        }
        reservationUtils?.let {
            it.onRelease()
        }
        if (lid != 0L) {
            LiveMsgTools.unregisterLiveChatListener(lid, this)
        }
    }

    /**
     * The id is stored even when it is 0, but registration happens only for a non-zero id.
     */
    fun registerListener(sessionId: Long) {
        lid = sessionId
        if (lid != 0L) {
            LiveMsgTools.registerLiveChatListener(lid, this)
        }
    }

    fun unRegisterListener() {
        if (lid != 0L) {
            LiveMsgTools.unregisterLiveChatListener(lid, this)
        }
    }

    /**
     * Each pair of casts matches exactly one variant, since init assigns either the playing or the
     * recording class.
     */
    fun setConfigView(
        headerStartView: LiveHeaderStartView?,
        targetView: View?,
        animView: BoxView?,
        boxOpenView: PAGAnimImageView?,
        context: Context?,
    ) {
        boxViewUtils?.setConfigView(headerStartView, targetView, animView, boxOpenView, context)
        taskViewUtils?.setConfigView(headerStartView, context)
        (pkFamilyUtils as? LivePkFamilyPlayingUtils)?.setConfigView(headerStartView, context)
        (pkFamilyUtils as? LivePkFamilyRecordingUtils)?.setConfigView(headerStartView, context)
        (pkFightUtils as? PkFightPlayingUtils)?.setConfigView(headerStartView, context)
        (pkFightUtils as? PkFightRecordingUtils)?.setConfigView(headerStartView, context)
        (wishUtils as? WishPlayingUtils)?.setConfigView(headerStartView, targetView, context)
        (wishUtils as? WishRecordingUtils)?.setConfigView(headerStartView, targetView, context)
        (birthdayTaskUtils as? BirthdayTaskPlayingUtils)?.setConfigView(headerStartView, targetView, context)
        (birthdayTaskUtils as? BirthdayTaskRecordingUtils)?.setConfigView(headerStartView, targetView, context)
        (liveHouseTaskUtils as? LiveHouseTaskPlayingUtils)?.setConfigView(headerStartView, targetView, context)
        (liveHouseTaskUtils as? LiveHouseTaskRecordingUtils)?.setConfigView(headerStartView, targetView, context)
        (reservationUtils as? ReservationRecordingUtils)?.setConfigView(headerStartView, targetView, context)
        (reservationUtils as? ReservationPlayingUtils)?.setConfigView(headerStartView, targetView, context)
        // Overwrites any id passed earlier to registerListener, then registers, so messages reach
        // the helpers only after their views are set.
        lid = LiveRoomInfoManager.getInstance().lid
        if (lid != 0L) {
            LiveMsgTools.registerLiveChatListener(lid, this)
        }
    }

    /**
     * Only box, task and the playing variants take the simple header; in recording mode all six
     * casts fail.
     */
    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?, simpleTargetView: View?) {
        boxViewUtils?.setConfigSimpleView(simpleHeaderStartView, simpleTargetView)
        taskViewUtils?.setConfigSimpleView(simpleHeaderStartView)
        (pkFamilyUtils as? LivePkFamilyPlayingUtils)?.setConfigSimpleView(simpleHeaderStartView)
        (pkFightUtils as? PkFightPlayingUtils)?.setConfigSimpleView(simpleHeaderStartView)
        (wishUtils as? WishPlayingUtils)?.setConfigSimpleView(simpleHeaderStartView)
        (birthdayTaskUtils as? BirthdayTaskPlayingUtils)?.setConfigSimpleView(simpleHeaderStartView)
        (liveHouseTaskUtils as? LiveHouseTaskPlayingUtils)?.setConfigSimpleView(simpleHeaderStartView)
        (reservationUtils as? ReservationPlayingUtils)?.setConfigSimpleView(simpleHeaderStartView)
    }

    fun setWishAnimView(wishAnimView: LiveWishAnimView?) {
        (wishUtils as? WishPlayingUtils)?.setWishAnimView(wishAnimView)
        (wishUtils as? WishRecordingUtils)?.setWishAnimView(wishAnimView)
    }

    /**
     * Has effect only in playing mode; with a recording helper the model is dropped.
     */
    fun showBirthdayTask(model: LiveBirthdayTaskModel?) {
        val utils = birthdayTaskUtils
        if (utils is BirthdayTaskPlayingUtils) {
            utils.showBirthdayTask(model)
        }
    }


    /**
     * Dispatchers take the instance so the posted lambdas read the helper field at run time; a
     * null field skips the message.
     */
    companion object {
        private fun dispatchPkFamilyMsg(
            manager: LiveHeaderStartViewMsg,
            msg: ChattingModel?,
        ) {
            manager.pkFamilyUtils?.onReceiveMsg(msg)
        }

        private fun dispatchPkFightMsg(
            manager: LiveHeaderStartViewMsg,
            msg: ChattingModel?,
        ) {
            manager.pkFightUtils?.onReceiveMsg(msg)
        }
    }
}
//endregion
