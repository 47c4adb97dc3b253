/*
 * Runs the task center screen: a tabbed ViewPager of daily and weekly task pages, a seven-step
 * check-in bar with a reward image and button, and one countdown per tab. initView wires the tabs,
 * pager and labels. A "user_data_refresh" TaskCenterModel stores both end times and then calls
 * bindTaskCenter, which starts the countdowns from them. Tab selection decides which countdown is
 * visible. The screen closes when a "live_task_window_close" event is posted, and show() opens it
 * inside a TransparentActivity.
 */
package com.bramevo.international.ui.live.fragment.task

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.i1v1.R
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.databinding.FragmentLiveTaskMainBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.live.model.TaskCenterModel
import com.bramevo.international.ui.live.presenter.task.LiveTaskMainPresenter
import com.bramevo.international.utils.H5UrlUtils
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.concurrent.TimeUnit

class LiveTaskMainFragment : MvpFragment<LiveTaskMainPresenter, FragmentLiveTaskMainBinding?>() {
    /**
     * Seconds left in the daily and weekly periods, taken from the model; showDataToUI must set
     * both before bindTaskCenter, because it starts its countdowns from these fields.
     */
    private var dayOverTime: Long = 0L
    private var weekOverTime: Long = 0L

    private fun initView() {
        mViewBinding?.run {
            StatusBarUtil.setColor(
                requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_151515), 0
            )
            StatusBarHelper.fit15StatusBarColor(activity)
            titleView.setTitleColor(R.color.color_151515)
            // The left title button closes the screen, and the right one opens the task rules page
            // and logs the click.
            titleView.setLeftClickListener { finish() }
            titleView.setRightClickListener {
                H5UrlUtils.showTaskRole(requireContext())
                ProtoProfileUtils.pushEvent(PersonalProfileProtos.Event.TASK_CENTER_PANEL_QUESTION_CLICK)
            }

            taskTabView.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(), com.bramevo.international.R.color.color_00F29B
                ),
                ContextCompat.getColor(
                    requireContext(), com.bramevo.international.R.color.color_00F29B
                )
            )

            // Only a change of tab swaps the countdowns; reselecting the current tab does nothing.
            taskTabView.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    updateCountDownVisibility(position)
                }

                override fun onTabReselect(position: Int) {

                }
            })
            // Before any data arrives, the daily countdown is shown to match the first page.
            updateCountDownVisibility(0)

            val adapter = MyAdapter(childFragmentManager)

            // Eight tick labels, seven day labels followed by a blank one.
            dailyCheckView.setTickMarkTextArray(
                arrayOf(
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "1"),
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "2"),
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "3"),
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "4"),
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "5"),
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "6"),
                    getString(com.bramevo.international.R.string.bd_live_usertask_checkin_days, "7"),
                    ""
                )
            )
            viewPager.setInterceptRange(0, UiUtils.getScreenHeight(requireContext()))
            viewPager.setAdapter(adapter)
            taskTabView.setViewPager(viewPager)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observing with the fragment as lifecycle owner stops delivery once it is destroyed; any
        // posted value, true or false, closes the screen.
        LiveEventBus.get("live_task_window_close", Boolean::class.java).observe(this) {
            finish()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "user_data_refresh" -> {
                // Only a TaskCenterModel in the first position is used; any other first element is
                // ignored.
                if (dataList.isNotEmpty()) {
                    (dataList.first() as? TaskCenterModel)?.let {
                        dayOverTime = it.getDay_over_time()
                        weekOverTime = it.getWeek_over_time()
                        bindTaskCenter(it)
                    }
                }
            }
        }
    }

    /**
     * Splits seconds into day, hour, minute and second fields. For 93784 seconds: ss=04, mm=03
     * (1563 % 60), hh=02 (26 % 24), dd=01. Type 0 formats hours, minutes and seconds only, so
     * whole days are dropped and 93784 shows as 02:03:04. Any other type includes the day field.
     */
    private fun formatCountDown(type: Int, seconds: Long): String {
        val ss = String.format("%02d", seconds % 60)
        val mm = String.format("%02d", (seconds / 60) % 60)
        val hh = String.format("%02d", (seconds / 3600) % 24)
        val dd = String.format("%02d", seconds / (3600 * 24))
        return when (type) {
            0 -> {
                getString(com.bramevo.international.R.string.bd_live_usertask_time_1, hh, mm, ss)
            }

            else -> {
                getString(com.bramevo.international.R.string.bd_live_usertask_time_2, dd, hh, mm, ss)
            }
        }
    }

    private fun bindTaskCenter(item: TaskCenterModel) {
        mViewBinding?.run {
            // Without a sign task nothing is bound, not even the countdowns.
            val signTask = item.getSign_task() ?: return

            val days = signTask.getContinue_days()
            val shapeModel = tvAvatarBg.getShapeModel()
            // Progress stops at 7 steps. Seven or more days also shows the gift cover layers and
            // gives the avatar ring a green stroke; fewer days hide them and use the dark stroke.
            if (days >= 7) {
                dailyCheckView.setStepsProgress(7)
                imgTaskGiftCoverView.toVisible()
                imgTaskGiftCoverBgView.toVisible()
                shapeModel.strokeColor = ContextCompat.getColor(
                    requireContext(), com.bramevo.international.R.color.color_00F29B
                )
            } else {
                dailyCheckView.setStepsProgress(days)
                imgTaskGiftCoverView.toGone()
                imgTaskGiftCoverBgView.toGone()
                shapeModel.strokeColor = ContextCompat.getColor(
                    requireContext(), com.bramevo.international.R.color.color_1E1E21
                )
            }
            // The changed shape model is set back on the view so the new stroke color is applied.
            tvAvatarBg.setShapeModel(shapeModel)
            dailyCheckView.postInvalidate()

            signTask.getGoods_info()?.let {
                // For goods type 4 the halo image is used, falling back to the icon when the halo
                // is null or empty; other types always use the icon.
                val url = when (it.getGoods_type()) {
                    4 -> {
                        if (it.getGoods_avatar_pendant_halo().isNullOrEmpty()) {
                            it.getGoods_icon()
                        } else {
                            it.getGoods_avatar_pendant_halo()
                        }
                    }

                    else -> {
                        it.getGoods_icon()
                    }
                }

                // A null url skips loading and leaves the current image in place.
                if (url != null) {
                    ImageLoader.url(
                        getFragmentActive(), url
                    ).into(imgTaskGiftView)
                }
            }

            // A hit_status of 1 dims the button to 30%, shows the checked-in label and removes the
            // click handler. Any other value shows the check-in label and lets a click call the
            // presenter's dailyCheckIn.
            tvCheckIn.setAlpha(if (signTask.getHit_status() == 1) 0.3f else 1.0f)
            tvCheckIn.setText(
                if (signTask.getHit_status() == 1) getString(
                    com.bramevo.international.R.string.bd_live_usertask_checkedin_button
                ) else getString(com.bramevo.international.R.string.bd_live_usertask_checkin_button)
            )
            if (signTask.getHit_status() == 1) {
                tvCheckIn.setOnClickedListener(null)
            } else {
                tvCheckIn.setOnClickedListener {
                    getPresenter()?.dailyCheckIn()
                }
            }

            // Each bind restarts both countdowns from the stored seconds; a tick shows the
            // remaining time, and finishing shows all zeros in the same format.
            tvDailyCountDownView.setOnCountDownTickListener { remainingSeconds, _, _ ->
                tvDailyCountDownView.text = formatCountDown(0, remainingSeconds)
            }.setOnCountDownFinishListener {
                tvDailyCountDownView.text = formatCountDown(0, 0)
            }.startCountDown(dayOverTime, TimeUnit.SECONDS)

            tvWeeklyCountDownView.setOnCountDownTickListener { remainingSeconds, _, _ ->
                tvWeeklyCountDownView.text = formatCountDown(1, remainingSeconds)
            }.setOnCountDownFinishListener {
                tvWeeklyCountDownView.text = formatCountDown(1, 0)
            }.startCountDown(weekOverTime, TimeUnit.SECONDS)

            // Visibility follows the currently selected tab.
            updateCountDownVisibility(viewPager.currentItem)
        }
    }

    private fun updateCountDownVisibility(index: Int) {
        mViewBinding?.run {
            if (index == 0) {
                tvDailyCountDownView.toVisible()
                tvWeeklyCountDownView.toGone()
            } else {
                tvDailyCountDownView.toGone()
                tvWeeklyCountDownView.toVisible()
            }
        }
    }

    /**
     * Page titles are resolved once, when the adapter is constructed.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {
        private val titles = arrayOf<String>(
            getString(com.bramevo.international.R.string.bd_live_usertask_dailytask_title),
            getString(com.bramevo.international.R.string.bd_live_usertask_weeklytask_title),
        )

        /**
         * Position 0 builds the daily page and any other position builds the weekly page; both are
         * given a from_code of 69.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                val bundle = Bundle().apply {
                    putInt("from_code", 69)
                }
                LiveDailyTaskChildFragment().apply {
                    arguments = bundle
                }
            } else {
                val bundle = Bundle().apply {
                    putInt("from_code", 69)
                }
                LiveWeeklyTaskChildFragment().apply {
                    arguments = bundle
                }
            }
        }

        /**
         * Must stay equal to the number of titles, because getPageTitle indexes that array
         * directly.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence {
            return titles.get(position)
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun show(context: Context?) {
            // The bundle carries only the flags added by addWithoutFituiArgs before the fragment
            // is hosted in a TransparentActivity.
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, LiveTaskMainFragment::class.java, bundle)
        }
    }
}
