package com.bramevo.international.ui.live.contact

import com.bramevo.international.R

/**
 * Constants shared by the live room's views.
 */
object LiveConstants {

    /** The views of the room header's banner keep their place in the banner under this tag key (LiveWishActiveView sets it under progress_root). */
    object BANNER_SORT {
        @JvmField
        val KEY = R.id.progress_root
    }
}
