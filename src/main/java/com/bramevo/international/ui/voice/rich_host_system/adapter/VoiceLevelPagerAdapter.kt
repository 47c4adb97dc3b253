package com.bramevo.international.ui.voice.rich_host_system.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The pages of the wealth level screen, one per level tab.
 */
class VoiceLevelPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPager2Adapter(fragmentManager, lifecycle)
