package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleTipsDialog
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceHatGameModel
import com.bramevo.international.ui.voice.pk.model.VoicePkInfoModel
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {
    var roomId = 0L
    var msgContentAdapter: VoiceRoomMsgContentAdapter? = null
    var chatExtraData: AudioRoomChatExtraData? = null
    /**
     * Kept as "UNKNOWN" unless set before the party list is fetched.
     */
    var enterFrom: String = "UNKNOWN"

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_TYPE_EXTRA_DATA" -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.hot_pick?.let {
                    if (it.is_hot_pick_open == 1)  mViewBinding?.run {
                        // The hot pick is shown only when is_hot_pick_open is 1. The first
                        // argument is 5 when is_show_hot_pick is 1, otherwise 1.
                        seatListView.updateHotPick(if (it.is_show_hot_pick == 1) 5 else 1, it.end_seconds, VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers)
                    }
                }
            }
            "VOICE_PARTY_INFO" -> {
                mViewBinding?.run {
                    roomHeaderView?.setRoomInfo(getFragmentActive(), childFragmentManager)
                }
                // current_program_ttl is in seconds and the countdown takes milliseconds, so 90
                // becomes 90000. A missing party info or ttl gives 0.
                VoiceChatRoomManager.instance.startVoicePartyCountdown(VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.`current_program_ttl`?.times(1000) ?: 0)
                // Once the party has started, the mark view is flagged for the party and then
                // hidden.
                if (VoiceChatRoomInfoManager.instance.isVoicePartyStart()) mViewBinding?.run {
                    topMarkView.setShowVoiceParty(true)
                    topMarkView.toGone()
                }
                updateLookRoomVisibility(false)
                updateVoicePartyView()
            }
            "audio_room_extra_pk_info" -> {
                mViewBinding?.run {
                    (dataList.first() as? VoicePkInfoModel)?.run {
                        if (is_open == 1) {
                            // The status is updated only for a positive states value, but the
                            // entry stays visible either way.
                            if (states > 0) voicePkEnterView.updateStatus(states)
                            voicePkEnterView.toVisible()
                        } else voicePkEnterView.toGone()
                    }
                }
            }
            "VOICE_PARTY_INFO_EXTRA" -> {
                onVoicePartyRefresh(VoiceChatRoomInfoManager.instance.partyInfoOfRoom)
            }
            "VOICE_PARTY_END" -> {
                // An empty list gives null and falls to the else branch. In every case the party
                // list is fetched again below.
                when (TypeUtils.cast<Int?>(dataList.getOrNull(0))) {
                    40310037 -> {
                        showPartyLoading(true, getString(R.string.bd_voice_party_channel_none_copy1), "")
                    }
                    40310079 -> {
                        showPartyLoading(true, getString(R.string.bd_voice_party_channel_none_copy2), "")
                    }
                    else -> {
                    }
                }
                presenter?.run {
                    // A missing party id is sent as 0.
                    getVoicePartyList(roomId, VoiceChatRoomInfoManager.instance.partyInfo?.`party_id`?:0L, enterFrom)
                }
            }
            "voice_looker_list_no_data" -> {
                resetRoomMembers()
            }
            "voice_member_list" -> {
                updateRoomInfo2(TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList).getOrNull(0))
                // Apply status is only requested while this user is not on the mic.
                if (!VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) presenter.getApplyStatus()
            }
            "voice_apply_list" -> refreshRoomMembers(TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList).getOrNull(0))
            "voice_apply_list_no_data" -> refreshRoomMembers(null)
            "AUDIO_ROOM_CANCEL_APPLY_SUCCESS" -> {
                onCancelApplySuccess()
            }
            "VOICE_LION_SEND_GIFT_FAIL" -> {
                VoiceRoomDialogManager.instance.showRechargeDialog(19)
            }
            "audio_room_action_info" -> {
                updateRoomActionInfo(TypeUtils.cast(dataList))
            }
            "audio_room_join" -> {
                // The single room data is applied before the top mark reads it, and only then is
                // the loading view hidden.
                val roomData = TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList)
                applySingleData(roomData.getOrNull(0))
                showTopMarkFromRoomData()
                setLoadingVisible(false)
            }
            "audio_room_joined" -> {
                val roomData = TypeUtils.cast<List<AudioRoomChatExtraData?>>(dataList)
                // The party view is refreshed before the loading view is hidden and the room data
                // is applied.
                onVoicePartyRefresh(VoiceChatRoomInfoManager.instance.partyInfoOfRoom)
                setLoadingVisible(false)
                updateRoomData(roomData.getOrNull(0))
            }
            "AUDIO_ROOM_USE_AR_EMOJI" -> {
                emptyHook()
            }
            "AUDIO_ROOM_INTERACTION_STATUS" -> {
                // dataList[0] throws if the list is empty.
                msgContentAdapter?.addInteractionGame(TypeUtils.cast<ChattingModel>(dataList[0]))
                refreshFragmentDelayed()
            }
            "VOICE_APPLY_STAUS" -> {
                updateApplyMicView()
            }
            "getFastMsgSuccess" -> {
                setFastMsgList(TypeUtils.cast(dataList))
            }
            "getFastMsgFail" -> {
                initDefaultFastMsgs()
            }
            "audio_room_no_exist_key" -> {
                leaveRoomAndClose()
            }
            "audio_room_no_oneself_key" -> {
                leaveRoomAndFinish()
            }
            "AUDIO_ROOM_EXTRA_INFO_HAT" -> {
                // Returns before indexing, so an empty list or a destroyed view changes nothing.
                if (mViewBinding == null || dataList.isEmpty()) return
                // This is a hard cast and throws on any other element type.
                val model = dataList[0] as VoiceHatGameModel
                // The hat data and its in-game flag are stored before the countdown starts, so a
                // tick sees the new state.
                VoiceChatRoomInfoManager.instance.extraRoomData.setHatGameData(model)
                VoiceChatRoomInfoManager.instance.extraRoomData.setHatGameIng(true)
                VoiceChatRoomManager.instance.startHatCountDown(model.end_seconds)
            }
            "AUDIO_ROOM_REFRESH_FOLLOW_ROOM" -> {
                mViewBinding?.roomHeaderView?.refreshFollowBtn()
            }
            "AUDIO_ROOM_HEADER_RANK" -> {
                val list: List<*> = TypeUtils.cast(dataList)
                mViewBinding?.run {
                    roomHeaderView?.showHeaderRank(getFragmentActive(), list)
                }
            }
            "audio_room_ranking_info" -> {
                mViewBinding?.run {
                    // An empty list clears the ranking user by passing null.
                    if(dataList.isEmpty()) roomHeaderView?.updateRankingUser(null, getFragmentActive())
                    else roomHeaderView?.updateRankingUser(TypeUtils.cast(dataList), getFragmentActive())
                }
            }
            "AUDIO_ROOM_HEADER_FAMILY" -> {
                mViewBinding?.roomHeaderView?.showFamily(getFragmentActive())
            }
            "AUDIO_ROOM_LOAD_FINISH" -> {
                mViewBinding?.loadingPb?.toGone()
            }
            "updateRoomInfoSuccess" -> {
                // The safe cast fails with an exception for a non-null element of another type,
                // and gives null for an empty list.
                updateRoomTitleSuccess(TypeUtils.cast<List<*>>(dataList).getOrNull(0) as AudioRoomChatExtraData?)
            }
            "AUDIO_ROOM_MUTE_ALL" -> {
                // This throws on an empty list. A null value clears the stored mute-all flag.
                val muteAll = TypeUtils.cast<Int?>(dataList[0])
                chatExtraData?.`is_mic_mute_all` = muteAll
            }
            "DATA_MAHJONG_GAME" -> {
                mViewBinding?.frGameRoot?.run {
                    // Reassigning layoutParams makes the view lay out again with the new margins.
                    // Mahjong uses no side margin, while ludo uses 16dp on each side.
                    layoutParams = (mViewBinding?.frGameRoot?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        marginStart = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 0F)
                        marginEnd = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 0F)
                        this
                    }
                }
                initBaiShunGame(TypeUtils.cast(dataList[0]), "majiang")
            }
            "DATA_LUDO_GAME" -> {
                val path: String = TypeUtils.cast(dataList[0])
                mViewBinding?.frGameRoot?.run {
                    layoutParams = (mViewBinding?.frGameRoot?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        marginStart = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 16F)
                        marginEnd = UiUtils.dip2px(this@VoiceChatRoomFragment.context, 16F)
                        this
                    }
                }
                initBaiShunGame(path, "ludo")
            }
        }
    }

    fun showFamilyAssembleAnimationWithTask(data: FamilyAssembleAnimationModel?) {
        val model = ChattingModel()
        model.msgMapExtra = HashMap<String?, Any?>().apply {
            // Flags are stored as Long values. url and the JSON may be null when data is null.
            MsgPackHelper.putMapValue(this, "animation", 1L)
            MsgPackHelper.putMapValue(this, "is_effect", 1L)
            MsgPackHelper.putMapValue(this, "images_mp4", data?.url)
            // The duration falls back to 2 when data or full_effect_time is null.
            MsgPackHelper.putMapValue(this, "images_mp4_duration", data?.full_effect_time ?: 2F)
            MsgPackHelper.putMapValue(this, "family_call_data", AppInfo.getGson().toJson(data))
        }
        // The assemble effect goes ahead of other queued effects.
        VoiceChatRoomManager.instance.addTaskMaxPriority(model)
    }

     fun showFamilyAssembleDrawDialog(data: FamilyAssembleDialogModel?) {
        // Nothing is shown when the fragment is detached or there is no data.
        if (getHost() == null || data == null) return
        // currentState 1 selects the draw state of the shared dialog. The tips method uses 0.
        data.currentState = 1
        FamilyAssembleTipsDialog.show(getActivity()?.supportFragmentManager, data)
    }

    fun showFamilyAssembleTipsDialog(data: FamilyAssembleDialogModel?) {
        if (getHost() == null || data == null) return
        data.currentState = 0
        FamilyAssembleTipsDialog.show(getActivity()?.supportFragmentManager, data)
    }

    // 展示首充礼效果
    fun showFirstRechargeDialog() {
        // Opens 100 ms later on the UI thread instead of immediately.
        postDelaySafeRunOnUiThread({
            showFirstRechargeDialog2(this)
        }, 100)
    }
}
