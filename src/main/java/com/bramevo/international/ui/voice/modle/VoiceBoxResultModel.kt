/*
 * Holds an id, a status and an optional nested reward.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Every property defaults to null, and VoiceBoxRewardModel is also Serializable, so the nested
 * reward can be serialized with it.
 */
@NotProguard
data class VoiceBoxResultModel @JvmOverloads constructor(
    var unique_id: String? = null,
    var status: Int? = null,
    var reward: VoiceBoxRewardModel? = null
) : Serializable
