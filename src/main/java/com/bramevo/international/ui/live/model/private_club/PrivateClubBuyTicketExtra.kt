/*
 * Extends BluedEntityBaseExtra with a name, the user's uid and the fan icon a ticket purchase
 * gives; strings default to empty.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

@NotProguard
data class PrivateClubBuyTicketExtra (
	var name: String? = "",

	// 我的uid
	var uid: Long = 0,

	// 购票能获得的fans头像
	var audience_icon: String? = "",

) : BluedEntityBaseExtra(), Serializable
