/*
 * Hosts a two-tab pager in a dialog of fixed height. The first tab shows a task list chosen by the
 * current room type and the second shows a rank list, and each page gets the dialog's dataId as
 * its "id" argument. The tab strip and the ViewPager drive each other. Selecting a task list page
 * that has not loaded yet makes it refresh. The help icon opens rewardLink in a web view dialog,
 * so showReward must run first or an empty link is passed.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveHouseTaskBinding
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.TabModel
import com.bramevo.international.user.UserInfo

class LiveHouseTaskDialogFragment : CommonMvpDialogFragment<DialogLiveHouseTaskBinding>(), View.OnClickListener, ViewPager.OnPageChangeListener, OnTabSelectListener {

    override fun onClick(v: View?) {
        if (v != null && !ClickUtils.isFastDoubleClick(v.id)) {
            when (v.id) {
                R.id.iv_close -> dismissAllowingStateLoss()
                R.id.iv_helper -> {
                    // The two checks run independently, so if both room kinds report true, both
                    // managers open the link. An unset rewardLink is passed as an empty string.
                    if (LiveRoomInfoManager.isPlayingRoom()) {
                        PlayingDialogManager.getInstance().showWebViewDialog(rewardLink ?: "")
                    }
                    if (LiveRoomInfoManager.isRecordingRoom()) {
                        RecordingDialogManager.getInstance().showWebViewDialog(rewardLink ?: "")
                    }
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            // init tab
            val list = mutableListOf<TabModel>()
            // Tabs are built only when none exist yet. A repeated onInitView on the same instance
            // reuses the existing tabModels and titles instead of adding duplicates.
            if (tabModels.size == 0 && titles == null) {
                titles = arrayOf(getString(R.string.bd_livehouse_task_copy1), getString(R.string.bd_livehouse_task_copy2))
                list.add(TabModel().apply { name = titles!![0] ; key = 0})
                list.add(TabModel().apply { name = titles!![1] ; key = 1})
                tabModels.addAll(list)
            }
            // Using childFragmentManager keeps the page fragments owned by this dialog, and
            // getFragmentAt relies on this when it looks them up by tag.
            adapter = MyAdapter(childFragmentManager, tabModels)
            tabView.visibility = View.VISIBLE
            viewPager.adapter = adapter
            tabView.setViewPager(viewPager, titles!!)
            tabView.setOnTabSelectListener(this@LiveHouseTaskDialogFragment)
            viewPager.addOnPageChangeListener(this@LiveHouseTaskDialogFragment)

            ivHelper.setOnClickListener(this@LiveHouseTaskDialogFragment)
            ivClose.setOnClickListener(this@LiveHouseTaskDialogFragment)
        }
    }

    override fun onPageSelected(position: Int) {
        val lastFragment = getCurrentFragment()
        // Only LiveHouseTaskListFragment pages are refreshed, and only while their pageInit is
        // false.
        if (null != lastFragment && lastFragment is LiveHouseTaskListFragment) {
            val pageInit = (lastFragment as LiveHouseTaskListFragment).pageInit
            if (!pageInit) {
                (lastFragment as LiveHouseTaskListFragment).scrollToTopAndRefresh(true)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelect(position: Int) {
        mViewBinding?.run {
            if (tabView != null) {
                tabView.hideMsg(2)
            }
            if (viewPager != null) viewPager.setCurrentItem(position, false)
        }
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * An IllegalStateException from showing is printed and reported as -1 in place of a back stack
     * id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        try {
            return super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return -1
    }

    private fun getCurrentFragment(): MvpFragment<*, *>? {
        mViewBinding?.let {
            val fragment = getFragmentAt(it.viewPager.currentItem)
            if (fragment != null) {
                return fragment
            }
        }
        return null
    }

    /**
     * Returns null when there is no binding or adapter, when the position is at or past the page
     * count, or when the page found is not an MvpFragment.
     */
    private fun getFragmentAt(position: Int): MvpFragment<*, *>? {
        mViewBinding?.let {
            var fragment: MvpFragment<*, *>? = null
            if (null != adapter) {
                var pageFragment: Fragment? = null
                var count = adapter!!.count
                if (count > position) {
                    // FragmentPagerAdapter tags each page it adds as android:switcher:<container
                    // id>:<item id>. Rebuilding that tag finds the live page, and a page that has
                    // not been created yet yields null.
                    pageFragment = childFragmentManager.findFragmentByTag("android:switcher:" + it.viewPager.id + ":" + adapter!!.getItemId(position))
                }
                if (pageFragment is MvpFragment<*, *>) fragment = pageFragment as MvpFragment<*, *>?
            }
            if (fragment != null) return fragment
        }

        return null
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        dataId = arguments?.getString("id")
    }

    override fun getDialogDimAmount(): Float {
        return 0f
    }

    override fun getDialogHeight(): Int {
        // Converts 502 dp to pixels for the current screen. Without a context, the base height is
        // used.
        return if (context != null) {UiUtils.dip2px(context, 502f)} else {
            super.getDialogHeight()
        }
    }

    /**
     * Appends the web view parameters with the right separator. A link "p" becomes
     * "p?gravity=4&height=...", while "p?a=1" becomes "p?a=1&gravity=4&height=...". A null link is
     * treated as empty, so the result starts with "?". The height is 595 dp in pixels, and uid is
     * the current user id encoded with EncryptTool.hashidsEncode.
     */
    fun showReward(link: String?) {
        var link = link

        if (link == null) {
            link = ""
        }
        val newSchema: String
        if (link.contains("?")) {
            newSchema = link + "&"
        } else {
            newSchema = "$link?"
        }

        rewardLink = newSchema + "gravity=4&height=" + UiUtils.dip2px(context, 595.toFloat()) + "&title_top_left=24&title_top_right=24&title_model=hide&top_line=show&uid=" +
                EncryptTool.hashidsEncode(UserInfo.getInstance().userId)
    }

    var rewardLink: String? = null

    var dataId: String? = null
    var adapter: MyAdapter? = null
    var titles: Array<String>? = null
    val tabModels = mutableListOf<TabModel>()

    /**
     * Pages are fixed by position, not by the TabModel keys: 0 is a task list, 1 is the rank list,
     * and any later position is a LiveHouseTaskListFragment. The list supplies only the page count
     * and titles.
     */
    inner class MyAdapter(fm: FragmentManager, var list: List<TabModel>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 ->
                    return if (LiveRoomInfoManager.isRecordingRoom()) {
                        LiveHouseRecordingTaskListFragment().apply {
                            arguments = Bundle().apply {
                                putString("id", dataId)
                            }
                        }
                    } else {
                        LiveHouseTaskListFragment().apply {
                            arguments = Bundle().apply {
                                putString("id", dataId)
                            }
                        }
                    }
                1 ->
                    return LiveHouseRankListFragment().apply {
                        arguments = Bundle().apply {
                            putString("id", dataId)
                        }
                    }

                else ->
                    return LiveHouseTaskListFragment().apply {
                        arguments = Bundle().apply {
                            putString("id", dataId)
                        }
                    }
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].name
        }
    }
}
