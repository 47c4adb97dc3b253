/*
 * Shows a received cross-room PK invitation in a voice room, naming the inviter and counting down
 * 30 seconds on the cancel button. The invite model travels through the fragment arguments: show()
 * stores it, onCreateConfigured() reads it back, and onInitView() then uses it to fill the text
 * and wire the buttons. Accepting, refusing or letting the countdown expire goes through the
 * presenter. The dialog closes when the presenter reports success or when the event bus posts a
 * failure or close event.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoicePkReceiveBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteModel
import com.bramevo.international.ui.voice.pk.presenter.VoicePKReceiveDialogPresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

class VoicePkReceiveDialogFragment : MvpDialogFragment<VoicePKReceiveDialogPresenter, DialogVoicePkReceiveBinding>() {

    /**
     * Stays null when no arguments were set, and then the buttons and the countdown expiry do
     * nothing.
     */
    @JvmField
    var inviteModel: VoicePkInviteModel? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val args = arguments
        if (args != null) {
            inviteModel = args.getSerializable("detail") as VoicePkInviteModel?
        }

        // Bound to this fragment's lifecycle; event types other than the two checked below are
        // ignored.
        LiveEventBus.get<String?>("event_voice_pk_event_type", String::class.java)
            .observe(this, Observer { eventType: String? ->
                if (mViewBinding == null) return@Observer
                if (eventType == "invite_failed" || eventType == "close") {
                    finish()
                }
            })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // On Android, even a null listener marks these views clickable, so touches on them are
            // consumed instead of reaching views beneath.
            root.setOnClickListener(null)
            viewBody.setOnClickListener(null)

            // With 12 seconds left, the cancel label reads the btn2 string followed by "(12s)".
            countDownView.setOnCountDownTickListener { time: Long, timeText: String?, countDownTextView: CountDownTextView? ->
                if (isViewActive && mViewBinding != null) {
                    mViewBinding!!.tvCancel.text =
                        getString(R.string.bd_voice_pk_tips_btn2) + "(" + time + "s)"
                }
            }.setOnCountDownFinishListener(CountDownTextView.OnCountDownFinishListener {
                // The invite is refused automatically once the countdown runs out
                if (isViewActive) {
                    // Refuses by invite_id only if the model was loaded.
                    inviteModel?.let { peekPresenter()?.refuseInvite(it.invite_id) }
                }
            }).startCountDown(30, TimeUnit.SECONDS)

            // Accepting leaves the dialog open; it closes only once the presenter sends a true
            // result or the bus reports close or failure.
            tvAccept.setOnClickedListener {
                inviteModel?.let {
                    peekPresenter()?.acceptInvite(it.invite_id)
                    // Tracks the choice with the inviter's uid and the current room id; the refuse
                    // handler sends the same event with is_accept_invite false.
                    ProtoVoiceRoomUtils.pushMessage(
                        ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_IS_ACCEPT_INVITE_CLICK,
                        VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                        from_uid = it.from_uid,
                        is_accept_invite = true
                    )
                }
            }

            tvCancel.setOnClickedListener {
                inviteModel?.let {
                    peekPresenter()?.refuseInvite(it.invite_id)
                    ProtoVoiceRoomUtils.pushMessage(
                        ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_IS_ACCEPT_INVITE_CLICK,
                        VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                        from_uid = it.from_uid,
                        is_accept_invite = false
                    )
                }
            }

            inviteModel?.let { tvContent.text = getString(R.string.bd_voice_pk_tips_content, it.from_username) }
        }
    }

    override fun onReleaseView() {
        // Stops the countdown before the view is released, so its tick and finish callbacks stop
        // touching the binding and presenter.
        mViewBinding?.countDownView?.onDestroy()
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "data_refresh_data") {
            val firstData = dataList.firstOrNull()
            // Only a first element of Boolean true closes the dialog; false, an empty list or
            // other types leave it open.
            if (firstData is Boolean && (firstData as Boolean)) {
                finish()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    companion object {
        /**
         * Stores the model under "detail", the key that onCreateConfigured() reads.
         */
        fun show(activity: FragmentActivity, model: VoicePkInviteModel): VoicePkReceiveDialogFragment {
            val dialog = VoicePkReceiveDialogFragment()
            val args = Bundle()
            args.putSerializable("detail", model)
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "VoicePkReceiveDialogFragment")
            return dialog
        }
    }
}
