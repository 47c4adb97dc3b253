/*
 * Mutable, Serializable holder of a user's uid, name and avatar, where every field has a default.
 */
package com.bramevo.international.ui.voice.rich_host_system

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class UserInfoModel @JvmOverloads constructor(
    var uid: Long = 0,
    var name: String = "",
    var avatar: String = ""
) : Serializable
