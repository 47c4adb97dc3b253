/*
 * Holds one user's id, name, avatar, and wealth, anchor and room levels with their badge icon
 * strings, as a mutable, Java-serializable record whose fields all have defaults.
 */
package com.bramevo.international.ui.voice.rich_host_system.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceLevelUpdateModel @JvmOverloads constructor(
    var uid: Long = 0,
    var name: String = "",
    var avatar: String = "",

    var wealth_level: Int = 0,
    var wealth_level_badge_icon: String = "",
    var wealth_level_badge_icon_small: String = "",

    var anchor_level: Int = 0,
    var anchor_title: String = "",
    var anchor_level_badge_icon: String = "",

    var room_id: Long = 0L,
    var level: Int = 0,
    var badge_icon: String = "",
    var badge_icon_big: String = "",
) : Serializable
