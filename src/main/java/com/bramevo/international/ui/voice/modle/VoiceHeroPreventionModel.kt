package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.voice.game_hat.model.FromUserModel

import java.io.Serializable

/**
 * 免疫被踢(禁言)权限
 */
@NotProguard
data class VoiceHeroPreventionModel @JvmOverloads constructor(
    // 房间id
    var room_id: String? = "",
    // 免疫用户uid
    var target_uid: String? = "",
    // 剩余免疫踢(禁言)的次数
    var prevent_kick_remain_count: Int = 0,
    // 剩余免疫踢(禁言)的时长
    var prevent_kick_seconds: Long = 0,
    // 操作用户
    var from_user: FromUserModel? = null
):Serializable{

}
