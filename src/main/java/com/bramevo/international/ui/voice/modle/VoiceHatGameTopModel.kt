/*
 * Serializable entry holding a uid, name and Long beans count, each nullable and defaulting to
 * null.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceHatGameTopModel @JvmOverloads constructor(
    var uid: String? = null,
    var name: String? = null,
    var beans: Long? = null
) : Serializable
