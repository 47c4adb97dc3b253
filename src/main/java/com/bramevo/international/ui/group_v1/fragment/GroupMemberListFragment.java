/*
 * Shows a group's members in a refreshable RecyclerView. onCreateConfigured reads the arguments
 * packed by show, and onInitView asks the presenter for the members of groupId and sets up the
 * title and list. The presenter's answer comes back through showDataToUI under the flag
 * data_group1_members, and its first element becomes the adapter's data.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentMembersListBinding;
import com.bramevo.international.ui.group_v1.adapter.GroupMemberAdapter;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.presenter.GroupMemberPresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class GroupMemberListFragment extends MvpFragment<GroupMemberPresenter, FragmentMembersListBinding> {

    public int totalNum;
    public String groupId;
    public int currentNum;
    public RecyclerView recyclerView;
    public GroupMemberAdapter memberAdapter;

    /**
     * Packs the group id and both counts under the keys that onCreateConfigured reads back.
     */
    public static void show(Context context,String groupId, int currentNum, int totalNum){
        Bundle bundle = new Bundle();
        bundle.putString("gid", groupId);
        bundle.putInt("current_num", currentNum);
        bundle.putInt("total_num", totalNum);
        TerminalActivity.showFragment(context, GroupMemberListFragment.class, bundle);
    }


    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();

        Bundle bundle = getArguments();
        // Without arguments, groupId stays null and both counts stay 0.
        if (bundle != null) {
            groupId = bundle.getString("gid");
            currentNum = bundle.getInt("current_num");
            totalNum = bundle.getInt("total_num");
        }

    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        // The members request is issued before the binding check, so it is sent even when the view
        // setup below is skipped.
        getPresenter().groupMembers(groupId);

        if (mViewBinding == null) {
            return;
        }

        mViewBinding.title.setTitleColor(R.color.common_black);
        mViewBinding.title.setCenterText(R.string.group_member);
        mViewBinding.title.setLeftClickListener(view -> GroupMemberListFragment.this.finish());
        // The count is passed as two parts; for example, current 5 and total 20 give "(5" and
        // "20)".
        mViewBinding.title.setCenterTextNum("(" + currentNum, totalNum + ")");
        mViewBinding.rvWrapper.setRefreshEnabled(true);
        recyclerView = mViewBinding.rvWrapper.getRefreshableView();
        recyclerView.setClipToPadding(false);
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        memberAdapter = new GroupMemberAdapter(getActivity(), getFragmentActive(), 3);
        recyclerView.setAdapter(memberAdapter);

    }

    /**
     * A null result leaves the list as it was.
     */
    public void onJoinResult(Group1MembersInfoModel result) {
        if (result != null) {
            memberAdapter.setNewData(result.group_member);
        }
    }

    @Override
    public void showDataToUI(@NonNull String flag, @NonNull List<?> data) {
        super.showDataToUI(flag, data);

        if ("data_group1_members".equals(flag)) {
            // Only the first element of data is used, cast to the members model.
            onJoinResult(TypeUtils.cast(data.get(0)));
        }
    }
}
