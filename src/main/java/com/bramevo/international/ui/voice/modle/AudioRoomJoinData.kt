/*
 * Holds a room's follow state, bean total, chat bubble, invisibility flag and theme data as
 * mutable fields. Every field has a default, so @JvmOverloads lets Java callers pass only the
 * first n arguments.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
class AudioRoomJoinData @JvmOverloads constructor(
    var has_followed: Int = 0,
    var total_beans: Long? = 0,
    var chat_bubble: ChatBubble? = null,// 气泡
    var rich_chatlive_into_invisible: Int = 0,// 是否隐身进房 1为是 0为否
    var theme_resource: VoiceThemeResourceModel? = null, //room 主题 静态资源配置
    var room_theme: Long = 0 // 房间主题
) : AudioRoomChatExtraData()
