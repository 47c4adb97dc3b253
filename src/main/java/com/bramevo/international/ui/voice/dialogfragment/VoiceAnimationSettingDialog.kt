/*
 * A bottom-anchored dialog with two toggles, one for entrance animations and one for gift
 * animations. onInitView loads both states from AudioPreferencesUtils before attaching listeners.
 * While the dialog is open, a user tap only sends a tracking event labelled "vehicle" or "gift".
 * The checked states are saved back to preferences only in onDismiss, which then resets the
 * current chat room's gift animation manager.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.CompoundButton
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceAnimationSettingBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomPresenter
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils

class VoiceAnimationSettingDialog : MvpDialogFragment<MvpPresenter, DialogVoiceAnimationSettingBinding>() {

    /**
     * 209 dp converted to pixels.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 209f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ivClose.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            toggleEntrance.setBackgroundDrawable(
                BluedSkinUtils.getSkinDrawable(
                    context,
                    R.drawable.selector_voice_toggle_button
                )
            )
            toggleGift.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(
                context,
                R.drawable.selector_voice_toggle_button
            ))
            // State is applied before the listeners are attached, so these assignments trigger no
            // tracking events.
            val entranceShow = AudioPreferencesUtils.getEntranceShow()
            toggleEntrance.isChecked = entranceShow
            val giftShow = AudioPreferencesUtils.getGiftShow()
            toggleGift.isChecked = giftShow

            toggleEntrance.setOnCheckedChangeListener { buttonView, isChecked ->
                onEntranceToggleChanged(buttonView, isChecked)
            }
            toggleGift.setOnCheckedChangeListener { buttonView, isChecked ->
                onGiftToggleChanged(buttonView, isChecked)
            }
        }
    }

    /**
     * Preferences are written here rather than in the listeners, so changes take effect only when
     * the dialog closes. If the binding is already gone, nothing is saved and no reset happens. A
     * null fragment or presenter skips the gift animation reset.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mViewBinding?.run {
            AudioPreferencesUtils.setEntranceShow(toggleEntrance.isChecked)
            AudioPreferencesUtils.setGiftShow(toggleGift.isChecked)
            (VoiceChatRoomInfoManager.getInstance().fragment?.presenter as VoiceChatRoomPresenter?)?.giftAnimManager?.reset()
        }
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun show(): VoiceAnimationSettingDialog {
            val fragment = VoiceAnimationSettingDialog()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * Programmatic changes return early. A user tap pushes a VOICE_EFFECT_SWITCH_CLICK event
         * carrying the room id as a string, the room owner id, the new checked state and the label
         * "vehicle"; the other positions are null.
         */
        private fun onEntranceToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (!buttonView.isPressed) {
                return
            }
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_EFFECT_SWITCH_CLICK,
                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                VoiceChatRoomInfoManager.getInstance().roomOwnerId,
                null, isChecked, null, null,
                "vehicle"
                , null, null, null, null, null, null, null
            )
        }

        /**
         * This sends the same event as the entrance toggle; only the "gift" label differs, and
         * that string is what tells the two switches apart.
         */
        private fun onGiftToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (!buttonView.isPressed) {
                return
            }
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_EFFECT_SWITCH_CLICK,
                VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                VoiceChatRoomInfoManager.getInstance().roomOwnerId,
                null, isChecked, null, null,
                "gift"
                , null, null, null, null, null, null, null
            )
        }
    }
}
