package com.bramevo.international.ui.live.gift.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.bramevo.international.ui.live.gift.Pager2TabLayout

/** The pages of the live and voice gift panels: one tab fragment per gift package. */
class LiveGiftPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    Pager2TabLayout.InnerPagerAdapter(fm, lifecycle)
