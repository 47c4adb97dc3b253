package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * 免费押注记录
 */
@NotProguard
data class RecordExtra @JvmOverloads constructor(
    var free_history: List<RecordModel>? = null
) : BluedEntityBaseExtra(), Serializable
