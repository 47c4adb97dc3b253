/*
 * Carries three required Long score figures for the user held in the result's my field.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoicePkResultMyInfoModel(
    val score: Long,
    val result_score: Long,
    val total_score: Long
) : Serializable
