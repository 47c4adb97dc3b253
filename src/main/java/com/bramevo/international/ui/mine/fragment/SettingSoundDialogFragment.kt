package com.bramevo.international.ui.mine.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Picks the sound of message notifications: the app's own (FROM_FOLLOW_APP) or the system's
 * (FROM_FOLLOW_SYS). The pick goes back to the settings page on KEY_EVENT_NOTIFY_RANG; the one
 * shown checked is the current one.
 */
class SettingSoundDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = arrayOf(
            getString(R.string.bd_push_HeeSound_android, getString(R.string.app_name_main)),
            getString(R.string.bd_push_SymSound)
        )
        val checked = SOUNDS.indexOf(arguments?.getString(KEY_SOUND))
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, checked) { dialog, which ->
                LiveEventBus.get(SettingRangeDialogFragment.KEY_EVENT_NOTIFY_RANG, String::class.java).post(SOUNDS[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val KEY_SOUND = "sound_select"
        private val SOUNDS = listOf("FROM_FOLLOW_APP", "FROM_FOLLOW_SYS")

        @JvmStatic
        fun show(activity: FragmentActivity?, tag: String, soundSelect: String?) {
            activity ?: return
            SettingSoundDialogFragment().apply {
                arguments = Bundle().apply { putString(KEY_SOUND, soundSelect) }
            }.show(activity.supportFragmentManager, tag)
        }
    }
}
