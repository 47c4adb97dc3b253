/*
 * Hosts a two-page ViewPager of private club lists, a live-now page and a hot-hosts page, under a
 * title bar. onCreateConfigured builds the tab titles and TabModels once and subscribes to a
 * close-page event. onInitView then wires the title buttons, the adapter, the tab strip and a page
 * listener, so it needs the tabs that onCreateConfigured already built. The right title button
 * opens a not-interested dialog and then a confirm dialog before the presenter's dislike call
 * runs. Each child page gets its own copy of this fragment's arguments.
 */
package com.bramevo.international.ui.live.fragment.private_club

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLivePrivateClubHomeBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.PageExposureReporter
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.dialogfragment.private_club.NotInterestedDialogFragment
import com.bramevo.international.ui.live.model.TabModel
import com.bramevo.international.ui.live.presenter.private_club.LivePrivateClubHomePresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class LivePrivateClubHomeFragment : MvpFragment<LivePrivateClubHomePresenter, FragmentLivePrivateClubHomeBinding>() {

    private val tabs = mutableListOf<TabModel>()
    /**
     * Filled together with tabs and later dereferenced with !!, so it must be set before
     * onInitView runs.
     */
    private var tabTitles: Array<String>? = null
    private var adapter: MyAdapter? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val mTabs = mutableListOf<TabModel>()
        // The guard fills the two tabs only once, so a second call on the same instance does not
        // add duplicate tabs.
        if (tabs.isEmpty() && tabTitles == null) {
            tabTitles = arrayOf(resources.getString(R.string.bd_live_private_list_Title_1), resources.getString(R.string.bd_live_private_list_Title_2))
            TabModel().also {
                it.name = resources.getString(R.string.bd_live_private_list_Title_1)
                // Keys 0 and 1 line up with the adapter positions that create the live-now and
                // hot-hosts pages.
                it.key = 0
            }.apply { mTabs.add(this) }

            TabModel().also {
                it.name = resources.getString(R.string.bd_live_private_list_Title_2)
                it.key = 1
            }.apply { mTabs.add(this) }
            tabs.addAll(mTabs)
        }

        // The observer is tied to this fragment's lifecycle. Its value is ignored, so any post to
        // LIVE_CLOSE_PAGE, true or false, closes the page.
        LiveEventBus.get("LIVE_CLOSE_PAGE", Boolean::class.java).observe(this) {
            finish()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.run {
            title.setLeftClickListener {
                finish()
            }
            title.setRightImg(R.drawable.skin_common_more_mark)
            title.setRightClickListener {
                // The show event is tracked before the dialog appears, whether or not the user
                // goes on.
                ProtoLiveUtils.pushMessage(LiveProtos.Event.PRIVATE_LIVE_NOT_INTERESTED_POP_SHOW, LiveProtos.Source.PRIVATE_LIVE_NOW)
                NotInterestedDialogFragment.showDialog(activity, object : NotInterestedDialogFragment.Callback {
                    override fun callBack() {

                        CommonTipsDialogModel().run {
                            buttonType = 1
                            buttonCount = 2
                            titleString = getString(R.string.bd_live_private_tips_1)
                            contentString = getString(R.string.bd_live_private_tips_2)
                            yesString = getString(R.string.bd_live_private_tips_3)
                            noString = getString(R.string.bd_live_private_tips_4)

                            // The model built above is passed as this. Only the yes click is
                            // overridden, so any other choice just dismisses without a presenter
                            // call.
                            CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                                override fun onClickYes() {
                                    // If the presenter is null, confirming does nothing.
                                    _mvpPresenter?.dislikePrivateClub()
                                }
                            }, this)
                        }


                    }
                })
            }
            adapter = MyAdapter(childFragmentManager, tabs).also { viewPager.adapter = it }
            // This throws if tabTitles was never set, which can only happen if onCreateConfigured
            // did not run first.
            tabView.setViewPager(viewPager, tabTitles!!)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Only a selection of page 0 reports exposure. Selecting page 1 reports
                    // nothing.
                    when(position){
                        0 -> {
                            adapter?.run {
                                // FragmentPagerAdapter tags its fragments as
                                // android:switcher:<pager id>:<item id>, and the default getItemId
                                // returns the position. So for a pager id of 7, page 0 is found
                                // under android:switcher:7:0. If that fragment is not created yet
                                // or is not a PageExposureReporter, the safe cast gives null and
                                // nothing is reported.
                                val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + getItemId(position)) as? PageExposureReporter
                                fragment?.reportPageExposure()
                            }

                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLivePrivateClubHomeBinding? {
        return FragmentLivePrivateClubHomeBinding.inflate(inflater, container, false)
    }

    /**
     * This is an inner class so that getItem can read the outer fragment's arguments.
     */
    inner class MyAdapter(fm: FragmentManager, var list: List<TabModel>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> {
                    LivePrivateClubLiveNowFragment()
                }
                1 -> {
                    LivePrivateClubHotHostsFragment()
                }
                else -> {
                    LivePrivateClubLiveNowFragment();
                }
            }
            // Each page gets its own clone of the host's arguments, such as uid and from_code. If
            // the host has no arguments, the page gets null.
            fragment.arguments = arguments?.clone() as Bundle?
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The position must be below list.size, which getCount guarantees for pager calls.
            return list[position].name
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(context: Context?, uid: String? = null, fromCode: Int = 0) {
            // A null context returns without opening anything.
            if (context == null) {
                return
            }
            val args = Bundle()
            // The uid key is added only when uid is non-null, while from_code is always written
            // and defaults to 0.
            uid?.let {
                args.putString("uid", it)
            }
            args.putInt("from_code", fromCode)
            TerminalActivity.showFragment(context, LivePrivateClubHomeFragment::class.java, args)
        }
    }

}
