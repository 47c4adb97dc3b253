/*
 * Hosts the feed notification list as a pager with a single tab, whose one page is a
 * FeedNotifyChildFragment. The unread count given to show is placed in this fragment's arguments,
 * and the pager adapter copies it into the child's arguments. Opening the screen clears feed
 * messages through MsgMethodsOther and logs a page-show event. Destroying it records the current
 * time and clears the messages again. Page scrolls and selections redraw the list of the child
 * most recently created by the adapter.
 */
package com.bramevo.international.ui.feed.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFeedNotifyMainBinding
import com.bramevo.international.log.protoTrack.ProtoFeedUtils
import com.bramevo.international.ui.chat.util.MsgMethodsOther
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils

class FeedNotifyMainFragment : CommonMvpFragment<FragmentFeedNotifyMainBinding>(),
    View.OnClickListener {
    /**
     * Set once in initView; the page-change listener reads it to reach the child fragment.
     */
    var pagerAdapter: MyPagerAdapter? = null
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
    }

    private fun initTitle() {
        mViewBinding?.apply {
            titleBar.setLeftClickListener {
                activity?.finish()
            }
            titleBar.setRightClickListener {
                FeedNotifySettingFragment.show(context)
            }
        }
    }

    private fun initView() {
        // Cleared before the pager is built, as soon as the screen opens.
        MsgMethodsOther.clearFeedMsg()
        mViewBinding?.apply {
            // childFragmentManager nests the page fragments inside this fragment, so they are
            // destroyed along with it.
            pagerAdapter = MyPagerAdapter(childFragmentManager)
            pViewpager.setOffscreenPageLimit(1)
            pViewpager.adapter = pagerAdapter
            // pageChangeListener is declared further down, but it is a property initializer and
            // runs at construction, so it is already set when onInitView runs.
            pViewpager.addOnPageChangeListener(pageChangeListener);
        }
        ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_NOTIFY_PAGE_SHOW,FeedProtos.NotifyPage.ALL)
    }

    override fun onClick(v: View) {
        if (!ClickUtils.isFastDoubleClick()) {
            when (v.id) {
                R.id.img_close,R.id.out_close -> {
                    activity?.finish()
                }

            }
        }
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Holds the fragment most recently returned by getItem, and stays null until the pager
         * first asks for a page.
         */
        var allFragment : FeedNotifyChildFragment? = null

        /**
         * The number of pages comes from this array, so one title means one page. getString needs
         * an attached fragment, which holds because the adapter is built in onInitView.
         */
        private val titles = arrayOf<String>(
            getString(R.string.bd_notification_all)
        )

        override fun getCount(): Int {
            return titles.size
        }


        override fun getItem(i: Int): Fragment {
            val bundle = Bundle()
            arguments?.apply {
                // Forwards the unread count given to show; Bundle.getInt yields 0 when the key is
                // absent.
                bundle.putInt("feed_num_no_read",getInt("feed_num_no_read"))
            }
            if (i == 0) {
                // The page titled "all" passes -1 as its feed_notify_type.
                bundle.putInt("feed_notify_type", -1)
                allFragment = FeedNotifyChildFragment().apply { setArguments(bundle) }
                return allFragment!!
            }

            bundle.putInt("feed_notify_type", -1)
            allFragment = FeedNotifyChildFragment().apply { setArguments(bundle) }
            return allFragment!!
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            pagerAdapter?.let {
                if (position == 0) {
                    it.allFragment?.mAdapter?.notifyDataSetChanged()
                }else{
                    it.allFragment?.mAdapter?.notifyDataSetChanged()
                }
            }
        }

        override fun onPageSelected(position: Int) {
            pagerAdapter?.let {
                if (position == 0) {
                    // Logs the same show event that initView sends, each time page 0 is selected.
                    ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_NOTIFY_PAGE_SHOW,FeedProtos.NotifyPage.ALL)
                    it.allFragment?.mAdapter?.notifyDataSetChanged()
                }else{
                    it.allFragment?.mAdapter?.notifyDataSetChanged()
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        FeedPreferencesUtils.setFeedNotifyShowTime(System.currentTimeMillis())
        // Runs after the time is recorded, so messages that arrived while the screen was open are
        // cleared as well.
        MsgMethodsOther.clearFeedMsg()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            numNoRead : Int = 0,
        ) {
            val args = Bundle()
            // The count reaches each page through MyPagerAdapter.getItem. numNoRead defaults to 0,
            // and @JvmOverloads gives Java callers a form that takes only the context.
            args.putInt("feed_num_no_read",numNoRead)
            TerminalActivity.showFragment(context, FeedNotifyMainFragment::class.java, args)
        }

    }
}
