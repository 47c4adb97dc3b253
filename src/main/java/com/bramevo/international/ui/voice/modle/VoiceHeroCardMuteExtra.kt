/*
 * Carries the details of a mute event and copies them into an AudioRoomChatExtraData for the chat
 * layer.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

@NotProguard
data class VoiceHeroCardMuteExtra @JvmOverloads constructor(
    var room_id: Long? = 0, // 房间id
    var target_uid: Long? = 0, // 被禁言人uid
    var mute_prevent_remain_count: Int? = 0, // 剩余禁言剩余保护次数。 为0则表示没有保护机会了
    var mute_seconds: Long? = 0,// 禁言时长，单位：秒
    var from_user: VoiceHeroCardUserModel? = null,
) : BluedEntityBaseExtra(), Serializable {

    /**
     * Copies each field across, turning null into 0 or an empty string so the result never holds
     * nulls.
     */
    fun covertToAudioRoomChatExtraData(): AudioRoomChatExtraData {
        val data = AudioRoomChatExtraData()
        data.room_id = room_id?:0
        data.target_uid = target_uid?:0
        data.mute_prevent_remain_count = mute_prevent_remain_count?:0
        data.mute_seconds = mute_seconds?:0L
        // A new sender is always built, so a null from_user still yields a sender with uid 0 and
        // empty name and avatar.
        data.from_user = AudioRoomChatExtraData.FromUserModel()
        data.from_user.uid = from_user?.uid?:0
        data.from_user.name = from_user?.name?:""
        data.from_user.avatar = from_user?.avatar?:""
        return data
    }
}
