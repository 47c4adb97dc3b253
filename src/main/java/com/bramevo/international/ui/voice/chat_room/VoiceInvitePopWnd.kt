/*
 * Shows a two-button dialog on whatever activity is current and schedules its own dismissal on the
 * UI handler. A yes builds a minimal room from the invitation, hands it to the module manager as a
 * normal room and then reports the join; a no does nothing more.
 */
package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.user.UserInfo

/**
 * The invitation into a voice room (open type 1 of VoiceChatRoomFragment.show): a dialog on the
 * current page; accepting joins the room, and the dialog closes by itself after its time-out.
 */
object VoiceInvitePopWnd {

    /**
     * A five-second time-out in milliseconds for callers of showInvite, which itself uses only its
     * timeOut argument.
     */
    const val TIME_OUT_5S = 5000L

    @JvmStatic
    fun showInvite(roomId: Long, avatar: String?, uid: Long, timeOut: Long, roleId: Int, from: String?) {
        // With no current activity, no dialog is shown and nothing is scheduled.
        val activity = BluedApplication.getCurrentActivity() ?: return
        val model = TipsDialogModel(
            buttonCount = 2,
            contentString = activity.getString(R.string.bd_voice_invite_pop_title, ""),
            yesString = activity.getString(R.string.bd_voice_enterinvite_button),
            noString = activity.getString(R.string.bd_voice_invite_no)
        )
        val dialog = CommonAlertDialog.showTipsDialog(activity, model, object : CommonAlertDialog.TipsDialogClickListener {
            override fun onYesClick() {
                // The room carries only the id, avatar and uid from the invitation.
                val room = AudioRoomChatExtraData()
                room.room_id = roomId
                room.avatar = avatar
                room.uid = uid
                VoiceModuleManager.getInstance().preStartRoom(room, BEAN.VoiceType.ROOM_TYPE_NORMAL)
                // The join is reported under the logged-in user's uid, with the role and source
                // passed in.
                ProtoVoiceRoomUtils.joinRoomV2(UserInfo.getInstance().loginUserInfo.uid.toLong(), roomId, roleId, from)
            }

            override fun onNoClick() {}
        })
        // The check keeps a dialog that a button has already closed from being dismissed again.
        // With TIME_OUT_5S the dialog closes 5 s after it opened.
        AppInfo.getUIHandler().postDelayed({ if (dialog.isShowing) dialog.dismiss() }, timeOut)
    }
}
