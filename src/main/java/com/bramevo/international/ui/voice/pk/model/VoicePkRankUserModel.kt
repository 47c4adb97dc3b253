/*
 * Describes a ranked user whose id, name, Long score and rank are required, while the three avatar
 * image fields may be null.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkRankUserModel(
    val uid: Long,
    val name: String,
    val avatar: String?,
    val avatar_pendant_halo: String?,
    val avatar_pendant_halo_apng: String?,
    val score:Long,
    val rank: Int,
) : Serializable
