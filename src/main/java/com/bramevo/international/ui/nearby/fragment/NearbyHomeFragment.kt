package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNearbyHomeBinding
import com.bramevo.international.model.NearByStubModel
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.constant.NearbyConsts
import com.bramevo.international.ui.nearby.model.NearbyTabEntity
import com.bramevo.international.ui.nearby.model.SignTaskExtra
import com.bramevo.international.ui.nearby.model.SignTaskModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The home page's find tab: the filter bar over a pager of nearby lists, the nearby and online
 * sorts, or one merged nearby list when the config joins the online filter into the filter bar
 * (is_combine_tab). Other pages ask it for work through "key_event_nearby_home" (the ids of
 * NearbyConsts.EventId) and for one of its lists through "nearby_select_tab" (a tab id) and
 * "goto_nearby_stub_tab" (a position); it shows the daily sign-in task once a day while the config
 * turns it on, after the other pop-ups.
 */
class NearbyHomeFragment : MvpFragment<MvpPresenter, FragmentNearbyHomeBinding>() {

    private val tabs = ArrayList<NearbyTabEntity>()
    private var signTaskRequesting = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initTabs()
        LiveEventBus.get("key_event_nearby_home", Int::class.javaObjectType).observe(this) { onHomeEvent(it) }
        LiveEventBus.get("nearby_select_tab", Int::class.javaObjectType).observe(this) { tabId ->
            val position = tabs.indexOfFirst { it.tabId == tabId }
            if (position >= 0) mViewBinding?.viewpager?.setCurrentItem(position)
        }
        LiveEventBus.get("goto_nearby_stub_tab", NearByStubModel::class.java).observe(this) { model ->
            if (model.tabIndex in tabs.indices) {
                if (model.isRefresh) tabs[model.tabIndex].isNeedRefresh = true
                mViewBinding?.viewpager?.setCurrentItem(model.tabIndex)
                postViewTask { refreshCurrentIfNeeded() }
            }
        }
    }

    private fun initTabs() {
        tabs.clear()
        if (BluedConfigHelper.getInstance().startConfig.homepage_expt.is_combine_tab == 1) {
            tabs.add(NearbyTabEntity(NearbyConsts.TabId.NEARBY, getString(R.string.bd_community_tab_3), NearbyConsts.SORT_BY_UNION_NEARBY))
        } else {
            tabs.add(NearbyTabEntity(NearbyConsts.TabId.NEARBY, getString(R.string.bd_community_tab_3), NearbyConsts.SORT_BY_NEARBY))
            // a list other than the first loads when it is first shown
            tabs.add(NearbyTabEntity(NearbyConsts.TabId.ONLINE, getString(R.string.bd_explore_title_online), NearbyConsts.SORT_BY_ONLINE, isNeedRefresh = true))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            filterView.initView(this@NearbyHomeFragment)
            viewpager.setAdapter(NearbyHomePagerAdapter(childFragmentManager))
            viewpager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    postViewTask { refreshCurrentIfNeeded() }
                }
            })
        }
        showSignTaskIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        postViewTask { refreshCurrentIfNeeded() }
    }

    override fun onStop() {
        super.onStop()
        LiveEventBus.get("nearby_child_on_stop").post(true)
    }

    override fun onReleaseView() {
        mViewBinding?.run {
            filterView.onReleaseView()
            viewpager.onReleaseView()
        }
        super.onReleaseView()
    }

    private fun onHomeEvent(eventId: Int?) {
        when (eventId) {
            NearbyConsts.EventId.SHOW_MAP_SEARCH_DIALOG -> {
                // the map search is an SVIP right, as on the filter page
                if (VipConfigManager.isSVIP()) {
                    MapSearchUserFragment.show(context)
                } else {
                    NearbyUtils.openVipPayFragment(context, "map_find")
                }
            }
            // a list reloads: the filter bar and the filters it sends follow the stored ones
            NearbyConsts.EventId.HOME_REFRESH -> mViewBinding?.filterView?.refreshViewData()
            NearbyConsts.EventId.SHOW_FILTER_DIALOG -> NearbyFilterFragment.show(context, 304)
            NearbyConsts.EventId.FILTER_CONFIG_CHANGE -> {
                mViewBinding?.filterView?.refreshViewData()
                tabs.forEach { it.isNeedRefresh = true }
                postViewTask { refreshCurrentIfNeeded() }
            }
            NearbyConsts.EventId.SHOW_NEXT_POP_DIALOG -> showSignTaskIfNeeded()
        }
    }

    /** The list on screen reloads when it was asked to (new filters, or not loaded yet). */
    private fun refreshCurrentIfNeeded() {
        val binding = mViewBinding ?: return
        val position = binding.viewpager.currentItem
        val tab = tabs.getOrNull(position) ?: return
        val child = childFragmentManager.findFragmentByTag("android:switcher:" + binding.viewpager.id + ":" + position)
                as? NearbyChildFragment ?: return
        if (tab.isNeedRefresh && child.getFragmentResume()) {
            tab.isNeedRefresh = false
            child.refreshData()
        }
    }

    /** The seven-day sign-in task, once a day while the config turns it on. */
    private fun showSignTaskIfNeeded() {
        if (signTaskRequesting || !BluedConfigPreferencesUtils.isOpenSignTask() || NearbyPreferencesUtils.isPopToadyShown()) {
            return
        }
        signTaskRequesting = true
        NearbyHttpUtils.getSignTaskList(object : BluedUIHttpResponse<BluedEntity<SignTaskModel, SignTaskExtra>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<SignTaskModel, SignTaskExtra>?) {
                val list = entity?.data
                val extra = entity?.extra
                val activity = activity
                if (!list.isNullOrEmpty() && extra != null && activity != null && !NearbyPreferencesUtils.isPopToadyShown()) {
                    UserSignTaskFragment.show(activity, ArrayList(list), extra)
                }
            }

            override fun onUIFinish() {
                signTaskRequesting = false
            }
        }, fragmentActive)
    }

    /** The nearby lists, each told its sort through "from_where"; the first one loads at once. */
    private inner class NearbyHomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = tabs.size

        override fun getItem(position: Int): Fragment {
            val fragment = NearbyChildFragment()
            fragment.arguments = Bundle().apply {
                putString("from_where", tabs[position].type)
                putBoolean("refresh", position == 0)
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence = tabs[position].title
    }
}
