/*
 * Holds one user's display data and level progress as a mutable, Java-serializable value.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * JvmOverloads gives Java callers constructors that omit trailing arguments; omitted display
 * fields become empty strings, beans zero, and the level and percent fields null.
 */
@NotProguard
data class UserModel @JvmOverloads constructor(
    var name: String? = "",
    var icon: String? = "",
    var level_icon: String? = "",
    var beans: Long? = 0,
    var avatar_pendant_icon: String? = "",
    var avatar_pendant_apng: String? = "",
    var avatar_pendant_halo: String? = "",
    var avatar_pendant_halo_apng: String? = "",

    var now_level: String? = null,
    var next_level: String? = null,
    var now_score: String? = null,
    var next_score: String? = null,
    var percent: Float? = null
) : Serializable
