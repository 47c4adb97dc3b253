/*
 * Lets the user pick one number from a bottom dialog; the selectable range and the starting value
 * arrive as Long arguments in the fragment's Bundle. onCreateConfigured copies those arguments
 * into fields, and onInitView then fills the picker from them, wires the buttons and applies a
 * dark palette if asked. The chosen value leaves the dialog only through LiveEventBus. Confirming
 * posts it on the LIVE_PRIVATE_CLUB_CHOOSE_TIME channel, and the close icon posts true on
 * LIVE_CLOSE_PRIVATE_CLUB_CHOOSE_TIME, so listeners elsewhere can react without holding a
 * reference to this fragment.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogPrivateClubChooseTimeBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class PrivateClubChooseTimeDialog : MvpDialogFragment<EmptyPresenter, DialogPrivateClubChooseTimeBinding>() {

    var startTime = 0L
    var endTime: Long = 0
    var currentTime: Long = 0
    var isStart = false
    var isDark = false

    override fun getDialogHeight(): Int {
        // Height is 90% of the portrait screen height, truncated; for 2000 px that gives 1800 px.
        return (AppInfo.screenHeightForPortrait * 0.90f).toInt()
    }
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // Missing keys read as 0, and is_dark reads as false. A dialog without arguments
            // therefore has startTime 0, which the commit handler treats as nothing to post.
            startTime = getLong("start_time")
            endTime = getLong("end_time")
            currentTime = getLong("current_time")
            isDark = getBoolean("is_dark", false)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            tvTitle.setText(R.string.bd_live_private_Start_Live_reservation_3)
            ivBack.setOnClickListener {
                dismissAllowingStateLoss()
            }
            ivClose.setOnClickListener {
                // Unlike the back arrow, which only dismisses this dialog, close also broadcasts
                // so that subscribers can shut the flow that opened it.
                LiveEventBus
                    .get("LIVE_CLOSE_PRIVATE_CLUB_CHOOSE_TIME", Boolean::class.java).post(true)
                dismissAllowingStateLoss()
            }

            val array = ArrayList<String>()
            // The range is inclusive, so each number from startTime to endTime becomes one label;
            // startTime 1 and endTime 5 give the five labels 1 to 5, matching the picker bounds
            // set next.
            for (i in startTime..endTime) {
                array.add(i.toString())
            }

            pickerItem.displayedValues = array.toTypedArray()
            // Bounds and value are converted to Int, so the arguments must fit in an Int for the
            // picker to match the labels.
            pickerItem.minValue = startTime.toInt()
            pickerItem.maxValue = endTime.toInt()
            pickerItem.value = currentTime.toInt()

            tvCommit.setOnClickedListener {
                // A zero startTime, including the no-arguments case, closes the dialog without
                // posting any value.
                if (startTime == 0L) {
                    dismissAllowingStateLoss()
                    return@setOnClickedListener
                }

                LiveEventBus
                    .get("LIVE_PRIVATE_CLUB_CHOOSE_TIME", Int::class.java).post(pickerItem.value)
                dismissAllowingStateLoss()
            }

            if (isDark) {
                context?.apply {
                    pickerItem.setNormalTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.live_private_club_buy_more
                        )
                    )
                    pickerItem.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_F5F5F5))

                    ShapeHelper.setSolidColor(root, R.color.color_2C2C2C)
                    ShapeHelper.setSolidColor(flBg, R.color.color_3a3a3a)
                    ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_common_back))
                    ivClose.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.skin_common_dialog_close
                        )
                    )
                    tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
                }
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
    }

    /**
     * Outside taps do not cancel, so the dialog is closed through its back arrow, close or commit
     * controls.
     */
    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity?,
            startTime: Long,
            endTime: Long,
            currentTime: Long,
            isDark: Boolean,
        ) {
            activity ?: return
            val bundle = Bundle()
            val dialog = PrivateClubChooseTimeDialog()
            bundle.putLong("start_time", startTime)
            bundle.putLong("end_time", endTime)
            bundle.putLong("current_time", currentTime)
            bundle.putBoolean("is_dark", isDark)
            dialog.arguments = bundle
            // Shown straight through the fragment manager without adding to the back stack.
            dialog.show(
                activity.supportFragmentManager,
                "PrivateClubChooseTimeDialog"
            )
        }
    }
}
