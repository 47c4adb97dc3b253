/*
 * Hosts the family ranking screen, which has a title bar, a banner strip, a tab strip and a
 * pull-to-refresh container around a view pager of global and local family lists. The presenter
 * drives setup through showDataToUI. Once it reports whether the global tab is wanted,
 * setupRefresh wires the refresh listener and builds the tabs. Later keys start or stop the
 * refresh animation and deliver banners. A pull refresh loads no list itself: it posts refresh and
 * scroll events on LiveEventBus for the page in view and asks the presenter for banners again. A
 * broadcast registered in onAttach and removed in onDetach closes the screen.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveFamilyBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyListPowerDialogFragment;
import com.bramevo.international.ui.live.model.LiveFamilyHomeModel;
import com.bramevo.international.ui.live.model.TabModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyListPresenter;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilyListFragment extends MvpFragment<LiveFamilyListPresenter, FragmentLiveFamilyBinding> {

    /**
     * Finish type that finishRefresh matches before stopping the refresh animation; any other
     * value leaves it spinning.
     */
    public final static int REQUEST_REFRESH_COMPLETE = 2;
    private LiveFamilyListPowerDialogFragment powerDialogFragment;
    private MyAdapter adapter;
    private LiveGlobalFamilyListFragment globalFragment;
    private LiveLocalFamilyFragment localFragment;
    /**
     * Filled once in setupTabs and handed by reference to MyAdapter, so its size is the pager's
     * page count.
     */
    private final List<TabModel> tabModels = new ArrayList<>();
    /**
     * Stays null until setupTabs first runs; together with an empty tabModels it marks that the
     * tabs have not been built.
     */
    private String[] tabTitles;

    public static void show(Context context) {
        TerminalActivity.showFragment(context, LiveFamilyListFragment.class, null);
    }

    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragment(context, LiveFamilyListFragment.class, bundle);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_LIST_PAGE_SHOW);
        // Both child pages are created once here and reused by MyAdapter.getItem, so setupTabs can
        // call localFragment.hideLocationChoose before any page is attached.
        localFragment = new LiveLocalFamilyFragment();
        globalFragment = new LiveGlobalFamilyListFragment();
    }

    /**
     * Runs only when the presenter sends "DATA_LIVE_FAMILY_NEED_GLOBAL", so showGlobal is already
     * decided when the listener and tabs are set up.
     */
    private void setupRefresh() {
        mViewBinding.pullToRefreshLive.setEnableNestedScroll(true);
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshLayout ->
        {
            if (isViewActive() && mViewBinding != null) {
                // With two tabs, pager position 0 is global and 1 is local. With one tab the only
                // page is local, so every refresh goes to the local list.
                if (getPresenter().showGlobal) {
                    int current = mViewBinding.mainLiveNewViewpager.getCurrentItem();
                    if (current == 0) {
                        refreshGlobalData();
                    } else if (current == 1) {
                        refreshLocalData();
                    }
                } else {
                    refreshLocalData();
                }
            }
        });

        // Tabs are built after the listener is set, so the auto refresh that setPrimaryItem may
        // fire for the first page reaches it.
        setupTabs();
    }

    /**
     * Posts refresh and scroll-to-top events under the global keys, then reloads banners. Loading
     * the list happens wherever those keys are observed.
     */
    private void refreshGlobalData() {
        LiveEventBus.get("key_event_family_refresh_global", Integer.class).post(1);
        LiveEventBus.get("key_event_family_scroll_global", Boolean.class).post(true);
        getPresenter().getBannerData();
    }

    private void refreshLocalData() {
        LiveEventBus.get("key_event_family_refresh_local", Integer.class).post(1);
        LiveEventBus.get("key_event_family_scroll_local", Boolean.class).post(true);

        getPresenter().getBannerData();
    }

    /**
     * URLs are collected in banner order, so a click index maps straight back to the banner whose
     * addr is opened.
     */
    private void showBanners(List<LiveFamilyHomeModel.LiveFamilyBanner> banners) {
        List<String> uris = new ArrayList<>();
        for (LiveFamilyHomeModel.LiveFamilyBanner banner : banners) {
            uris.add(banner.pic);
        }
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.bannerLayout.setViewUrls(uris);
        mViewBinding.bannerLayout.setOnBannerItemClickListener(index ->
        {
            // Ignores a click index past the end of the banner list captured for this listener.
            if (index >= banners.size()) {
                return;
            }
            WebViewShowInfoFragment.show(getContext(), banners.get(index).addr);
        });
    }

    /**
     * May run more than once. Tab models and titles are built only on the first call, and the
     * adapter is created or attached only when missing. A later call just rebinds the tab strip
     * and its listener.
     */
    private void setupTabs() {
        if (mViewBinding == null) {
            return;
        }
        List<TabModel> tempData = new ArrayList<>();

        if (tabModels.size() == 0 && tabTitles == null) {
            TabModel globalTab = new TabModel();
            TabModel localTab = new TabModel();
            if (getPresenter().showGlobal) {
                tabTitles = new String[]{getString(R.string.bd_live_family_ranking_global), getString(R.string.bd_live_family_ranking_local)};
                globalTab.name = getString(R.string.bd_live_family_ranking_global);
                // Keys 0 and 1 match the pager positions the refresh listener checks.
                globalTab.key = 0;
                tempData.add(globalTab);
                localTab.name = getString(R.string.bd_live_family_ranking_local);
                localTab.key = 1;
                tempData.add(localTab);
            } else {
                tabTitles = new String[]{getString(R.string.bd_live_family_ranking_local)};
                localTab.name = getString(R.string.bd_live_family_ranking_local);
                localTab.key = 1;
                tempData.add(localTab);
                // With only the local tab, the tab strip is hidden and the local page's location
                // chooser is turned off.
                mViewBinding.llTabRoot.setVisibility(View.GONE);
                localFragment.hideLocationChoose();
            }
            tabModels.addAll(tempData);
        }
        if (adapter == null) {
            adapter = new MyAdapter(getChildFragmentManager(), tabModels);
        }

        if (mViewBinding.mainLiveNewViewpager.getAdapter() == null) {
            mViewBinding.mainLiveNewViewpager.setAdapter(adapter);
        }

        // tabTitles must list titles in the same order as the adapter's pages.
        mViewBinding.liveTabView.setViewPager(mViewBinding.mainLiveNewViewpager, tabTitles);
        mViewBinding.liveTabView.setIndicatorColor(getResources().getColor(R.color.color_3776FF),
                getResources().getColor(R.color.color_78b4ff));

        mViewBinding.liveTabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mViewBinding != null) {
                    // Passing false jumps to the page without the smooth scroll animation.
                    mViewBinding.mainLiveNewViewpager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Opens on the page index held in presenter.current.
        mViewBinding.mainLiveNewViewpager.setCurrentItem(getPresenter().current);
    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        LogUtils.d("onInitView");
        if (mViewBinding == null) {
            return;
        }
        // Whether the title bar shows is left to the presenter.
        mViewBinding.title.setVisibility(getPresenter().getVisibleTitle() ? View.VISIBLE : View.GONE);
        mViewBinding.title.setCenterText(R.string.bd_live_family_ranking);
        mViewBinding.title.setLeftClickListener(v -> LiveFamilyListFragment.this.finish());
        mViewBinding.title.setRightClickListener(arg0 ->
        {
            // isFastDoubleClick, keyed by view id, drops a second tap that comes too quickly.
            if (ClickUtils.isFastDoubleClick(arg0.getId())) {
                return;
            }
            // Keeps a second power dialog from being stacked while one is still showing.
            if (powerDialogFragment != null && powerDialogFragment.getDialog() != null && powerDialogFragment.getDialog().isShowing()) {
                return;
            }
            powerDialogFragment = new LiveFamilyListPowerDialogFragment();
            powerDialogFragment.show(getChildFragmentManager(), LiveFamilyListPowerDialogFragment.class.getSimpleName());
        });

        mViewBinding.ivSearch.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            LiveFamilySearchFragment.show(getContext());
        });
        // Tabs and refresh are not set up here. They wait for the presenter's
        // "DATA_LIVE_FAMILY_NEED_GLOBAL" key.
        getPresenter().getExtraData();
    }

    @Override
    public void showDataToUI(String key, List list) {
        super.showDataToUI(key, list);
        // The two refresh keys read their single argument from list.get(0), so they need at least
        // one element. The banner key takes the whole list as banners. Unknown keys are ignored.
        switch (key) {
            case "DATA_LIVE_FAMILY_NEED_GLOBAL":
                setupRefresh();
                break;
            case "DATA_LIVE_FAMILY_REQUEST_REFRESH":
                requestRefresh(TypeUtils.cast(list.get(0)));
                break;
            case "DATA_LIVE_FAMILY_FINISH_REFRESH":
                finishRefresh(TypeUtils.cast(list.get(0)));
                break;
            case "DATA_LIVE_FAMILY_BANNER":
                showBanners(TypeUtils.cast(list));
                break;
        }
    }

    /**
     * pageIndex is only checked for null; its value is not otherwise used. autoRefresh shows the
     * animation and fires the refresh listener unless a refresh is already running.
     */
    public void requestRefresh(Integer pageIndex) {
        if (pageIndex == null) {
            return;
        }
        if (mViewBinding != null && !mViewBinding.pullToRefreshLive.isRefreshing()) {
            mViewBinding.pullToRefreshLive.autoRefresh();
        }
    }

    public void finishRefresh(Integer finishType) {
        // Waits 200 ms before stopping the animation, and only finishType 2 stops it. For example,
        // a finish key carrying 2 ends the spinner, while 1 leaves it running.
        postDelayViewTask(() -> {
            if (finishType != null && finishType == REQUEST_REFRESH_COMPLETE) {
                if (mViewBinding != null) {
                    mViewBinding.pullToRefreshLive.finishRefresh();
                }
            }
        }, 200);
    }

    /**
     * Closes the screen when a "clear_family_create" broadcast arrives.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LiveFamilyListFragment.this.finish();
        }
    };

    /**
     * Registered on the host activity, so the receiver lives as long as this fragment is attached.
     * From the UPSIDE_DOWN_CAKE API level on, the exported flag must be passed explicitly.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("clear_family_create");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.registerReceiver(finishReceiver, intentFilter, Activity.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(finishReceiver, intentFilter);
        }
    }

    /**
     * Pairs with the registration in onAttach, so each attach adds one receiver and each detach
     * removes it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onReleaseView() {
        // Releases the banner before dropping the binding. Later callbacks see a null binding and
        // do nothing.
        if (mViewBinding != null) {
            mViewBinding.bannerLayout.onReleaseView();
            mViewBinding = null;
        }
        // The adapter is dropped with the view, so a new view gets a fresh adapter. tabModels and
        // tabTitles are kept, so the tabs are not rebuilt.
        adapter = null;
        super.onReleaseView();
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page in view reach the resumed state.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        private final List<TabModel> list;

        public MyAdapter(FragmentManager fm, List<TabModel> list) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int arg0) {
            // With a single tab, position 0 is the local page, not the global one.
            if (this.getCount() == 1) {
                return getLocalFragment();
            }
            switch (arg0) {
                case 0:
                    return getGlobalFragment();
                case 1:
                    return getLocalFragment();
            }
            // Any position other than 0 or 1 falls back to the global page.
            return getGlobalFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).name;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This runs each time the pager settles on a page. getPageInit returning false means
            // the page has not loaded yet. The auto refresh then fires the listener, which picks
            // global or local from the current item.
            super.setPrimaryItem(container, position, object);
            // A page shown for the first time triggers a refresh of this screen
            if (object instanceof LiveLocalFamilyFragment) {
                if (!((LiveLocalFamilyFragment) object).getPageInit()) {
                    if (mViewBinding != null) {
                        mViewBinding.pullToRefreshLive.autoRefresh();
                    }
                }
            } else if (object instanceof LiveGlobalFamilyListFragment) {
                if (!((LiveGlobalFamilyListFragment) object).getPageInit()) {
                    if (mViewBinding != null) {
                        mViewBinding.pullToRefreshLive.autoRefresh();
                    }
                }
            }
        }
    }

    /**
     * Returns the instance made in onCreateConfigured, so every call gives the same page object.
     */
    private LiveGlobalFamilyListFragment getGlobalFragment() {
        return globalFragment;
    }

    private LiveLocalFamilyFragment getLocalFragment() {
        return localFragment;
    }

}
