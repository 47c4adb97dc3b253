/*
 * Pairs a level number and its is_active flag with that level's list of VoiceLevelChildrenModel
 * privileges.
 */
package com.bramevo.international.ui.voice.rich_host_system

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * is_active is an Int rather than a Boolean, and privileges may be null as well as empty.
 */
@NotProguard
data class VoiceLevelParentModel @JvmOverloads constructor(
    var level: Int = 0,
    var is_active: Int = 0,
    var privileges: List<VoiceLevelChildrenModel>? = null,
) : Serializable
