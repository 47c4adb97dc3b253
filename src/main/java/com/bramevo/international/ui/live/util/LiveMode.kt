/*
 * Maps a live-list item to a mode string: flags are checked in fixed order, the first equal to 1
 * wins, and null gives "general".
 */
package com.bramevo.international.ui.live.util

import com.bramevo.international.ui.live.model.BluedLiveListData

object LiveMode {
    fun getType(item: BluedLiveListData?): String {
        return if (item?.is_private_club == 1) {
            "private_live"
        } else if (item?.is_onlyfans_live == 1) {
            "onlyfans"
        } else if (item?.pk == 1) {
            "pk"
        } else if (item?.is_open_mult_live == 1) {
            "more"
        } else {
            "general"
        }
    }
}
