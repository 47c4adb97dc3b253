/*
 * Shows a fragment's family violation records in a two-tab pager, with a recent-violations page
 * and a per-month page switched by a sliding tab strip. onInitData creates both child fragments
 * and tints the status bar. onInitView then gives both pages one argument bundle holding the
 * presenter's family model and calls setupViewPager. setupViewPager builds the two tabs, attaches
 * a MyAdapter and wires tab taps to the pager. MyAdapter maps position 1 to the month page and
 * every other position to the recent page. When a page becomes current before it has loaded, the
 * adapter posts a LiveEventBus refresh event for that page.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.TabModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyViolationRecordPresenter;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class LiveFamilyViolationRecordFragment extends MvpFragment<LiveFamilyViolationRecordPresenter> {
    public static final int REQUEST_REFRESH_COMPLETE = 2;

    @BindView(R.id.ctt_left_img)
    public ImageView mLeftView;

    @BindView(R.id.main_live_new_viewpager)
    public RtlViewPager mViewPager;

    // Created on the first setupViewPager call and reused after that. onRecycleView clears it, so
    // the next setup builds a new one.
    public MyAdapter adapter;

    public LiveFamilyRecentViolationsFragment recentFragment;

    @BindView(R.id.tab_view)
    public PageSlidingTabLayout tabLayout;

    public LiveFamilyMonthViolationFragment monthFragment;

    public String[] tabTitles;

    // Filled once with the two tab models and shared by reference with MyAdapter, which reads its
    // size and names directly, so this list object must not be replaced.
    public final List<TabModel> tabModels = new ArrayList<>();

    // Used by MyAdapter.getItem to reach the child pages; both accessors return null until
    // onInitData has created the fragments.
    public static LiveFamilyRecentViolationsFragment getRecentFragment(LiveFamilyViolationRecordFragment fragment) {
        return fragment.recentFragment;
    }

    public static LiveFamilyMonthViolationFragment getMonthFragment(LiveFamilyViolationRecordFragment fragment) {
        return fragment.monthFragment;
    }

    // Drops the pager and adapter, so a later setupViewPager makes a fresh adapter rather than
    // reusing one tied to the old views.
    @Override
    public void onRecycleView() {
        this.mViewPager = null;
        this.adapter = null;
        super.onRecycleView();
    }

    public final void setupViewPager() {
        List<TabModel> temp = new ArrayList<>();
        // Tabs are built only when neither the models nor the titles exist yet, so repeated calls
        // never add the tabs twice. The titles and the models use the same two strings in the same
        // order, and keys 0 and 1 match the pager positions.
        if (this.tabModels.size() == 0 && this.tabTitles == null) {
            this.tabTitles = new String[] { getString(R.string.bd_live_family_violation_recent), getString(R.string.bd_live_family_violation_count) };
            TabModel tabModel1 = new TabModel();
            tabModel1.name = getString(R.string.bd_live_family_violation_recent);
            tabModel1.key = 0;
            temp.add(tabModel1);
            TabModel tabModel2 = new TabModel();
            tabModel2.name = getString(R.string.bd_live_family_violation_count);
            tabModel2.key = 1;
            temp.add(tabModel2);
            this.tabModels.addAll(temp);
        }
        if (this.adapter == null)
            this.adapter = new MyAdapter(getChildFragmentManager(), this.tabModels);
        // The adapter is set only when the pager has none, so calling setup again keeps the
        // pager's current pages.
        if (this.mViewPager.getAdapter() == null)
            this.mViewPager.setAdapter(this.adapter);
        // tabTitles is filled together with tabModels in the branch above, so it is set by the
        // time the strip is bound here.
        this.tabLayout.setViewPager(this.mViewPager, this.tabTitles);
        this.tabLayout.setIndicatorColor(getResources().getColor(R.color.color_3776FF), getResources().getColor(R.color.color_78b4ff));
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    public void onTabReselect(int position) {}

                    // Switches pages without animation; the null check covers taps that arrive
                    // after onRecycleView has cleared the pager.
                    public void onTabSelect(int position) {
                        if (LiveFamilyViolationRecordFragment.this.mViewPager != null)
                            LiveFamilyViolationRecordFragment.this.mViewPager.setCurrentItem(position, false);
                    }
                });
    }

    // onInitView sets arguments on both fragments created here, so this method must have run
    // before it.
    @Override
    public void onInitData() {
        super.onInitData();
        this.recentFragment = new LiveFamilyRecentViolationsFragment();
        this.monthFragment = new LiveFamilyMonthViolationFragment();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        LogUtils.d("onInitView");
        // Both pages get the same bundle, so they read the same family model under the key
        // "model".
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", getPresenter().getFamilyModel());
        recentFragment.setArguments(bundle);
        monthFragment.setArguments(bundle);
        setupViewPager();
    }

    public void disableLoadMore() {}

    public void enableLoadMore() {}

    @OnClick({2131362535})
    public void onViewClick(View view) {
        // Only the back arrow is handled, and it closes the screen.
        if (view.getId() == R.id.ctt_left_img)
            finish();
    }

    // Opens this screen for a result with request code 10001 and no arguments; the overload below
    // passes a bundle through the other showFragmentForResult form.
    public static void show(Context context) {
        TerminalActivity.showFragmentForResult(context, LiveFamilyViolationRecordFragment.class, (Bundle) null, 10001);
    }

    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragmentForResult(context, LiveFamilyViolationRecordFragment.class, bundle);
    }

    // Pages the outer fragment's two child fragments. Page count and titles come from the shared
    // tab list, while getItem picks a fragment by position alone.
    public class MyAdapter extends FragmentPagerAdapter {
        public List<TabModel> list;

        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        public int getCount() {
            return this.list.size();
        }

        @NonNull
        public Fragment getItem(int position) {
            // Position 1 gives the month page; every other position, including 0, gives the recent
            // page.
            return (position != 1) ? LiveFamilyViolationRecordFragment.getRecentFragment(LiveFamilyViolationRecordFragment.this) : LiveFamilyViolationRecordFragment.getMonthFragment(LiveFamilyViolationRecordFragment.this);
        }

        public CharSequence getPageTitle(int position) {
            return this.list.get(position).name;
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        // A page that has not loaded yet is asked to refresh once it becomes the current one.
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This runs each time the pager settles on a page, so the refresh event is posted
            // again until that page reports getPageInit() as true. Each page type posts the value
            // 1 under its own event key.
            super.setPrimaryItem(container, position, object);
            if (object instanceof LiveFamilyRecentViolationsFragment)
                if (!((LiveFamilyRecentViolationsFragment)object).getPageInit())
                    LiveEventBus.get("key_event_family_violations_refresh", Integer.class).post(Integer.valueOf(1));
            if (object instanceof LiveFamilyMonthViolationFragment && !((LiveFamilyMonthViolationFragment)object).getPageInit())
                LiveEventBus.get("key_event_family_month_violations_refresh", Integer.class).post(Integer.valueOf(1));
        }

        private MyAdapter(FragmentManager fragmentManager, List<TabModel> tabModels) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
            // page goes no further than started.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Keeps the outer tabModels list itself, so changes to that list show up here.
            this.list = tabModels;
        }
    }

    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_member_manager;
    }
}
