package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

/**
 * A quick chat phrase offered in the voice room's input bar.
 */
@NotProguard
data class FastMsgEntity @JvmOverloads constructor(
    @JvmField var id: String? = null,
    @JvmField var issues: String = ""
)
