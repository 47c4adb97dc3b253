/*
 * Hosts a two-page swiper of group lists for one group category, opened from the category buttons
 * of the nearby-groups screen through show(). The category id and display name travel in the
 * arguments Bundle: initData copies them into groupType and groupTypeName and replaces the
 * placeholder title with the name. MyPagerAdapter lazily builds one GroupTypeClassifyFragment per
 * page, tagged nearby or popular, each carrying the same category id. Page swipes post a tracking
 * tag that combines the page and the category.
 */
package com.bramevo.international.ui.group.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.TabPageFourIndicator;
import com.bramevo.international.log.CommonTracker;
import com.jaeger.library.StatusBarUtil;

/**
 * @Description: 群组主页面，从发现模块的分类列表页进入
 */

public class GroupListMainFromTypeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once and kept across view recreation, so later onCreateView calls hand back the
     * same tree instead of rebuilding it.
     */
    public View rootView;
    public CommonTopTitleNoTrans titleBar;
    public ViewPager viewPager;
    public LinearLayout tabContainer;
    public TabPageFourIndicator tabIndicator;
    public Activity hostActivity;
    /**
     * Category id; the swipe tracking below maps 0 to others and 1 to 7 to the named categories,
     * and 0 is also used when no argument is given.
     */
    public int groupType = 0;
    public String groupTypeName;
    public MyPagerAdapter pagerAdapter;

    public static final String GROUP_TYPE = "group_type";
    public static final String GROUP_TYPE_NAME = "group_type_name";
    public final static String GROUP_FROM_TAG = "group_from_tag";
    public final static String GROUP_FROM_TAG_NEARBY = "group_from_tag_nearby";
    public final static String GROUP_FROM_TAG_POPULAR = "group_from_tag_popular";


    /**
     * Entry point that packs the category into the arguments Bundle, where initData reads it back
     * after the fragment is shown.
     */
    public static void show(Context context, int groupType, String groupTypeName) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUP_TYPE, groupType);
        bundle.putString(GROUP_TYPE_NAME, groupTypeName);
        TerminalActivity.showFragment(context, GroupListMainFromTypeFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before initView runs, because the titles array of MyPagerAdapter reads the
        // host activity's resources while the adapter is being constructed.
        hostActivity = getLifecycleActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_group_main_from_type, container, false);
            // Runs only on first inflation, together with the init calls, so a reused view does
            // not repeat the setup.
            StatusBarUtil.setColor(hostActivity, hostActivity.getResources().getColor(R.color.common_black), 0);
            initTitle();
            initView();
            initData();
        } else {
            // A view can have only one parent, so the cached root is detached from its previous
            // container before it is returned for reattachment.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initTitle() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        titleBar.setTitleColor(R.color.common_black);
        // Placeholder title that initData replaces when a non-empty category name was passed in.
        titleBar.setCenterText(R.string.app_name_main);
        titleBar.setLeftClickListener(this);
    }

    /**
     * Without arguments the fields keep groupType 0 and a null name, and the placeholder title
     * stays.
     */
    public final void initData() {
        if (getArguments() != null) {
            groupType = getArguments().getInt(GROUP_TYPE, 0);
            groupTypeName = getArguments().getString(GROUP_TYPE_NAME);
            if (!TextUtils.isEmpty(groupTypeName) && titleBar != null) {
                titleBar.setCenterText(groupTypeName);
            }
        }

    }

    /**
     * Static accessors through which the inner adapter reads the outer instance's category id and
     * host activity.
     */
    public static int getGroupType(GroupListMainFromTypeFragment fragment) {
        return fragment.groupType;
    }

    public static Activity getHostActivity(GroupListMainFromTypeFragment fragment) {
        return fragment.hostActivity;
    }

    public final void initView() {
        tabContainer = (LinearLayout) rootView.findViewById(R.id.ll_tab_page);
        tabIndicator= (TabPageFourIndicator) rootView.findViewById(R.id.group_members_invite);
        viewPager = (ViewPager) rootView.findViewById(R.id.p_viewpager);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // A limit of 2 covers both pages of the adapter, so neither page fragment is torn down
        // while the user swipes between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //用户滑动Pager时，打点
                String tag = null;
                // Page 0 is the nearby list and page 1 the popular list; e.g. groupType 2 on page
                // 1 yields "groups_gym_popular".
                if (position == 0) {
                    //附近
                    switch (groupType) {
                        case 0:
                            tag = "groups_others_nearby";
                            break;
                        case 1:
                            tag = "groups_social_nearby";
                            break;
                        case 2:
                            tag = "groups_gym_nearby";
                            break;
                        case 3:
                            tag = "groups_food_nearby";
                            break;
                        case 4:
                            tag = "groups_fashion_nearby";
                            break;
                        case 5:
                            tag = "groups_game_nearby";
                            break;
                        case 6:
                            tag = "groups_film_nearby";
                            break;
                        case 7:
                            tag = "groups_career_nearby";
                            break;
                    }
                } else if (position == 1) {
                    //热门
                    switch (groupType) {
                        case 0:
                            tag = "groups_others_popular";
                            break;
                        case 1:
                            tag = "groups_social_popular";
                            break;
                        case 2:
                            tag = "groups_gym_popular";
                            break;
                        case 3:
                            tag = "groups_food_popular";
                            break;
                        case 4:
                            tag = "groups_fashion_popular";
                            break;
                        case 5:
                            tag = "groups_game_popular";
                            break;
                        case 6:
                            tag = "groups_film_popular";
                            break;
                        case 7:
                            tag = "groups_career_popular";
                            break;
                    }
                }
                // A groupType outside 0 to 7, or a page other than 0 or 1, leaves tag null, and
                // nothing is posted.
                if (!TextUtils.isEmpty(tag)) {
                    CommonTracker.postServiceLog(tag);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabIndicator.setTwoTab(true);
        // Binds the tab strip to the pager after its adapter is set, so the strip can take the
        // page titles from getPageTitle.
        tabIndicator.setViewPager(viewPager);
        tabContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Serves exactly the two pages defined by titles and keeps each created page fragment in a
     * field, so repeated getItem calls return the same instance.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public GroupTypeClassifyFragment aFragment;
        public GroupTypeClassifyFragment bFragment;

        /**
         * Evaluated when the adapter is constructed, which requires hostActivity to be non-null at
         * that moment.
         */
        public final String[] titles = {
                GroupListMainFromTypeFragment.getHostActivity(GroupListMainFromTypeFragment.this).getResources().getString(R.string.group_type_nearby),
                GroupListMainFromTypeFragment.getHostActivity(GroupListMainFromTypeFragment.this).getResources().getString(R.string.group_type_popular),
        };

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // groupType is read when a page fragment is first created, not when the adapter is
            // built, and is copied into that child's arguments together with the nearby or popular
            // source tag.
            switch (position) {
                case 0:
                    if (aFragment == null) {
                        aFragment = new GroupTypeClassifyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt(GROUP_TYPE, GroupListMainFromTypeFragment.getGroupType(GroupListMainFromTypeFragment.this));
                        bundle.putString(GROUP_FROM_TAG, GROUP_FROM_TAG_NEARBY);
                        aFragment.setArguments(bundle);
                    }
                    return aFragment;
                case 1:
                    if (bFragment == null) {
                        bFragment = new GroupTypeClassifyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt(GROUP_TYPE, GroupListMainFromTypeFragment.getGroupType(GroupListMainFromTypeFragment.this));
                        bundle.putString(GROUP_FROM_TAG, GROUP_FROM_TAG_POPULAR);
                        bFragment.setArguments(bundle);
                    }
                    return bFragment;
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so adding a page needs a new title and a
            // new case in getItem.
            return titles.length;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's left button is handled here; it closes the host activity.
        switch (view.getId()) {
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;
        }
    }

}
