/*
 * One privilege entry held in VoiceLevelParentModel.privileges, with pid, title, desc, icon and
 * target_url fields that each have a default.
 */
package com.bramevo.international.ui.voice.rich_host_system

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceLevelChildrenModel @JvmOverloads constructor(
    var pid: Long = 0,
    var title: String = "",
    var desc: String = "",
    var icon: String = "",
    var target_url: String = "",
) : Serializable
