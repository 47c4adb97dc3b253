/*
 * Holds the state of the current voice chat room in one shared object. That state covers the room
 * data, the members split into on-mic, audience and applicant groups, the manager and
 * super-manager lists, party info, and blind-box progress and result. Setting roomData keeps the
 * previous avatar when the new data has none, then rebuilds both manager lists, so the role checks
 * and getProtoRole read the latest room data. Box updates write into extraRoomData and post a
 * refresh event on LiveEventBus for the views. getInstance creates the instance lazily, and
 * release drops it so the next getInstance starts empty.
 */
package com.bramevo.international.ui.voice.chat_room

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.ui.voice.modle.AudioGameMoreModel
import com.bramevo.international.ui.voice.modle.AudioMsgContent
import com.bramevo.international.ui.voice.modle.AudioRoomCacheModel
import com.bramevo.international.ui.voice.modle.ChatBubble
import com.bramevo.international.ui.voice.modle.FamilyInfoVoiceModel
import com.bramevo.international.ui.voice.modle.VoiceBoxProgressModel
import com.bramevo.international.ui.voice.modle.VoiceBoxResultModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyExtra
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs

class VoiceChatRoomInfoManager {
    var isRoomJoinVoiceParty = false

    /**
     * 在上麦状态下进入派对房
     */
    var isOnMicJoinVoiceParty = false

    /**
     * 点击房间来源
     */
    var eventType = ""

    /**
     * 是否跟随原房间
     */
    var isFollowOriginalRoom = false

    /**
     * 是否响应邀请进入房间
     */
    var mInviteExtend = 0
    /**
     * Used to forward manager and super-manager changes and checked before the delayed box event
     * is posted; releaseFragment clears it, after which those notifications are skipped.
     */
    var fragment: VoiceChatRoomFragment? = null
    /**
     * Any assignment rebuilds managerList and superManagerList with needNotify false, so a plain
     * refresh never calls the fragment's notify methods; assigning null empties both lists.
     */
    var roomData: AudioRoomChatExtraData? = null
        set(commonRoomData) {
            // 新数据没有房间头像时沿用旧数据的头像
            if (TextUtils.isEmpty(commonRoomData?.room_avatar) && commonRoomData != null) {
                commonRoomData.room_avatar = field?.room_avatar
            }
            field = commonRoomData
            updateManagerList(commonRoomData, false)
            updateSuperManagerList(commonRoomData, false)
        }
    /**
     * Kept as one list object and refilled in place by setActionsData, so references held
     * elsewhere see the new contents.
     */
    val actionsData = ArrayList<AudioGameMoreModel>()
    /**
     * Holds self role, family info and all blind-box state; release resets two game fields on it
     * before dropping the instance.
     */
    var extraRoomData = AudioRoomCacheModel()
    var msgList = ArrayList<ChattingModel>()
    var roomOwner: RoomMember? = null
    /**
     * Keyed by uid string. isOnMic, getOnMicSeatNum and isSomeOneOnMic read only this map, while
     * the size and copy getters read mCurrentAnchorMembers, so writers must keep the two in step.
     */
    var currentAnchorMembersMap = HashMap<String, RoomMember>()
    var mCurrentAnchorMembers: MutableList<RoomMember> = ArrayList<RoomMember>()
    var currentAudienceMembersMap = HashMap<String, RoomMember>()
    // 目前房间观众列表
    var currentAudienceMembers: MutableList<RoomMember> = ArrayList<RoomMember>()
    var currentApplyMembersMap = HashMap<String, RoomMember>()
    var currentApplyMembers: MutableList<RoomMember> = ArrayList<RoomMember>()

    /**
     * 房间管理员列表
     */
    @JvmField
    var managerList = CopyOnWriteArrayList<RoomMember>()

    /**
     * 麦上成员 麦位开关状态
     */
    var userMicStateMap: HashMap<String, Boolean> = HashMap<String, Boolean>() // true 开 false 关

    var userMicByStateMap: HashMap<String, Boolean> = HashMap<String, Boolean>()

    var mAtMap: HashMap<String, String> = HashMap<String, String>()
    var isMicMuteBy: Int = 0

    var chatBubble: ChatBubble? = null

    /**
     * 跟随是否需要收集的事件
     */
    var mIsSeatApplied = false
    var mIsComment = false
    var mIsGiftSent = false

    /**
     * When null, isJoinNotVoiceParty reports true.
     */
    var partyInfo: VoiceListExtraPartyInfo? = null

    /**
     * Non-null makes isVoiceParty true; its cur_room_id is compared with roomId by
     * isVoicePartyStart.
     */
    var partyInfoOfRoom: VoiceRoomPartyInfo? = null

    var partyExtraOfRoom: VoiceRoomPartyExtra? = null

    var isShowVoicePartyInfoList = false

    /**
     * 能否获取到房主信息
     * 1．没有初始化roomData信息
     * 2．没有owneruid信息
     * 3．mCurrentAnchorMembers（麦上列表为空）
     */
    val ownerData: RoomMember?
        get() {
            // Once an owner is found it is cached here and returned without checking roomData
            // again.
            if (roomOwner != null) {
                return roomOwner
            }
            val data = roomData
            // An owner id of 0 is treated as unknown, so no lookup is tried.
            if (data == null || data.room_owner == 0L) {
                return null
            }
            // The manager list is searched before the on-mic list; e.g. an owner with uid 100 who
            // is not a manager but sits on a seat is only found by the second loop.
            if (!data.manager_list.isNullOrEmpty()) {
                for (i in 0 until data.manager_list.size) {
                    val member: RoomMember = data.manager_list.get(i)
                    if (data.room_owner == member.uid) {
                        roomOwner = member
                        return member
                    }
                }
            }
            if (!mCurrentAnchorMembers.isEmpty()) {
                for (i in mCurrentAnchorMembers.indices) {
                    val member = mCurrentAnchorMembers[i]
                    if (data.room_owner == member.uid) {
                        roomOwner = member
                        return member
                    }
                }
            }
            // Reached when the owner is in neither list, for example when the owner is only in the
            // audience.
            return null
        }

    /**
     * Returns -1 for any uid not in the on-mic map.
     */
    fun getOnMicSeatNum(uid: String): Int {
        if (currentAnchorMembersMap.get(uid) != null) {
            return currentAnchorMembersMap.get(uid)!!.seat_num
        }
        return -1
    }

    val currentAnchorSize: Int
        get() = mCurrentAnchorMembers.size

    val currentAudienceSize: Int
        get() = currentAudienceMembers.size

    /**
     * Applicants are not counted, only audience plus on-mic members.
     */
    val currentRoomMemberSize: Int
        get() {
            //合二为一
            return currentAudienceMembers.size + mCurrentAnchorMembers.size
        }

    /**
     * Returns a new list so callers can iterate while the live list changes.
     */
    val currentAnchorMembersCopy: ArrayList<RoomMember>
        get() {
            val list = ArrayList<RoomMember>(mCurrentAnchorMembers.size)
            list.addAll(mCurrentAnchorMembers)
            return list
        }

    val currentAudienceMembersCopy: ArrayList<RoomMember>
        get() {
            val list = ArrayList<RoomMember>(currentAudienceMembers.size)
            list.addAll(currentAudienceMembers)
            return list
        }

    val currentApplyMembersCopy: ArrayList<RoomMember>
        get() {
            val list = ArrayList<RoomMember>(currentApplyMembers.size)
            list.addAll(currentApplyMembers)
            return list
        }

    /**
     * Builds a new list on each call, wrapping every message with both flags false.
     */
    val msgWrapList: List<AudioMsgContent>
        get() {
            val list = ArrayList<AudioMsgContent>()
            for (i in 0 until msgList.size) {
                val model = msgList[i]
                list.add(AudioMsgContent(model, isFirstSmallMsg = false, isTempLastTxt = false))
            }
            return list
        }

    /**
     * Returns -1 while no roomData is set.
     */
    val roomId: Long
        get() {
            val data = roomData
            if (data != null) {
                return data.room_id
            }
            return -1
        }

    /**
     * Returns -1 without roomData, so isRoomOwner then compares the uid with the string "-1".
     */
    val roomOwnerId: Long
        get() {
            val data = roomData
            if (data != null) {
                return data.room_owner
            }
            return -1
        }

    fun releaseFragment() {
        fragment = null
    }

    /**
     * 判断是否在麦上
     */
    fun isOnMic(uid: String?): Boolean {
        // A null uid is looked up as the empty key.
        return currentAnchorMembersMap.get(uid ?: "") != null
    }

    val isSomeOneOnMic: Boolean
        get() = currentAnchorMembersMap.size > 0

    /**
     * Checks the UserProxy UID, while the manager and on-mic checks use the UserInfo user id.
     */
    val isOneSelfRoomOwner: Boolean
        get() = isRoomOwner(UserProxy.getInstance().getUID())
    val isOneSelfRoomManager: Boolean
        /**
         * 用于判断是否是房间管理员
         */
        get() = isRoomManager(UserInfo.getInstance().getUserId())

    fun isOneSelfOnMic(): Boolean {
        return isOnMic(UserInfo.getInstance().userId)
    }

    fun isRoomManager(uid: String?): Boolean {
        try {
            // Returning true for the owner means isOneSelfRoomManager is also true for the owner.
            if (isRoomOwner(uid)) {
                //如果是房主，也认为是管理
                return true
            }
            if (managerList.isEmpty()) {
                return false
            }
            for (member in managerList) {
                // Matches by the decimal text of member.uid, so the uid string must be in that
                // exact form.
                if (uid == member.uid.toString()) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 用于判断是否是超级管理员
     */
    fun isRoomSuperManager(uid: String? = UserInfo.getInstance().userId): Boolean {
        try {
            // A null or empty uid returns false; the default argument checks the current user.
            if (superManagerList.isEmpty() || uid == null|| uid.isEmpty()) {
                return false
            }
            for (member in superManagerList) {
                if (uid == member.uid.toString()) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    fun isRoomOwner(uid: String?): Boolean {
        // TextUtils.equals accepts nulls, and a null uid never matches the owner id text.
        return TextUtils.equals(uid, roomOwnerId.toString())
    }

    /**
     * Reads self_role from the shared instance, not from this object.
     */
    val roleType: Int
        get() = VoiceChatRoomInfoManager.getInstance().extraRoomData.self_role

    fun isInRoom(uid: String?): Boolean {
        // Covers on-mic and audience members only; applicants are not counted.
        return isOnMic(uid) || currentAudienceMembersMap.get(uid ?: "") != null
    }

    /**
     * Checks run in the order owner, manager, super manager. A user who is both manager and super
     * manager therefore gets MANAGER, and only the final fallback is NORMAL.
     */
    fun getProtoRole(): ChatRoomProtos.Role {
        if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomOwner) {
            return ChatRoomProtos.Role.HOMEOWNER
        } else if (VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager) {
            return ChatRoomProtos.Role.MANAGER
        }
        else if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) {
            return ChatRoomProtos.Role.SUPER_MANAGER
        }
        return ChatRoomProtos.Role.NORMAL
    }

    /**
     * 超级管理员列表
     */
    private val superManagerList: CopyOnWriteArrayList<RoomMember> = CopyOnWriteArrayList<RoomMember>()

    val isJoinNotVoiceParty: Boolean
        get() = partyInfo == null

    val isVoiceParty: Boolean
        get() = partyInfoOfRoom != null

    val isVoicePartyStart: Boolean
        get() {
            // Without party info the value 0 is compared with roomId, which gives false unless the
            // room id is 0.
            return (partyInfoOfRoom?.cur_room_id ?: 0L) == roomId
        }

    /**
     * 重置盲盒缓存数据
     */
    fun resetBoxCacheIfNeed() {
        // Clears the cached icon, progress picture and countdown video so the next box is drawn
        // from fresh data.
        extraRoomData.boxCurrentIconPic = null
        extraRoomData.boxCurrentProgressPic = null
        extraRoomData.boxCurrentCountDownMp4 = null
    }

    val boxOpenState: Int?
        get() {
            // A state is returned only when the result unique_id is non-empty and equals the
            // progress unique_id; e.g. result "a" with progress "b" gives null.
            if (extraRoomData.box_result_data?.unique_id != null
                    && extraRoomData.box_result_data?.unique_id!!.length > 0
                    && TextUtils.equals(extraRoomData.box_result_data?.unique_id, extraRoomData.box_progress_data?.unique_id)) {
                extraRoomData.box_result_data?.let {
                    return it.status
                }
            }
            return null
        }

    /**
     * A null argument is ignored and the old actions are kept.
     */
    fun setActionsData(data: ArrayList<AudioGameMoreModel>?) {
        if (data == null) {
            return
        }
        actionsData.clear()
        actionsData.addAll(data)
    }

    fun updateFamilyInfo(familyInfo: FamilyInfoVoiceModel?) {
        extraRoomData.my_family_info = familyInfo
    }

    /**
     * 更新房间管理员列表
     * @param needNotify 是否需要通知用户 audioRoomData 没有 change_member 字段 或者是 change_member 为空，则不需要通知
     */
    @Synchronized
    fun updateManagerList(commonRoomData: AudioRoomChatExtraData?, needNotify: Boolean) {
        // A null or empty manager_list empties managerList. In either branch, only the first entry
        // of change_members is passed to the fragment, and only when needNotify is true.
        if (commonRoomData?.manager_list != null && !commonRoomData.manager_list.isEmpty()) {
            managerList.clear()
            for (member in commonRoomData.manager_list) {
                if (member != null) {
                    managerList.add(member)
                }
            }
            if (needNotify && commonRoomData.change_members.isNotEmpty()) {
                fragment?.notifyManagerChange(
                commonRoomData.change_members[0])
            }
        }else{
            managerList.clear()
            // This branch also runs for null room data, so the null check guards the
            // change_members read.
            if (needNotify && commonRoomData != null && !commonRoomData.change_members.isNullOrEmpty()) {
                fragment?.notifyManagerChange(
                    commonRoomData.change_members[0])
            }
        }
    }

    fun updateOwnerFamilyInfo(familyInfo: FamilyInfoVoiceModel?) {
        extraRoomData.owner_family_info = familyInfo
    }

    /**
     * 更新超级管理员列表
     * @param needNotify 是否需要通知用户 audioRoomData 没有 change_member 字段 或者是 change_member 为空，则不需要通知
     */
    @Synchronized
    fun updateSuperManagerList(commonRoomData: AudioRoomChatExtraData?, needNotify: Boolean) {
        // Same rules as updateManagerList, applied to superManagerList and
        // notifySuperManagerChange.
        if (commonRoomData?.super_manager_list != null && !commonRoomData.super_manager_list.isEmpty()) {
            superManagerList.clear()
            for (member in commonRoomData.super_manager_list) {
                if (member != null) {
                    superManagerList.add(member)
                }
            }
            if (needNotify && commonRoomData.change_members.isNotEmpty()) {
                fragment?.notifySuperManagerChange(
                    commonRoomData.change_members[0])
            }
        }else{
            superManagerList.clear()
            if (needNotify && commonRoomData != null && !commonRoomData.change_members.isNullOrEmpty()) {
                fragment?.notifySuperManagerChange(
                    commonRoomData.change_members[0])
            }
        }
    }

    fun updateVoiceBoxData(progressData: VoiceBoxProgressModel?, fromJoinRoom: Boolean) {
        //盲盒状态更新做校验
        if (TextUtils.equals(progressData?.unique_id, extraRoomData.box_progress_data?.unique_id)) {
            val newCountdownType = progressData?.countdown_type ?: 0
            val cacheCountdownType = extraRoomData.box_progress_data?.countdown_type ?: 0
            //新倒计时类型不能比缓存的小
            if (newCountdownType < cacheCountdownType) {
                return
            }
        }

        // On join, a fresh result is built from the progress reward_status and unique_id,
        // replacing any cached result.
        if (fromJoinRoom) {
            extraRoomData.box_result_data = VoiceBoxResultModel().apply {
                status = progressData?.reward_status
                unique_id = progressData?.unique_id
            }
            // With countdown_type 2 and reward_status 0, the event is posted after 500 ms, but
            // only if a fragment is still attached at that time.
            if (progressData != null && progressData.countdown_type != null && progressData.countdown_type == 2
                    && progressData.reward_status != null && progressData.reward_status == 0
            ) {
                AppInfo.getUIHandler().postDelayed({
                    val roomFragment: Fragment? = fragment
                    if (roomFragment != null && roomFragment.childFragmentManager != null) {
                        LiveEventBus.get("key_event_crowd_funding_reward", Boolean::class.java).post(true)
                    }
                }, 500)
            }
        }
        // Read before box_progress_data is replaced at the end, so it is the previous type.
        val cacheDataCountdownType = VoiceChatRoomInfoManager.getInstance().extraRoomData.box_progress_data?.countdown_type
        // A cached type of 0 or none with a new type of 1 copies the countdown. For the same
        // non-zero type, the countdown is replaced only when it differs by more than 1: cached 30
        // with new 28 becomes 28, while new 29 keeps 30.
        if ((cacheDataCountdownType ?: 0) == 0 && progressData?.countdown_type == 1) {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown = progressData.countdown
        } else if (progressData?.countdown_type != 0 && cacheDataCountdownType == progressData?.countdown_type) {
            //相同类型的倒计时
            if (abs((VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown ?: 0L) - (progressData?.countdown ?: 0L)) > 1) {
                //误差大于1
                VoiceChatRoomInfoManager.getInstance().extraRoomData.boxCurrentCountDown = progressData?.countdown
            }
        }
        //盲盒结果的 unique_id 与新数据不一致时，重置结果状态
        if (progressData?.unique_id != null && !TextUtils.equals(progressData.unique_id, extraRoomData.box_result_data?.unique_id)) {
            // When the result id differs from the new id, an existing result is reset to status 0
            // with the new id, unless the new type is 2.
            if (progressData.countdown_type == null || progressData.countdown_type != 2) {
                extraRoomData.box_result_data?.let {
                    it.status = 0
                    it.unique_id = progressData.unique_id
                }
            }
        }
        // Stored last so every comparison above sees the previous progress data.
        extraRoomData.box_progress_data = progressData
        LiveEventBus.get("REFRESH_VOICE_BOX_VIEW").post(true)
    }

    /**
     * A null result is ignored and no refresh event is sent.
     */
    fun updateVoiceBoxResultData(resultData: VoiceBoxResultModel?) {
        if (resultData == null) {
            return
        }
        extraRoomData.box_result_data = resultData
        LiveEventBus.get("REFRESH_VOICE_BOX_VIEW").post(true)
    }

    companion object {
        /**
         * 状态 UNKNOWN 未知 未在麦上 ANCHOR在麦上 AUDIENCE在观众席位
         */
        const val UNKNOWN = -1

        const val ANCHOR = 1

        const val AUDIENCE = 2

        /**
         * Replaced by getInstance when null and set to null by release.
         */
        private var sInstance: VoiceChatRoomInfoManager? = null

        /** The shared manager as Kotlin callers read it; Java callers call getInstance(). */
        val instance: VoiceChatRoomInfoManager
            /**
             * Kotlin reads this property, and the JVM name instanceOf keeps it from clashing with
             * the static getInstance.
             */
            @JvmName("instanceOf") get() = getInstance()

        @JvmStatic
        fun getInstance(): VoiceChatRoomInfoManager {
            // Not synchronized, so the instance is meant to be created from one thread.
            if (sInstance == null) {
                sInstance = VoiceChatRoomInfoManager()
            }
            return sInstance ?: VoiceChatRoomInfoManager()
        }

        @JvmStatic
        fun release() {
            // Resets these two fields before dropping the instance, so anyone still holding the
            // old extraRoomData sees them cleared.
            sInstance?.extraRoomData?.isInBaiShunGame = 0
            sInstance?.extraRoomData?.gameNameBaiShun = ""
            sInstance = null
        }
    }
}
