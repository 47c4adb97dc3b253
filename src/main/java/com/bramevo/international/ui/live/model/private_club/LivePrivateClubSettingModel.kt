/*
 * Holds one private club room's settings: ticket price, title, live time and preheat time, with
 * empty or zero defaults.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LivePrivateClubSettingModel (
	var atom_id: String? = "",

	var ticket_price: Long = 0,

	// 房间标题
	var title: String? = "",

	// 直播时间
	var live_time: Long = 0,

	// 预热时间
	var preheat_time: Long = 0,

) : Serializable
