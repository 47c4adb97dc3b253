/*
 * Shows a two-step guide as a dialog. onCreateView inflates a fresh binding each time, starts with
 * step one shown and step two hidden, and each step's click listener moves the guide on.
 */
package com.bramevo.android.module.flashvideo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.flashvideo.databinding.FragmentFlashCallingGuideBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible

/** The guide shown over the first chats: two steps, each tapped away; the second closes it. */
class FlashChatCallingGuideFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            // Shows a new instance through the activity's support fragment manager under a fixed
            // tag; each call adds a new dialog.
            FlashChatCallingGuideFragment().show(activity.supportFragmentManager, "FlashChatCallingGuideFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFlashCallingGuideBinding.inflate(inflater, container, false)
        binding.step1Root.toVisible()
        binding.step2Root.toGone()
        // Tapping step one swaps the two roots, and tapping step two dismisses the dialog, so two
        // taps close it.
        binding.step1Root.setOnClickListener {
            binding.step1Root.toGone()
            binding.step2Root.toVisible()
        }
        binding.step2Root.setOnClickListener { dismiss() }
        return binding.root
    }
}
