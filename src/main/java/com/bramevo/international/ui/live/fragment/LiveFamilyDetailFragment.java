/*
 * Shows a two-page family screen in a ViewPager: page 0 is a detail child fragment and page 1 is a
 * family list, with tab titles taken from string resources. When attached, the fragment registers
 * a receiver on its activity for "clear_family_create", and it removes that receiver on detach.
 * Any such broadcast finishes the fragment, including the one it sends from its own back button.
 * The presenter's current and tab fields set the list's arguments and the first page shown. The
 * static show overloads open the screen through TerminalActivity.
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
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDetailBinding;
import com.bramevo.international.ui.live.model.TabModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyDetailPresenter;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilyDetailFragment extends MvpFragment<LiveFamilyDetailPresenter, FragmentLiveDetailBinding>  {
    public static final int REQUEST_REFRESH_COMPLETE = 0X02;
    public LiveFamilyListFragment familyListFragment;
    public LiveFamilyDetailChildFragment detailChildFragment;
    public MyAdapter adapter;
    public LiveProtos.Source source;
    /**
     * The adapter keeps this same list, so its size is the page count.
     */
    public final List<TabModel> tabModels = new ArrayList<>();
    /**
     * Stays null until setupTabs runs; together with tabModels it stops the tabs from being built
     * twice.
     */
    public String[] tabTitles;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("clear_family_create");
        // Apps that target API 34 or higher must pass an export flag when they register a receiver
        // for non-system broadcasts, or registration throws; older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.registerReceiver(finishReceiver, filter, Context.RECEIVER_EXPORTED);
        } else
            activity.registerReceiver(finishReceiver, filter);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments or no "source" key, source stays null and the detail child
            // gets an empty bundle.
            source = (LiveProtos.Source) arguments.getSerializable("source");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The receiver was registered on the activity in onAttach, so it is unregistered from that
        // same activity.
        if (getActivity() != null)
            getActivity().unregisterReceiver(finishReceiver);
    }

    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);LogUtils.d("onInitView");
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);

        StatusBarHelper.fit15StatusBarColor(getActivity());
        familyListFragment = new LiveFamilyListFragment();
        Bundle listArgs = new Bundle();
        listArgs.putBoolean("visible_title", false);
        // The presenter must already exist here, because its current value is read while the pages
        // are built.
        listArgs.putInt("current", getPresenter().current);
        familyListFragment.setArguments(listArgs);
        detailChildFragment = new LiveFamilyDetailChildFragment();
        Bundle detailArgs = new Bundle();
        if (source != null)
            detailArgs.putSerializable("source", source);
        detailChildFragment.setArguments(detailArgs);
        // This runs after both child fragments are created, because getItem returns these fields
        // rather than new instances.
        setupTabs();
        observeFrozenClose();
        if (mViewBinding != null) {
            mViewBinding.cttLeftImg.setOnClickListener(view -> {
                if (getActivity() != null)
                    getActivity().sendBroadcast(new Intent("clear_family_create"));
                finish();
            });
        }
    }

    // 观察家族被封禁，退出当前页面
    private void observeFrozenClose() {
        // The observer is tied to this fragment's lifecycle, so it stops when the fragment is
        // destroyed and needs no manual removal.
        LiveEventBus.get("LIVE_FAMILY_FROZEN_CLOSE", Object.class).observe(this, o ->
                finish());
    }

    @Override
    public void onReleaseView() {
        // Only the binding and adapter are cleared. tabModels and tabTitles survive, so the next
        // setupTabs reuses them and builds only a new adapter.
        mViewBinding = null;
        adapter = null;
        super.onReleaseView();
    }

    private void setupTabs() {
        List<TabModel> list = new ArrayList<>();
        // On the first call both are empty, so two models are added with keys 0 and 1. Later calls
        // find size 2 and skip this block.
        if (tabModels.size() == 0 && tabTitles == null) {
            tabTitles = new String[2];
            tabTitles[0] = getString(R.string.bd_live_family_home_my);
            tabTitles[1] = getString(R.string.bd_live_family_home_other);
            TabModel tab01 = new TabModel();
            tab01.name = getString(R.string.bd_live_family_home_my);
            tab01.key = 0;
            list.add(tab01);
            TabModel tab02 = new TabModel();
            tab02.name = getString(R.string.bd_live_family_home_other);
            tab02.key = 1;
            list.add(tab02);
            tabModels.addAll(list);
        }
        if (adapter == null) {
            adapter = new MyAdapter(getChildFragmentManager(), tabModels);
        }
        if (mViewBinding == null)
            return;
        // Setting the adapter only when there is none keeps an existing adapter and its pages in
        // place.
        if (mViewBinding.mainLiveNewViewpager.getAdapter() == null) {
            mViewBinding.mainLiveNewViewpager.setAdapter(adapter);
        }
        mViewBinding.tabView.setViewPager(mViewBinding.mainLiveNewViewpager,
                tabTitles);
        mViewBinding.tabView.setIndicatorColor(getResources()
                .getColor(R.color.color_3776FF),
                getResources()
                        .getColor(R.color.color_78b4ff));
        mViewBinding.tabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mViewBinding != null) {
                    // Passing false jumps straight to the page without a scroll animation.
                    mViewBinding.mainLiveNewViewpager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A tab of 0 opens the detail page and 1 opens the list.
        mViewBinding.mainLiveNewViewpager.setCurrentItem(getPresenter().tab);
    }

    @Override
    public void showDataToUI(String json, List addList) {
        super.showDataToUI(json, addList);
    }

    public class MyAdapter extends FragmentPagerAdapter {
        public List<TabModel> list;

        public MyAdapter(FragmentManager fm, List<TabModel> list) {
            // With this behavior only the visible page reaches RESUMED, and off-screen pages stop
            // at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.list = list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).name;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof LiveLocalFamilyFragment) {
                ((LiveLocalFamilyFragment) object).getPageInit();
            }
            // setPrimaryItem runs each time the current page is settled. While the detail page
            // reports that it is not initialized, each call posts 1 on the refresh key so its data
            // gets loaded.
            if (object instanceof LiveFamilyDetailChildFragment) {
                if (!((LiveFamilyDetailChildFragment) object).getPageInit())
                    LiveEventBus.get("key_event_family_detail_refresh", Integer.class).post(1);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each position except 1 maps to the detail page, so with a count of 2, position 0 is
            // the detail page and 1 is the list. FragmentPagerAdapter calls this only when no
            // fragment is already attached for that position.
            if (position != 1) {
                return detailChildFragment;
            } else {
                return familyListFragment;
            }
        }
    }

    public static void show(Context context) {
        // Arguments are null, so source stays null. The result comes back under request code
        // 10001.
        TerminalActivity.showFragmentForResult(context, LiveFamilyDetailFragment.class, null,
                10001);
    }

    public static void show(Context context, LiveProtos.Source source) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", source);
        TerminalActivity.showFragmentForResult(context, LiveFamilyDetailFragment.class, bundle,
                10001);
    }

    public static void show(Context context, Bundle bundle) {
        // This overwrites any source in the caller's bundle with H5_PAGE and opens the screen
        // without asking for a result.
        bundle.putSerializable("source", LiveProtos.Source.H5_PAGE);
        TerminalActivity.showFragment(context, LiveFamilyDetailFragment.class, bundle);
    }
}
