/*
 * Serializable event payload combining an event type, countdown timings, a rank list, a
 * FromUserModel and room members.
 */
package com.bramevo.international.ui.voice.game_hat.model

import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * Every field has a default, so both lists and from_user may be null and must be null-checked.
 */
@NotProguard
data class VoiceGameHatModel @JvmOverloads constructor(

	var event_type: Int = 0,
	var delay_seconds: Int = 0,
	var end_seconds: Int = 0, 	// 倒计时多久结束：s
	var rank_list: List<RankListModel>? = null, // 排行榜
	var from_user: FromUserModel ? = null,
	var room_members: List<RoomMember>? = null// 房间内用户
) : Serializable {

}
