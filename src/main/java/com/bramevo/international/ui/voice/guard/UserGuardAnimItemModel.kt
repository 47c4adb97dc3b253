package com.bramevo.international.ui.voice.guard

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * A seated user's guard animation (an APNG url; null for none).
 */
@NotProguard
data class UserGuardAnimItemModel @JvmOverloads constructor(
    var uid: Long? = 0,
    var effect: String? = null
) : Serializable
