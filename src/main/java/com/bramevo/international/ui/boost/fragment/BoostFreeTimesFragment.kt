/*
 * Offers a one-time free boost trial in a centered dialog that back presses and outside taps
 * cannot close. Showing it clears is_free_boost in the cached boost state. Either button makes the
 * free-times call, logs its own event and dismisses after 500ms, and Yes also opens the boost
 * list. The companion's mShowing flag blocks a second copy until this one is dismissed or its view
 * is released.
 */
package com.bramevo.international.ui.boost.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentBoostFreeTimesBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class BoostFreeTimesFragment() : CommonMvpDialogFragment<FragmentBoostFreeTimesBinding>() {

    /**
     * Both answers make the same postFreeBoostTimes call. The 500ms delay defers the dismissal,
     * and for Yes the boost list with source 200, through postDelayViewTask.
     */
    private fun onNoClick(it: View?) {
        BoostHttpUtils.postFreeBoostTimes(fragmentActive = fragmentActive)
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK)
        postDelayViewTask({
            this@BoostFreeTimesFragment.dismiss()
        }, 500)
    }

    private fun onYesClick(it: View?) {
        BoostHttpUtils.postFreeBoostTimes(fragmentActive = fragmentActive)
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_EXPERIENCE_POP_GO_BUTTON_CLICK)
        postDelayViewTask(
            {
                this@BoostFreeTimesFragment.dismiss()
                BoostMainListFragment.show(context, 200)
            }, 500
        )
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            tvContent.text =
                getString(R.string.bd_boost_free_alert_info,getString(R.string.boost_show_title))
            BoostManager.get().boostCache.is_free_boost = 0
            imgNo.setOnClickedListener { onNoClick(it) }
            tvYes.setOnClickedListener { onYesClick(it) }
            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_EXPERIENCE_POP_SHOW)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        mShowing = false
        // On teardown this also posts 10 to the key_event_nearby_home bus with a 500ms delay.
        LiveEventBus.get("key_event_nearby_home").postDelay(10,500)
    }

    /**
     * Returning true handles back without dismissing, so a back press does not close the dialog.
     */
    override fun onBackPressed(): Boolean {
        return true
    }


    override fun getDialogGravity() = Gravity.CENTER

    override fun getDialogCanceledOnTouchOutside() = false

    override fun dismiss() {
        // mShowing is cleared here and again when the view is released.
        mShowing = false
        dismissAllowingStateLoss()
    }

    companion object {

        var mShowing = false

        @JvmStatic
        fun show(manager: FragmentManager): BoostFreeTimesFragment {
            val boostFreeFragment = BoostFreeTimesFragment()
            if (!mShowing) {
                mShowing = true
                boostFreeFragment.show(manager, "BoostFreeTimesFragment")
            }
            return boostFreeFragment
        }
    }

}
