/*
 * Groups child history records under one date string; the list is mutable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
data class BlindBoxHistoryModel(
    var date: String,
    var list: MutableList<BlindBoxChildHistoryModel>
)
