/*
 * Shows a full-height dialog while a voice-room PK invitation is pending, with a countdown bar and
 * a cancel button. The presenter pushes data through showDataToUI: "data_refresh_data" starts the
 * countdown from the model's invite_ttl, and "data_action_finish" closes the dialog. String events
 * on the "event_voice_pk_event_type" bus also close it when the invitation ends somewhere else.
 * Cancelling, whether by tapping the button or by the countdown running out, goes through the
 * presenter's cancelMatch.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.databinding.DialogVoicePkInvitingBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.model.VoicePkRoomInfoModel
import com.bramevo.international.ui.voice.pk.presenter.VoicePKInvitingDialogPresenter
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

/**
 * 语聊房，PK邀请中弹窗
 */
class VoicePkInvitingDialogFragment : MvpDialogFragment<VoicePKInvitingDialogPresenter, DialogVoicePkInvitingBinding>() {

    companion object {
        /**
         * Creates and shows the dialog under the tag "VoicePkInvitingDialogFragment", and returns
         * it so the caller keeps a handle.
         */
        fun show(activity: FragmentActivity): VoicePkInvitingDialogFragment {
            val fragment = VoicePkInvitingDialogFragment()
            fragment.show(activity.supportFragmentManager, "VoicePkInvitingDialogFragment")
            return fragment
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observes with this fragment as lifecycle owner, so events arrive only while it is
        // active. Any event other than the four listed below is ignored, and nothing happens once
        // the binding is null.
        LiveEventBus.get("event_voice_pk_event_type", String::class.java).observe(this) { eventType ->
            mViewBinding?.run {
                when (eventType) {
                    "close",
                    "pk_animate",
                    "invite_failed",
                    "pk" -> {
                        finish()
                    }
                }
            }

        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            root.setOnClickedListener(::onCloseClick)
            // Setting a null listener still marks the body clickable, so taps inside it are
            // consumed and do not reach the root's close handler.
            bodyView.setOnClickListener(null)
            tvCancel.setOnClickedListener(::onCancelClick)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "data_action_finish" -> finish()
            "data_refresh_data" -> mViewBinding?.run {
                if (dataList.isNotEmpty()) {
                    val data = dataList.first()
                    if (data is VoicePkRoomInfoModel) {
                        // The countdown uses invite_ttl in seconds, and a ttl of 0 is replaced
                        // with 1 second so the countdown never starts with zero length.
                        countDownView.setOnCountDownTickListener { leftTime, timeTag, countDownView ->
                            if (isViewActive()) {
                                // Maps the last 30 seconds onto 0–100 with integer division. For
                                // example, leftTime 12 gives (30-12)*100/30 = 60, and leftTime 0
                                // gives 100. Any leftTime of 30 or more stays at 0.
                                val progress = if (leftTime >= 30) {
                                    0
                                } else {
                                    val total: Long = 30
                                    ((total - leftTime) * 100 / total).toInt()
                                }
                                progressView.setProgress(progress)
                                tvCountdown.text = "${leftTime}s"
                            }
                        }.setOnCountDownFinishListener {
                            if (isViewActive()) {
                                // Waits one second after the countdown ends before cancelling, and
                                // only schedules this if the view is still active.
                                postDelayViewTask({
                                    presenter?.cancelMatch()
                                }, 1000L)
                            }
                        }.startCountDown(if (data.invite_ttl == 0L) 1L else data.invite_ttl, TimeUnit.SECONDS)
                    }
                }
            }
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    // 关闭
    private fun onCloseClick(v: View) {
        finish()
    }

    // 取消
    private fun onCancelClick(v: View) {
        // Asks the presenter to cancel, then records the cancel-invite click with the current room
        // id and the stored invited uid.
        presenter?.cancelMatch()
        // 埋点
        ProtoVoiceRoomUtils.pushMessage(
            ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_CANCEL_INVITE_CLICK,
            VoiceChatRoomInfoManager.getInstance().roomId.toString(),
            null, null, null,
            AudioPreferencesUtils.getVoicePkInvitedUid()
        )
    }

}
