package com.bramevo.international.ui.mine.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.R
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Picks whose actions notify the user for one row of the notification settings (named by its
 * tag): everyone, the people followed, friends, or nobody. The pick goes back to the settings page
 * as its flag on KEY_EVENT_NOTIFY_RANG; the flag shown checked is the row's current one.
 */
class SettingRangeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = LABELS.map { getString(it) }.toTypedArray()
        val checked = FLAGS.indexOf(arguments?.getString(KEY_FLAG))
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, checked) { dialog, which ->
                LiveEventBus.get(KEY_EVENT_NOTIFY_RANG, String::class.java).post(FLAGS[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        const val KEY_EVENT_NOTIFY_RANG = "KEY_EVENT_NOTIFY_RANG"
        private const val KEY_FLAG = "range_flag"
        private val FLAGS = listOf("FROM_RANGE_ALL", "FROM_RANGE_FOLLOW", "FROM_RANGE_FRIEND", "FROM_RANGE_CLOSE")
        private val LABELS = listOf(
            R.string.bd_me_settings_notification_all,
            R.string.bd_me_settings_notification_following,
            R.string.bd_me_settings_notification_friend,
            R.string.bd_me_settings_notification_turnoff
        )

        @JvmStatic
        fun show(activity: FragmentActivity?, tag: String, rangeFlag: String) {
            activity ?: return
            SettingRangeDialogFragment().apply {
                arguments = Bundle().apply { putString(KEY_FLAG, rangeFlag) }
            }.show(activity.supportFragmentManager, tag)
        }
    }
}
