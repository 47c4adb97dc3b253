package com.bramevo.international.ui.mine.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramevo.international.ui.mine.fragment.modifyuserinfo.ModifyUserCombinationFragment

/**
 * The pages of the combined profile editor, in its order. Each page gets the editor's arguments
 * with IS_IN_MODIFY_USER_COMBINATION set, so that its back goes to the editor.
 */
class ModifyCombinationFragmentStateAdapter(fragment: Fragment, private val args: Bundle?) :
    FragmentStateAdapter(fragment) {

    private val pages = mutableListOf<Fragment>()

    fun setPageFragmentList(list: List<Fragment?>) {
        pages.clear()
        list.forEach { if (it != null) pages.add(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        page.arguments = (if (args != null) Bundle(args) else Bundle()).apply {
            putBoolean(ModifyUserCombinationFragment.IS_IN_MODIFY_USER_COMBINATION, true)
        }
        return page
    }
}
