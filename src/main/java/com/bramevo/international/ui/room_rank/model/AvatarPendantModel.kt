/*
 * Serializable holder for an icon string and an apng string, both empty by default.
 */
package com.bramevo.international.ui.room_rank.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class AvatarPendantModel(
    var icon: String? = "",
    var apng: String? = ""
) : Serializable
