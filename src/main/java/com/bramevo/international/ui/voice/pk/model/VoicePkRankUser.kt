/*
 * Holds one ranked user's id, name, avatar, halo and score, with the score kept as a String rather
 * than a number.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkRankUser @JvmOverloads constructor(
    var uid: Long?=null,
    var username: String?=null,
    var avatar: String?=null,
    var avatar_pendant_halo: String?=null,
    var score: String?=null,
) : Serializable
