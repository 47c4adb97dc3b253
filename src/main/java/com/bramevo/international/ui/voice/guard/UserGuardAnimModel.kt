package com.bramevo.international.ui.voice.guard

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The guard animation message: the animations of the seated users.
 */
@NotProguard
data class UserGuardAnimModel @JvmOverloads constructor(
    var effects: List<UserGuardAnimItemModel>? = null
)
