/*
 * Holds one horn message's data (gift, sender and target users, room, ranking and link fields),
 * with every field mutable and defaulted so any subset can be filled.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Only rank, is_user_hidden, is_gaming and uid are non-null and default to 0. Every other field is
 * null when unset. Java serialization fails at runtime unless UserModel and Description are also
 * Serializable.
 */
@NotProguard
data class LiveGiftHornModel @JvmOverloads constructor(
    var goods_icon: String? = null,
    var goods_name: String? = null,
    // 角標
    var banner_style: String? = null,
    var message: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var level:String? = null,
    var level_name:String? = null,
    var svga: String? = null,
    var user: UserModel? = null,
    var target_user: UserModel? = null,
    var room_id:Long? = null,
    var room_owner:Long? = null,
    var room_name:String? = null,
    var room_avatar:String? = null,
    var rate_of_progress: Int? = null, // 可空
    var images_static:String? = null,
    var link: String? = null,
    var contents: String? = null,
    var link_contents: String? = null, // 可空
    var time_type: String? = null,
    var rank_type: String? = null,
    var region: String? = null,
    var rank: Int = 0,
    var is_user_hidden: Int = 0, // 用戶是否隱身 0:否 1:是
    var is_gaming: Int = 0,
    var uid:Long = 0,
    var image:String? = null,
    var detail_link:String? = null,
    var description: Description? = null
) : Serializable
