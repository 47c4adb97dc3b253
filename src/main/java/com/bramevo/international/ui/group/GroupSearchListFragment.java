/*
 * Shows a search-results screen with two tabbed result pages for one keyword string. show() puts
 * the keyword into the arguments and opens this fragment through TerminalActivity. onCreateView
 * builds the view once: initData reads the keyword, initTitle puts it in the title bar, and
 * initView connects the ViewPager, its adapter and the tab indicator. The adapter creates each
 * GroupSearchResultFragment on first request from its position and the keyword, and keeps it so
 * that activity results can be passed on to it.
 */
package com.bramevo.international.ui.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.TabPageFourIndicator;
import com.bramevo.international.observer.CommonTitleDoubleClickObserver;
import com.jaeger.library.StatusBarUtil;

/**
 * 搜索结果
 */
public class GroupSearchListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by initData from the "keywords" argument and stays null when there are no arguments.
     * The adapter reads it when it creates a page, so initData has to run before the pager is set
     * up.
     */
    public String keywords;

    public ViewPager viewPager;
    public TabPageFourIndicator tabIndicator;
    public MyPagerAdapter pagerAdapter;
    public Activity activity;
    public View rootView;
    public String tag = GroupSearchListFragment.class.getSimpleName();

    /**
     * Every callback is empty, so changing tabs triggers nothing in this fragment.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Resolved when the adapter is built, so the fragment must already have resources at that
         * point. getCount uses this array's length, so a third title without a matching case in
         * getItem would make getItem return null.
         */
        public final String[] titles = {
                getResources().getString(R.string.groups_search_nearby),
                getResources().getString(R.string.groups_search_hot)
        };
        public GroupSearchResultFragment aFragment;
        public GroupSearchResultFragment bFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is created once and stored in a field, which lets onActivityResult reach
            // it later. Any position other than 0 or 1 returns null.
            switch (position) {
                case 0:
                    if (aFragment == null) {
                        aFragment = GroupSearchResultFragment.newInstance(position, getKeywords(GroupSearchListFragment.this));
                    }
                    return aFragment;
                case 1:
                    if (bFragment == null) {
                        bFragment = GroupSearchResultFragment.newInstance(position, getKeywords(GroupSearchListFragment.this));
                    }
                    return bFragment;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /**
     * The "keywords" key must be the same one initData reads back.
     */
    public static void show(Context context, String keywords) {
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        TerminalActivity.showFragment(context, GroupSearchListFragment.class, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getLifecycleActivity();
        // rootView survives when the view is recreated. Setup runs only the first time, so the
        // title and pager are not rebuilt or re-inflated.
        if (null == rootView) {
            this.rootView = inflater.inflate(R.layout.fragment_group_nearby_and_hot, container, false);
            StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.common_black), 0);
            initData();
            initTitle();
            initView();
        } else {
            // Reused view: detach it from its previous parent before returning it
            if (null != this.rootView.getParent()) {
                ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
            }
        }
        return rootView;
    }

    public final void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            keywords = bundle.getString("keywords");
        }
    }

    public final void initTitle() {
        CommonTopTitleNoTrans titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        titleBar.setCenterText(keywords);
        titleBar.setLeftClickListener(this);
        titleBar.setTitleColor(R.color.common_black);
        titleBar.setCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the centre of the title notifies the shared observer instance and
                // nothing else.
                CommonTitleDoubleClickObserver.getInstance().notifyObserver();
            }
        });
    }

    public final void initView() {
        tabIndicator = (TabPageFourIndicator) rootView.findViewById(R.id.group_lists_show);
        tabIndicator.setOnPageChangeListener(pageChangeListener);
        viewPager = (ViewPager) rootView.findViewById(R.id.p_viewpager);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // With a limit of 2, both pages stay alive while the other is on screen, so neither is
        // destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // The indicator is linked only after the adapter is set, so it can read the page count and
        // titles.
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setVisibility(View.VISIBLE);
    }


    /**
     * Static accessor that the inner adapter uses to get the keyword it passes to each new page.
     */
    public static String getKeywords(GroupSearchListFragment groupSearchListFragment) {
        return groupSearchListFragment.keywords;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same result is passed to every page created so far; a page that has not been created
        // yet gets nothing.
        if (null != pagerAdapter.aFragment) {
            pagerAdapter.aFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (null != pagerAdapter.bFragment) {
            pagerAdapter.bFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left button is handled, and it closes the host activity. Clicks
        // from any other view are ignored.
        switch (v.getId()) {
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;
        }
    }
}
