/*
 * Shows a private-club purchase guide banner with a countdown in the live room's message area.
 * JSON notices come into onNoticeReceived, are parsed into BuyPrivateClubGuideModel and filtered.
 * They are then posted to the UI handler and passed to saveAndShowGuide, which stores the model in
 * LiveRoomInfoManager and builds the views. refreshGuide and showGuide read the stored model back,
 * fill the texts and start one shared CountDownTimer. Each hide path cancels that timer, and
 * closing, expiry and hidePrivateClubBuyGuide also clear the stored model.
 */
package com.bramevo.international.ui.live.utils

import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.ThreadUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LiveMsgMainBinding
import com.bramevo.international.ui.live.dialogfragment.LivePreGetPrivateBuyDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.BuyPrivateClubGuideModel

object PrivateClubGuideUtils {

    /**
     * The one running countdown; it is replaced on each start and set to null on cancel, so at
     * most one timer ticks through this object.
     */
    private var countDownTimer: CountDownTimer? = null

    @JvmStatic
    fun isEnabled(): Boolean {
        return true
    }

    @JvmStatic
    fun initViewsAndRestore() {
        // Returns quietly when the current fragment is neither a playing nor a recording room, or
        // when its message root cannot be found.
        val binding = getMsgMainBinding() ?: return

        binding.livePrivateClubGuideLayout.toVisible()
        binding.livePrivateClubGuideClose.toVisible()

        binding.ivPrivateClubGuideBg.setImageResource(R.drawable.icon_live_private_club_guide_bg)

        binding.livePrivateClubGuideClose.setOnClickedListener {
            LiveRoomInfoManager.getInstance().clearBuyPrivateClubGuideModel()
            hideGuideViews(binding)
        }

        // In a recording room the button is made invisible, so it still takes its layout space,
        // unlike toGone.
        if (LiveRoomInfoManager.isRecordingRoom()) {
            binding.privateClubGuideBtn.toInVisible()
        } else {
            binding.privateClubGuideBtn.toVisible()
        }
        binding.privateClubGuideBtn.setOnClickedListener {
            val fragment = LiveRoomInfoManager.getFragment()
            fragment?.let {
                LivePreGetPrivateBuyDialog.show(it.parentFragmentManager, LiveProtos.Source.LIVE_ROOM_COMMENT_AREA)
            }
        }

        refreshGuide(binding)
    }

    @JvmStatic
    fun onNoticeReceived(msgExtra: String?) {
        if (!isEnabled()) {
            LiveRoomInfoManager.getInstance().clearBuyPrivateClubGuideModel()
            return
        }

        // A null or blank extra is dropped without touching the stored model.
        val extra = msgExtra?.takeIf { it.isNotBlank() } ?: return

        // Malformed JSON becomes null through runCatching, and the notice is ignored.
        val guideModel = runCatching {
            AppInfo.getGson().fromJson(extra, BuyPrivateClubGuideModel::class.java)
        }.getOrNull() ?: return
        if (guideModel.type != 1) {
            return
        }
        if (guideModel.countdown <= 0L) {
            return
        }
        // The notice may arrive off the main thread, so all view work is posted to the UI handler.
        AppInfo.getUIHandler().post {
            saveAndShowGuide(guideModel)
        }
    }

    fun saveAndShowGuide(guideModel: BuyPrivateClubGuideModel) {
        val exist = LiveRoomInfoManager.getInstance().getBuyPrivateClubGuideModelForDisplay()
        // Any stored model blocks the new one, whatever its content, so a later notice cannot
        // replace a guide that is still stored.
        val sameSettings: Boolean = exist != null
        if (sameSettings) {
            return
        }

        LiveRoomInfoManager.getInstance().saveBuyPrivateClubGuideModel(guideModel)
        initViewsAndRestore()
    }

    fun clearPrivateClubGuideTimer() {
        // Posting back to the main thread keeps every read and write of countDownTimer on one
        // thread.
        if (!ThreadUtils.isOnMainThread()) {
            AppInfo.getUIHandler().post {
                clearPrivateClubGuideTimer()
            }
            return
        }

        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun refreshGuide(binding: LiveMsgMainBinding?) {
        if (!isEnabled()) {
            hideGuideViews(binding)
            return
        }
        val extra = LiveRoomInfoManager.getInstance().getBuyPrivateClubGuideModelForDisplay()
        if (extra != null) {
            showGuide(binding, extra)
        } else {
            hideGuideViews(binding)
        }
    }

    fun getMsgMainBinding(): LiveMsgMainBinding? {
        val fragment = LiveRoomInfoManager.getFragment()
        val liveMsgManager = when (fragment) {
            is PlayingOnliveFragment -> {
                fragment.liveMsgManager
            }

            is RecordingOnliveFragment -> {
                fragment.liveMsgManager
            }

            else -> {
                return null
            }
        }
        // A fresh binding is made on each call from the found root view; it is null if the manager
        // or the root is missing.
        val rootView = liveMsgManager?.rootView?.findViewById<View?>(R.id.live_msg_main_root)
        return rootView?.let { LiveMsgMainBinding.bind(it) }
    }

    fun hidePrivateClubBuyGuide() {
        // 需要清空
        LiveRoomInfoManager.getInstance().clearBuyPrivateClubGuideModel()
        hideGuideViews(getMsgMainBinding())
    }

    fun showGuide(binding: LiveMsgMainBinding?, extra: BuyPrivateClubGuideModel?) {
        if (binding == null || extra == null) {
            hideGuideViews(binding)
            return
        }

        if (extra.countdown <= 0L) {
            hideGuideViews(binding)
            return
        }

        binding.livePrivateClubGuideLayout.toVisible()

        // The title is trimmed, and a blank or null title hides the topic line instead of showing
        // only the prefix string.
        val topic = extra.title?.trim().orEmpty()
        if (topic.isEmpty()) {
            binding.tvPrivateClubGuideTopic.text = ""
            binding.tvPrivateClubGuideTopic.toGone()
        } else {
            binding.tvPrivateClubGuideTopic.text = buildString {
                append(binding.root.context.getString(R.string.bd_live_private_launchnotice2))
                append(topic)
            }
            binding.tvPrivateClubGuideTopic.toVisible()
        }

        val beansText = binding.root.context.getString(R.string.bd_live_private_launchnotice3, extra.ticket_price)
        binding.tvPrivateClubGuideBeans.text = beansText

        // The time icon is biased to the start (0) in a recording room and to the end (1)
        // otherwise; assigning layoutParams again applies the change.
        binding.ivTime.layoutParams = (binding.ivTime.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.horizontalBias = if (LiveRoomInfoManager.isRecordingRoom()) 0f else 1f
        }

        // The countdown restarts from the model's full value each time the guide is shown, for
        // example on a refreshGuide after the views are rebuilt.
        startPrivateClubGuideTimer(extra.countdown)
    }

    private fun hideGuideViews(binding: LiveMsgMainBinding?) {
        clearPrivateClubGuideTimer()
        binding?.let {
            it.livePrivateClubGuideLayout.toGone()
            it.livePrivateClubGuideClose.toGone()
        }
    }

    fun startPrivateClubGuideTimer(totalSec: Long) {
        if (!ThreadUtils.isOnMainThread()) {
            AppInfo.getUIHandler().post {
                startTimerOnMainThread(totalSec)
            }
            return
        }
        // Cancels any earlier timer first, so two timers never write the same text view.
        clearPrivateClubGuideTimer()

        // Writes the full value at once, before the timer's own ticks begin.
        updateCountdownText(binding = getMsgMainBinding(), remainSec = totalSec)

        // Seconds are turned into milliseconds with a one-second tick; for example, totalSec 90
        // runs for 90000 ms.
        object : CountDownTimer(totalSec * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val binding = getMsgMainBinding()
                // With no window token the view is detached, so the timer stops itself rather than
                // updating a dead view.
                if (binding?.root?.windowToken == null) {
                    clearPrivateClubGuideTimer()
                    return
                }
                // Rounds the remaining time up to whole seconds: 59001 ms gives (59001 + 999) /
                // 1000 = 60, shown as 01:00.
                updateCountdownText(binding, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                // The stored model is cleared on expiry, so a later refreshGuide will not show the
                // guide again.
                LiveRoomInfoManager.getInstance().clearBuyPrivateClubGuideModel()
                hideGuideViews(getMsgMainBinding())
            }
        }.also { countDownTimer = it }.start()
    }

    private fun updateCountdownText(binding: LiveMsgMainBinding?, remainSec: Long) {
        binding?.run {
            // For example, 125 seconds gives 02:05; minutes are not capped, so 6000 seconds shows
            // 100:00.
            val minutes = remainSec / 60
            val seconds = remainSec % 60
            tvPrivateClubGuideCountdown.text = String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Used by the posted block; the repeated start then finds itself on the main thread and goes
     * on.
     */
    private fun startTimerOnMainThread(totalSec: Long) {
        startPrivateClubGuideTimer(totalSec)
    }
}
