/*
 * Serializable pair of integer fields, is_open and states, with no logic.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkInfoModel(
    val is_open: Int,
    val states: Int
) : Serializable
