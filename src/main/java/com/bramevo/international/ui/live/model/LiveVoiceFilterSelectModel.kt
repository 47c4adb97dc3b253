/*
 * Serializable holder for an id and text with an is_select flag, whose companion supplies fixed id
 * values.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class LiveVoiceFilterSelectModel(
    var id: String? = "",
    var text: String? = "",
    var is_select: Boolean = false
) : Serializable {

    /**
     * The constant values are lowercase words, except for ID_PARTY, whose value is its own name.
     */
    companion object {
        const val ID_ALL = "all"
        const val ID_GAME = "game"
        const val ID_PK = "pk"
        const val ID_HOT_PIC = "hotpick"
        const val ID_PARTY = "ID_PARTY"
    }

}
