/*
 * Serializable holder of two nullable Int fields, both null unless passed in.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceJoinInvisibleModel @JvmOverloads constructor(var rich_chatlive_into_invisible: Int? = null, var rich_live_into_invisible: Int? = null) : Serializable
