/*
 * Builds a two-page screen for a group's members: page 0 is a GroupMemberFragment and page 1 a
 * GroupAddMemberFragment. show() packs the group model and last message id into arguments.
 * onCreateConfigured reads them, subscribes to bus events that drive the title's right text and
 * member count, and creates both child pages. onInitView then wires the title, pager and tabs.
 * Pending applications arrive through showDataToUI; they badge tab 1 and are re-posted on the bus.
 * The title's right button switches manage mode and broadcasts it on "group_member_manager".
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentMemberManagerBinding;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.presenter.GroupManagerPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberManagerFragment extends MvpFragment<GroupManagerPresenter, FragmentMemberManagerBinding> {
    /**
     * Read from the arguments in onCreateConfigured and handed to both child pages; stays 0 when
     * there are no arguments.
     */
    public long lastMsgId;
    /**
     * Dereferenced without a null check in onCreateConfigured and onInitView, so show() has to be
     * given a non-null model.
     */
    public GroupInfoModel groupInfo;
    /**
     * Pager pages in tab order: index 0 is the member list and index 1 the add-member page. They
     * are added once in onCreateConfigured, before onInitView attaches the adapter that reads
     * them.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public static List<String> removeMembersId = new ArrayList<>();
    public static final String GROUP_DELETE_UPDATE = "group_delete_update";

    // 注意mViewBinding可能为null的问题
    public static void show(Fragment fragment, GroupInfoModel groupInfoModel, long msdId, int requestCode) {
        // These keys must match the ones read back in onCreateConfigured.
        Bundle bundle = new Bundle();
        bundle.putSerializable("group_info_data", groupInfoModel);
        bundle.putLong("group_info_data_last_msg_id", msdId);
        // Opens the fragment for a result tied to requestCode; onBackPressed is what delivers
        // RESULT_OK to the caller.
        TerminalActivity.showFragmentForResult(fragment, GroupMemberManagerFragment.class, bundle, requestCode);
    }

    /**
     * A null list, or a call while the binding is gone, is ignored. Otherwise the badge on tab
     * index 1 shows the list size (3 applications show 3), and the same list is posted on
     * "group_member_manager_add" for other observers.
     */
    public void applyList(List<Group1MembersModel> applyList) {
        if (applyList != null && mViewBinding != null) {
            mViewBinding.tabLayout.showMsg(1, applyList.size());
            mViewBinding.tabLayout.setMsgMargin(1, 70, 1);
            LiveEventBus.get("group_member_manager_add", List.class).post(applyList);
        }
    }

    /**
     * Pages are served straight from the outer fragments list, so the count and order follow that
     * list exactly.
     */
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
        // Back always finishes with RESULT_OK and an empty intent, and returns true so the press
        // counts as handled; the title's left button routes here as well.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Arguments are optional here, but groupInfo is used further down without a null check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupInfo = (GroupInfoModel) bundle.getSerializable("group_info_data");
            lastMsgId = bundle.getLong("group_info_data_last_msg_id");
        }
        // A true value restores the "Manager" label and false shows cancel; a null value changes
        // nothing.
        LiveEventBus.get("group_member_manager_reset", Boolean.class).observe(this, (aBoolean -> {
            runViewTask(() -> {
                if (aBoolean != null) {
                    if (mViewBinding != null) {
                        if (aBoolean) {
                            if (mViewBinding != null) {
                                mViewBinding.msgGroupTitle.setRightText(R.string.Manager);
                            }
                        } else {
                            if (mViewBinding != null) {
                                mViewBinding.msgGroupTitle.setRightText(R.string.common_cancel);
                            }
                        }
                    }
                }
            });
        }));
        // Count updates with a null model or a current total of 0 are skipped, so the header keeps
        // its last value. For example, 12 of 50 members is passed as "(12" and "50)".
        LiveEventBus.get("group_current_member", Group1MembersInfoModel.class).observe(this, (aBoolean -> {
            if (aBoolean == null || aBoolean.current_members_total == 0) {
                return;
            }
            if (mViewBinding != null) {
                mViewBinding.msgGroupTitle.showCenterTextNum("(" + aBoolean.current_members_total, aBoolean.total_member + ")");
            }
        }));
        // Each child is configured through setters before being added, and the order of the adds
        // fixes their tab positions.
        GroupMemberFragment groupMemberFragment = new GroupMemberFragment();
        GroupAddMemberFragment addMemberFragment = new GroupAddMemberFragment();
        groupMemberFragment.setGroupId(groupInfo.group_id);
        groupMemberFragment.setLastMsgId(lastMsgId);
        groupMemberFragment.setGroupInfoMode(groupInfo);
        addMemberFragment.setGroupInfo(groupInfo);
        addMemberFragment.setLastMsgId(lastMsgId);
        fragments.add(groupMemberFragment);
        fragments.add(addMemberFragment);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        // The status bar is styled even without a binding; every step below needs the view.
        if (mViewBinding == null) return;

        mViewBinding.msgGroupTitle.setTitleColor(R.color.common_black);
        mViewBinding.msgGroupTitle.setCenterText(R.string.group_member);
        mViewBinding.msgGroupTitle.setLeftClickListener(v -> onBackPressed());
        mViewBinding.msgGroupTitle.setRightText(R.string.Manager);
        // The current right text holds the mode. If it equals the localized cancel string, the
        // label goes back to "Manager" and false is posted. Otherwise true is posted and the label
        // becomes cancel.
        mViewBinding.msgGroupTitle.setRightClickListener(v -> {
            if (getResources().getString(R.string.common_cancel).
                    equals(mViewBinding.msgGroupTitle.getRightText())) {
                mViewBinding.msgGroupTitle.setRightText(R.string.Manager);
                LiveEventBus.get("group_member_manager", Boolean.class).post(false);
            } else {
                LiveEventBus.get("group_member_manager", Boolean.class).post(true);

                mViewBinding.msgGroupTitle.setRightText(R.string.common_cancel);
            }
        });
        // The initial count comes from groupInfo until a "group_current_member" event replaces it.
        mViewBinding.msgGroupTitle.showCenterTextNum("(" + groupInfo.current_members_total, groupInfo.total_member + ")");
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        mViewBinding.viewpager.setAdapter(myAdapter);
        // Tab titles must stay in the same order as the fragments list.
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewpager, new String[]{getString(R.string.all_members), getString(R.string.add_members)});
        mViewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mViewBinding == null) {
                    return;
                }
                // On page 1 the right text is cleared and the application badge is hidden. Going
                // back to page 0 always shows "Manager" again, whatever mode was last posted.
                if (position == 1) {
                    mViewBinding.msgGroupTitle.setRightText("");
                    mViewBinding.tabLayout.hideMsg(1);
                } else {
                    mViewBinding.msgGroupTitle.setRightText(R.string.Manager);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showDataToUI(@NonNull String methodName, @NonNull List<?> objectList) {
        super.showDataToUI(methodName, objectList);
        switch (methodName) {
            // The presenter delivers pending applications under this key; the list is cast to
            // member models without a check.
            case "data_group1_apply_list":
                applyList(TypeUtils.cast(objectList));
                break;
        }
    }
}
