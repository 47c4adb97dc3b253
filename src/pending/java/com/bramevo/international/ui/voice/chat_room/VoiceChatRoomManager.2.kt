package com.bramevo.international.ui.voice.chat_room

import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.ProfileData
import com.bramevo.android.chat.listener.AudioRoomChatInfoListener
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel
import com.bramevo.international.ui.family.assemble.FamilyAssembleRoomIconModel
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.game_hat.model.VoiceGameHatModel
import com.bramevo.international.ui.voice.guard.UserGuardAnimModel
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.CrownProgress
import com.bramevo.international.ui.voice.modle.EventDetailEnd
import com.bramevo.international.ui.voice.modle.EventDetailEndCountDown
import com.bramevo.international.ui.voice.modle.EventDetailHeartbeat
import com.bramevo.international.ui.voice.modle.EventDetailPartyEnd
import com.bramevo.international.ui.voice.modle.EventDetailStart
import com.bramevo.international.ui.voice.modle.EventDetailStartCountDown
import com.bramevo.international.ui.voice.modle.EventDetailStartNotice
import com.bramevo.international.ui.voice.modle.EventDetailStartWarnAlert
import com.bramevo.international.ui.voice.modle.EventDetailSwitch
import com.bramevo.international.ui.voice.modle.VoiceBgmExtraModel
import com.bramevo.international.ui.voice.modle.VoiceBoxProgressModel
import com.bramevo.international.ui.voice.modle.VoiceBoxResultModel
import com.bramevo.international.ui.voice.modle.VoiceMuteExtra
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.ui.voice.modle.VoiceRoomGameModel
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceThemeResourceWarpModel
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel
import com.bramevo.international.ui.voice.pk.fragment.VoicePkReceiveDialogFragment
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteFailedModel
import com.bramevo.international.ui.voice.pk.model.VoicePkInviteModel
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteChatExtraData
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteOwnerModel
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

class VoiceChatRoomManager {
    // 接收房间 IM 消息，分发到房间页面、弹窗和房间数据
    private val audioRoomChatInfoListener = object : AudioRoomChatInfoListener {
        override fun onAcceptInviteAnchor(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "同意上麦申请-暂时无用")
            if (audioRoomChatData != null) {
                b0()
            }
        }

        override fun onApplyAnchor(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "房主收到 申请上麦 ")
            // Super managers are updated before managers, and both are updated before the first
            // changed member is added as an applicant together with apply_count.
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                VoiceChatRoomInfoManager.instance.updateSuperManagerList(audioRoomChatData.room_data, false) //超级管理员更新
                VoiceChatRoomInfoManager.instance.updateManagerList(audioRoomChatData.room_data, false) //管理员更新
                //添加申请
                audioRoomChatData.room_data?.change_members?.also { memberList ->
                    memberList[0]?.also { member ->
                        F(member,audioRoomChatData.room_data.apply_count)
                    }
                }
            }
        }

        override fun onChangeSeatSuccess(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "换座位成功")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {
                audioRoomChatData.room_data?.change_members?.also { memberList ->
                    if (memberList.size > 0) {
                        memberList[0]?.also { member ->
                            if (!TextUtils.isEmpty(UserInfo.getInstance().getUserId()) && TextUtils.equals(UserInfo.getInstance().getUserId(), member.uid.toString())) {
                                ToastManager.showToast(R.string.bd_voice_room_seat_change)
                            }
                        }
                    }
                    Z(audioRoomChatData)
                }
            }
        }

        override fun onCloseRoom(audioRoomChatData: AudioRoomChatData?) {
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {
                // Dissolve handling shows UI and leaves the room, so it is posted to the UI
                // handler.
                AppInfo.getUIHandler().post {
                    handleRoomDissolve(audioRoomChatData)
                }
            }
        }
        private fun refreshFamilyAssembleInfo() {
            FamilyHttpUtils.getUserFamilyInfoAssemble {
            }
        }

        override fun onInviteAnchor(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "被邀请上麦，展示提示弹窗或者小窗时展示红点")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                // An invite is ignored when the current user is already on the mic. invite_extend
                // defaults to 0 when absent.
                if (VoiceChatRoomInfoManager.instance.isOnMic(UserInfo.getInstance().getUserId())) return //用户已经在麦上
                VoiceChatRoomInfoManager.instance.setMInviteExtend(audioRoomChatData.room_data?.invite_extend ?: 0)
                C0(audioRoomChatData)
            }
        }

        override fun onKickedOut(chattingModel: ChattingModel?) {
            LogUtils.i("voice_room", "被踢出")
            if (chattingModel?.sessionId?.equals(b0()) == true) {// 判断房间一致性
                AudioRoomChatData().apply {
                    parseExtraData(chattingModel.msgMapExtra)
                    AppInfo.getUIHandler().post {
                        handleTickOut(this)
                    }
                }

            }
        }

        override fun onMemebersDecrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "观众减少，退出房间")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                audioRoomChatData.room_data?.also { roomData ->
                    roomData.change_members?.getOrNull(index = 0)?.also { member ->
                        //减少退出房间
                        updateAnchorMembers(
                            audioRoomChatData.room_data.room_members,
                            audioRoomChatData.room_data.room_owner ?: -1,
                            audioRoomChatData.room_data.looker_count ?: -1,
                            true
                        )
                        // Anchor members are refreshed first, then S0, then the member's apply
                        // entry is removed using apply_count, with -1 when it is absent.
                        S0(member,audioRoomChatData.room_data.room_owner ?: -1, audioRoomChatData.room_data.looker_count ?: -1)
                        removeApplyMember(member,audioRoomChatData.room_data.apply_count ?: -1)
                        m0(audioRoomChatData)
                    }
                }
            }
        }

        override fun onMemebersIncrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "观众增加，进入房间")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                audioRoomChatData.room_data?.change_members?.also { memberList ->
                    memberList[0]?.also { member ->
                        G(member,audioRoomChatData.room_data!!.room_owner,audioRoomChatData.room_data.looker_count)
                        // When p0(member.uid) is false, the welcome model goes to F0 first, and
                        // only when p0(index_uid) is true. The entrance model follows.
                        if (!p0(member.uid)) { // 非本人
                            if (p0(audioRoomChatData.room_data?.index_uid ?: 0)) {
                                val welcomeModel = AudioEntranceModel().apply {
                                    welcome_join_user = VoiceRecommendModel(audioRoomChatData.room_data?.index_uid ?: 0L, member.avatar, member.name)
                                    welcome_join = 1
                                    welcome_join_tips = ResourceUtils.getString(R.string.bd_bd_explore_online_Voice_1)
                                }
                                F0(welcomeModel)
                            }
                            // A new entrance model replaces the previous one on every qualifying
                            // join, and F0 receives it after userData and entranceMp4 are set.
                            entranceModel = AudioEntranceModel(
                                audioRoomChatData.room_data!!.full_effects_time,
                                audioRoomChatData.room_data!!.wealth_level_badge_icon_small,
                                audioRoomChatData.room_data!!.msg_animation,
                                related_uid = audioRoomChatData.room_data!!.related_uid,
                                hide_invite_btn_times = audioRoomChatData.room_data!!.hide_invite_btn_times,
                                is_unlimited_mic = audioRoomChatData.room_data!!.is_unlimited_mic,
                                is_voice_new = audioRoomChatData.room_data!!.is_voice_new==1,
                                invite_extend = audioRoomChatData.room_data!!.invite_extend); //初始化动画数据
                            entranceModel!!.userData = ProfileData().apply {
                                name=member.name
                                avatar=member.avatar
                                uid=member.uid
                            }
                            entranceModel?.entranceMp4 =audioRoomChatData.room_data!!.full_effects
                            F0(entranceModel!!)
                        }
                    }
                }
            }
        }

        override fun onModifyRoomTitle(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "更新房间信息")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                //更新同步
                VoiceChatRoomInfoManager.instance.roomData?.also {
                    // Name and avatar are overwritten with "" when they are absent, while room_bg
                    // and card_bg below change only when the new value is non-empty.
                    it.room_name = audioRoomChatData.room_data?.room_name ?: ""
                    it.room_avatar = audioRoomChatData.room_data?.room_avatar ?: ""
                }
                 if (!TextUtils.isEmpty(audioRoomChatData.room_data?.room_bg)) {// 背景图
                      VoiceChatRoomInfoManager.instance.roomData?.also {
                          it.room_bg = audioRoomChatData.room_data?.room_bg
                      }
                }
                if (!TextUtils.isEmpty(audioRoomChatData.room_data?.card_bg)) {

                    VoiceChatRoomInfoManager.instance.roomData?.also {
                        it.card_bg = audioRoomChatData.room_data?.card_bg
                    }
                }
                roomListener?.onModifyRoomTitle(audioRoomChatData)
            }
        }

        override fun onRecvNewMsg(chattingModel: ChattingModel?) {
            // Only messages whose sessionId equals b0() are handled. Messages for any other
            // session are dropped silently, including the else branch that would pass them to H.
            if (chattingModel != null && b0() == chattingModel.sessionId) {
                when (chattingModel.msgType) {
                    // msgType is a Short, so each constant is converted with toShort() for the
                    // when comparison to match.
                    316.toShort() -> {
                        // When effects is null, the stored guard_anim_list is left unchanged, but
                        // the refresh event is still posted.
                        val effects = AppInfo.getGson().fromJson(chattingModel.msgExtra, UserGuardAnimModel::class.java).effects
                        if (effects != null) {
                            VoiceChatRoomInfoManager.instance.extraRoomData.guard_anim_list = effects
                        }
                        AppInfo.getUIHandler().post {
                            LiveEventBus.get("DATA_REFRESH_GUARD_ANIM_LIST").post(true)
                        }
                    }
                    315.toShort() -> {
                        //更新红点
                        AppInfo.getUIHandler().post {
                            updateRedPointCount(chattingModel)
                        }
                    }
                    309.toShort() -> { //被禁言或取消禁言
                        val voiceMuteExtra = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceMuteExtra::class.java)
                        AppInfo.getUIHandler().post {
                            roomListener?.onReceiveMute(voiceMuteExtra)
                        }
                        // The mute state changes only when the current user's id is in uids.
                        // is_mic_mute == 1 mutes the audio, and any other value unmutes it.
                        // roomListener is notified whether or not the user is targeted.
                        if (voiceMuteExtra?.uids?.contains(UserInfo.getInstance().getUserId()) == true) {
                            VoiceChatRoomInfoManager.instance.setMicMuteBy(voiceMuteExtra.is_mic_mute)
                            if(voiceMuteExtra.is_mic_mute==1){
                                muteByAudio(true)
                            }else{
                                muteByAudio(false)
                            }
                        }
                    }
                    308.toShort() -> { // 触发游戏互动
                        // status is reset to 0 in the message's extra map before the listener sees
                        // it, so the listener always receives a fresh interaction state.
                        chattingModel.msgMapExtra?.put("status",0)
                        AppInfo.getUIHandler().post {
                            roomListener?.onReceiveInteractionGame(chattingModel)
                        }
                    }
                    307.toShort() -> { //修改主题
                        LogUtils.i("voice_room", "修改席位")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        val data = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceThemeResourceWarpModel::class.java)
                        val theme_resource=data?.theme_resource

                        val room_theme=data?.room_theme ?:0L
                        //更新
                        VoiceChatRoomInfoManager.instance.extraRoomData.seats_count = audioRoomChatData.room_data.room_member_total
                        VoiceChatRoomInfoManager.instance.extraRoomData.seats_type = audioRoomChatData.room_data.seats_type
                        VoiceChatRoomInfoManager.instance.extraRoomData.room_theme = room_theme
                        VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource = theme_resource
                        // Seat count, seat type, theme and theme resource are written before
                        // updateAnchorMembers, so the seat refresh below sees the new layout.
                        // Owner and looker count are passed as 0 here.
                        updateAnchorMembers(audioRoomChatData.room_data.room_members, 0, 0, false)
                        //通知刷新麦位
                        VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(audioRoomChatData.room_data.room_members,audioRoomChatData.room_data.lock_list,6)

                    }
                    301.toShort() -> { // 直播间心跳监测
                        LogUtils.i("voice_room", "心跳检测")
                        checkChatRoomLive()
                    }
                    299.toShort() -> { // 申请上麦列表变化
                        LogUtils.i("voice_room", "申请列表变化")
                        VoiceChatRoomInfoManager.instance.fragment?.getApplyListIfNeed()
                    }
                    298.toShort() -> { // 管理员列表变化 增加减少
                        LogUtils.i("voice_room", "管理员列表变化")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        // The manager list is updated before the anchor members, so the members
                        // update sees the new roles.
                        VoiceChatRoomInfoManager.instance.updateManagerList(audioRoomChatData.room_data, true)
                        audioRoomChatData.room_data?.also { room ->
                            updateAnchorMembers(audioRoomChatData.room_data.room_members, room.room_owner, room.looker_count, true)
                        }
                        AppInfo.getUIHandler().post {
                            VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                        }
                    }
                    335.toShort() -> { // 管理员列表变化 增加减少
                        LogUtils.i("voice_room", "Super 管理员列表变化")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        VoiceChatRoomInfoManager.instance.updateSuperManagerList(audioRoomChatData.room_data, true)
                        audioRoomChatData.room_data?.also { room ->
                            updateAnchorMembers(
                                audioRoomChatData.room_data.room_members,
                                room.room_owner,
                                room.looker_count,
                                true
                            )
                        }
                        AppInfo.getUIHandler().post {
                            VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                        }
                        // 非管理员停止播放音乐  关闭列表
                        if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner() && !VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                            if(VoiceChatRoomInfoManager.instance.fragment==null){  //主页面未打开 弹出提示
                                ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_admin_surper_removed_popup_copy))
                            }
                            stopMusic()
                            LiveEventBus.get("KEY_VOICE_BGM_CLOSE_LIST_VIEW", Int::class.java).post(0)
                        }
                    }
                    247.toShort() -> { // 用户送礼物
                        LogUtils.i("voice_room", "收到礼物")
                        val liveMsgGiftMsgExtra = AppInfo.getGson().fromJson(chattingModel.msgExtra, LiveMsgGiftMsgExtra::class.java)
                        // Gifts with type_name 17 also trigger the game gift play event. Every
                        // gift still goes through H and the banner.
                        if(liveMsgGiftMsgExtra.type_name == 17 ){
                            val giftMsgGlobalPlayModel = GameGoodsPlayModel(liveMsgGiftMsgExtra.to.uid, pag =liveMsgGiftMsgExtra.gift_pic_apng2);
                            LiveEventBus.get("key_event_game_gift_play", GameGoodsPlayModel::class.java).post(giftMsgGlobalPlayModel)
                        }
                        H(chattingModel)
                        //飘屏礼物
                        AppInfo.getUIHandler().post {
                            giftAnimManager?.addGiftToBannerAdapter(chattingModel)
                        }
                    }
                    // These five message types share one handler, T.
                    196.toShort(),197.toShort(),198.toShort(),259.toShort(),260.toShort() -> {
                        T(chattingModel)
                    }
                    225.toShort() -> { // 房主逻辑 拒绝邀请上麦
                        if (chattingModel.msgMapExtra != null) {
                            LogUtils.i("voice_room", "房主邀请上麦被拒绝")
                            val audioRoomChatData = AudioRoomChatData()
                            audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                            audioRoomChatData.room_data?.also { roomData ->
                                roomData.change_members?.get(0)?.also { member ->
                                    val model = CommonTipsDialogModel().apply {
                                        contentString = ResourceUtils.getString(R.string.bd_voice_invite_popupfailed_copy, member.name)
                                        yesString = ResourceUtils.getString(R.string.bd_voice_invite_popupfailed_button)
                                        buttonCount = 1
                                    }
                                    CommonTipsDialog.showTipsDialog(this.roomListener?.voiceFragmentManager, null, model);
                                }
                            }
                        }
                    }
                    261.toShort() -> { // 刷新席位列表-头像帽子变化等触发
                        LogUtils.i("voice_room", "刷新席位列表-头像帽子变化等触发")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        audioRoomChatData.room_data?.also {
                            updateAnchorMembers(
                                audioRoomChatData.room_data.room_members,
                                it.room_owner,
                                it.looker_count,
                                true
                            )
                        }
                    }

                    265.toShort() -> { // ar表情
                        LogUtils.i("voice_room", "ar表情")
                        val images_apng = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "images_apng")
                        val anim_uid = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "uid")
                        M0(images_apng!!, anim_uid!!)
                    }
                    277.toShort() -> { //升级消息
                        // A parse or formatting failure is swallowed here. Only debug builds show
                        // a toast, and release builds do nothing for a malformed level message.
                        try {
                            LogUtils.i("voice_room", "升级消息")
                            val updateLevelJson = AppInfo.getGson().toJson(chattingModel.msgMapExtra)
                            val voiceLevelUpdate = AppInfo.getGson().fromJson(updateLevelJson, VoiceLevelUpdateModel::class.java)
                            // component2() and component7() pick fields by their position in
                            // VoiceLevelUpdateModel's constructor. Reordering or inserting
                            // constructor fields there silently changes which values fill the name
                            // and level placeholders.
                            val nameArg = voiceLevelUpdate.component2()
                            val levelArg = voiceLevelUpdate.component7()
                            val user = ResourceUtils.getString(R.string.bd_voice_room_levelup_voicer_mes1)
                            val content = String.format(ResourceUtils.getString(R.string.bd_voice_room_levelup_voicer_mes2), nameArg, levelArg.toString())
                            VoiceChatRoomManager.instance.insertSystemNotice(user, content)
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("主播等级im解析异常")
                            }
                        }
                    }
                    310.toShort(), 276.toShort(), 278.toShort() -> { //3 种升级弹窗
                        try {
                            LogUtils.i("voice_room", "升级弹窗（财富 主播 房间 等级）")
                            val updateLevelJson = AppInfo.getGson().toJson(chattingModel.msgMapExtra)
                            val voiceLevelUpdate = AppInfo.getGson().fromJson(updateLevelJson, VoiceLevelUpdateModel::class.java)
                            AppInfo.getUIHandler()?.post {
                                showUpLevelDialog2(voiceLevelUpdate)
                            }
                            roomListener?.showLevelUpdateDialog(voiceLevelUpdate)

                            // 更新 全部级别 如果存在
                            if (voiceLevelUpdate != null) {
                                if (!TextUtils.isEmpty(voiceLevelUpdate.wealth_level_badge_icon)) {
                                    VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon = voiceLevelUpdate.wealth_level_badge_icon
                                }
                                if (!TextUtils.isEmpty(voiceLevelUpdate.wealth_level_badge_icon_small)) {
                                    VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon_small = voiceLevelUpdate.wealth_level_badge_icon_small
                                }

                                VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level = voiceLevelUpdate.wealth_level
                            }

                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("财富等级主播等级im解析异常")
                            }
                        }
                    }
                    284.toShort() -> { // 被邀请成为房主
                        try {
                            LogUtils.i("voice_room", "被邀请成为房主")
                            val inviteOwnerJson = AppInfo.getGson().toJson(chattingModel.msgMapExtra)
                            val inviteOwner = AppInfo.getGson().fromJson(inviteOwnerJson, VoiceInviteOwnerModel::class.java)
                            roomListener?.showInviteOwnerDialog(inviteOwner)
                            // 成为房主
                            val text = String.format(ResourceUtils.getString(R.string.bd_voice_room_owner_information), inviteOwner.owner_info?.name ?: "")
                            insertTextNotice(text)
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("邀请群主im解析异常")
                            }
                        }
                    }
                    286.toShort() -> { // 对方同意成为新房主（转移成功）
                        try {
                            LogUtils.i("voice_room", "对方同意成为新房主（转移成功）")
                            // The try only covers posting the runnable. handleOwnerTransferred
                            // runs later on the UI thread, outside this catch, so its exceptions
                            // are not handled here.
                            AppInfo.getUIHandler().post {
                                handleOwnerTransferred(chattingModel)
                            }
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("邀请群主im解析异常")
                            }
                        }

                    }
                    285.toShort() -> { // 对方拒绝成为房主邀请
                        try {
                            LogUtils.i("voice_room", "对方拒绝成为房主邀请")
                            // As with 286, the catch wraps only the post, not
                            // handleOwnerInviteRejected itself.
                            AppInfo.getUIHandler().post {
                                handleOwnerInviteRejected(chattingModel)
                            }
                        } catch (e: Exception) {
                            if (AppInfo.isDebuging()) {
                                ToastManager.showToast("邀请群主im解析异常")
                            }
                        }
                    }
                    311.toShort() -> { // heroCard被禁言提示
                        LogUtils.i("voice_room", "heroCard被禁言提示")
                        val chatData = AudioRoomChatData()
                        chatData.parseExtraData(chattingModel.msgMapExtra)
                    }
                    312.toShort() -> { // heroCard防踢成功
                        LogUtils.i("voice_room", "heroCard防踢成功")
                        val chatData = AudioRoomChatData()
                        chatData.parseExtraData(chattingModel.msgMapExtra)
                    }
                    313.toShort() -> { // heroCard锁房
                        LogUtils.i("voice_room", "heroCard锁房")
                        val chatData = AudioRoomChatData()
                        chatData.parseExtraData(chattingModel.msgMapExtra)
                        AppInfo.getUIHandler().post {
                            handleLudoGameLock(chatData,chattingModel);
                        }
                    }
                    314.toShort() -> { // 置顶卡
                        LogUtils.i("voice_room", "置顶卡")
                        val dataJson =AppInfo.getGson().toJson(chattingModel.msgMapExtra);
                        val topMarkModel = AppInfo.getGson().fromJson(
                            dataJson, VoiceTopMarkModel::class.java)
                        AppInfo.getUIHandler().post {
                            roomListener?.showTopMark(topMarkModel)
                        }
                    }
                    280.toShort() -> { // 大喇叭广播顶部
                        LogUtils.i("voice_room", "大喇叭广播顶部")
                        AppInfo.getUIHandler().post {
                            showHornTop(chattingModel)
                        }
                    }
                    319.toShort() -> { // 大喇叭守护关系顶部
                        LogUtils.i("voice_room", "大喇叭守护关系顶部")
                        AppInfo.getUIHandler().post {
                            showGuardHornTop(chattingModel)
                        }
                    }
                    322.toShort() -> { // 宝箱结果仅开奖用户
                        LogUtils.i("voice_room", "宝箱结果仅开奖用户")
                        val voiceBoxResultModel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceBoxResultModel::class.java
                        )
                        AppInfo.getUIHandler().post {
                            updateVoiceBoxResult(voiceBoxResultModel)
                        }
                    }
                    323.toShort() -> { // 宝箱进度房间内
                        LogUtils.i("voice_room", "宝箱进度房间内")
                        val voiceBoxModel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceBoxProgressModel::class.java
                        )
                        AppInfo.getUIHandler().post {
                            updateVoiceBoxProgress(voiceBoxModel)
                        }
                    }
                    324.toShort() -> { // 大喇叭众筹礼物
                        LogUtils.i("voice_room", "大喇叭众筹礼物")
                        AppInfo.getUIHandler().post {
                            showCrowdHorn(chattingModel)
                        }
                    }
                    329.toShort() -> { // 游戏模式修改席位
                        LogUtils.i("voice_room", "游戏模式修改席位")
                        val vmodel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceRoomGameModel::class.java
                        )
                        AppInfo.getUIHandler().post {
                            handleLudoGame(vmodel,chattingModel);
                        }

                    }
                    336.toShort() -> { // 百顺 游戏模式修改席位
                        LogUtils.i("voice_room", "游戏模式修改席位")
                        val vmodel = AppInfo.getGson().fromJson(
                            AppInfo.getGson().toJson(chattingModel.msgMapExtra),
                            VoiceRoomGameModel::class.java
                        )

                        AppInfo.getUIHandler().post {
                            handleBaiShunGame(vmodel,chattingModel);
                        }
                    }
                    338.toShort() -> { // 语音房排行榜更新
                        LogUtils.i("voice_room", "语音房排行榜更新")
                        val audioRoomChatData = AudioRoomChatData()
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra)
                        // Only room_data.type 1 triggers a ranking refresh.
                        if (audioRoomChatData.room_data.type == 1) {
                            AppInfo.getUIHandler().post {
                                LiveEventBus.get("EVENT_VOICE_RANKING_LIST_UPDATE").post(true)
                            }
                        }
                    }
                    340.toShort() -> { // 系统公告
                        VoiceChatRoomManager.instance.insertSystemNoticeCommon(chattingModel.msgExtra);
                    }
                    339.toShort() -> { // 抢帽子游戏
                       Logger.d("voice_hat","收到抢帽子游戏消息");
                        val dataJson =AppInfo.getGson().toJson(chattingModel.msgMapExtra);
                        val gameModel = AppInfo.getGson().fromJson(
                            dataJson, VoiceGameHatModel::class.java)
                        gameModel?.also {
                            N(gameModel)
                        }
                    }
                    330.toShort() -> { // 礼物墙达成
                        LogUtils.i("voice_room", "礼物墙达成消息")
                        H(chattingModel)
                    }
                    341.toShort() -> { // 派对房
                        val eventType = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "event_type")
                        val extraDataMap = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "event_detail")
                        when (eventType) {
                            "start" -> {
                                // If event_detail is absent, Gson serialises it to "null" and
                                // parses that back to null. The elvis then returns from the whole
                                // onRecvNewMsg, so nothing else runs for this message. The other
                                // party branches below follow the same pattern.
                                val eventDetailStart = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap),
                                    EventDetailStart::class.java
                                )?:return@onRecvNewMsg
                                VoiceChatRoomInfoManager.instance.setEventType(eventType)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyStart(eventDetailStart)
                                }
                            }
                            "end"->{
                                val eventDetailEnd = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailEnd::class.java)?:return@onRecvNewMsg
                                VoiceChatRoomInfoManager.instance.setEventType(eventType)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyEnd(eventDetailEnd)
                                }
                            }
                            "heartbeat"->{
                                val eventDetailHeartbeat = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailHeartbeat::class.java)?:return@onRecvNewMsg

                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyHeartBeat(eventDetailHeartbeat)
                                }
                            }
                            "refresh"->{
                                val eventDetailRefresh = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), VoiceRoomPartyInfo::class.java)?:return@onRecvNewMsg
                                val sLocale = AreaUtils.getSLocale()

                                // The key is built as "<lang>-<region>" in lower case; for
                                // example, a locale pair of "en" and "US" gives "en-us". The topic
                                // falls back to the "en-us" entry when the current locale has
                                // none, and the topic from the parsed model is kept when neither
                                // exists.
                                val language = "${sLocale[0].lowercase(Locale.getDefault())}-${sLocale[1].lowercase(Locale.getDefault())}"
                                //设置多语
                                if (extraDataMap != null) {
                                    val topicLangs = MsgPackHelper.getMapValue(extraDataMap, "topic_langs") as MutableMap<String, Any?>?
                                    var topicLanguageString = topicLangs?.get(language) as? String ?: topicLangs?.get("en-us") as? String
                                    topicLanguageString?.let {
                                        eventDetailRefresh.topic = it
                                    }
                                }
                                AppInfo.getUIHandler().post {
                                    refreshPartyInfo(eventDetailRefresh)

                                }
                            }
                            "switch"->{
                                // For "switch", the parsed detail is passed to the page on the UI
                                // thread. If there is no page, the event is dropped.
                                val eds = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailSwitch::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartySwitch(eds)
                                }
                            }
                            "start_warn_alert"->{
                                val edswa = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailStartWarnAlert::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyStartWarn(edswa)
                                }
                            }
                            "start_notice"->{
                                val edsn = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailStartNotice::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyStartNotice(edsn)
                                }
                            }
                            "start_countdown"->{
                                val edsc = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailStartCountDown::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyStartCountdown(edsc)
                                }
                            }
                            "end_countdown"->{
                                val eedc = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailEndCountDown::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPartyEndCountdown(eedc)
                                }
                            }
                            "party_end"->{
                                val pe = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), EventDetailPartyEnd::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePartyPartyEnd(pe)
                                }
                            }

                        }
                    }
                    342.toShort() -> { // pk房
                        val eventType = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "event_type")
                        val extraDataMap = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "event_detail")
                        LogUtils.d("pk_event_type=$eventType")
                        // Every pk event type is broadcast on the bus before dispatch, including
                        // types that fall into the empty else branch.
                        LiveEventBus.get("event_voice_pk_event_type", String::class.java).post(eventType)
                        when (eventType) {
                            "invite" -> { // pk 邀请
                                val eventDetailPkInvite = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), VoicePkInviteModel::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    showPkInvite(eventDetailPkInvite)
                                }
                            }
                            "open" -> { // pk 开启
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKOpen()
                                }
                            }
                            "close" -> { // pk 关闭
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKClose()
                                }
                            }
                            "heartbeat" -> { // pk 心跳
                                V(eventType,extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                                }
                            }
                            "pk" -> { // pk 开始
                                V(eventType,extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.closeVoicePKEnterView()
                                    VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                                }
                            }
                            "punishment" -> { // 惩罚
                                V(eventType, extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 4)
                                    VoiceChatRoomInfoManager.instance.fragment?.refreshPkSeatView()
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKPunishment()
                                }
                            }
                            "pk_animate" -> {// 动画
                                V(eventType, extraDataMap)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.startPkAnim()
                                    VoiceChatRoomInfoManager.instance.fragment?.closeVoicePKEnterView()
                                    VoiceChatRoomInfoManager.instance.fragment?.getAllRoomMembersFromNet(false)
                                }
                            }
                            "finish" -> { // pk 结束
                                AppInfo.getUIHandler().post {
                                    // For "finish", V runs on the UI thread after the post. For
                                    // "heartbeat", "pk", "punishment" and "pk_animate", V runs on
                                    // the calling thread before the UI work is posted.
                                    V(eventType, extraDataMap)
                                    VoiceChatRoomInfoManager.instance.fragment?.closePkSeatView()
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKFinish()
                                }
                            }
                            "invite_failed" -> { // 邀请失败
                                val eventDetailPkInviteFailed = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), VoicePkInviteFailedModel::class.java)?:return@onRecvNewMsg
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKInviteFailed(eventDetailPkInviteFailed)
                                }
                            }
                            "match_failed" -> { // 匹配失败
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.onVoicePKMatchFailed()
                                }
                                // The match-failed toast is shown even when no room page is open.
                                ToastManager.showToast(R.string.bd_voice_pk_toast_8)
                            }
                            else -> {}
                        }

                    }
                    349.toShort() -> { // 家族集结号
                        val eventType = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "type")
                        // Type 6 refreshes the family assemble info. Types 4, 2 and 1 parse
                        // rally_call into their own models. Type 0 hides the icon. Other types are
                        // ignored.
                        val extraDataMap = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "rally_call")
                        when (eventType) {
                            6 -> { // 刷新集结信息
                                AppInfo.getUIHandler().post {
                                    refreshFamilyAssembleInfo()
                                }
                            }
                            5 -> { // 抽取结果
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleDialogModel::class.java)
                                if (model == null) {
                                    return@onRecvNewMsg
                                }

                                // family_id in extraRoomData is converted to Long for the
                                // comparison. A draw result for another family is ignored.
                                if (model.family_id == VoiceChatRoomInfoManager.instance.extraRoomData.family_id.toLong()) {
                                    AppInfo.getUIHandler().post {
                                        VoiceChatRoomInfoManager.instance.fragment?.showFamilyAssembleDrawDialog(model)
                                    }
                                }
                            }
                            4 -> { // 提示弹窗
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleDialogModel::class.java)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.showFamilyAssembleTipsDialog(model)
                                }
                            }
                            2 -> { // 动画
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleAnimationModel::class.java)
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.fragment?.showFamilyAssembleAnimationWithTask(model)
                                }
                            }
                            1 -> { // 入口图标
                                val model = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(extraDataMap), FamilyAssembleRoomIconModel::class.java)
                                AppInfo.getUIHandler().post {
                                    // Both fields are set inside the posted runnable, so the icon
                                    // state and its redraw happen together on the UI thread.
                                    VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_show = 1
                                    VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state = model
                                    VoiceChatRoomInfoManager.instance.fragment?.dealFamilyAssembleIcon()
                                }
                            }
                            0 -> { // 隐藏入口图标
                                AppInfo.getUIHandler().post {
                                    VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_show = 0
                                    VoiceChatRoomInfoManager.instance.fragment?.dealFamilyAssembleIcon()
                                }
                            }
                        }
                    }
                    352.toShort() -> { // 嘉宾大作战
                        LogUtils.i("voice_room", "嘉宾大作战")
                        val event_type = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "event_type")
                        val end_seconds = MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "end_seconds")
                        val room_members = AppInfo.getGson().toJson(chattingModel.msgMapExtra["room_members"])
                        val hot_pick_position_list = AppInfo.getGson().toJson(chattingModel.msgMapExtra["hot_pick_position_list"])
                        val crown_progress = AppInfo.getGson().toJson(chattingModel.msgMapExtra["crown_progress"])
                        val room_bg = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "room_bg")
                        val seats_type = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "seats_type")
                        val from_user = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "from_user");
                        val name: CharSequence? = MsgPackHelper.getStringValue(from_user,"name");
                        // Event types 1 and 4 insert a hot-pick tip. The toast appears only when
                        // from_user has a non-empty name. Type 4 also replaces theme_resource from
                        // msgExtra.
                        if(event_type == 1){
                            insertHotPickTips(chattingModel.msgMapExtra);
                            if(name!=null&& name.length>0){
                                ToastManager.showToast(R.string.bd_voice_hotpick_switch);
                            }

                        }else if(event_type == 4 ){ // 礼物切换
                            insertHotPickTips(chattingModel.msgMapExtra);
                            if(name!=null&& name.length>0){
                                ToastManager.showToast(R.string.bd_voice_hotpick_switch);
                            }
                            var  data = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceThemeResourceWarpModel::class.java)
                            VoiceChatRoomInfoManager.instance.extraRoomData.theme_resource = data?.theme_resource
                        }

                        LogUtils.d("HotPick_event_type=$event_type");
                        // With a List<Any> type, Gson fills the elements with generic maps and
                        // numbers, not member model objects.
                        val memberType = object : TypeToken<List<Any>>() {}.type
                        val room_members_list = AppInfo.getGson().fromJson<List<Any>>(room_members, memberType)
                        val hot_pick_position_list_list = AppInfo.getGson().fromJson<List<Any>>(hot_pick_position_list, memberType)
                        val crown_progress_list: CrownProgress = AppInfo.getGson().fromJson(crown_progress, object : TypeToken<CrownProgress>() {}.type)
                        // 更新数据
                        VoiceChatRoomInfoManager.instance.extraRoomData.crown_progress = crown_progress_list
                        // The stored room background and seat type are replaced on every hot-pick
                        // event, whatever event_type is.
                        VoiceChatRoomInfoManager.instance.extraRoomData.setRoomBgUrl(room_bg)
                        VoiceChatRoomInfoManager.instance.extraRoomData.seats_type = seats_type
                        VoiceChatRoomInfoManager.instance.fragment?.updateHotPick(event_type, end_seconds, room_members_list, hot_pick_position_list_list)
                    }
                    353.toShort() -> { // 背景乐设置
                        LogUtils.i("voice_room", "背景乐设置")
                        val vmodel = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceBgmExtraModel::class.java)
                        AppInfo.getUIHandler().post {
                            handleBgmSetting(vmodel)
                        }
                    }
                    355.toShort() -> {//用户自己静音取消静音设置
                        LogUtils.i("voice_room", "用户自己静音取消静音设置")
                        val vmodel = AppInfo.getGson().fromJson(chattingModel.msgExtra, VoiceBgmExtraModel::class.java)
                        AppInfo.getUIHandler().post {
                            handleMuteSetting(vmodel)
                        }
                    }
                    358.toShort() -> { // Rich大喇叭
                        LogUtils.i("voice_room", "Rich大喇叭")
                        AppInfo.getUIHandler().post {
                            showRichHorn(chattingModel);
                        }
                    }
                    else -> {
                        // Any message type without a case of its own in this when goes to H.
                        H(chattingModel)
                    }
                }
            }
        }

        override fun onSeatDecrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "锁定麦位")
            // Lock and unlock both pass room_data to O0. Only locking also calls Z.
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                O0(audioRoomChatData.room_data)
                Z(audioRoomChatData)
            }
        }

        override fun onSeatIncrease(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "解锁麦位")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                O0(audioRoomChatData.room_data)
            }
        }

        override fun onSeatOccupancyNotice(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "麦位已经被占")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                ToastManager.showToast(R.string.bd_voice_room_seat_occupied)
            }
        }

        override fun onUpdateRoomNotice(audioRoomChatData: AudioRoomChatData?) {
            LogUtils.i("voice_room", "房间公告修改成功")
            if (audioRoomChatData?.session_id?.equals(b0()) == true) {// 判断房间一致性
                // An empty or missing notice is ignored, so neither k0 nor the listener runs.
                if ((audioRoomChatData.room_data?.room_notice ?: "").length == 0) {
                    return
                }
                k0(audioRoomChatData.room_data.room_notice)
                if (null != roomListener) {
                    roomListener?.onUpdateRoomNotice(audioRoomChatData)
                }

            }
        }
    }

    private fun handleTickOut(data :AudioRoomChatData){

        val event=data.room_data.event

        // Event 1 uses the kicker's name from from_user, event 2 shows the game removal toast, and
        // any other value shows the generic blocked toast. roomListener is notified before the
        // room is left.
        data.room_data.let {
            if (event == 1){
                ToastManager.showToast(String.format(ResourceUtils.getString(R.string.bd_heerocard_out_voiceroom_toast),data.room_data.from_user.name))
            }else if(event == 2){//游戏
                ToastManager.showToast(R.string.bd_voice_game_liontiger_roomremove_toast)
            }else{
                ToastManager.showToast(R.string.bd_voice_room_blocked_toast_new)
            }
        }
        roomListener?.onTickOut()
        leaveRoomAndCloseTrtc()
    }

    // 房间解散处理
    private fun handleRoomDissolve(data :AudioRoomChatData){
        // room_owner defaults to -1 and event defaults to 0 when absent.
        val uid = data.room_data?.room_owner ?: -1L
        val event = data?.room_data?.event ?:0
        // The dialog or toast shows 300 ms later, after the listener has been told and the room
        // has already been left below.
        AppInfo.getUIHandler().postDelayed({
            showBannedRoomDialog(event, uid)
        }, 300)
        roomListener?.onRoomDissolve()
        leaveRoomAndCloseTrtc()
    }

    private fun updateRedPointCount(message: ChattingModel){
        val count = MsgPackHelper.getIntValue(message.msgMapExtra, "un_rewarded_task_count")
        VoiceChatRoomInfoManager.instance.extraRoomData.un_rewarded_task_count = count
        LiveEventBus.get("DATA_REFRESH_SET_BTN_RED_POINT").post(true)
    }
    private fun handleBaiShunGame(gameModel : VoiceRoomGameModel?,msg: ChattingModel){
        // The in-game flag is 1 only for event_type 1. A null model clears it to 0.
        VoiceChatRoomInfoManager.instance.extraRoomData.setInBaiShunGame(if(gameModel!=null&& gameModel.event_type==1) 1 else 0)
        when {
            gameModel?.chatlive_game_name == "majiang" -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.setGameNameBaiShun(gameModel?.chatlive_game_name ?: null)
                LiveEventBus.get("REFRESH_LUDO_GAME").post(1)
            }
            gameModel?.chatlive_game_name == "liontiger" -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.setGameNameBaiShun(gameModel?.chatlive_game_name ?: null)
                LiveEventBus.get("REFRESH_LUDO_GAME").post(1)
            }
            else -> {
                // Game names other than "majiang" and "liontiger" leave the stored name unchanged
                // and post only the gaming tips flag, which is 0 when absent.
                LiveEventBus.get("REFRESH_BAI_SHUN_GAME_TIPS").post(gameModel?.is_chatlive_gaming ?: 0)
            }
        }
        H(msg)

    }

    private fun  handleLudoGame(gameModel : VoiceRoomGameModel?,message: ChattingModel){
        // Only "ludo" is handled. For any other game name, nothing is stored and H is not called
        // for this message.
        if (gameModel?.chatlive_game_name == "ludo") {
            VoiceChatRoomInfoManager.instance.extraRoomData.setInBaiShunGame(if(gameModel!=null&& gameModel.event_type==1)1 else 0)
            VoiceChatRoomInfoManager.instance.extraRoomData.setGameNameBaiShun(gameModel?.chatlive_game_name ?: null)// 游戏 ludo
            LiveEventBus.get("REFRESH_LUDO_GAME").post(1)
            H(message)
        }
    }
    private fun handleLudoGameLock(chatData: AudioRoomChatData,msg: ChattingModel){
        VoiceChatRoomInfoManager.instance.extraRoomData.lock_privilege_source = chatData.room_data.lock_privilege_source
        // Type 0 locks the room and stores the passport and lock ttl. Types 1 and 2 both clear the
        // lock and its countdown. Any other type changes only lock_privilege_source.
        when (chatData.room_data.type) {
            0 -> {
                VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked =1
                VoiceChatRoomInfoManager.instance.roomData?.also {
                    it.passport = chatData.room_data.passport
                }
                VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down = chatData.room_data.lock_ttl
                // Z0 runs only when the lock came from the "heero" privilege source.
                if ("heero" == VoiceChatRoomInfoManager.instance.extraRoomData.lock_privilege_source) {

                    Z0()
                }
                LiveEventBus.get("key_event_voice_room_lock",Boolean::class.java).post(true)
                //更新
                H(msg)
            }
            1->{
                VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked = 0
                VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down = 0L
                LiveEventBus.get("key_event_voice_room_lock",Boolean::class.java).post(false)
            }
            2->{
                LiveEventBus.get("key_event_voice_room_lock",Boolean::class.java).post(false)
                VoiceChatRoomInfoManager.instance.extraRoomData.is_room_locked = 0
                VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down = 0L
            }
        }
    }

    private fun handleOwnerInviteRejected(message: ChattingModel){
        val json = AppInfo.getGson().toJson(message?.msgMapExtra)
        val data = AppInfo.getGson().fromJson(json, VoiceInviteOwnerModel::class.java)
        CommonTipsDialog.showTipsDialog(roomListener?.voiceFragmentManager, { _, _ -> }, CommonTipsDialogModel().apply {
            contentString = String.format(ResourceUtils.getString(R.string.bd_voice_room_pupup_refuseowner_copy), data?.target_info?.name ?: "")
            yesString = ResourceUtils.getString(R.string.bd_voice_room_pupup_refuseowner_button2)
            noString = ResourceUtils.getString(R.string.bd_voice_room_pupup_refuseowner_button1)
            buttonCount = 2
            buttonType = 2
        })
        //邀請转让流程上报弹窗展示
        ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(ChatRoomProtos.Event.VOICE_CHAT_OWNER_TRANSFER_REJECT_POP_SHOW, VoiceChatRoomInfoManager.instance.roomOwnerId, VoiceChatRoomInfoManager.instance.roomId)

    }
    private fun handleOwnerTransferred(message: ChattingModel){
        val json = AppInfo.getGson().toJson(message?.msgMapExtra)
        val data = AppInfo.getGson().fromJson(json, VoiceInviteChatExtraData::class.java)
        val newName = c0(data)
        // The uid is compared as a string, so the Long new_owner_uid is concatenated onto "". The
        // new owner and the old owner each get a dialog, and everyone else gets a toast plus a
        // text notice.
        if (UserProxy.getInstance().getUID() == "" + data.new_owner_uid) {
            CommonTipsDialog.showOneButton(
                roomListener?.voiceFragmentManager, "", ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_copy2),
                ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_button), null, true, true
            )
        } else if (UserProxy.getInstance().getUID() == "" + data.old_owner_uid) {
            CommonTipsDialog.showOneButton(
                roomListener?.voiceFragmentManager, "", ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_copy1),
                ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_popup_button), null, true, true
            )
        }else{
            ToastManager.showToast(String.format(ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_toast), newName))
            val text = String.format(ResourceUtils.getString(R.string.bd_voice_room_transfer_succed_information), newName)
            insertTextNotice(text)
        }
        // The owner is cleared before setRoomData(data), so the owner comes from the transfer data
        // and not the previous state.
        VoiceChatRoomInfoManager.instance.setRoomOwner(null)
        VoiceChatRoomInfoManager.instance.setRoomData(data)
        roomListener?.updateRoomInfo(data)
    }

    private fun showBannedRoomDialog(event: Int, uid: Long) {
        // The dialog needs a current activity. Without one, or for any event other than 1, a toast
        // is shown instead.
        if (event == 1 && BluedApplication.getCurrentActivity() != null) {
            // 显示提示弹窗
            CommonAlertDialog.showTipsDialog(BluedApplication.getCurrentActivity(), TipsDialogModel().apply {
                buttonCount = 1
                contentString =  ResourceUtils.getString(if (p0(uid))R.string.bd_voice_popupcopy_bannedroom  else R.string.bd_voice_popup_bannedroom_copy )
                yesString = ResourceUtils.getString(R.string.bd_voice_popup_bannedroom_button)
            }, null)
        } else {
            val tipStr: Int = if (p0(uid)) {
                R.string.another_chat_room
            } else {
                R.string.leave_room_tip
            }
            ToastManager.showToast(tipStr)
        }
    }

    private fun showUpLevelDialog2(data: VoiceLevelUpdateModel){
        VoiceRoomDialogManager.instance.showUpLevelDialog(data)
    }
    private fun showHornTop(message: ChattingModel) {
        roomListener?.showHorn(message)
    }
    private fun showGuardHornTop(message: ChattingModel) {
        roomListener?.showHorn(message)
    }
    private fun showCrowdHorn(message: ChattingModel) {
        roomListener?.showHorn(message)
    }
    private fun showRichHorn(bean: ChattingModel) {
        roomListener?.showHorn(bean)
    }

    private fun updateVoiceBoxResult(data: VoiceBoxResultModel) {
        VoiceChatRoomInfoManager.instance.updateVoiceBoxResultData(data)
        LiveEventBus.get("key_event_crowd_funding_reward_result",Boolean::class.java).post(true)
    }

    private fun updateVoiceBoxProgress(data: VoiceBoxProgressModel) {
        VoiceChatRoomInfoManager.instance.updateVoiceBoxData(data,false)
    }

    // pk 邀请：房间页面不在时弹出接收弹窗
    private fun showPkInvite(model: VoicePkInviteModel) {
        // A PK invite goes to the room page when it exists. Otherwise the receive dialog is shown
        // over the current activity, but only if that activity is a FragmentActivity. Otherwise
        // the invite is dropped.
        val fragment = VoiceChatRoomInfoManager.instance.fragment
        if (fragment != null) {
            fragment.onVoicePKInvite(model)
            return
        }
        val currentActivity = ActivityManager.getCurrentActivity()
        if (currentActivity is FragmentActivity) {
            VoicePkReceiveDialogFragment.show(currentActivity, model)
        }
    }

    private fun showPartyStartNotice(notice: EventDetailStartNotice) {
        // The start notice is shown only to users who are on the mic. It uses show_seconds as the
        // display time and countdown as the remaining time.
        if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_room_countdown_copy3)
            VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownType = 1
            VoiceChatRoomInfoManager.instance.fragment?.showVoicePartyStartCountDownTips(true, notice.show_seconds.toLong(), tips, notice.countdown.toLong(), false)
        }
    }

    private fun showPartyStartCountdown(down: EventDetailStartCountDown) {
        if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_room_countdown_copy3)
            VoiceChatRoomInfoManager.instance.extraRoomData.partyCountDownType = 2
            VoiceChatRoomInfoManager.instance.fragment?.showVoicePartyStartCountDownTips(true, down.countdown.toLong(), tips, down.countdown.toLong())
        }
    }

    private fun showPartyEndCountdown(down: EventDetailEndCountDown) {
        val manager = VoiceChatRoomInfoManager.instance
        // The branches are checked in order. Room party members who are off the mic get the end
        // tips with the room avatar. Users on the mic get countdown type 3. Lookers get the
        // countdown only when is_looker_show_countdown is 1 and party info exists.
        if (manager.isRoomJoinVoiceParty() && !manager.isOneSelfOnMic() && !manager.isOnMicJoinVoiceParty()) {
            val roomAvatar = manager.roomData?.room_avatar ?: ""
            manager.fragment?.showVoicePartyEndCountDownTips(true, roomAvatar, down.countdown.toLong())
        } else if (manager.isOneSelfOnMic()) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy1)
            manager.extraRoomData.partyCountDownType = 3
            manager.fragment?.showVoicePartyStartCountDownTips(true, down.countdown.toLong(), tips, down.countdown.toLong())
        } else if (down.is_looker_show_countdown == 1 && manager.isVoiceParty() && !manager.isOnMicJoinVoiceParty() && manager.partyInfo != null) {
            val tips = ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy5)
            manager.extraRoomData.partyCountDownType = 3
            manager.fragment?.showVoicePartyStartCountDownTips(true, down.countdown.toLong(), tips, down.countdown.toLong())
        }
    }

    private fun showPartyStartWarn(alert: EventDetailStartWarnAlert) {
        // No warning is shown when is_empty_mic is 1, or when the room page is not open. If both
        // is_gaming and is_private are 1, the private text wins because it is assigned last.
        if (alert.is_empty_mic != 1) {
            val fragment = VoiceChatRoomInfoManager.instance.fragment
            if (fragment != null) {
                val model = CommonTipsDialogModel()
                model.buttonCount = 1
                if (alert.is_gaming == 1) {
                    model.contentString = ResourceUtils.getString(R.string.bd_voice_party_room_pupup_copy1)
                }
                if (alert.is_private == 1) {
                    model.contentString = ResourceUtils.getString(R.string.bd_voice_party_room_pupup_copy2)
                }
                model.yesString = ResourceUtils.getString(R.string.bd_voice_party_room_pupup_button)
                model.buttonType = 2
                CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, model)
            }
        }
    }

    // 更新派对信息并重新开始倒计时
    private fun refreshPartyInfo(info: VoiceRoomPartyInfo) {
        val manager = VoiceChatRoomInfoManager.instance
        // The existing party object is updated field by field, so holders of that reference see
        // the new values. A blank topic keeps the old one.
        if (manager.partyInfoOfRoom != null) {
            manager.partyInfoOfRoom?.party_id = info.party_id
            if (!TextUtils.isEmpty(info.topic)) {
                manager.partyInfoOfRoom?.topic = info.topic
            }
            manager.partyInfoOfRoom?.cover = info.cover
            manager.partyInfoOfRoom?.rank_page_url = info.rank_page_url
            manager.partyInfoOfRoom?.start_at = info.start_at
            manager.partyInfoOfRoom?.end_at = info.end_at
            manager.partyInfoOfRoom?.end_at = info.end_at
            manager.partyInfoOfRoom?.cur_room_id = info.cur_room_id
            manager.partyInfoOfRoom?.current_program_ttl = info.current_program_ttl
            manager.partyInfoOfRoom?.programs = info.programs
        } else {
            manager.partyInfoOfRoom = info
        }
        manager.fragment?.onVoicePartyRefresh(info)
        // current_program_ttl is multiplied by 1000 before it is passed on, so a ttl of 90 starts
        // a countdown of 90000.
        startVoicePartyCountdown(info.current_program_ttl * 1000)
    }

    // 背景乐设置：别人开关背景乐时停止本地播放
    private fun handleBgmSetting(model: VoiceBgmExtraModel) {
        // Seats are refreshed before any early return, so they update for every BGM event.
        VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(model.room_members, null, 10)
        if (VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong != null) {
            // Only event types 1 and 3 can stop local playback, and only when a song is playing
            // and the event came from another user.
            if (model.event_type != 1 && model.event_type != 3) {
                return
            }
            if (model.from_user?.uid != null) {
                if (!TextUtils.equals(UserInfo.getInstance().getUserId(), model.from_user?.uid.toString())) {
                    val fragment = VoiceChatRoomInfoManager.instance.fragment
                    // The dialog needs an attached room page. When there is no page, a toast is
                    // shown instead. Music stops in both cases.
                    if (fragment != null && fragment.isAdded) {
                        val tipsModel = CommonTipsDialogModel()
                        tipsModel.buttonCount = 1
                        tipsModel.weightButton = true
                        tipsModel.titleString = ResourceUtils.getString(R.string.bd_voice_music_list_copy15)
                        tipsModel.contentString = ResourceUtils.getString(R.string.bd_voice_music_list_copy16)
                        tipsModel.yesString = ResourceUtils.getString(R.string.bd_voice_music_list_copy17)
                        tipsModel.buttonType = 2
                        CommonTipsDialog.showTipsDialog(fragment.childFragmentManager, null, tipsModel)
                    }
                    if (VoiceChatRoomInfoManager.instance.fragment == null) {
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_music_list_copy16))
                    }
                    stopMusic()
                }
            }
        }
    }

    private fun handleMuteSetting(model: VoiceBgmExtraModel) {
        val roomMembers = model.room_members
        if (roomMembers != null) {
            for (member in roomMembers) {
                // A map value of true means the mic is not muted, that is, is_mic_mute is 0.
                // Members missing from the list keep their previous entry.
                VoiceChatRoomInfoManager.instance.userMicStateMap[member.uid.toString()] = member.is_mic_mute == 0
            }
        }
        VoiceChatRoomInfoManager.instance.fragment?.updateSeatsListView(model.room_members, null, 1)
    }

    companion object {
        /**
         * A lazy delegate is synchronized by default, so every caller gets this one shared
         * instance.
         */
        @JvmStatic
        val instance: VoiceChatRoomManager by lazy { VoiceChatRoomManager() }
    }

    var closeImageView: ImageView? = null

    var isMicMuted = false
    private var entranceModel: AudioEntranceModel? = null

    var isActive: Boolean = false

    private var roomListener: IVoiceRoomListener? = null

    private var giftAnimManager: VoiceGiftAnimManager? = null

    private var capacity = 0;

    var countDownTimeUtils: AudioCountDownTimeUtils? = null

    private val floatY =0

    private var joinRoomCountHandler: JoinRoomCountTimeHandler? = null

    private var liveTimerObserver: LiveTimerObserver? = null
}
