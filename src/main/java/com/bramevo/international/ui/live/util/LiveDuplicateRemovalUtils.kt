package com.bramevo.international.ui.live.util

import com.bramevo.international.ui.live.model.BluedLiveListData

/** Keeps a live list free of repeats across its pages. */
object LiveDuplicateRemovalUtils {

    /**
     * Puts into out the lives of page that no earlier page had (by live id), and remembers them in
     * seenIds; a refresh starts the memory afresh.
     */
    @JvmStatic
    fun duplicateRemoval(
        refresh: Boolean,
        seenIds: MutableSet<Any?>,
        page: List<BluedLiveListData?>?,
        out: MutableList<BluedLiveListData?>
    ) {
        if (refresh) {
            seenIds.clear()
        }
        page?.forEach { live ->
            if (live != null && seenIds.add(live.lid)) {
                out.add(live)
            }
        }
    }
}
