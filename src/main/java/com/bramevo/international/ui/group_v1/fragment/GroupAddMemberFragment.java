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

import kotlin.Pair;

/**
 * The member manager's second page: the users who asked to join the group, as the manager posts
 * them on "group_member_manager_add" (or as its presenter kept them, when they came first).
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
        // The manager asks for the applicants as it shows, which may be before this page exists
        // to hear them on the event bus: take the list its presenter kept.
        if (getParentFragment() instanceof GroupMemberManagerFragment) {
            for (Pair<String, List> kept : ((GroupMemberManagerFragment) getParentFragment()).getPresenter().getAllCacheData()) {
                if ("data_group1_apply_list".equals(kept.getFirst())) {
                    adapter.setNewData((List<Group1MembersModel>) kept.getSecond());
                }
            }
        }
    }
}
