/*
 * Club part of the end-of-live summary: club coin total, giver count, and ticket income with its
 * givers, all nullable strings.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveEndPrivateData(var private_club_total_coins: String? = null,
                              var givers: String? = null,
                              var ticket_income: String? = null,
                              var ticket_givers: String? = null
) : Serializable
