/*
 * Holds one room entry of a voice play list as a Java-serializable data class.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class VoicePlayListItemModel @JvmOverloads constructor(
        var room_id: Long? = null,
        var room_name: String? = null,
        var room_avatar: String? = null,
        var room_owner: Long? = null,
        var is_followed: Int? = null, //是否点击喜欢
        var beans: Long? = null,
        var rank: Int? = null,
        var start_at: Long? = null,
        var end_at: Long? = null,
        var status: Int = 0
) : Serializable
