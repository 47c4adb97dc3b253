package com.bramevo.international.ui.live.level.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.bramevo.international.ui.voice.rich_host_system.adapter.BaseViewPager2Adapter

/**
 * The pages of the host level screen, one per level tab.
 */
class LiveHostLevelViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPager2Adapter(fragmentManager, lifecycle)
