/*
 * Groups a titled, described list of skin items; the list defaults to null rather than empty.
 */
package com.bramevo.international.ui.profile.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveHostCoverModel @JvmOverloads constructor(
    var title: String? = "",
    var description: String? = "",
    var list: MutableList<LiveHostCoverItemModel>? = null
) : Serializable
