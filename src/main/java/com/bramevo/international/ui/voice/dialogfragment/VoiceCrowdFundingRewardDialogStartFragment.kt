/*
 * Shows a centered countdown dialog that starts from a number of seconds passed in its arguments
 * and closes itself when the countdown reaches zero. show() stores the seconds under "start_time".
 * onCreateConfigured reads them back and subscribes observer to the LiveEventTimer keyed
 * "VOICE_CROWD_FUNDING_REWARD_START", passing the time in milliseconds. Each tick is posted to the
 * view and shown as whole seconds. A tick of exactly 0 schedules dismissal one second later, while
 * the close button calls get on the same key with -1 and dismisses at once.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceCrowdFundingRewardStartBinding
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver

class VoiceCrowdFundingRewardDialogStartFragment : CommonMvpDialogFragment<DialogVoiceCrowdFundingRewardStartBinding>() {

    /**
     * Receives each timer tick in milliseconds and forwards it to onTimerTick; it is registered in
     * onCreateConfigured with this fragment passed to observe.
     */
    val observer: LiveTimerObserver = LiveTimerObserver { time ->
        onTimerTick(time)
    }

    /**
     * Countdown length in seconds; stays 0 when the fragment has no arguments.
     */
    var startTime: Int = 0
    private fun onTimerTick(time: Int) {
        // Runs the text update through postViewTask instead of writing the binding directly from
        // the timer callback.
        postViewTask {
            updateTimeText(time)
        }
    }

    private fun updateTimeText(time: Int) {
        // Integer division truncates, so 4500 ms shows "4s" and 999 ms shows "0s".
        val value = time / 1000
        mViewBinding?.voiceTime?.text = "${value}s"
        // Only a tick of exactly 0 schedules the close, and the one-second delay keeps "0s"
        // visible before the dialog goes away.
        if (time == 0) {
            AppInfo.getUIHandler().postDelayed({
                dismissDelayed()
            }, 1000L)
        }
    }

    private fun dismissDelayed() {
        // The state-loss variant lets the delayed handler dismiss the dialog even after the host
        // has saved its state.
        dismissAllowingStateLoss()
    }

    override fun getDialogWidth(): Int {
        return UiUtils.dip2px(context, 300f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogAnimations(): Int {
        return 0
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val args = arguments
        if (args != null) {
            startTime = args.getInt("start_time", 0)
            // Converts seconds to milliseconds for the timer, so a start_time of 10 becomes 10000.
            LiveEventTimer.get("VOICE_CROWD_FUNDING_REWARD_START", startTime * 1000).observe(this, observer)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { binding ->
            binding.ivTitle.setImageResource(R.drawable.skin_voice_crowd_funding_reward_bg)
            // Shows the starting seconds right away, so the text is filled before the first tick
            // arrives.
            binding.voiceTime.text = "${startTime}s"
            binding.ivClose.setOnClickedListener {
                onCloseClick(it)
            }
            val startAnimation = AnimationUtils.loadAnimation(context, R.anim.voice_rocket_start)
            binding.viewStart.startAnimation(startAnimation)
        }
    }

    private fun onCloseClick(it: View?) {
        // Calls get on the same timer key with -1 before dismissing.
        LiveEventTimer.get("VOICE_CROWD_FUNDING_REWARD_START", -1)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * A null startTime is stored as 0, and the function returns the new fragment after calling
         * show, even though its return type is nullable.
         */
        fun show(fragmentManager: FragmentManager, startTime: Int? = 0): VoiceCrowdFundingRewardDialogStartFragment? {
            val dialogStartFragment = VoiceCrowdFundingRewardDialogStartFragment()
            val bundle = Bundle().apply {
                putInt("start_time", startTime ?: 0)
            }
            dialogStartFragment.arguments = bundle
            dialogStartFragment.show(fragmentManager, "VoiceCrowdFundingRewardDialogStartFragment")
            return dialogStartFragment
        }
    }
}
