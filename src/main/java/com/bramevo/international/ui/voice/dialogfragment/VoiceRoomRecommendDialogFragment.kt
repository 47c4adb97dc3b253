package com.bramevo.international.ui.voice.dialogfragment

import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R
import com.bramevo.international.ui.lion_tiger.dialog.LionTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.VoiceRecommendRoomModel
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.utils.ResourceUtils

/**
 * The room recommended on the voice home page: the owner's avatar, the room, and a button that
 * goes in. Each showing starts the one-day wait of AudioPreferencesUtils.isNeedShowRecommendDialog;
 * a showing closed without going in counts towards its limit of three, going in starts the count
 * again.
 */
object VoiceRoomRecommendDialogFragment {

    @JvmStatic
    fun show(activity: FragmentActivity, data: VoiceRecommendRoomModel): LionTipsDialog? {
        val model = CommonTipsDialogModel()
        model.buttonCount = 2
        model.topIconUrl = data.avatar
        model.contentString = ResourceUtils.getString(R.string.voice_recommend_room_copy, data.name ?: "", data.room_name ?: "")
        model.yesString = ResourceUtils.getString(R.string.voice_recommend_room_join)
        model.noString = ResourceUtils.getString(R.string.voice_recommend_room_close)
        AudioPreferencesUtils.updateShowRecommendDialog()
        return LionTipsDialog.show(activity.supportFragmentManager, model, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                AudioPreferencesUtils.setRecommendDialogNoClickedCount(0)
                VoiceChatRoomManager.getInstance().showVoiceRoom(activity, data.room_id, "RECOMMEND", 1)
            }

            override fun onClickNo() {
                AudioPreferencesUtils.setRecommendDialogNoClickedCount(AudioPreferencesUtils.recommendDialogNoClickedCount() + 1)
            }
        })
    }
}
