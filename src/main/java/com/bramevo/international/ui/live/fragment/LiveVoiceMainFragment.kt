package com.bramevo.international.ui.live.fragment

/**
 * The state shared by the live and voice list pages: the tab the user opened first (-1 while none
 * was chosen, 0 live, 1 voice) and whether the pages' pager has been set up, after which they
 * report their exposure.
 */
class LiveVoiceMainFragment {
    companion object {
        @JvmField
        var firstSelectTab = -1

        @JvmField
        var hasViewpagerInit = false
    }
}
