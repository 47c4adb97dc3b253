/*
 * Bottom-sheet dialog where a host picks a start time and an audience mode, then submits a live
 * reservation. A chosen time arrives on the LIVE_RESERVATION_TIME event bus channel and is kept in
 * selectedTime. Commit runs the calendar permission check, submits through the presenter whatever
 * the answer, then asks for notification permission. When showDataToUI receives the
 * DATE_LIVE_RESERVATION result, it adds a calendar entry if calendar permission is held, posts
 * LIVE_RESERVATION_REFRESH and closes. The allowed window is fixed once at creation and spans 72
 * hours.
 */
package com.bramevo.international.ui.live.dialogfragment.reservation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.permission.PermissionManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveReservationBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.ChooseTimeData
import com.bramevo.international.ui.live.util.calendar.CalendarManager
import com.bramevo.international.ui.live.util.calendar.CalendarModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveReservationDialogFragment: MvpDialogFragment<LiveReservationPresenter, DialogLiveReservationBinding>(){

    /**
     * Set only by the time event; it stays null until then, which blocks commit with a toast and
     * makes submitReservation return without sending.
     */
    private var selectedTime: ChooseTimeData? = null

    // 可选的时间段：最早，72小时后
    private var startMillis = 0L
    /**
     * Window bounds are in epoch milliseconds and are set once in onCreateConfigured, so opening
     * the picker later still uses the same window.
     */
    private var endMillis = 0L

    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context,419.5f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Any value posted on this channel closes the dialog; the observer is tied to this
        // fragment's lifecycle.
        LiveEventBus.get("LIVE_CLOSE_RESERVATION", Boolean::class.java).observe(this) {
            dismissAllowingStateLoss()
        }
        LiveEventBus.get("LIVE_RESERVATION_TIME", ChooseTimeData::class.java).observe(this, Observer<ChooseTimeData> {
            selectedTime = it
            mViewBinding?.tvTime?.text = it.time_str + " " + it.gmt
        })
        startMillis = System.currentTimeMillis()
        // 72*60*60*1000 = 259,200,000 ms, which fits in Int, so the product does not overflow
        // before it is added to the Long.
        endMillis = startMillis + 72 * 60 * 60 * 1000
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            tvTimeTitle.setOnClickListener { showChooseTimeDialog(it) }
            titleView.setTitleTextColor(R.color.color_F5F5F5)
            titleView.setTitleCloseClick { closeDialog(it) }
            setOnClickedListener(tvCommit) { onCommitClicked(it) }
        }
    }

    private fun onCommitClicked(v: View) {
        // Without a chosen time only a toast is shown; no tracking event or permission prompt
        // happens.
        if (selectedTime == null) {
            ToastManager.showToast(R.string.bd_live_reservation_host_no_time)
        } else {
            // The confirm click is tracked with the current room's lid and uid before the range
            // check, so it is logged even when submitReservation later rejects the time.
            ProtoLiveUtils.pushReservation(LiveProtos.Event.LIVE_STAR_CONFIRM_RESERVATION_CLICK,LiveRoomInfoManager.getInstance().getLid(),
                    LiveRoomInfoManager.getInstance().getUidLong(),null)
            checkCalendarPermission()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "DATE_LIVE_RESERVATION") {
            // From API 26, both read and write calendar permission must be held; below that, read
            // alone counts.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PermissionManager.hasPermissions(Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR)
            } else {
                PermissionManager.hasPermissions(Manifest.permission.READ_CALENDAR)
            }
            if (hasPermission) {
                // The notice type is expected as the first element of dataList. Values 1 and 2
                // match the second and third radio options sent by submitReservation; null or any
                // other value falls to the public text.
                val noticeType: Int? = TypeUtils.cast(dataList[0])
                val noticeTypeText = when(noticeType) {
                    1 -> { // 仅粉丝
                        ResourceUtils.getString(R.string.bd_live_reservation_fans_only)
                    }
                    2 -> { // 付费
                        ResourceUtils.getString(R.string.bd_live_reservation_extra_charge)
                    }
                    else -> { // 公开
                        ResourceUtils.getString(R.string.bd_live_reservation_public)
                    }
                }

                // selectedTime.time is in seconds, so 5,000 becomes 5,000,000 ms; with no
                // selection it becomes 0.
                val startTimeMills = (selectedTime?.time ?: 0L) * 1000

                val userName = getString(R.string.bd_live_reservation_host_you)
                val date = selectedTime?.time_str
                val title = String.format(getString(R.string.bd_live_reservation_viewer_push_1), noticeTypeText)
                val desc = String.format(getString(R.string.bd_live_reservation_calendar_note), userName, date, noticeTypeText)
                // The same title-plus-description string fills both text fields, and the start
                // time is used for both start and end.
                val model = CalendarModel(UserInfo.getInstance().userId, "$title$desc", "$title$desc", "", startTimeMills, startTimeMills, 0, null)
                CalendarManager.registerCalender(context, model) {
                }
            }
            // Refresh and dismiss happen whether or not a calendar entry was attempted.
            LiveEventBus.get<Boolean>("LIVE_RESERVATION_REFRESH").post(true)
            dismissAllowingStateLoss()
        }
    }

    /**
     * 展示选时间的对话框
     */
    private fun showChooseTimeDialog(v: View) {
        // The picker gets the window fixed at creation, not a fresh one.
        RecordingDialogManager.getInstance().showReservationChooseTimeDialog(startMillis, endMillis)
    }

    private fun closeDialog(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Both outcomes continue the same way, so the calendar prompt only delays submission and never
     * blocks it.
     */
    private fun checkCalendarPermission() {
        PermissionHelperUtils.checkCalendar(object : PermissionCallbacks {
            override fun onPermissionsDenied(perms: Array<out String>) {
                submitReservation()
                checkNotificationPermission()
            }

            override fun onPermissionsGranted() {
                submitReservation()
                checkNotificationPermission()
            }
        })
    }

    private fun submitReservation() {
        if (mViewBinding == null) return
        // Radio options map to notice types 0, 1 and 2; when no button is checked, the type is
        // also 0.
        val noticeType = when(mViewBinding?.rbChooseMode?.checkedRadioButtonId) {
            R.id.rb_type1 -> 0
            R.id.rb_type2 -> 1
            R.id.rb_type3 -> 2
            else -> 0
        }
        // A local copy allows the smart cast; with no time set, it returns without feedback.
        val selectedTime = this.selectedTime ?: return
        val selectedMills = selectedTime.time * 1000
        // The check runs in milliseconds against the creation-time window. With startMillis = S, a
        // time of S/1000 + 3600 seconds passes; one before S or after S + 259,200,000 ms shows the
        // 72-hour toast instead.
        if (selectedMills < startMillis || selectedMills > endMillis) {
            ToastManager.showToast(R.string.bd_live_reservation_host_72_hr)
        } else {
            // The time is sent in seconds, not milliseconds, and a null gmt is sent as an empty
            // string.
            presenter.getReservation(noticeType, selectedTime.time,
                    selectedTime.gmt ?: "", selectedTime.olson_id)
        }
    }

    private fun checkNotificationPermission() {
        // The prompt runs only when notifications are currently disabled, and no callback is
        // passed.
        if (!AppUtils.isNotificationEnable()) {
            PermissionHelperUtils.checkNotification(null)
        }
    }

}
