package com.bramevo.international.ui.voice.rich_host_system.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a list of tab titles and their pages, set together by setPagerData.
 */
open class BaseViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    /**
     * Replaces the pages; the titles (shown by the pager's tab view) and fragments go in the same order.
     */
    fun setPagerData(titles: List<*>, fragments: List<*>) {
        this.titles.clear()
        titles.forEach { this.titles.add(it?.toString() ?: "") }
        this.fragments.clear()
        fragments.forEach { if (it is Fragment) this.fragments.add(it) }
        notifyDataSetChanged()
    }

    fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    override fun getItemCount(): Int = fragments.size
}
