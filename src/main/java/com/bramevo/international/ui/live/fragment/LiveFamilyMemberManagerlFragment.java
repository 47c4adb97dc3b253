/*
 * Hosts a two-tab pager for family membership, with an application list at position 0 and an
 * invitation list at position 1. onPreInitView creates both child fragments, and onInitView gives
 * them a shared bundle holding the presenter's family model before calling initTabs, which builds
 * the tab models, adapter and tab bar. Refreshes travel through LiveEventBus: one apply refresh is
 * posted shortly after setup, and the adapter posts the matching refresh whenever a page becomes
 * current while its fragment reports it has not initialised. onPreInitView must run before
 * onInitView, because the latter uses both child fragments.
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
import com.bramevo.international.ui.live.presenter.LiveFamilyMemberManagerPresenter;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族成员管理页面（申请 / 邀请）
 */

@SuppressLint("NonConstantResourceId")
public class LiveFamilyMemberManagerlFragment extends MvpFragment<LiveFamilyMemberManagerPresenter> {


    @BindView(R.id.main_live_new_viewpager)
    public RtlViewPager mViewPager;
    @BindView(R.id.tab_view)
    public PageSlidingTabLayout tabLayout;
    @BindView(R.id.ctt_left_img)
    public ImageView mLeftView;

    /**
     * Titles handed to the tab bar; null until the first initTabs call fills them.
     */
    public String[] tabTitles;

    /**
     * The same list instance is passed to MyAdapter, so its size is the pager's page count.
     */
    public final List<TabModel> tabModels = new ArrayList<>();

    public MyAdapter myAdapter;
    public LiveFamilyInvitationFragment invitationFragment;
    public LiveFamilyApplyFragment applyFragment;
    public static final int REQUEST_REFRESH_COMPLETE = 2;

    /**
     * Opens this screen through TerminalActivity with no arguments and a request code; the
     * overload below passes a bundle and no request code.
     */
    public static void show(Context context) {
        TerminalActivity.showFragmentForResult(context, LiveFamilyMemberManagerlFragment.class, null, 10001);
    }

    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragmentForResult(context, LiveFamilyMemberManagerlFragment.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_member_manager;
    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    /**
     * Drops the pager and adapter before the base release; if initTabs runs again with myAdapter
     * null, it builds a new adapter.
     */
    @Override
    public void onReleaseView() {
        mViewPager = null;
        myAdapter = null;
        super.onReleaseView();
    }

    @Override
    public void showDataToUI(String flag, List dataArray) {
        super.showDataToUI(flag, dataArray);
    }


    @Override
    public void onPreInitView() {
        super.onPreInitView();
        invitationFragment = new LiveFamilyInvitationFragment();
        applyFragment = new LiveFamilyApplyFragment();
        //设置黑色toolbar的沉浸式状态栏
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        LogUtils.d("onInitView");
        // One Bundle instance becomes the arguments of both children, so both read the same
        // "model" entry taken from the presenter.
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", getPresenter().getFamilyModel());
        applyFragment.setArguments(bundle);
        invitationFragment.setArguments(bundle);
        initTabs();


    }

    public final void initTabs() {
        List<TabModel> mTabModels = new ArrayList<>();
        // Tabs are built only while the list is empty and titles are null. A repeated call
        // therefore keeps the existing two entries instead of appending two more, leaving getCount
        // at 2.
        if (tabModels.size() == 0 && tabTitles == null) {
            tabTitles = new String[]{getString(R.string.bd_live_family_home_management_application),
                    getString(R.string.bd_live_family_home_management_invitation)};
            // Key 0 is the application tab and key 1 the invitation tab, matching the positions
            // getItem maps.
            TabModel model1 = new TabModel();
            model1.name = getString(R.string.bd_live_family_home_management_application);
            model1.key = 0;
            mTabModels.add(model1);


            TabModel model2 = new TabModel();
            model2.name = getString(R.string.bd_live_family_home_management_invitation);
            model2.key = 1;
            mTabModels.add(model2);

            tabModels.addAll(mTabModels);
        }
        // The existing adapter is reused and attached only when the pager has none, so a repeated
        // call leaves the pager's current adapter in place.
        if (myAdapter==null){
            myAdapter = new MyAdapter(getChildFragmentManager(), tabModels);
        }

        if(mViewPager.getAdapter()==null){
            mViewPager.setAdapter(myAdapter);
        }
        tabLayout.setViewPager(mViewPager, tabTitles);
        tabLayout.setIndicatorColor(getResources().getColor(R.color.color_3776FF), getResources().getColor(R.color.color_78b4ff));
        // Jumps straight to the tapped page without the scroll animation; the null check covers
        // taps after onReleaseView has cleared the pager.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //将刷新通知放在200毫秒后发
        postDelaySafeRunOnUiThread(() -> {
                    //家族申请刷新
                    LiveEventBus.get("key_event_family_apply_refresh", Integer.class).post(1);
                }
                , 200L);
    }

    /**
     * Static accessors that MyAdapter.getItem uses to return the instances created in
     * onPreInitView, so the pager never builds its own copies.
     */
    public static LiveFamilyApplyFragment getApplyFragment(LiveFamilyMemberManagerlFragment fragment) {
        return fragment.applyFragment;
    }

    public static LiveFamilyInvitationFragment getInvitationFragment(LiveFamilyMemberManagerlFragment fragment) {
        return fragment.invitationFragment;
    }


    @OnClick({R.id.ctt_left_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ctt_left_img:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Pager adapter over the two fixed child fragments; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the visible page reach the resumed state.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public List<TabModel> list;

        private MyAdapter(FragmentManager fm, List<TabModel> list) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.list = list;
        }

        @Override
        public int getCount() {
            // Returns 0 before initTabs fills the shared list and 2 after.
            return list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Position 1 yields the invitation fragment; every other position, including 0, yields
            // the application fragment.
            switch (position) {
                case 1:
                    fragment = getInvitationFragment(LiveFamilyMemberManagerlFragment.this);
                    break;
                default:
                    fragment = getApplyFragment(LiveFamilyMemberManagerlFragment.this);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the title from the model at that position, so position 0 gives the application
            // string.
            return list.get(position).name;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Runs whenever the pager settles on a page; the super call comes first so the page is
            // marked current before the refresh check.
            super.setPrimaryItem(container, position, object);
            // A page whose fragment has not initialised gets its own refresh event, the invite key
            // for the invitation page and the apply key for the application page. A page already
            // initialised is left alone, so swiping back and forth does not reload it.
            if (object instanceof LiveFamilyInvitationFragment) {
                if (!((LiveFamilyInvitationFragment) object).getPageInit()) {
                    LiveEventBus.get("key_event_family_invite_refresh", Integer.class).post(1);
                }
            }

            if (object instanceof LiveFamilyApplyFragment) {
                if (!((LiveFamilyApplyFragment) object).getPageInit()) {
                    //家族申请刷新
                    LiveEventBus.get("key_event_family_apply_refresh", Integer.class).post(1);
                }
            }
        }
    }
}
