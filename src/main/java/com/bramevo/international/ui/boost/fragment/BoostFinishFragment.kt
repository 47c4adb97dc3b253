/*
 * Shows a centered summary dialog once a boost has ended; outside taps do not close it. It lists
 * the counts held in BoostManager's boostCache and offers close or start-again. A shared
 * isDialogVisible flag on BoostManager guards against duplicates: show sets it, and hideDialog and
 * onReleaseView clear it. Starting again dismisses the dialog and then routes to the start dialog
 * or the purchase dialog, depending on the current boost status.
 */
package com.bramevo.international.ui.boost.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.databinding.FragmentBoostFinishBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.presenter.BoostPresenter
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils
import com.bramevo.international.utils.FormatUtils

import java.text.DecimalFormat

class BoostFinishFragment() : MvpDialogFragment<BoostPresenter, FragmentBoostFinishBinding>() {

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDialogCanceledOnTouchOutside() = false

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_END_POP_SHOW)
            tvBoostClose.setOnClickedListener { onCloseClick(it) }
            tvBoostAgain.setOnClickListener { onStartAgainClick(it) }
            initView()
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        BoostManager.get().isDialogVisible = false
    }

    /**
     * The dialog is hidden before the next step runs, so the shared visibility flag is already
     * false when a follow-up dialog opens.
     */
    private fun onStartAgainClick(it: View?) {
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOSTING_POP_START_AGAIN_CLICK)
        hideDialog()
        handleBoostStatus()
    }

    private fun hideDialog() {
        BoostManager.get().isDialogVisible = false
        dismiss()
    }

    private fun onCloseClick(it: View?) {
        ProtoVocativeUtils.pushMessage(
            VocativeProtos.Event.BOOST_POP_CLOSE_CLICK,
            VocativeProtos.Source.AFTER_BOOST
        )
        hideDialog()
    }

    /**
     * Consumes the back press and closes through hideDialog so the shared flag is cleared as well.
     */
    override fun onBackPressed(): Boolean {
        hideDialog()
        return true
    }

    /**
     * IDLE opens the start dialog, BOOSTING does nothing, and any other status opens the purchase
     * dialog with source 203 and tag boost_pop_again. That last branch needs an attached activity
     * and is skipped when activity is null.
     */
    private fun handleBoostStatus() {
        val boostStatus = BoostManager.get().currentBoostStatus
        when (boostStatus) {
            BoostConstants.BoostStatus.IDLE -> BoostStartFragment.show(viewHostActivity)
            BoostConstants.BoostStatus.BOOSTING -> return
            else -> activity?.let {
                BoostPaySelectFragment.showDialog(
                    it.supportFragmentManager,
                    203, "boost_pop_again"
                )
            }
        }
    }

    /**
     * Clears the preference first so the finish window is not requested again. Each metric row is
     * shown only above a threshold: impressions, visits, live visits and chatroom visits need more
     * than 10, and message sessions need more than 0. Otherwise the row is gone.
     */
    private fun initView(){
        mViewBinding?.run {
            BoostPreferencesUtils.setNeedPopBoostFinishWindow(false)
            val impression = BoostManager.get().boostCache.impression
            if (impression > 10) {
                showAvatarNum.text = formatShowNum(impression)
                showAvatarRoot.toVisible()
            } else {
                showAvatarRoot.toGone()
            }
            val visitsNum = BoostManager.get().boostCache.visits
            //视觉访问
            if (visitsNum > 10) {
                showProfileNum.text = formatShowNum(visitsNum)
                showProfileRoot.toVisible()
            } else {
                showProfileRoot.toGone()
            }
            //进Message Tab
            val sessionNum = BoostManager.get().boostCache.session
            if (sessionNum > 0) {
                showMsgNum.text = formatShowNum(sessionNum)
                showMsgRoot.toVisible()
            } else {
                showMsgRoot.toGone()
            }

            //直播
            val liveNum = BoostManager.get().boostCache.live_visits
            if (liveNum > 10) {
                showLiveNum.text = formatShowNum(liveNum)
                showLiveRoot.toVisible()
            } else {
                showLiveRoot.toGone()
            }

            val boostCache = BoostManager.get().boostCache
            val chatroomtNum = boostCache.chatroom_visits
            if (chatroomtNum > 10) {
                showVoiceNum.text = formatShowNum(chatroomtNum)
                showVoiceRoot.toVisible()
            } else {
                showVoiceRoot.toGone()
            }
        }

    }
    /**
     * Counts below a million go through FormatUtils.formatPrice. From a million up they are scaled
     * to millions with one decimal place, so exactly 1,000,000 gives "1.0 M".
     */
    fun formatShowNum(num: Int): String {
        if (num < 1000000) {
            return FormatUtils.formatPrice(num.toDouble())!!
        }
        val decimalFormat = DecimalFormat("#.0")
        // Divides as a double so the fraction is kept, so 2,500,000 shows as "2.5 M".
        return decimalFormat.format(num / 1000000.0) + " M"

    }
    /**
     * Dismisses while allowing state loss, so a dismissal after the activity has saved its state
     * does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity?) {
            // A null activity shows nothing. Otherwise the flag is set before showing, so a second
            // call while this dialog is up returns without adding another.
            activity ?: return
            if (!BoostManager.get().isDialogVisible) {
                BoostManager.get().isDialogVisible = true
                val dialogFragment = BoostFinishFragment()
                dialogFragment.show(activity.supportFragmentManager, "BoostFinishFragment")
            }
        }
    }

}
