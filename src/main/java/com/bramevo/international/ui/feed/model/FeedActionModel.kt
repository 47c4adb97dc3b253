/*
 * Plain record of user fields plus a repost flag and a timestamp. Unlike the other models it is
 * not Serializable, and all eleven fields are nullable with no defaults, so each must be passed.
 */
package com.bramevo.international.ui.feed.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class FeedActionModel(
    var uid: String?,
    var avatar:String?,
    var name:String?,
    var is_repost: Int?,
    var timestamp:Long?,
    var vbadge:Int?,
    var face_status:Int?,
    var vip_grade:Int?,
    var vip_exp_lvl:Int?,
    var is_hide_vip_look:Int?,
    var pay_year_badge: Int?
)
