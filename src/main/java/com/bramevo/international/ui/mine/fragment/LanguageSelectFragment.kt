/*
 * Builds the language list by hand: a follow-system row first, then one row for each code in
 * LANGUAGES, each labelled in its own language. A tap saves the follow-system flag and applies the
 * chosen locale, or the current default, to the application context. It then reopens the home page
 * on its find tab and closes this page.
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
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.ui.home.HomeArgumentHelper
import java.util.Locale

/**
 * The app language (opened by the router): following the system, or one of the app's languages;
 * a choice is saved (LocaleUtils) and the home page opens again in it.
 */
class LanguageSelectFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_all_services, container, false)
        val title = root.requireViewById<CommonTopTitleNoTrans>(R.id.title)
        title.setCenterText(R.string.language_select_title)
        title.setLeftClickListener { activity?.finish() }
        val rows = root.requireViewById<LinearLayout>(R.id.ll_all_services)
        // This row passes null, which choose reads as following the system.
        addRow(inflater, rows, getString(R.string.language_select_follow_system), null)
        for (language in LANGUAGES) {
            // Each locale names itself, so Locale("fr") is listed as "français" whatever the app's
            // current language.
            val locale = Locale(language)
            addRow(inflater, rows, locale.getDisplayLanguage(locale), locale)
        }
        return root
    }

    private fun addRow(inflater: LayoutInflater, rows: LinearLayout, label: String, locale: Locale?) {
        val row = inflater.inflate(R.layout.item_all_services, rows, false) as TextView
        row.text = label
        row.setOnClickListener { choose(locale) }
        rows.addView(row)
    }

    /** null: follow the system's language. */
    private fun choose(locale: Locale?) {
        val context = requireContext().applicationContext
        LocaleUtils.setFollowSystem(locale == null)
        // When following the system, Locale.getDefault() supplies the locale, so a locale is
        // applied right away in both cases.
        LocaleUtils.updateLocale(context, locale ?: Locale.getDefault())
        // Home is opened only after the locale is set, so it is built in the new language; this
        // page then finishes.
        HomeArgumentHelper.openHomeActivityWithTab(requireContext(), HomeArgumentHelper.TAB_FIND, null)
        activity?.finish()
    }

    companion object {
        /**
         * This order is the order of the rows under the follow-system row.
         */
        private val LANGUAGES = arrayOf(
            LocaleUtils.LANGUAGE_EN, LocaleUtils.LANGUAGE_AR, LocaleUtils.LANGUAGE_ES, LocaleUtils.LANGUAGE_FR,
            LocaleUtils.LANGUAGE_HI, LocaleUtils.LANGUAGE_IN, LocaleUtils.LANGUAGE_JA, LocaleUtils.LANGUAGE_KO,
            LocaleUtils.LANGUAGE_PT, LocaleUtils.LANGUAGE_RU, LocaleUtils.LANGUAGE_TH, LocaleUtils.LANGUAGE_TR,
            LocaleUtils.LANGUAGE_VI, LocaleUtils.LANGUAGE_ZH
        )

        @JvmStatic
        fun show(context: Context?) {
            TerminalActivity.showFragment(context, LanguageSelectFragment::class.java, null)
        }
    }
}
