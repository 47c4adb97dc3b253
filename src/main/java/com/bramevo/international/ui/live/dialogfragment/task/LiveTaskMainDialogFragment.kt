/*
 * Shows a centered, full-height live-room task center: a check-in tracker with a reward image, a
 * check-in button, and two pages of child task fragments (daily and weekly), each with its own
 * countdown. The presenter pushes data through showDataToUI, which stores the remaining seconds in
 * dayOverTime and weekOverTime and then calls bindTaskCenter to redraw. Choosing a tab, or the
 * current page on each bind, decides which of the two countdown views is visible. The close icon,
 * the outer area, or a "live_task_window_close" event dismisses the dialog, and onReleaseView
 * cancels both countdowns.
 */
package com.bramevo.international.ui.live.dialogfragment.task

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveTaskMainDialogBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.fragment.task.LiveDailyTaskChildFragment
import com.bramevo.international.ui.live.fragment.task.LiveWeeklyTaskChildFragment
import com.bramevo.international.ui.live.model.TaskCenterModel
import com.bramevo.international.ui.live.presenter.task.LiveTaskMainPresenter
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

class LiveTaskMainDialogFragment : MvpDialogFragment<LiveTaskMainPresenter, FragmentLiveTaskMainDialogBinding>() {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity): LiveTaskMainDialogFragment {
            val fragment = LiveTaskMainDialogFragment()
            fragment.show(activity.supportFragmentManager, "LiveTaskMainFragment")
            return fragment
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun onBackPressed(): Boolean = true

    override fun getDialogCanceledOnTouchOutside(): Boolean = false

    /**
     * Seconds left in the daily period, copied from the model before bindTaskCenter runs, because
     * the daily countdown is started from this field.
     */
    @JvmField
    var dayOverTime: Long = 0L
    @JvmField
    var weekOverTime: Long = 0L

    /**
     * Type 0 builds hours:minutes:seconds, with hours taken modulo 24 so whole days are dropped;
     * any other type adds a day count. For example, 90061 seconds gives day 1, hour 25 % 24 = 1,
     * minute 1501 % 60 = 1 and second 1, so every part is "01".
     */
    private fun formatTime(type: Int, overTime: Long): String {
        val second = String.format("%02d", (overTime % 60).toInt())
        val minute = String.format("%02d", ((overTime / 60) % 60).toInt())
        val hour = String.format("%02d", ((overTime / 3600) % 24).toInt())
        val day = String.format("%02d", (overTime / 86400).toInt())
        return if (type == 0) {
            getString(R.string.bd_live_usertask_time_1, hour, minute, second)
        } else {
            getString(R.string.bd_live_usertask_time_2, day, hour, minute, second)
        }
    }

    /**
     * Returns without change when there is no binding or the model has no sign_task, so a partial
     * model leaves the previous display in place.
     */
    private fun bindTaskCenter(model: TaskCenterModel) {
        mViewBinding?.let { vb ->
            val signTask = model.sign_task ?: return
            val continueDays = signTask.continue_days
            val shapeModel = vb.tvAvatarBg.shapeModel
            // At 7 or more consecutive days, progress is pinned at 7, the gift cover is revealed
            // and the stroke turns green; below that, the raw count is used, so 3 days shows 3
            // steps with a dark stroke.
            if (continueDays >= 7) {
                vb.dailyCheckView.setStepsProgress(7)
                vb.imgTaskGiftCoverView.toVisible()
                vb.imgTaskGiftCoverBgView.toVisible()
                shapeModel.strokeColor = ContextCompat.getColor(requireContext(), R.color.color_00F29B)
            } else {
                vb.dailyCheckView.setStepsProgress(continueDays)
                vb.imgTaskGiftCoverView.toGone()
                vb.imgTaskGiftCoverBgView.toGone()
                shapeModel.strokeColor = ContextCompat.getColor(requireContext(), R.color.color_1E1E21)
            }
            // The shape model taken from the view was changed in place, and it is set back here so
            // the new stroke color is applied.
            vb.tvAvatarBg.setShapeModel(shapeModel)
            // Requests a redraw so the tracker shows the progress set above.
            vb.dailyCheckView.postInvalidate()

            signTask.goods_info?.let { goods_info ->
                // Goods type 4 prefers the pendant halo image when one is set
                val avatarIcon: String? = if (goods_info.goods_type == 4) {
                    if (goods_info.goods_avatar_pendant_halo.isNullOrEmpty()) {
                        goods_info.goods_icon
                    } else {
                        goods_info.goods_avatar_pendant_halo
                    }
                } else {
                    goods_info.goods_icon
                }
                avatarIcon?.let {
                    ImageLoader.url(fragmentActive, it).into(vb.imgTaskGiftView)
                }
            }

            // A hit_status of 1 dims the button and removes its click handler; any other value
            // restores full opacity and sends taps to onCheckInClick.
            val hitStatus = signTask.hit_status
            if (hitStatus == 1) {
                vb.tvCheckIn.alpha = 0.3f
                vb.tvCheckIn.setOnClickedListener(null)
                vb.tvCheckIn.text = getString(R.string.bd_live_usertask_checkedin_button)
            } else {
                vb.tvCheckIn.alpha = 1f
                vb.tvCheckIn.setOnClickedListener(::onCheckInClick)
                vb.tvCheckIn.text = getString(R.string.bd_live_usertask_checkin_button)
            }

            // Both countdowns are restarted on every bind from the stored seconds, so each data
            // refresh resynchronizes them with the server values.
            vb.tvDailyCountDownView
                .setOnCountDownTickListener { t, l, v -> vb.onDailyCountDownTick(t, l, v) }
                .setOnCountDownFinishListener { vb.onDailyCountDownFinish() }
                .startCountDown(dayOverTime, TimeUnit.SECONDS)
            vb.tvWeeklyCountDownView
                .setOnCountDownTickListener { t, l, v -> vb.onWeeklyCountDownTick(t, l, v) }
                .setOnCountDownFinishListener { vb.onWeeklyCountDownFinish() }
                .startCountDown(weekOverTime, TimeUnit.SECONDS)
            // This shows the countdown that matches the page currently selected.
            this.switchCountDownView(vb.viewPager.currentItem)
        }
    }

    private fun onCheckInClick(view: View) {
        // If no presenter is attached, the tap does nothing.
        peekPresenter()?.dailyCheckIn()
    }

    private fun FragmentLiveTaskMainDialogBinding.onDailyCountDownTick(t: Long, l: String, v: CountDownTextView) {
        // Skips the update once the view is no longer active. The tick value goes straight to
        // formatTime, which reads it as seconds.
        if (this@LiveTaskMainDialogFragment.isViewActive) {
            tvDailyCountDownView.text = this@LiveTaskMainDialogFragment.formatTime(0, t)
        }
    }

    private fun FragmentLiveTaskMainDialogBinding.onDailyCountDownFinish() {
        if (this@LiveTaskMainDialogFragment.isViewActive) {
            // On finish, the display is forced to an all-zero time instead of keeping the last
            // tick.
            tvDailyCountDownView.text = this@LiveTaskMainDialogFragment.formatTime(0, 0)
        }
    }

    private fun FragmentLiveTaskMainDialogBinding.onWeeklyCountDownTick(t: Long, l: String, v: CountDownTextView) {
        if (this@LiveTaskMainDialogFragment.isViewActive) {
            tvWeeklyCountDownView.text = this@LiveTaskMainDialogFragment.formatTime(1, t)
        }
    }

    private fun FragmentLiveTaskMainDialogBinding.onWeeklyCountDownFinish() {
        if (this@LiveTaskMainDialogFragment.isViewActive) {
            tvWeeklyCountDownView.text = this@LiveTaskMainDialogFragment.formatTime(1, 0)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOuterViewClick(view: View) {
        dismiss()
    }

    private fun onAboutClick(view: View) {
        H5UrlUtils.showTaskRole(this@LiveTaskMainDialogFragment.requireContext())
        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_ROOM_TASK_PANEL_QUESTION_CLICK)
    }

    /**
     * The event's value is ignored, so any post on this channel, true or false, closes the dialog.
     */
    private fun onWindowCloseEvent(value: Boolean?) {
        dismiss()
    }

    /**
     * Page 0 shows the daily countdown; every other index shows the weekly one.
     */
    private fun switchCountDownView(index: Int) {
        val vb = mViewBinding ?: return
        if (index == 0) {
            vb.tvDailyCountDownView.toVisible()
            vb.tvWeeklyCountDownView.toGone()
        } else {
            vb.tvDailyCountDownView.toGone()
            vb.tvWeeklyCountDownView.toVisible()
        }
    }

    private fun initView() {
        mViewBinding?.let { vb ->
            vb.imgCloseView.setOnClickedListener(::onCloseClick)
            vb.outerView.setOnClickedListener(::onOuterViewClick)
            vb.imgAboutView.setOnClickedListener(::onAboutClick)

            // Both indicator colors are set to the same green, so the indicator looks the same in
            // either state.
            vb.taskTabView.setIndicatorColor(
                ContextCompat.getColor(requireContext(), R.color.color_00F29B),
                ContextCompat.getColor(requireContext(), R.color.color_00F29B))
            vb.taskTabView.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    switchCountDownView(position)
                }

                override fun onTabReselect(position: Int) {

                }
            })
            // Matches the pager's default first page before the adapter is attached.
            this.switchCountDownView(0)

            // Eight labels: days 1 to 7 and then an empty final label.
            vb.dailyCheckView.setTickMarkTextArray(
                arrayOf(
                    getString(R.string.bd_live_usertask_checkin_days, "1"),
                    getString(R.string.bd_live_usertask_checkin_days, "2"),
                    getString(R.string.bd_live_usertask_checkin_days, "3"),
                    getString(R.string.bd_live_usertask_checkin_days, "4"),
                    getString(R.string.bd_live_usertask_checkin_days, "5"),
                    getString(R.string.bd_live_usertask_checkin_days, "6"),
                    getString(R.string.bd_live_usertask_checkin_days, "7"),
                    ""))

            vb.viewPager.setInterceptRange(0, UiUtils.getScreenHeight(requireContext()))
            // The child fragment manager ties the pages to this dialog's lifecycle.
            vb.viewPager.adapter = MyAdapter(childFragmentManager)
            vb.taskTabView.setViewPager(vb.viewPager)
        }
    }

    /**
     * Uses the state-loss variant so a dismissal that arrives after the state is saved, such as
     * one from the event bus, does not throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observing with this fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        LiveEventBus.get("live_task_window_close", Boolean::class.java).observe(this, ::onWindowCloseEvent)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        this.initView()
    }

    override fun onReleaseView() {
        mViewBinding?.let {
            // Timers are cancelled while the binding still exists, before the base class releases
            // the view.
            it.tvDailyCountDownView.cancel()
            it.tvWeeklyCountDownView.cancel()
        }
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only "user_data_refresh" is handled here. An empty list, or a first element that is not
        // a TaskCenterModel, leaves the UI unchanged.
        when (type) {
            "user_data_refresh" -> {
                if (dataList.isNotEmpty()) {
                    (dataList.first() as? TaskCenterModel)?.let {
                        // These are assigned before binding because bindTaskCenter starts the
                        // countdowns from these fields.
                        dayOverTime = it.day_over_time
                        weekOverTime = it.week_over_time
                        this@LiveTaskMainDialogFragment.bindTaskCenter(it)
                    }
                }
            }
        }
    }

    /**
     * An inner class so it can call getString. With this behavior, page visibility is reported
     * through setUserVisibleHint rather than by limiting lifecycle states.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        val titles = arrayOf(
            getString(R.string.bd_live_usertask_dailytask_title),
            getString(R.string.bd_live_usertask_weeklytask_title))

        /**
         * Fixed at two pages, matching the two titles, so getPageTitle never indexes past the
         * array.
         */
        override fun getCount(): Int = 2

        /**
         * Position 0 creates the daily fragment and any other position creates the weekly one;
         * each page receives the same "from_code" argument of 32.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                LiveDailyTaskChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("from_code", 32)
                    }
                }
            } else {
                LiveWeeklyTaskChildFragment().apply {
                    arguments = Bundle().apply {
                        putInt("from_code", 32)
                    }
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

}
