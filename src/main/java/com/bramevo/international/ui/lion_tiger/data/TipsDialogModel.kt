/*
 * Serializable holder for a tips dialog's id, type, text and URL, all nullable and defaulting to
 * null.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class TipsDialogModel @JvmOverloads constructor(
    var dialog_id: Int? = null,
    var type: Int? = null,
    var tips: String? = null,
    var url: String? = null
) : Serializable
