/*
 * Reads the stored flag once to set the icon's selected state. Each tap reads the stored value
 * again instead of the icon, flips it, stores 1 or 0 and shows the new value on the icon. Back and
 * close both only dismiss.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceSoundGiftSettingBinding
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils

/**
 * The room tools' gift sound setting: whether gift effects play their sound (on unless turned
 * off); each tap turns it over and keeps it.
 */
class AudioGiftSoundSettingDialog : CommonMvpDialogFragment<DialogVoiceSoundGiftSettingBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ivBack.setOnClickedListener { dismissAllowingStateLoss() }
            ivClose.setOnClickedListener { dismissAllowingStateLoss() }
            ivSound.isSelected = AudioPreferencesUtils.getGiftVoicePlay()
            ivSound.setOnClickedListener {
                // Flipping the stored value means an on setting becomes 0 and an off setting
                // becomes 1.
                val play = !AudioPreferencesUtils.getGiftVoicePlay()
                AudioPreferencesUtils.setGiftVoicePlay(if (play) 1 else 0)
                ivSound.isSelected = play
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): AudioGiftSoundSettingDialog? {
            // With no manager, nothing is shown and null is returned.
            return manager?.let {
                AudioGiftSoundSettingDialog().apply { show(it, "AudioGiftSoundSettingDialog") }
            }
        }
    }
}
