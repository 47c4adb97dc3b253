package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * 英雄卡Popwindow用户信息
 */
@NotProguard
data class VoiceHeroCardUserModel @JvmOverloads constructor(
    // 用户长id
    var uid: Long? = 0,
    // 用户昵称
    var name: String? = "",
    // 用户头像
    var avatar: String? = ""
):Serializable{

}
