/*
 * Shows a centered dialog with two tabs, likes and reposts, for one feed item. Each tab is a
 * FeedActionChildFragment that receives the same feed id and a type of 0 or 1. The companion
 * show() packs the feed id and the starting tab into the arguments. onCreateConfigured reads the
 * tab index, and onInitView builds the pager and jumps to that tab. The pager adapter keeps the
 * children it creates so the page listener can redraw the visible child's list.
 */
package com.bramevo.international.ui.feed.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFeedActionMainBinding

/**
 * 点赞、转发
 */
class FeedActionMainFragment : CommonMvpDialogFragment<FragmentFeedActionMainBinding>(),
    View.OnClickListener {

    /**
     * Tab to open first, read from "feed_action_position"; it stays 0 when the key or the
     * arguments are missing.
     */
    private var initialPosition = 0

    /**
     * Created in initView; until then every lookup in the listener yields null and does nothing.
     */
    private var pagerAdapter: MyPagerAdapter? = null
    /**
     * Both callbacks map position 0 to likes and 1 to reposts, and any other index falls back to
     * likes, then redraw that child's list.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled fires repeatedly while a page moves, so the list is redrawn on
                // every scroll step, not only once per page change.
                val childFragment: FeedActionChildFragment? = when (position) {
                    0 -> pagerAdapter?.likeFragment
                    1 -> pagerAdapter?.repostFragment
                    else -> pagerAdapter?.likeFragment
                }
                // The child or its adapter can still be null if getItem has not run for that page,
                // and then nothing is redrawn.
                childFragment?.mAdapter?.notifyDataSetChanged()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                val childFragment: FeedActionChildFragment? = when (position) {
                    0 -> pagerAdapter?.likeFragment
                    1 -> pagerAdapter?.repostFragment
                    else -> pagerAdapter?.likeFragment
                }
                childFragment?.mAdapter?.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            initialPosition = it.getInt("feed_action_position",0)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
    }

    /**
     * Closing with state loss allowed avoids the exception a plain dismiss throws once the host
     * activity has saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    private fun initTitle() {
        mViewBinding?.let {
            it.ivClose.setOnClickListener { dismiss() }
        }
    }

    private fun initView() {
        mViewBinding?.let {
            // childFragmentManager ties the tab fragments to this dialog's lifecycle rather than
            // to the activity's.
            pagerAdapter = MyPagerAdapter(childFragmentManager)
            // A limit of 3 is above the two pages, so once both children exist neither is torn
            // down while swiping.
            it.pViewpager.offscreenPageLimit = 3
            it.pViewpager.adapter = pagerAdapter
            it.tabView.setViewPager(it.pViewpager)
            it.pViewpager.addOnPageChangeListener(pageChangeListener)
            it.pViewpager.currentItem = initialPosition
        }
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onClick(v: View) {
    }

    /**
     * An inner class, so getItem and init can read the dialog's arguments and resources.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val titles: Array<String>
        /**
         * Both fields are filled only inside getItem, so each stays null until the pager asks for
         * that page.
         */
        var likeFragment: FeedActionChildFragment? = null
        var repostFragment: FeedActionChildFragment? = null

        override fun getCount(): Int {
            // Two titles, so the pager has exactly two pages.
            return titles.size
        }

        /**
         * The position doubles as the child's "feed_action_type": position 1 builds a repost child
         * with type 1.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putString("feed_id", arguments?.getString("feed_id"))
                    bundle.putInt("feed_action_type", position)
                    likeFragment = FeedActionChildFragment()
                    likeFragment!!.arguments = bundle
                    return likeFragment!!
                }
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("feed_id", arguments?.getString("feed_id"))
                    bundle.putInt("feed_action_type", position)
                    repostFragment = FeedActionChildFragment()
                    repostFragment!!.arguments = bundle
                    return repostFragment!!
                }
            }

            // Any position outside 0 and 1 builds a likes child with type 0.
            val bundle = Bundle()
            bundle.putString("feed_id", arguments?.getString("feed_id"))
            bundle.putInt("feed_action_type", 0)
            likeFragment = FeedActionChildFragment()
            likeFragment!!.arguments = bundle
            return likeFragment!!
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        init {
            // Strings are resolved when the adapter is built, which requires the dialog to be
            // attached to a context.
            titles = arrayOf(
                getString(R.string.bd_post_datail_likes),
                getString(R.string.bd_post_homepage_repost)
            )
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity?, feedId: String?, position: Int = 0) {
            // Returns without showing anything when there is no activity or the feed id is null or
            // empty.
            if (activity == null || feedId.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString("feed_id", feedId)
            bundle.putInt("feed_action_position", position)
            val fragment = FeedActionMainFragment()
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "FeedActionMainFragment")
        }
    }
}
