/*
 * Describes one reward through nullable type, icon, validity, count and name fields.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class VoiceBoxRewardModel @JvmOverloads constructor(
    var reward_type: Int? = null,
    var icon: String? = null,
    var validity: Int? = null,
    var reward_count: Int? = null,
    var name: String? = null
) : Serializable
