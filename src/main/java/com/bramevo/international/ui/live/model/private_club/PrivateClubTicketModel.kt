/*
 * Holds one ticket record: schedule times, countdown, price, purchase and subscribe flags, profile
 * fields and feed pictures, each with a default so a no-argument instance is valid.
 */
package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Flags such as is_buy are numbers rather than Booleans, and the two lists default to null while
 * strings default to empty, so callers must null-check the lists.
 */
@NotProguard
data class PrivateClubTicketModel(
    var lid: Long = 0L,
    var appointment_start_time: Long = 0L,
    var appointment_end_time: Long = 0L,
    var countdown: Long = 0L,
    var is_buy: Int = 0,
    var ticket_price: Long = 0L,
    var is_subscribe: Long = 0L,
    var is_show_more: Int = 0,
    var atom_id: String? = "",
    var avatar: String? = "",
    var name: String? = "",
    var uid: String? = "",
    var relationship: Int = 0,//用户关系
    var hot: Long = 0L,
    var country: String? = "",
    var shape: String? = "",
    var private_club_label: List<String>? = null,
    var feed_pics: List<PrivateClubFeedPics>? = null,
    var title: String? = "",
    var private_club_recommend_icon: String? = "",
    var refundable_duration: Long = 0L,//可退票时长
) : Serializable {
}
