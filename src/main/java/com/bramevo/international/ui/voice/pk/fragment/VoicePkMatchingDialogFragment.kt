/*
 * Shows a full-height dialog while a cross-room PK match is being searched, offering only close
 * and cancel. It closes when the presenter sends "data_action_finish", or when the
 * "event_voice_pk_event_type" bus delivers "close", "pk_animate", "match_failed" or "pk". Unlike
 * the inviting dialog it has no countdown of its own, so nothing here cancels the search
 * automatically.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.databinding.DialogVoicePkMatchingBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.presenter.VoicePKMatchingDialogPresenter
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 语聊房，PK匹配中弹窗
 */
class VoicePkMatchingDialogFragment : MvpDialogFragment<VoicePKMatchingDialogPresenter, DialogVoicePkMatchingBinding>() {

    companion object {
        fun show(activity: FragmentActivity): VoicePkMatchingDialogFragment {
            val fragment = VoicePkMatchingDialogFragment()
            fragment.show(activity.supportFragmentManager, "VoicePkMatchingDialogFragment")
            return fragment
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Bound to this fragment's lifecycle. Event strings not listed below are ignored, as are
        // events that arrive after the binding is cleared.
        LiveEventBus.get("event_voice_pk_event_type", String::class.java).observe(this) { eventType ->
            mViewBinding?.run {
                when (eventType) {
                    "close",
                    "pk_animate",
                    "match_failed",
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
            // A null listener still makes the body clickable, which keeps taps inside it from
            // reaching the root, whose click closes the dialog.
            bodyView.setOnClickListener(null)
            tvCancel.setOnClickedListener(::onCancelClick)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "data_action_finish") {
            finish()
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
        // Cancels through the presenter and logs the cancel-match click with the room id and the
        // stored invited uid.
        presenter?.cancelMatch()
        // 埋点
        ProtoVoiceRoomUtils.pushMessage(
            ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_CANCEL_MATCH_CLICK,
            VoiceChatRoomInfoManager.getInstance().roomId.toString(),
            null, null, null,
            AudioPreferencesUtils.getVoicePkInvitedUid()
        )
    }

}
