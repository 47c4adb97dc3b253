/*
 * Describes one level with an is_active integer and a nullable privileges list that defaults to
 * null, not to an empty list; @JvmOverloads exposes constructors with defaulted parameters to
 * Java.
 */
package com.bramevo.international.ui.live.level.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveLevelParentModel @JvmOverloads constructor(
    var level: Int = 0,
    var is_active: Int = 0,
    var privileges: MutableList<LiveLevelChildrenModel>? = null
) : Serializable
