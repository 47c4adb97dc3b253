/*
 * Shows the dialog for claiming a voice room crowd-funding box reward and picks its screen from an
 * integer status passed in the fragment arguments. The companion's show and showResult read box
 * data from VoiceChatRoomInfoManager, put id, room and status into a Bundle, and return null when
 * there is no unique id. onCreateConfigured reads the arguments back, and onInitView then shows
 * one of four things: the claim screen with a 10-second countdown, an immediate reward request,
 * the success screen or the failure screen. Reward results come back through showDataToUI, which
 * either closes the dialog or switches to the failure screen. Analytics events are sent when a
 * screen is shown and when buttons or the checkbox are used, with type and tag strings mapped from
 * a status.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceCrowdFundingRewardBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceBoxResultModel
import com.bramevo.international.ui.voice.modle.VoiceBoxRewardResultModel
import com.bramevo.international.ui.voice.modle.VoiceGiftPanelOpenModel
import com.bramevo.international.ui.voice.presenter.VoiceCrowdFundingRewardPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceCrowdFundingRewardDialogFragment : MvpDialogFragment<VoiceCrowdFundingRewardPresenter, DialogVoiceCrowdFundingRewardBinding>() {
    /**
     * Unique box id taken from the "id" argument; it is sent with roomId on every presenter.reward
     * call.
     */
    var id = ""
    var roomId = ""
    /**
     * Status 0 shows the claim screen, 1 requests the reward at once, 2 shows success, and 3 or 4
     * show failure; any other value leaves the layout untouched.
     */
    var status = 0
    /**
     * Receives each remaining-time value from the timer, in milliseconds. It is only registered
     * for status 0, with this fragment as the lifecycle owner.
     */
    val observer = LiveTimerObserver { updateCountdown(it) }

    /**
     * Tracks the click with the current status before sending the request; for status 0 that is
     * type "receive_reward" with tag "rob". The answer arrives later in showDataToUI.
     */
    private fun onRewardClick(view: View) {
        trackButtonClick(status)
        presenter.reward(roomId, id)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun trackDialogShow(status: Int) {
        val type = getType(status)
        // The room owner's id is the followId in every tracking call.
        val followId = VoiceChatRoomInfoManager.instance.roomOwnerId

        ProtoAudioRoomUtils.showCrowdFundingDialog(
            ChatRoomProtos.Event.VOICE_BOX_RECEIVE_REWARD_POP_SHOW,
            roomId,
            followId,
            type
        )
    }

    fun trackButtonClick(status: Int) {
        val type = getType(status)
        val tag = getTag(status)
        val followId = VoiceChatRoomInfoManager.instance.roomOwnerId

        ProtoAudioRoomUtils.clickCrowdFundingBtn(
            ChatRoomProtos.Event.VOICE_BOX_RECEIVE_REWARD_POP_BTN_CLICK,
            roomId,
            followId,
            type,
            tag
        )
    }

    /**
     * Maps a status to a tracking type: 0 and 1 give "receive_reward", 2 gives "result", 3 and 4
     * give "not_win", and anything else gives an empty string.
     */
    fun getType(status: Int): String {
        return when (status) {
            0 -> {
                "receive_reward";
            }
            1 -> {
                "receive_reward";
            }
            2 -> {
                "result";
            }
            3 -> {
                "not_win";
            }
            4 -> {
                "not_win";
            }
            else -> {
                "";
            }
        }
    }

    /**
     * Maps a status to a button tag: 0 and 1 give "rob", 2 gives "send", 3 and 4 give "got_it",
     * and anything else gives an empty string.
     */
    fun getTag(status: Int): String {
        return when (status) {
            0 -> {
                "rob";
            }
            1 -> {
                "rob";
            }
            2 -> {
                "send";
            }
            3 -> {
                "got_it";
            }
            4 -> {
                "got_it";
            }
            else -> {
                "";
            }
        }
    }

    private fun updateCountdown(time: Int) {
        // The text change is handed to postViewTask rather than done directly inside the timer
        // observer.
        postViewTask {
            updateCountdownText(time)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdownText(time: Int) {
        // remaining time arrives in milliseconds, shown in seconds
        val countDownTimer = time / 1000
        // Integer division truncates, so 9500 ms displays as "9" seconds.
        val text = String.format(getString(R.string.bd_voice_rocketgift_popup1_copy2), countDownTimer.toString())
        mViewBinding?.tvTime?.text = text

        // The dialog closes only on a tick of exactly 0; any other value just updates the text.
        if (time == 0) {
            dismissAllowingStateLoss()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Results 1 or 2 close the dialog. Results 3 or 4 call LiveEventTimer.get for the same key
        // with -1, report a "not_win" show and switch to the failure screen built with status 3,
        // so its button tracks "got_it". Any other result leaves the dialog unchanged.
        if (type == "DATA_TYPE_CROWD_FUNDING_REWARD_RESULT") {
            // Only the first element is read, so the list must contain at least one item for this
            // type.
            val data: VoiceBoxRewardResultModel = TypeUtils.cast(dataList[0])
            val result = data.result
            if (result == 1 || result == 2) {
                dismissAllowingStateLoss()
            } else if (result == 3 || result == 4) {
                LiveEventTimer.get("VOICE_CROWD_FUNDING_REWARD", -1)
                trackDialogShow(3)
                showRewardFailed(VoiceBoxResultModel(status = 3))
            }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun getDialogAnimations(): Int {
        return 0
    }

    /**
     * Taps outside do nothing, so the dialog closes only through the close icon, a screen button,
     * the countdown reaching 0 or a result.
     */
    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        // A width of 300 dp is converted to pixels for the current screen density.
        return UiUtils.dip2px(context, 300f)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Missing arguments keep the defaults, so a dialog with no status opens on the claim
        // screen.
        arguments?.let {
            id = it.getString("id", "")
            roomId = it.getString("room_id", "")
            status = it.getInt("status", 0)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { binding ->
            binding.ivClose.setOnClickedListener { onCloseClick(it) }
            when (status) {
                0 -> {
                    binding.ivTitle.setImageResource(R.drawable.skin_voice_crowd_funding_reward_bg)
                    // The starting text shows "10" to match the 10 * 1000 ms timer requested
                    // below, before the first tick arrives.
                    val text = String.format(getString(R.string.bd_voice_rocketgift_popup1_copy2), "10")
                    binding.tvTime.text = text
                    binding.rewardLayout.toVisible()
                    binding.rewardedLayout.toGone()

                    binding.pagView.setOnClickedListener { onRewardClick(it) }
                    // The timer is requested under the key "VOICE_CROWD_FUNDING_REWARD";
                    // showDataToUI uses the same key with -1 when a claim fails.
                    LiveEventTimer.get("VOICE_CROWD_FUNDING_REWARD", 10 * 1000).observe(this, observer)
                    val animation = AnimationUtils.loadAnimation(context, R.anim.voice_rocket_start)
                    binding.viewStart.startAnimation(animation)
                }
                1 -> {
                    // No layout is switched here, so the screen changes only once showDataToUI
                    // receives the result.
                    presenter.reward(roomId, id)
                }
                2 -> {
                    // Statuses 2, 3 and 4 read box_result_data from the manager rather than from
                    // the arguments.
                    showRewardSuccess(VoiceChatRoomInfoManager.instance.extraRoomData.box_result_data)
                }
                3, 4 -> {
                    showRewardFailed(VoiceChatRoomInfoManager.instance.extraRoomData.box_result_data)
                }
                else -> {}
            }
        }
        // Runs for every status, including unmatched ones, which report an empty type.
        trackDialogShow(status)
    }

    @SuppressLint("SetTextI18n")
    fun showRewardSuccess(info: VoiceBoxResultModel?) {
        // A null model returns early and leaves the layout as it was inflated.
        if (info == null) {
            return
        }

        mViewBinding?.let {
            it.tvRewardedTitle.setText(R.string.bd_voice_rocketgift_popup2_title)
            it.tvRewardedTips.setText(R.string.bd_voice_rocketgift_popup2_copy1)
            it.tvBtn.setText(R.string.bd_voice_rocketgift_popup2_button)
            it.rewardLayout.toGone()
            it.rewardedLayout.toVisible()
            it.ivRewardedGiftBg.setImageResource(R.drawable.skin_voice_crowd_funding_reward_success_bg)
            ImageLoader
                .url(fragmentActive, info.reward?.icon ?: "")
                .into(it.ivRewardedGift)
            // A missing or zero count hides the label; a count of 5 shows "x 5".
            if ((info.reward?.reward_count ?: 0) > 0) {
                it.tvGiftCount.text = "x ${info.reward?.reward_count.toString()}"
                it.tvGiftCount.toVisible()
            } else {
                it.tvGiftCount.toGone()
            }

            // The follow state is read once when the screen is built, and the button click uses
            // that captured value.
            val hasFollowed = VoiceChatRoomInfoManager.instance.extraRoomData.has_follow_room == 1
            it.tvBtn.setOnClickedListener { _ ->
                if (!hasFollowed && it.checkBox.isChecked) {
                    LiveEventBus.get("key_event_follow_room").post(true)
                }
                // Reward type 2 opens the gift panel with a default model; every other type opens
                // the bag tab.
                if (info.reward?.reward_type == 2) {
                    LiveEventBus.get("KEY_VOICE_SHOW_GIFT_PANEL", VoiceGiftPanelOpenModel::class.java).post(
                        VoiceGiftPanelOpenModel()
                    )
                } else {
                    // open the gift panel on its bag tab
                    LiveEventBus.get("KEY_VOICE_SHOW_GIFT_PANEL", VoiceGiftPanelOpenModel::class.java).post(
                        VoiceGiftPanelOpenModel("TAG_BAG")
                    )
                }
                // Uses the fragment's status, so a success screen reached with status 2 tracks
                // type "result" and tag "send".
                trackButtonClick(status)
                dismissAllowingStateLoss()
            }

            val isOwner = VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner
            // The follow row is hidden if the user already follows the room or owns it; the
            // failure screen checks only the follow state.
            it.followLayout.visibility = if (hasFollowed || isOwner) View.GONE else View.VISIBLE
            // Every change of the checkbox, whether on or off, sends a click event tagged
            // "flollow_room". The follow itself is posted only when the button is pressed with the
            // box checked.
            it.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                val type = getType(status)
                val followId = VoiceChatRoomInfoManager.instance.roomOwnerId
                ProtoAudioRoomUtils.clickCrowdFundingBtn(
                    ChatRoomProtos.Event.VOICE_BOX_RECEIVE_REWARD_POP_BTN_CLICK,
                    roomId,
                    followId,
                    type,
                    "flollow_room"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showRewardFailed(info: VoiceBoxResultModel?) {
        if (info == null) {
            return
        }

        mViewBinding?.let {
            it.tvRewardedTitle.setText(R.string.bd_voice_rocketgift_popup3_title)
            it.tvRewardedTips.setText(R.string.bd_voice_rocketgift_popup3_copy1)
            it.tvBtn.setText(R.string.bd_voice_rocketgift_popup3_button)
            it.rewardLayout.toGone()
            it.rewardedLayout.toVisible()
            it.ivRewardedGift.toGone()
            it.ivRewardedGiftBg.setImageResource(R.drawable.skin_voice_crowd_funding_reward_fail)
            it.tvGiftCount.toGone()

            val hasFollowed = VoiceChatRoomInfoManager.instance.extraRoomData.has_follow_room == 1
            // The owner check used on the success screen is not applied here.
            it.followLayout.visibility = if (hasFollowed) View.GONE else View.VISIBLE
            it.tvBtn.setOnClickedListener { _ ->
                if (!hasFollowed && it.checkBox.isChecked) {
                    LiveEventBus.get("key_event_follow_room").post(true)
                }
                // Tracks with the model's own status rather than the fragment's; a null status
                // becomes 0, which maps to "receive_reward" and "rob".
                trackButtonClick(info.status ?: 0)
                dismissAllowingStateLoss()
            }
            it.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                val type = getType(info.status ?: 0)
                val followId = VoiceChatRoomInfoManager.instance.roomOwnerId
                ProtoAudioRoomUtils.clickCrowdFundingBtn(
                    ChatRoomProtos.Event.VOICE_BOX_RECEIVE_REWARD_POP_BTN_CLICK,
                    roomId,
                    followId,
                    type,
                    "flollow_room"
                )
            }
        }
    }

    companion object {
        fun show(activity: FragmentManager): VoiceCrowdFundingRewardDialogFragment? {
            // Builds the dialog from box_progress_data and its reward_status, so it usually opens
            // on the claim flow.
            val info = VoiceChatRoomInfoManager.instance.extraRoomData.box_progress_data
            val roomId = VoiceChatRoomInfoManager.instance.roomId.toString()
            val transaction = activity.beginTransaction()
            // The back stack entry is added before the dialog is shown on this transaction.
            transaction.addToBackStack(null)
            val fragment = VoiceCrowdFundingRewardDialogFragment()
            val bundle = Bundle()
            val uniqueId = info?.unique_id ?: ""
            val rewardStatus = info?.reward_status ?: 0
            // Without a unique id the method returns null, the transaction started above is never
            // committed, and no dialog appears.
            if (uniqueId.isEmpty()) {
                return null
            }
            bundle.putString("id", uniqueId)
            bundle.putString("room_id", roomId)
            bundle.putInt("status", rewardStatus)
            fragment.arguments = bundle
            // Both companion methods use the same fragment tag.
            fragment.show(transaction, "VoiceCrowdFundingHelperDialogFragment")
            return fragment
        }

        fun showResult(activity: FragmentManager): VoiceCrowdFundingRewardDialogFragment? {
            // Builds the dialog from box_result_data and its status, so it opens on the success or
            // failure screens for statuses 2, 3 or 4.
            val info = VoiceChatRoomInfoManager.instance.extraRoomData.box_result_data
            val roomId = VoiceChatRoomInfoManager.instance.roomId.toString()
            val transaction = activity.beginTransaction()
            transaction.addToBackStack(null)
            val fragment = VoiceCrowdFundingRewardDialogFragment()
            val bundle = Bundle()
            val uniqueId = info?.unique_id ?: ""
            val rewardStatus = info?.status ?: 0
            if (uniqueId.isEmpty()) {
                return null
            }
            bundle.putString("id", uniqueId)
            bundle.putString("room_id", roomId)
            bundle.putInt("status", rewardStatus)
            fragment.arguments = bundle
            fragment.show(transaction, "VoiceCrowdFundingHelperDialogFragment")
            return fragment
        }
    }
}
