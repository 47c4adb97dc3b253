/*
 * Builds a column of text rows from a list of label and action pairs, one row per service, under a
 * title whose back button finishes the activity. A row's click runs its action unless ClickUtils
 * reports a fast double click for that label. The rich row is added only when the config says to
 * show it, so the list has four or five rows.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.rich.fragment.RichFragment

/**
 * All services, opened from the me page's "all services" row: one row per service page that the
 * me page opens (wallet, rich while its entry is shown, privacy manager, live services, value-added
 * services); a row opens the same page the me page opens for it (live services: the page that
 * nothing else opens).
 */
class AllServicesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_all_services, container, false)
        val title = root.requireViewById<CommonTopTitleNoTrans>(R.id.title)
        title.setCenterText(R.string.all_services_title)
        title.setLeftClickListener { activity?.finish() }
        val rows = root.requireViewById<LinearLayout>(R.id.ll_all_services)
        // Rows are added in the order services() returns them.
        for ((label, open) in services()) {
            val row = inflater.inflate(R.layout.item_all_services, rows, false) as TextView
            row.setText(label)
            row.setOnClickListener {
                if (!ClickUtils.isFastDoubleClick(label)) {
                    open()
                }
            }
            rows.addView(row)
        }
        return root
    }

    /**
     * The actions are lambdas that run at click time, so the context and activity are read when a
     * row is tapped, not when the list is built.
     */
    private fun services(): List<Pair<Int, () -> Unit>> {
        val services = ArrayList<Pair<Int, () -> Unit>>()
        services.add(R.string.all_services_wallet to { WalletFragment.show(context, 12) })
        // The rich flag is read once, when the view is created; a later change adds or removes the
        // row only when the view is built again.
        if (BluedConfigPreferencesUtils.isShowRich()) {
            services.add(R.string.all_services_rich to { RichFragment.show(requireActivity(), source = VocativeProtos.Source.ME_RICH) })
        }
        services.add(R.string.all_services_privacy_manager to { SettingAllFragment.show(requireContext(), 6) })
        services.add(R.string.all_services_live to { LiveServicesFragment.show(requireContext()) })
        services.add(R.string.all_services_value_added to { IncrementEnterFragment.show(requireContext(), false) })
        return services
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // The page opens inside TerminalActivity with no arguments.
            TerminalActivity.showFragment(context, AllServicesFragment::class.java, null)
        }
    }
}
