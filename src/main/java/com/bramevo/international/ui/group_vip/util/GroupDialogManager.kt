package com.bramevo.international.ui.group_vip.util

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment

/** Shows dialogs outside a screen of their own, over the activity in front (e.g. a web page as a dialog). */
class GroupDialogManager private constructor() {

    /** Opens url (its dialog settings already in it) as a web dialog; an empty url opens nothing. */
    fun showWebDialog(url: String?) {
        if (TextUtils.isEmpty(url)) return
        val activity = ActivityManager.getCurrentActivity() as? FragmentActivity ?: return
        if (activity.isFinishing) return
        LiveWebViewDialogFragment(url).show(activity.supportFragmentManager, "group_web_dialog")
    }

    companion object {
        private val instance = GroupDialogManager()

        @JvmStatic
        fun getInstance(): GroupDialogManager = instance
    }
}
