/*
 * Serializable value holding a user's uid, name and avatar, nested as from_user in
 * VoiceGameHatModel.
 */
package com.bramevo.international.ui.voice.game_hat.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

/**
 * Defaults let it be built with no arguments.
 */
@NotProguard
data class FromUserModel @JvmOverloads constructor(
    var uid: Long = 0L,
    var name: String? = null,
    var avatar: String? = null

) : Serializable {
}
