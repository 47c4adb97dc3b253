/*
 * A serializable item with an id, title, description and icon, plus a numeric target type paired
 * with a target URL, defaulting to 0 and empty strings.
 */
package com.bramevo.international.ui.live.level.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveLevelChildrenModel(
    var pid: Long = 0,
    var title: String = "",
    var desc: String = "",
    var icon: String = "",
    var target_url_type: Int = 0,
    var target_url: String = ""
) : Serializable
