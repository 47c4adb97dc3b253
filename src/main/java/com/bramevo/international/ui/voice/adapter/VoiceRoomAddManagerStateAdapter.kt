package com.bramevo.international.ui.voice.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.bramevo.international.ui.voice.rich_host_system.adapter.BaseViewPager2Adapter

/**
 * The tabbed pages of the room dialogs (add managers, emoji, levels, room ranks, badges).
 */
class VoiceRoomAddManagerStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPager2Adapter(fragmentManager, lifecycle)
