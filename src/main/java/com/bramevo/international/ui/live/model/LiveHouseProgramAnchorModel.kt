/*
 * Carries one anchor's profile, follow and perform flags, family details and start and end times,
 * and is Serializable so it can be passed whole.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * name, avatar, family_name and family_avatar have no defaults, so a caller must pass each one,
 * even as null.
 */
@NotProguard
data class LiveHouseProgramAnchorModel (
    var uid:Long = 0L,
    var is_follow:Int = 0,
    var is_perform:Int = 0,
    var name:String?,
    var avatar:String?,
    var anchor_level:Int = 0,
    var badge_icon:String? = "",
    var badge_icon_small:String? = "",
    var family_id:Long = 0L,
    var family_name:String?,
    var family_avatar:String?,
    var start_time:Long = 0L,
    var end_time:Long = 0L
): Serializable
