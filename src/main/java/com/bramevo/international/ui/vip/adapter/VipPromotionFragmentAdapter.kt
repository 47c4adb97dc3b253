/*
 * One VipPromotionChildFragment per tab, each given its own arguments with the tab's id under
 * "from_where". setPrimaryItem records the page on screen on every call, and onBackPressed
 * forwards to it. onReleaseView clears both fragment references.
 */
package com.bramevo.international.ui.vip.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.international.ui.vip.fragment.VipPromotionChildFragment
import com.bramevo.international.ui.vip.fragment.VipPromotionFragment
import com.bramevo.international.ui.vip.model.VipTabEntity

/**
 * The tier pages of the promotion page: each gets a copy of the page's arguments with its tier in
 * "from_where"; back goes to the page on screen.
 */
class VipPromotionFragmentAdapter(
    fm: FragmentManager,
    private var hostFragment: VipPromotionFragment?,
    private val tabList: ArrayList<VipTabEntity>,
    private val fragmentArgs: Bundle?
) : FragmentPagerAdapter(fm) {

    private var currentFragment: VipPromotionChildFragment? = null

    override fun getCount(): Int = tabList.size

    override fun getItem(position: Int): Fragment {
        // Cloning leaves the host's bundle untouched; with no host arguments the page gets an
        // empty bundle plus its tier.
        val args = fragmentArgs?.clone() as Bundle? ?: Bundle()
        args.putInt("from_where", tabList[position].tabId)
        val fragment = VipPromotionChildFragment()
        fragment.arguments = args
        return fragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Any other page type gives null, and back then reaches no page.
        currentFragment = `object` as? VipPromotionChildFragment
    }

    fun onBackPressed() {
        currentFragment?.onBackPressed()
    }

    fun onReleaseView() {
        // After this, back does nothing until the pager reports a page again.
        hostFragment = null
        currentFragment = null
    }
}
