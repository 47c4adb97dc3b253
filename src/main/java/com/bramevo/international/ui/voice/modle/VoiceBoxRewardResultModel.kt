/*
 * Wraps a single nullable integer result.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * The only parameter defaults to null, so the no-argument constructor yields result == null.
 */
@NotProguard
data class VoiceBoxRewardResultModel @JvmOverloads constructor(
    var result: Int? = null,
) : Serializable
