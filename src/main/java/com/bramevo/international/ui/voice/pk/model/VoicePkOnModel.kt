/*
 * Serializable wrapper pairing an event type string with its optional detail; both default to
 * null.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkOnModel @JvmOverloads constructor(
    val event_type: String? = null,
    val event_detail: VoicePkOnDetailData? = null,
) : Serializable
