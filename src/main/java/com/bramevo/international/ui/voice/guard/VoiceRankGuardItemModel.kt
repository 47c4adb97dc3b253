package com.bramevo.international.ui.voice.guard

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * One guard of a user's guard list: who, how many beans they gave and the voice room they are in
 * (chatlive_id 0 when none). placeholderType marks an empty slot that the list shows in the
 * style of that rank.
 */
@NotProguard
data class VoiceRankGuardItemModel @JvmOverloads constructor(
    var uid: String? = "",
    var name: String? = "",
    var avatar: String? = "",
    var beans: Long = 0,
    var rank: Int = 0,
    var chatlive_id: Long? = 0L,
    var placeholderType: Int = 0
) : Serializable
