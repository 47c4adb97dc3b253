/*
 * Shows the boost tips dialog only once per default preferences store. A boolean under KEY_SHOWN
 * is checked, then set before the dialog opens. The class itself holds no state, and all of the
 * work is in the static showGuide.
 */
package com.bramevo.international.ui.mine.guide_view

import android.app.Activity
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.utils.PreferencesUtils

/**
 * The boost page's first-visit guide: the boost tips, shown once, the first time the page opens.
 */
class BoostGuideFragment {

    companion object {
        private const val KEY_SHOWN = "boost_page_guide_shown"

        @JvmStatic
        fun showGuide(activity: Activity?) {
            if (activity == null) return
            val preferences = PreferencesUtils.getShare_pf_default()
            // Once the flag is true, later visits return without showing anything.
            if (preferences.getBoolean(KEY_SHOWN, false)) return
            // The flag is written before the dialog shows, so dismissing the dialog does not bring
            // it back. apply writes the preference to disk in the background.
            preferences.edit().putBoolean(KEY_SHOWN, true).apply()
            // The dialog has one button and no click listener.
            CommonAlertDialog.showDialogWithOne(
                activity, activity.getString(R.string.bd_boost_tips_title),
                activity.getString(R.string.bd_boost_tips_desc), activity.getString(R.string.bd_boost_tips_button),
                null, true
            )
        }
    }
}
