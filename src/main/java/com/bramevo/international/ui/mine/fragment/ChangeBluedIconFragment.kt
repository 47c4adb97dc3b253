/*
 * Builds the page in code: a title above a column with one row per launcher activity of this
 * package, disabled ones included. Each row shows the entry's label and icon, with a check mark
 * when the entry is enabled. Choosing a row enables that entry and disables every other listed
 * entry except the chosen alias's target activity, then rebuilds the rows.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.international.customview.CommonTopTitleNoTrans

/**
 * The app's launcher entries (the launcher activity and its aliases in the manifest, enabled or
 * not): the one in use is marked, and choosing another enables it and disables the rest, which
 * changes the icon and name the launcher shows. "from_code" is the page that opened it.
 */
class ChangeBluedIconFragment : BaseFragment() {

    /**
     * This is the column the rows live in; showEntries rebuilds it, and it stays null until
     * onCreateView sets it.
     */
    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = CommonTopTitleNoTrans(context)
        title.setLeftClickListener { activity?.finish() }
        root.addView(title)
        val entries = LinearLayout(context)
        entries.orientation = LinearLayout.VERTICAL
        root.addView(entries)
        list = entries
        showEntries()
        return root
    }

    private fun launcherEntries(): List<ComponentName> {
        val context = requireContext()
        // The query is MAIN with LAUNCHER, limited to this package, so it matches the app's
        // launcher entries.
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // MATCH_DISABLED_COMPONENTS keeps disabled entries in the result; without it, an entry
        // turned off could never be chosen again.
        return context.packageManager.queryIntentActivities(query, PackageManager.MATCH_DISABLED_COMPONENTS)
            .map { ComponentName(context.packageName, it.activityInfo.name) }
    }

    private fun isEnabled(pm: PackageManager, name: ComponentName): Boolean {
        // A runtime setting wins, while the default state falls back to the enabled attribute the
        // activity was declared with.
        return when (pm.getComponentEnabledSetting(name)) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> false
            else -> pm.getActivityInfo(name, PackageManager.MATCH_DISABLED_COMPONENTS).enabled
        }
    }

    private fun showEntries() {
        val entries = list ?: return
        val context = requireContext()
        val pm = context.packageManager
        // Old rows are cleared so that a rebuild after choose does not add duplicates.
        entries.removeAllViews()
        // 16dp is converted to pixels for both the padding and the icon gap.
        val padding = UiUtils.dip2px(context, 16f)
        for (name in launcherEntries()) {
            val info = pm.getActivityInfo(name, PackageManager.MATCH_DISABLED_COMPONENTS)
            val row = TextView(context)
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding, padding, padding)
            val label = info.loadLabel(pm)
            // A check mark follows the label of each entry that is enabled.
            row.text = if (isEnabled(pm, name)) "$label ✓" else label
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(info.loadIcon(pm), null, null, null)
            row.compoundDrawablePadding = padding
            row.setOnClickListener { choose(name) }
            entries.addView(row)
        }
    }

    private fun choose(chosen: ComponentName) {
        val pm = requireContext().packageManager
        // An alias opens its target activity, so the chosen alias's target is never disabled.
        val target = pm.getActivityInfo(chosen, PackageManager.MATCH_DISABLED_COMPONENTS).targetActivity
        for (name in launcherEntries()) {
            // For example, if the chosen alias targets MainActivity, MainActivity is left as it
            // is, the chosen alias is enabled and every other listed entry is disabled.
            if (name != chosen && name.className == target) continue
            val state = if (name == chosen) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            // DONT_KILL_APP keeps the app's process running while its launcher entries change.
            pm.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP)
        }
        // The rows are rebuilt so the check marks follow the new states.
        showEntries()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, fromCode: Int) {
            val args = Bundle()
            args.putInt("from_code", fromCode)
            TerminalActivity.showFragment(context, ChangeBluedIconFragment::class.java, args)
        }
    }
}
