/*
 * Serializable extra-task entry that LionTigerDataManager filters by activity_type against the
 * current mode and checks for reddot or mark.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class MoreItem @JvmOverloads constructor(
    var id: String? = null,
    var icon: String? = null,
    var name: String? = null,
    var link: String? = null,
    var mark: String? = null,
    var reddot : Int? = 0,
    var activity_type : Int? = null
): Serializable
