package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.manager.VoiceGiftManager
import com.bramevo.international.user.UserInfo
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    View.OnClickListener, IShowDialog, NetworkChangeReceiver.NetWorkStatusListener,
    PlayGifObserver.IPlayGifObserver,
    PAGImageView.PAGImageViewListener{
    var roomId = 0L
    var hasPlayedIntro = false
    var isLoadingMembers = false
    var extraDataLoaded = false
    var chatExtraData: AudioRoomChatExtraData? = null
    fun updateBoxCountdown() {
        if(VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type != null
            && (VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 1
                    ||  VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 2)){
            val current = VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown?:0
            // Negative counts, which the trailing decrement produces, are shown as "0s".
            mViewBinding?.tvBoxCenterCount?.text = if(current<=0)"0s" else {
                "${current}s"
            }
            mViewBinding?.tvBoxCenterCountCopy?.text = if(current>0)"${current}s" else "0s"
            if(VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type != null
                && VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 2
                && VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownType == 1){
                // Runs only when the previous tick was type 1 and the current one is type 2, so
                // the reward is posted once on that switch and not on every type-2 tick.
                postCrowdFundingReward()
                // Restarts the countdown from the server value, or -1 if that is absent. The
                // decrement at the end of the method still runs afterwards, so a countdown of 30
                // is stored as 29.
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown = VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown?: (-1L)
            }else{
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type == 1
                    && VoiceGiftManager.getInstance().hasMp4ResourceDownload(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4)) {
                    //播放apng或mp4图资源
                    if (VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.images_apng_countdown_duration != null
                        && current == VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.images_apng_countdown_duration
                    ) {
                        // Fires on the single tick where the remaining seconds equal the
                        // animation's duration, so the animation ends as the countdown reaches
                        // zero. It plays only if the MP4 has already been downloaded.
                        playLiveAnimation(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4)
                    }
                }
            }
        }

        // The type from this tick is stored so the next tick can tell a switch into type 2 from a
        // tick that stays in type 2. The reward check above reads the previous tick's type before
        // this line overwrites it.
        VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownType = VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type
        // Runs on every call, even when the countdown branch above was skipped, so the stored
        // value keeps falling past zero (5 becomes 4, 0 becomes -1). A null count is treated as 0.
        VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown = (VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown?:0) - 1
    }
    fun onSubscribe(singleData: AudioRoomChatExtraData?) {
        // Set before the null check, so it stays true even when no data arrives.
        isLoadingMembers = true
        if (singleData != null) {
            chatExtraData = singleData
            VoiceChatRoomInfoManager.getInstance().setRoomData(singleData)
            chatExtraData?.let {

                roomId = it.room_id

                loadRoomState()
                initView()
                (s() as? VoiceChatRoomPresenter)?.getActionInfo(it.room_id)
                (s() as? VoiceChatRoomPresenter)?.getGuardAnimListInfo(it.room_id)

                VoiceChatRoomManager.getInstance().refreshDailyTaskData()

            }
        }
    }

    fun updateRoomInfo2(extraData: AudioRoomChatExtraData?) {
        if (extraData != null) {
            chatExtraData = extraData
            extraData.room_members?.forEach {
                // Local mute follows the server, counting both a self-mute and a mute applied by
                // someone else.
                if (it.uid.toString() == UserInfo.getInstance().userId) {
                    VoiceChatRoomManager.getInstance().muteLocalAudio(it.is_mic_mute == 1 || it.is_mic_mute_by == 1)
                }
            }


            // The welcome notices are added only on the first update for this fragment instance.
            // Later member refreshes do not repeat them.
            if (!hasPlayedIntro) {
                hasPlayedIntro = true
                chatExtraData?.system_notice?.let {
                    val title = it.title
                    val message = it.content

                    if (!TextUtils.isEmpty(message)) {
                        VoiceChatRoomManager.getInstance().insertWelcomeEnterRoomSystemNotice(title, message)
                    }
                }
                VoiceChatRoomManager.getInstance().insertWelcomeEnterRoomNotice(chatExtraData?.room_notice)

            }

            //更新身份
            VoiceChatRoomManager.getInstance().apply {
                updateRoleType(extraData.member_role)
                //更新主播席位数据
                updateAnchorMembers(extraData.room_members, extraData.room_owner, extraData.looker_count, true)
                //更新观众席位数据
                updateAudienceMembers(extraData.looker_list, extraData.room_owner, extraData.looker_count, true)
                //更新麦位锁定状态
                this@VoiceChatRoomFragment.updateSeatList(extraData.lock_list)
            }
            if (extraDataLoaded) {
                showEntranceEffects()
                // Resetting the flag makes the entrance effects play once per load, not on every
                // later room update.
                extraDataLoaded = false  // 重置标记，确保不会重复触发
            }
        } else {
            // A null payload clears the seats rather than keeping stale members.
            resetRoomMembers()
        }
    }

}
