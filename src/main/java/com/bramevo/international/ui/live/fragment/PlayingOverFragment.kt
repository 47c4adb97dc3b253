/*
 * Shows the screens a viewer sees after a live room ends or can't be entered: a closed-room
 * summary, an entry-error message, and a private club purchase view. The caller sets the public
 * fields before the view is built, because onInitView reads them once to choose which layouts to
 * show. Follow state is read from LiveRoomInfoManager and redrawn when bus events or presenter
 * results arrive. The preview section looks for the next reservation in the statistics first and
 * the model second, checks its status over the network, and lets the user toggle the reservation
 * or add it to the calendar. The back key triggers the dismiss button of whichever layout is
 * showing.
 */
package com.bramevo.international.ui.live.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bramevo.android.chat.data.LastLiveReservation
import com.bramevo.android.chat.data.LiveChatStatistics
import com.bramevo.android.chat.data.LiveCloseReason
import com.bramevo.android.chat.data.LiveEnterFailedReason
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toLongOrZero
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPlayOverBinding
import com.bramevo.international.log.protoTrack.pushMessage
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.PlayingInitModel
import com.bramevo.international.ui.live.presenter.PlayingOverPresenter
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.calendar.CalendarManager
import com.bramevo.international.ui.live.util.calendar.CalendarModel
import com.bramevo.international.ui.login_register.TrackEventTool
import com.bramevo.international.utils.CommonAnimationUtils
import com.bramevo.international.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class PlayingOverFragment :
    MvpFragment<PlayingOverPresenter, FragmentPlayOverBinding>(),
    View.OnClickListener {

    /**
     * Second source for last_live_reservation, used only when liveChatStatistics has none.
     */
    var model: PlayingInitModel? = null
    /**
     * When non-null, onInitView passes it to showCloseLayout to render the closed-room summary; it
     * has no effect if set after init.
     */
    var reason: LiveCloseReason? = null
    /**
     * When non-null, onInitView shows the error layout; LIVEROOM_CLOSE is sent to the closed-room
     * summary instead.
     */
    var errorReason: LiveEnterFailedReason? = null
    /**
     * Supplies the close hint, the elapsed time and the private club flag, and is the first place
     * searched for the preview reservation.
     */
    var liveChatStatistics: LiveChatStatistics? = null
    var logTag = "PlayingOverFragment"

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Click listeners are attached only when the binding exists; without a binding the later
        // show methods return early too.
        if (mViewBinding != null) {
            mViewBinding!!.liveClosedLayout.liveEndFollow.setOnClickListener(this)
            mViewBinding!!.liveClosedLayout.liveExitDesSureBtn.setOnClickListener(this)
            mViewBinding!!.liveCreateOrEnterErrerLayout.errorBtn.setOnClickListener(this)
            mViewBinding!!.liveBannedLayout.liveEndBannedOk.setOnClickListener(this)
            mViewBinding!!.liveInterruptLayout.interrruptBtn.setOnClickListener(this)
            mViewBinding!!.liveClosedLayout.tvPreviewCalendar.setOnClickListener(this)
            mViewBinding!!.liveClosedLayout.stvPreviewReserve.setOnClickListener(this)

            // add underline
            mViewBinding!!.liveClosedLayout.tvPreviewCalendar.paintFlags =
                mViewBinding!!.liveClosedLayout.tvPreviewCalendar.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // Both events are posted on every init, before any layout is chosen; the first carries a
        // null payload.
        LiveEventBus.get("LIVE_FINISH").post(null)
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE").post(false)
        // Both calls can run. If errorReason is LIVEROOM_CLOSE and reason is also set,
        // showCloseLayout runs twice and the second run's values win.
        showErrorLayout(errorReason, liveChatStatistics)
        showCloseLayout(reason, liveChatStatistics)
        // private club live or a private club status from the presenter shows the private club view
        val privateClubStatus = presenter?.privateClubStatus ?: 0
        // The check passes when is_private_club is 1 or when the presenter reports a positive
        // privateClubStatus.
        if ((liveChatStatistics != null && liveChatStatistics?.is_private_club == 1) || (liveChatStatistics != null && liveChatStatistics?.is_private_club == 1 && liveChatStatistics?.is_private_club == 1 && liveChatStatistics?.is_private_club_appointment == 1) || privateClubStatus > 0) {
            var lid = 0L
            // The room's lid is used only when the status is exactly 1; for example, status 2
            // passes lid 0.
            if (privateClubStatus == 1) {
                lid = LiveRoomInfoManager.getInstance().lid ?: 0
            }
            showPrivateClubBuy(lid)
        }
    }

    /**
     * The observers are bound to this fragment's lifecycle, so events stop arriving once it is
     * destroyed.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        LiveEventBus.get(
            "KEY_LIVE_REFRESH_RELATIONSHIP",
            String::class.java
        ).observe(this) { refreshFollowButton() }

        // The Boolean payload is ignored; any post starts a user follow through the presenter.
        LiveEventBus.get("LIVE_END_ADD_FOLLOW", Boolean::class.java)
            .observe(this) {
                presenter?.followUser()
            }
    }

    /**
     * Does nothing when there is no reason, no binding, or empty anchor info. Otherwise it returns
     * RESULT_OK to the activity with the presenter's session id, or 0 when there is no presenter.
     */
    private fun showCloseLayout(reason: LiveCloseReason?, liveChatStatistics: LiveChatStatistics?) {
        if (reason == null || mViewBinding == null) return
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) return

        // This track event fires each time the closed layout is prepared, whether or not the room
        // was private.
        TrackEventTool.getInstance().trackOther("private_live", "private_live_end")
        val intent = Intent()
        intent.putExtra("session_id", presenter?.mSessionId ?: 0L)
        activity?.setResult(Activity.RESULT_OK, intent)

        // The hint background starts in one shared color; only the manager-closed branch below
        // replaces it.
        val shapeModel = mViewBinding!!.liveClosedLayout.sllCloseHintLayout.shapeModel
        context?.let {
            val color = ContextCompat.getColor(it, R.color.color_D27A1E)
            shapeModel.endColor = color
            shapeModel.startColor = color
        }
        mViewBinding!!.liveClosedLayout.ivCloseHint.setImageResource(R.drawable.icon_live_closed_layout_interrupt)
        val liveHouse = LiveRoomInfoManager.isLiveHouse()

        // show anchor info
        if (liveHouse) {
            // A live house never shows the close hint. Its header click is cleared, so tapping the
            // avatar does nothing.
            mViewBinding!!.liveClosedLayout.sllCloseHintLayout.visibility = View.GONE
            mViewBinding!!.liveClosedLayout.tvCloseHint.visibility = View.GONE
            val liveRoomData = LiveRoomInfoManager.getLiveRoomData()
            val liveHouseExtra = LiveRoomInfoManager.getInstance().liveHouseExtra
            if (liveRoomData != null) {
                mViewBinding!!.liveClosedLayout.anchorName.text = liveRoomData.house_title
                // The length filter limits the house title to 30 characters.
                mViewBinding!!.liveClosedLayout.anchorName.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                ImageLoader.url(
                    fragmentActive,
                    liveRoomData.house_avatar ?: ""
                ).placeholder(R.drawable.user_bg_round)
                    .circle().into(mViewBinding!!.liveClosedLayout.anchorHeader)
                mViewBinding!!.liveClosedLayout.anchorHeader.setOnClickListener(null)
            }
            if (liveHouseExtra != null) {
                // This duration can be replaced at the elapseTimeSec step below. For a live house
                // with statistics, elapseTimeSec is always formatted, even when it is 0.
                val duration = DateUtils.formatTimer(liveHouseExtra.duration)
                mViewBinding!!.liveClosedLayout.liveEndDuration.visibility = View.VISIBLE
                mViewBinding!!.liveClosedLayout.liveEndTimeLayout.visibility = View.VISIBLE
                mViewBinding!!.liveClosedLayout.liveEndDuration.text = duration
            }
        } else {
            mViewBinding!!.liveClosedLayout.anchorName.text = LiveRoomInfoManager.getAnchorInfo().name
            ImageLoader.url(
                fragmentActive,
                LiveRoomInfoManager.getAnchorInfo().avatar
            )
                .placeholder(R.drawable.user_bg_round).circle()
                .into(mViewBinding!!.liveClosedLayout.anchorHeader)
            mViewBinding!!.liveClosedLayout.anchorHeader.setOnClickListener(this)
        }

        if (liveChatStatistics != null) {
            // closed by the anchor: the hint only shows for stop reasons 3 and 4
            val isShowCloseImg = !(reason == LiveCloseReason.CLOSED_BY_LIVER &&
                    liveChatStatistics.stopReason != 3 && liveChatStatistics.stopReason != 4)
            if (reason == LiveCloseReason.CLOSED_BY_LIVER) {
                if (liveChatStatistics.stopReason == 3) {
                    mViewBinding!!.liveClosedLayout.tvCloseHint.setText(R.string.live_close_end)
                }
                if (liveChatStatistics.stopReason == 4) {
                    mViewBinding!!.liveClosedLayout.tvCloseHint.setText(R.string.live_take_a_break_playing_no_back_hint)
                }
            } else if (reason == LiveCloseReason.CLOSED_BY_MANAGER) {
                mViewBinding!!.liveClosedLayout.tvCloseHint.setText(R.string.broadcaster_is_banned)
                mViewBinding!!.liveClosedLayout.ivCloseHint.setImageResource(R.drawable.icon_live_ban)
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.color_AA443C)
                    shapeModel.endColor = color
                    shapeModel.startColor = color
                }
            } else {
                mViewBinding!!.liveClosedLayout.tvCloseHint.setText(R.string.live_close_end)
            }
            // The shape model is assigned back to the layout so that the changed colors are
            // applied.
            mViewBinding!!.liveClosedLayout.sllCloseHintLayout.shapeModel = shapeModel
            mViewBinding!!.liveClosedLayout.sllCloseHintLayout.visibility =
                if (isShowCloseImg && !liveHouse) View.VISIBLE else View.GONE
            mViewBinding!!.liveClosedLayout.tvCloseHint.visibility =
                if (isShowCloseImg && !liveHouse) View.VISIBLE else View.GONE

            // The time row is hidden only for an ordinary room with zero elapsed seconds; a live
            // house always writes the value.
            if (liveChatStatistics.elapseTimeSec == 0L && !liveHouse) {
                mViewBinding!!.liveClosedLayout.liveEndTimeLayout.visibility = View.GONE
            } else {
                mViewBinding!!.liveClosedLayout.liveEndDuration.text =
                    DateUtils.formatTimer(liveChatStatistics.elapseTimeSec)
            }
        } else if (!liveHouse) {
            mViewBinding!!.liveClosedLayout.liveEndTimeLayout.visibility = View.GONE
        }

        // The summary becomes visible only after the follow button and preview section are filled
        // in, and then it is animated in.
        mViewBinding!!.liveClosedLayout.root.visibility = View.VISIBLE
        refreshFollowButton()
        refreshPreviewLayout()
        CommonAnimationUtils.startLiveErrorAnim(mViewBinding!!.liveClosedLayout.root)
    }

    private fun showErrorLayout(
        reason: LiveEnterFailedReason?,
        liveChatStatistics: LiveChatStatistics?
    ) {
        if (reason == null) return
        reason.toString()
        if (mViewBinding == null) return
        when (reason) {
            // A closed room on entry reuses the closed-room summary, and the error layout stays
            // hidden.
            LiveEnterFailedReason.LIVEROOM_CLOSE -> {
                showCloseLayout(LiveCloseReason.CLOSED_BY_LIVER, liveChatStatistics)
                return
            }

            LiveEnterFailedReason.BLOCKED_BY_PEER -> {
                mViewBinding!!.liveCreateOrEnterErrerLayout.errorView.text = resources.getString(
                    R.string.liveVideo_livingView_tips_youInHostBlacklist
                )
            }

            LiveEnterFailedReason.BLOCK_PEER -> {
                mViewBinding!!.liveCreateOrEnterErrerLayout.errorView.text = resources.getString(
                    R.string.liveVideo_livingView_tips_hostInBlacklist
                )
            }

            LiveEnterFailedReason.LIVEROOM_FULL -> {
                mViewBinding!!.liveCreateOrEnterErrerLayout.errorView.text = resources.getString(
                    R.string.liveVideo_livingView_tips_tooManyViewers
                )
            }

            LiveEnterFailedReason.LIVEROOM_KICKED_OUT -> {
                mViewBinding!!.liveCreateOrEnterErrerLayout.errorView.text = resources.getString(
                    R.string.live_kick_user_for_audience
                )
            }

            else -> {
                mViewBinding!!.liveCreateOrEnterErrerLayout.errorView.text = resources.getString(
                    R.string.liveVideo_livingView_tips_networkUnstable
                )
            }
        }
        mViewBinding!!.liveCreateOrEnterErrerLayout.root.visibility = View.VISIBLE
        CommonAnimationUtils.startLiveErrorAnim(mViewBinding!!.liveCreateOrEnterErrerLayout.root)
    }

    override fun onReleaseView() {
        super.onReleaseView()
    }

    /**
     * A live house always shows the button and treats liveHouseFollow == 1 as following. For a
     * single anchor, the button is hidden when relationship is null or empty, and "1" or "3" count
     * as following; "2" shows the button in the not-following state.
     */
    fun refreshFollowButton() {
        if (mViewBinding == null) return
        val liveHouse = LiveRoomInfoManager.isLiveHouse()
        if (liveHouse) {
            mViewBinding!!.liveClosedLayout.liveEndFollow.visibility = View.VISIBLE
            val isFollow = LiveRoomInfoManager.getInstance().liveHouseFollow == 1
            updateFollowButton(isFollow)
            return
        }

        val relationShip = LiveRoomInfoManager.getAnchorInfo()?.relationship
        mViewBinding!!.liveClosedLayout.liveEndFollow.visibility =
            if (TextUtils.isEmpty(relationShip)) View.GONE else View.VISIBLE
        updateFollowButton(relationShip == "1" || relationShip == "3")
    }

    fun updateFollowButton(follow: Boolean) {
        // Needs a context because the button text is resolved with getString.
        if (mViewBinding == null || context == null) return
        ShapeHelper.setSolidColor(
            mViewBinding!!.liveClosedLayout.liveEndFollow,
            if (follow) R.color.color_3a3a3a else R.color.color_AA5DD8
        )
        mViewBinding!!.liveClosedLayout.liveEndFollow.text =
            getString(if (follow) R.string.following else R.string.attention_follow)
    }

    //预告直播预约
    fun refreshPreviewLayout() {
        // The section shows only when a reservation exists. Otherwise a blank spacer takes its
        // place so the layout keeps its height.
        if (mViewBinding == null) return
        // A reservation in the statistics takes priority over one in the model.
        var last_live_reservation = liveChatStatistics?.last_live_reservation
        if (last_live_reservation == null) {
            last_live_reservation = model?.last_live_reservation
        }

        if (last_live_reservation == null) {
            mViewBinding!!.liveClosedLayout.rootPreview.visibility = View.GONE
            mViewBinding!!.liveClosedLayout.viewBlank.visibility = View.VISIBLE
            return
        }

        mViewBinding!!.liveClosedLayout.rootPreview.visibility = View.VISIBLE
        mViewBinding!!.liveClosedLayout.viewBlank.visibility = View.GONE

        // start_time goes through toLongOrZero, so a value that can't be parsed is formatted as 0.
        mViewBinding!!.liveClosedLayout.tvPreviewTime.text =
            LiveUtil.formatPreviewTime(last_live_reservation.start_time.toLongOrZero())

        mViewBinding!!.liveClosedLayout.tvPreviewTitle.text = last_live_reservation.content
        if (TextUtils.isEmpty(last_live_reservation.content)) {
            mViewBinding!!.liveClosedLayout.tvPreviewTitle.toGone()
        } else {
            mViewBinding!!.liveClosedLayout.tvPreviewTitle.toVisible()
        }

        refreshReservationStatus(last_live_reservation)
        // The show event is logged on every refresh, with the raw start_time string as its page
        // value.
        pushMessage(
            event = LiveProtos.Event.LIVE_END_PAGE_PREVIEW_SHOW,
            anchorId = last_live_reservation.uid,
            pageView = last_live_reservation.start_time.toString()
        )
    }
    //刷新预约按钮
    fun refreshReservationStatus(model: LastLiveReservation) {
        // no reservation id: show the local state
        if (TextUtils.isEmpty(model.reservation_id)) {
            updateReserveButton(model)
            return
        }
        //请求网络拿预约状态
        LiveHttpUtils.requestReservationIsReserve(object : BluedUIHttpResponse<BluedEntityA<LastLiveReservation?>?>(fragmentActive) {
            override fun onUIUpdate(liveReservationBluedEntityA: BluedEntityA<LastLiveReservation?>?) {
                val last_live_reservation = liveReservationBluedEntityA?.singleData
                last_live_reservation?.let {
                    model.is_reserve = it.is_reserve
                }
                updateReserveButton(model)
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                // A failure still draws the button from the local state, then leaves the rest to
                // the base handler.
                updateReserveButton(model)
                return super.onUIFailure(code, msg)
            }
        }, fragmentActive, model.reservation_id)
    }

    fun updateReserveButton(model: LastLiveReservation) {
        if (mViewBinding == null) return

        // is_reserve == 1 shows the notified text with both gradient ends color_3a3a3a; any other
        // value shows the notify text with the two-color gradient.
        mViewBinding!!.liveClosedLayout.stvPreviewReserve.text =
            resources.getString(if (model.is_reserve == 1) R.string.bd_live_private_notify_notified_3 else R.string.bd_live_private_notify_notify_2)
        ShapeHelper.setGradientColor(
            mViewBinding!!.liveClosedLayout.stvPreviewReserve,
            if (model.is_reserve == 1) R.color.color_3a3a3a else R.color.color_FF8668,
            if (model.is_reserve == 1) R.color.color_3a3a3a else R.color.color_AE5EFF
        )
    }

    /**
     * 点击预约接口
     * 刷新状态
     */
    fun toggleReservationStatus() {
        // Looks up the reservation in the same order as refreshPreviewLayout, and does nothing if
        // neither source has one.
        var last = liveChatStatistics?.last_live_reservation
        if (last == null) {
            last = model?.last_live_reservation
            if (last == null) {
                return
            }
        }

        val reservationId = last.reservation_id
        // Without a reservation id, no request is sent and no click is tracked.
        if (TextUtils.isEmpty(reservationId)) return

        // 1 becomes 0, and any other value, including 0, becomes 1.
        val newStatus = if (last.is_reserve == 1) 0 else 1

        LiveHttpUtils.userReservePreview(
            object : BluedUIHttpResponse<BluedEntityA<Any?>?>(fragmentActive) {
                override fun onUIUpdate(response: BluedEntityA<Any?>?) {
                    // The state changes only when the request succeeds. Because the object is the
                    // shared reservation instance, later refreshes and toggles see the new value.
                    // A failed request leaves the button unchanged.
                    last.is_reserve = newStatus
                    updateReserveButton(last)
                    ToastManager.showToast(if (newStatus == 1) R.string.bd_live_private_notify_notified_2 else R.string.bd_live_private_notify_unsubscribed)
                }
            },
            fragmentActive,
            reservationId,
            last.uid.toString(),
            newStatus
        )

        // The click is logged as soon as the request is sent, before its result is known, using
        // the intended new status.
        pushMessage(
            event = LiveProtos.Event.LIVE_END_PAGE_BTN_CLICK,
            anchorId = last.uid,
            pageView = last.start_time.toString(),
            btn = if (newStatus == 1) LiveProtos.Btn.PREVIEW else LiveProtos.Btn.CANCEL_PREVIEW
        )
    }

    /**
     * 添加日历功能
     */
    fun addReservationToCalendar() {
        // Uses the same statistics-then-model lookup, and returns silently when there is no
        // reservation.
        var statistics = liveChatStatistics?.last_live_reservation
        if (statistics == null) {
            statistics = model?.last_live_reservation
            if (statistics == null) {
                return
            }
        }
        val finalStatistics: LastLiveReservation = statistics
        // The app-name string serves as the event title and is also formatted into the description
        // together with the anchor name.
        val title = getString(R.string.ssdk_blued)
        val description = String.format(
            getString(R.string.bd_live_private_notify_push_live_now_title),
            title, finalStatistics.name
        )
        // start_time is in seconds and is converted to milliseconds; for example, "120" becomes
        // 120000, and an unparseable value becomes 0.
        val startTime = finalStatistics.start_time.toLongOrZero() * 1000L


        pushMessage(
            event = LiveProtos.Event.LIVE_END_PAGE_BTN_CLICK,
            anchorId = finalStatistics.uid,
            pageView = finalStatistics.start_time.toString(),
            btn = LiveProtos.Btn.ADD_CALENDAR
        )
        //注册日历
        CalendarManager.registerCalender(
            context,
            CalendarModel(
                finalStatistics.uid.toString(),
                description,
                finalStatistics.link,
                title,
                startTime,
                startTime + 30 * 60 * 1000,
                0, null
            ),
            { result ->
                pushCalendarSuccessToast(finalStatistics, result.toInt())
            }
        )
    }

    private fun pushCalendarSuccessToast(finalStatistics: LastLiveReservation, result: Int) {
        // Only a result of 0 logs the toast-show event; this method shows no toast itself.
        if (result == 0) {
            pushMessage(
                LiveProtos.Event.LIVE_PREVIEW_ADD_CALENDAR_SUCCESS_TOAST_SHOW,
                null,
                anchorId = finalStatistics.uid,
                source = LiveProtos.Source.LIVE_END_PAGE
            )
        }
    }

    //显示开通私密俱乐部按钮
    fun showPrivateClubBuy(lid: Long) {
        if (mViewBinding == null) return
        // Returns when the view is already visible, so repeated calls don't load the view again.
        // The uid falls back to 0 and the come code to an empty string when there is no presenter.
        if (mViewBinding!!.privateClubBuyView.visibility == View.VISIBLE) return

        mViewBinding!!.privateClubBuyView
            .showPrivateInfo(
                fragmentActive, false, lid, (presenter?.mUid ?: 0L).toString(),
                presenter?.mComeCode ?: ""
            )

    }

    /**
     * Checks the layouts in a fixed order: banned, interrupt, closed, error, then private club.
     * The first visible one consumes the back press by clicking its own dismiss control.
     */
    override fun onBackPressed(): Boolean {
        if (mViewBinding == null) {
            return super.onBackPressed()
        }
        if (mViewBinding!!.liveBannedLayout.root.visibility == View.VISIBLE) {
            mViewBinding!!.liveBannedLayout.liveEndBannedOk.performClick()
            return true
        }
        if (mViewBinding!!.liveInterruptLayout.root.visibility == View.VISIBLE) {
            mViewBinding!!.liveInterruptLayout.interrruptBtn.performClick()
            return true
        }
        if (mViewBinding!!.liveClosedLayout.root.visibility == View.VISIBLE) {
            mViewBinding!!.liveClosedLayout.liveExitDesSureBtn.performClick()
            return true
        }
        if (mViewBinding!!.liveCreateOrEnterErrerLayout.root.visibility == View.VISIBLE) {
            mViewBinding!!.liveCreateOrEnterErrerLayout.errorBtn.performClick()
            return true
        }
        if (mViewBinding!!.privateClubBuyView.visibility == View.VISIBLE) {
            // Even when the view's binding is null and nothing is clicked, the back press is still
            // consumed.
            mViewBinding!!.privateClubBuyView.mBinding?.ivTitleBack?.performClick()
            return true
        }

        return super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // All three dismiss buttons post the same bus event with a null payload and leave the
            // closing to its observers.
            R.id.error_btn, R.id.interrrupt_btn, R.id.live_exit_des_sure_btn -> {
                LiveEventBus
                    .get("LIVE_CLOSED_LAYOUT_CLICK", String::class.java).post(null)
            }

            R.id.live_end_follow -> {
                // For a live house, the current liveHouseFollow value is passed to the presenter;
                // otherwise the anchor is followed as a user.
                if (LiveRoomInfoManager.isLiveHouse()) {
                    presenter?.followLiveHouse(LiveRoomInfoManager.getInstance().liveHouseFollow)
                } else {
                    presenter?.followUser()
                }
            }

            R.id.tv_preview_calendar -> {
                addReservationToCalendar()
            }

            R.id.stv_preview_reserve -> {
                toggleReservationStatus()
            }
        }
    }


    /**
     * After a follow result, the follow button is redrawn and the private club view receives the
     * anchor's updated relationship.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_PLAYING_OVER_FOLLOW_USER" -> {
                refreshFollowButton()
                mViewBinding?.let {
                    mViewBinding!!.privateClubBuyView.refreshRelationship(LiveRoomInfoManager.getAnchorInfo()?.relationship)
                }
            }

        }
    }

}
