/*
 * Shows a bottom sheet at 70% of the portrait screen height where the user picks a reservation
 * time on a calendar. showDialog passes startTime in seconds through the arguments.
 * onCreateConfigured reads it, and onInitView uses it to preset the calendar. Commit checks that
 * the chosen time is at least 20 minutes away, then posts the ChooseTimeData on LiveEventBus and
 * dismisses. Close posts a close-all event as well, while back only dismisses this dialog. A
 * non-default skin switches the colours to dark.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePreviewChooseTimeBinding
import com.bramevo.international.ui.live.model.ChooseTimeData
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LivePreviewChooseTimeDialog :
    MvpDialogFragment<EmptyPresenter, DialogLivePreviewChooseTimeBinding>() {
    /**
     * Holds seconds, since it is multiplied by 1000 before being passed to the calendar.
     */
    var startTime: Long = 0
    private var isDarkSkin = false

    override fun getDialogHeight(): Int {
        return (AppInfo.screenHeightForPortrait * 0.7f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // getLong returns 0 when the key is missing, and 0 skips the calendar preset.
            startTime = getLong("start_time")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        isDarkSkin = !BluedSkinUtils.isDefaultSkin()
        mViewBinding?.apply {
            calendarView.setDayStop(14)
            calendarView.initView()
            try {
                // Only a positive time is applied; if init throws, the trace is printed and the
                // calendar keeps its state from initView.
                if (startTime > 0) {
                    calendarView.init(startTime * 1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvTitle.setText(R.string.bd_live_private_Start_Live_reservation_1)
            ivBack.setOnClickListener {
                dismissAllowingStateLoss()
            }

            ivClose.setOnClickListener {
                // 取消弹窗
                LiveEventBus.get<Int>("KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG").post(1)
                dismissAllowingStateLoss()
            }

            tvCommit.setOnClickedListener {
                val timeData = calendarView.timeData
                // With nothing picked, a failure toast shows and the dialog stays open.
                if (timeData == null) {
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_notify_calendar_add_fail))
                    return@setOnClickedListener
                }
               // timeData.time is in seconds, so it is scaled to ms before subtracting now; for
               // example, a pick 15 minutes ahead gives 900000, which is below 1200000 and
               // rejected, while 30 minutes ahead gives 1800000 and is accepted.
               val time = timeData.time * 1000 - System.currentTimeMillis()
                //预约直播时间与当前时间不能小于20分钟
                if (time < 20*60*1000 ) {
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_notify_time_min_toast))
                }else{
                    // Listeners on this key receive the ChooseTimeData object itself, not a copy
                    // of its fields.
                    LiveEventBus.get("LIVE_LIVE_PREVIEW_CHOOSE_TIME_RESULT", ChooseTimeData::class.java).post(timeData)
                    dismissAllowingStateLoss()
                }
            }

            // Dark mode is taken to be any skin that isn't the default; the calendar, background,
            // icons and title colour are all swapped.
            if (isDarkSkin) {
                calendarView.setDarkColor()
                context?.apply {
                    ShapeHelper.setSolidColor(root, R.color.color_2C2C2C)
                    ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_common_back))
                    ivClose.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.skin_common_dialog_close))
                    tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity?, startTime: Long) {
            activity?.apply {
                val chooseTimeDialog = LivePreviewChooseTimeDialog()
                val argument = Bundle()
                argument.putLong("start_time", startTime)
                chooseTimeDialog.arguments = argument
                // Shows the dialog directly on the activity's supportFragmentManager with no back
                // stack entry, unlike the close dialog.
                chooseTimeDialog.show(supportFragmentManager, "PrivateClubChooseTimeDialog")
            }
        }
    }
}
