package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * A room topic tag offered for one room language.
 */
@NotProguard
data class AudioTagModel @JvmOverloads constructor(
    var tag: String? = ""
) : Serializable
