/*
 * Inflates the search layout, points its two fields at any page fragments the child
 * FragmentManager already holds, and hands those same two instances to the pager adapter. The chat
 * page starts with an empty list, and the sessions from ChatManager replace it once they load. The
 * search bar's callbacks then go to the two pages: the keyword goes to both, clearing goes to the
 * chat page, and cancel closes the host activity. The fields must be resolved before the adapter
 * is set, because getItem returns whatever the fields hold at that moment.
 */
package com.bramevo.international.ui.chat.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentKeywordSearchBinding
import com.bramevo.international.ui.feed.bizview.SearchView
import com.bramevo.international.ui.meet.fragment.UserSearchLatinFragment

/**
 * The msg tab's search: one search bar over two tabs, the chat history (the local sessions) and
 * the users found by name. The typed keyword goes to both; an empty one clears them.
 */
class MsgKeywordSearchFragment : BaseFragment() {

    /**
     * These are default instances. onCreateView swaps them for restored ones when they exist, so
     * the pager and the search bar reach the same fragments.
     */
    private var chatSearch = SearchChatHisFragment()
    private var userSearch = UserSearchLatinFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentKeywordSearchBinding.inflate(inflater, container, false)
        // After a recreation the child FragmentManager already holds the restored pages, and
        // FragmentPagerAdapter reuses those instead of calling getItem. Pointing the fields at
        // them keeps the keyword from going to fresh fragments that are never shown.
        childFragmentManager.fragments.forEach {
            when (it) {
                is SearchChatHisFragment -> chatSearch = it
                is UserSearchLatinFragment -> userSearch = it
            }
        }
        // An empty list first, so the chat page has a list before the asynchronous session load
        // answers.
        chatSearch.setChatList(arrayListOf())
        // The result is posted to the UI handler so setChatList runs on the main thread. A null
        // result becomes an empty list.
        ChatManager.getInstance().getSessionModelList { sessions ->
            AppInfo.getUIHandler().post { chatSearch.setChatList(ArrayList<SessionModel>(sessions ?: emptyList())) }
        }
        binding.viewpagerKeywordSearch.adapter = PagesAdapter(childFragmentManager)
        binding.tabLayoutKeywordTitle.setViewPager(binding.viewpagerKeywordSearch)
        binding.searchBar.searchInfoListener = object : SearchView.OnSearchInfoListener {
            override fun doSearch(key: String) {
                chatSearch.setKeyword(key)
                // The user page gets the keyword as text in its own search view. While mSearchView
                // is null the keyword is not passed to that page.
                userSearch.mSearchView?.setText(key)
            }

            override fun clearContent() {
                chatSearch.clearContent()
            }

            override fun onCancel() {
                activity?.finish()
            }
        }
        return binding.root
    }

    private inner class PagesAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * The two titles also fix the page count at two. Position 0 is the chat page and any other
         * position is the user page.
         */
        private val titles = arrayOf(getString(R.string.msg_search_tab_chats), getString(R.string.msg_search_tab_users))

        override fun getItem(position: Int): Fragment = if (position == 0) chatSearch else userSearch

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            TerminalActivity.showFragment(context, MsgKeywordSearchFragment::class.java, null)
        }
    }
}
