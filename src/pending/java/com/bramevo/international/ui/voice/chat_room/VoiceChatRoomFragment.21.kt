package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.manager.VoiceGiftManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.utils.ResourceUtils
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {
    companion object {
        fun show(data: AudioRoomChatExtraData?, from: String, openType: Int,partyInfo: VoiceListExtraPartyInfo? = null) {
            // The chat room opens only if the party id or the room id is positive. A null id
            // counts as 0, so both being null or non-positive returns early.
            if((partyInfo?.party_id?:0L)<= 0L &&(data?.room_id?:0L)<=0L){
                //没有有效的派对或房间id，不打开聊天室
                return
            }
            // Opening goes through the microphone permission check. The callback carries the data,
            // party info, source and open type.
            PermissionHelperUtils.checkMicroPhone(VoiceChatRoomShowPermissionCallback(data,partyInfo,from,openType))
        }
    }

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    fun updateBoxProgress() {
        mViewBinding?.run {
            val boxProgressData=VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data
            val isInBaiShunGame=VoiceChatRoomInfoManager.getInstance().extraRoomData.isInBaiShunGame
            val gameNameBaishun=if(isInBaiShunGame==1) VoiceChatRoomInfoManager.getInstance().extraRoomData.gameNameBaiShun else null
            //百顺游戏中 ,而且gameNameBaishun=="liontiger"
            if(isInBaiShunGame==1&& !TextUtils.isEmpty(gameNameBaishun) && gameNameBaishun=="liontiger") {
                // Exactly one of the two box roots is visible after this branch. The check below
                // may still hide both.
                toGone(boxRootView)
                toVisible(boxRootViewCopy)
            }else{
                toVisible(boxRootView)
                toGone(boxRootViewCopy)
            }
            // The entry shows only when show is exactly true. A null show, or missing data, hides
            // both roots.
            if(boxProgressData==null|| boxProgressData.show !=true){
                //隐藏入口
                toGone(boxRootView)
                toGone(boxRootViewCopy)
                return
            }

            // If countdown_type is not 0, 1 or 2, this stays "". It is then compared with the
            // cached icon below.
            var currentIconPic:String?=""
            when(boxProgressData.countdown_type){
                0->{
                    val progress=boxProgressData.rate_of_progress//进度
                    // Progress from 0 to 89 uses the static icon. Null, negative or 90 and above
                    // use the apng. For example, 45 gives static and 90 gives apng.
                    val isUseStaticIcon=progress!=null && progress in 0 until 90
                    if(isUseStaticIcon){
                        currentIconPic= boxProgressData.images_static
                    }else{
                        currentIconPic= boxProgressData.images_apng_progress
                    }
                    // Null progress is drawn as 0 on the bar and as "0%" in the label.
                    boxProgress.setProgress(boxProgressData.rate_of_progress ?: 0)

                    toGone(tvBoxCenterCount)
                    toGone(tvBoxCenterGet)
                    toVisible(tvBoxEnd)
                    tvBoxEnd.setText("${boxProgressData.rate_of_progress ?: 0}%")

                    boxProgressCopy.setProgress(boxProgressData.rate_of_progress ?: 0)
                    toGone(tvBoxCenterCountCopy)
                    toGone(tvBoxCenterGetCopy)
                    toVisible(tvBoxEndCopy)
                    tvBoxEndCopy.setText("${boxProgressData.rate_of_progress ?: 0}%")
                }
                1, 2 -> {
                    currentIconPic= boxProgressData.images_apng_progress
                    // The progress value is not read here. Countdown types always reset both bars
                    // to 0 and show the center count.
                    boxProgressData.rate_of_progress.let {
                        boxProgress.setProgress(0)

                        toGone(tvBoxEnd)
                        toGone(tvBoxCenterGet)
                        toVisible(tvBoxCenterCount)

                        boxProgressCopy.setProgress(0)
                        toGone(tvBoxEndCopy)
                        toGone(tvBoxCenterGetCopy)
                        toVisible(tvBoxCenterCountCopy)

                        //只有类型2显示开箱状态
                        if(boxProgressData.countdown_type==2&&(VoiceChatRoomInfoManager.getInstance().boxOpenState==2|| VoiceChatRoomInfoManager.getInstance().boxOpenState==3||VoiceChatRoomInfoManager.getInstance().boxOpenState==4)){
                            val getTxt= when {
                                VoiceChatRoomInfoManager.getInstance().boxOpenState==2->{ResourceUtils.getString(R.string.bd_voice_rocketgift_roomicon_geted)}
                                VoiceChatRoomInfoManager.getInstance().boxOpenState==3->{ResourceUtils.getString(R.string.bd_voice_rocketgift_roomicon_none)}
                                else->{ResourceUtils.getString(R.string.bd_voice_rocketgift_roomicon_none)}
                            }
                            toVisible(tvBoxCenterGet)
                            toGone(tvBoxCenterCount)
                            tvBoxCenterGet.setText(getTxt)

                            toVisible(tvBoxCenterGetCopy)
                            toGone(tvBoxCenterCountCopy)
                            tvBoxCenterGetCopy.setText(getTxt)
                        }
                    }
                }
            }

            // The icon URL is cached in extraRoomData, so repeated updates reload the images only
            // when the URL changes. The cache is written after both loads.
            if(!TextUtils.equals(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentIconPic,currentIconPic)){
                //宝箱图标
                ImageLoader.url(fragmentActive, currentIconPic ?:"",).error(R.drawable.voice_box_rokit_default).placeholder(R.drawable.voice_box_rokit_default).apngWithNoCache().loop(-1).into(boxImView)
                // The copy view adds apng(1), which the main view does not.
                ImageLoader.url(fragmentActive, currentIconPic ?:"",).error(R.drawable.voice_box_rokit_default).placeholder(R.drawable.voice_box_rokit_default).apng(1).apngWithNoCache().loop(-1).into(boxImViewCopy)
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentIconPic =currentIconPic
            }

            //进度条更新
            if(!TextUtils.equals(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentProgressPic,boxProgressData.images_static_progress_bar)){
                boxProgress.updateCover(
                    fragmentActive,
                    boxProgressData.images_static_progress_bar,
                    boxProgressData.images_static_progress_bar_background
                )
                boxProgressCopy.updateCover(
                    fragmentActive,
                    boxProgressData.images_static_progress_bar,
                    boxProgressData.images_static_progress_bar_background
                )
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentProgressPic =boxProgressData.images_static_progress_bar
            }

            showBoxGuideIfNeed()
            //下载倒计时资源
            if(!TextUtils.equals(VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4,boxProgressData.images_apng_countdown)){
                VoiceGiftManager.getInstance().downloadMp4Resource(boxProgressData.images_apng_countdown)
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDownMp4= boxProgressData.images_apng_countdown
            }

            // Click listeners are set again on every update, so the main view's handler captures
            // the latest boxProgressData.
            boxProgress.setOnClickedListener { onCrowdFundingBoxClick(boxProgressData, this@VoiceChatRoomFragment, it) }

            boxProgressCopy.setOnClickedListener { onCrowdFundingBoxCopyClick(this, it) }
        }
    }

    /**
     * These empty bodies are required by PAGImageViewListener. Cancel, repeat and update need no
     * handling here.
     */
    override fun onAnimationCancel(pagImageView: PAGImageView?) {
    }

    override fun onAnimationRepeat(pagImageView: PAGImageView?) {
    }

    override fun onAnimationUpdate(pagImageView: PAGImageView?) {
    }

}
