/*
 * Lists every country from AreaUtils in a one-line-per-row list, sorted in AreaCode's natural
 * order. A tap ends the host activity with RESULT_OK. show starts the picker through
 * TerminalActivity for a result and stores withContinent in the arguments. The click handler reads
 * that flag back, and resultCode builds the returned string from the tapped item's abbr.
 */
package com.bramevo.international.ui.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.international.model.AreaCode
import com.bramevo.international.utils.AreaUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Picks a country: the chosen one goes back to the caller's onActivityResult under AREACODE, as
 * its ISO code, or as a location code with the continent ("AS_CN") when withContinent is set.
 */
class ChooseCountryFragment : BaseFragment() {

    companion object {
        const val AREACODE = "areacode"
        private const val WITH_CONTINENT = "with_continent"

        @JvmStatic
        @JvmOverloads
        fun show(fragment: Fragment, requestCode: Int, withContinent: Boolean = false) {
            val args = Bundle()
            args.putBoolean(WITH_CONTINENT, withContinent)
            TerminalActivity.showFragmentForResult(fragment, ChooseCountryFragment::class.java, args, requestCode)
        }

        /** The code handed back for a country. */
        private fun resultCode(iso: String, withContinent: Boolean): String {
            // The continent comes from AreaUtils' country entry for the code. A null entry or an
            // empty continent falls back to the bare code, even with withContinent set. For
            // example, iso "CN" with continent "AS" gives "AS_CN" when withContinent is true and
            // "CN" when it is false.
            val continent = AreaUtils.getCountry(iso)?.continent
            return if (withContinent && !continent.isNullOrEmpty()) continent + "_" + iso else iso
        }
    }

    private val adapter = object : BaseQuickAdapter<AreaCode, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(helper: BaseViewHolder, item: AreaCode) {
            helper.setText(android.R.id.text1, item.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sorted() needs AreaCode to be Comparable and returns a new list, so the list from
        // AreaUtils keeps its own order.
        adapter.setNewData(AreaUtils.getAreaCodeList().sorted().toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Missing arguments read as false, which gives the bare code.
            val withContinent = arguments?.getBoolean(WITH_CONTINENT) ?: false
            activity?.run {
                setResult(Activity.RESULT_OK, Intent().putExtra(AREACODE, resultCode(item.abbr, withContinent)))
                finish()
            }
        }
    }
}
