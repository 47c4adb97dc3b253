/*
 * Serializable record of one wealth-level child entry: id, texts, icon and a typed target link.
 */
package com.bramevo.international.ui.live.level.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * All fields have defaults, so Java also gets a no-argument constructor.
 */
@NotProguard
data class LiveWealthLevelChildrenModel @JvmOverloads constructor(
    var pid: Long = 0L,
    var title: String = "",
    var desc: String = "",
    var icon: String = "",
    var target_url: String = "",
    var target_url_type: Int = 0
) : Serializable
