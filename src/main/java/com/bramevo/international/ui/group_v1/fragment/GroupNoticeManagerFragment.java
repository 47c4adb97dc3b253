/*
 * Shows a group's notices as two tabs: a GroupNoticeListFragment and a
 * GroupBackstageNoticeListFragment, both given the same groupId and memberType. onCreateConfigured
 * reads the arguments and creates the children only when arguments exist. onInitView sets the
 * title and hands the group values again to children held by the child fragment manager, then
 * attaches the pager and tabs. For memberType 0 the title shows an edit icon that opens the
 * publish-notice screen and closes this one.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentMemberManagerBinding;
import com.bramevo.international.ui.group_v1.presenter.GroupManagerPresenter;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupNoticeManagerFragment extends MvpFragment<GroupManagerPresenter, FragmentMemberManagerBinding> {
    public String groupId;
    public int memberType;
    /**
     * Tab pages in order; the list stays empty when there are no arguments, which leaves the pager
     * with no pages.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_MEMBER_TYPE = "group_member_type";

    //注意mViewBinding可能为null的问题
    public static void show(Context context, String groupId, int memberType) {
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putInt(GROUP_MEMBER_TYPE, memberType);
        TerminalActivity.showFragment(context, GroupNoticeManagerFragment.class, bundle);
    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes with RESULT_OK and returns true; the title's left button calls finish()
        // directly instead.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupId = bundle.getString(GROUP_ID);
            memberType = bundle.getInt(GROUP_MEMBER_TYPE);
            // Logs the received group id and member type at error level.
            LogUtils.e("groupId = " + groupId + " -- memberTYpe = " + memberType);
            GroupNoticeListFragment groupNoticeListFragment = new GroupNoticeListFragment();
            groupNoticeListFragment.setGroupMsgInfo(groupId, memberType);
            GroupBackstageNoticeListFragment groupNoticeListFragment1 = new GroupBackstageNoticeListFragment();
            groupNoticeListFragment1.setGroupMsgInfo(groupId, memberType);
            fragments.add(groupNoticeListFragment);
            fragments.add(groupNoticeListFragment1);
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        if (mViewBinding == null) return;

        mViewBinding.msgGroupTitle.setCenterText(R.string.group_notice);
        mViewBinding.msgGroupTitle.setTitleColor(R.color.color_0F0F0F);
        mViewBinding.msgGroupTitle.setLeftClickListener(v -> finish());
        showEditButton();
        // Children already in the child fragment manager may not be the instances in fragments.
        // Their values come only from setters, not arguments, so the group id and member type are
        // pushed to them again here.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof GroupNoticeListFragment) {
                ((GroupNoticeListFragment) restored).setGroupMsgInfo(groupId, memberType);
            } else if (restored instanceof GroupBackstageNoticeListFragment) {
                ((GroupBackstageNoticeListFragment) restored).setGroupMsgInfo(groupId, memberType);
            }
        }
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        mViewBinding.viewpager.setAdapter(myAdapter);
        // Tab titles must stay in the same order as the fragments list.
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewpager, new String[]{getString(R.string.group), getString(R.string.group_notice)});
        mViewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Coming back to page 0 re-applies the edit button; other pages leave the title as
                // it is.
                if (position == 0) {
                    showEditButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only memberType 0 gets the edit icon and its listener; other types leave the title's right
     * side untouched. The click opens the publish screen with a null third argument and then
     * finishes this screen.
     */
    public final void showEditButton() {
        if (memberType == 0) {
            if (mViewBinding == null) return;
            mViewBinding.msgGroupTitle.setRightImg(R.drawable.icon_edit);
            mViewBinding.msgGroupTitle.setRightClickListener(view -> {
                GroupPublishNoticeFragment.show(getContext(), groupId, null);
                finish();
            });
        }
    }
}
