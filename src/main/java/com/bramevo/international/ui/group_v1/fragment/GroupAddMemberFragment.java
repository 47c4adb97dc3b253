package com.bramevo.international.ui.group_v1.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment;
import com.bramevo.international.databinding.FragmentMembersListBinding;
import com.bramevo.international.ui.group_v1.adapter.GroupMemberAdapter;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The member manager's second page: the users who asked to join the group, as the manager posts
 * them on "group_member_manager_add".
 */
public class GroupAddMemberFragment extends CommonMvpFragment<FragmentMembersListBinding> {
    public GroupInfoModel groupInfo;
    public long lastMsgId;
    public GroupMemberAdapter adapter;

    public void setGroupInfo(GroupInfoModel groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    @Override
    protected void onCreateConfigured() {
        super.onCreateConfigured();
        LiveEventBus.get("group_member_manager_add", List.class).observe(this, list -> {
            if (adapter != null && list != null) {
                adapter.setNewData((List<Group1MembersModel>) list);
            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (mViewBinding == null || groupInfo == null) {
            return;
        }
        mViewBinding.title.setVisibility(View.GONE);
        mViewBinding.rvWrapper.setRefreshEnabled(false);
        RecyclerView recyclerView = mViewBinding.rvWrapper.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new GroupMemberAdapter(getActivity(), getFragmentActive(), groupInfo.my_member_type);
        recyclerView.setAdapter(adapter);
    }
}
