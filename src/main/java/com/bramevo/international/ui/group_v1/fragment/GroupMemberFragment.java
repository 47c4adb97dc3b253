/*
 * Shows a group's member list and lets the viewer pick members and remove them from the group. The
 * presenter loads the members when the view is set up and sends results back through showDataToUI,
 * which either fills the adapter or, after a removal, leaves selection mode and posts the returned
 * member list on the event bus. Selection mode is switched on from outside by the
 * "group_member_manager" event. The chosen uids live in the static list
 * GroupMemberManagerFragment.removeMembersId, which this fragment both reads and writes.
 * setGroupId and setGroupInfoMode must be called before onInitView, which reads both.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupMemberBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.group_v1.adapter.GroupMemberAdapter;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.presenter.GroupMemberPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class GroupMemberFragment extends MvpFragment<GroupMemberPresenter, FragmentGroupMemberBinding> {
    public GroupMemberAdapter memberAdapter;
    public long lastMsgId;
    public String groupId;
    /**
     * Its my_member_type sets the adapter's mode, decides which rows select-all may tick, and
     * picks the tracking label.
     */
    public GroupInfoModel groupInfo;
    /**
     * Kept so it can be dismissed in onDestroy and after a successful removal.
     */
    public AlertDialog dialog;

    public void setGroupInfoMode(GroupInfoModel groupInfoModel) {
        this.groupInfo = groupInfoModel;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog from outliving the fragment's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // True turns on selection mode with the delete bar shown and select-all unticked; false or
        // null hides the bar and the checkboxes.
        LiveEventBus.get("group_member_manager", Boolean.class).observe(this, aBoolean -> {
            // Events can arrive before onInitView has built the adapter, or after the view binding
            // is gone.
            if (mViewBinding == null || memberAdapter == null) {
                return;
            }
            if (aBoolean != null && aBoolean) {
                mViewBinding.deleteLayout.setVisibility(View.VISIBLE);
                mViewBinding.cbSelectAll.setChecked(false);
                memberAdapter.showSelect(true);
            } else {
                mViewBinding.deleteLayout.setVisibility(View.GONE);
                memberAdapter.showSelect(false);
            }
            memberAdapter.notifyDataSetChanged();
        });

        // The payload string is ignored; the event only repaints the delete button, using
        // color_1f6aeb when at least one uid is selected and color_8d8d8e when none are.
        LiveEventBus.get("group_delete_update", String.class).observe(this, s -> {
            if (GroupMemberManagerFragment.removeMembersId != null && mViewBinding != null) {
                mViewBinding.tvDelete.setBackgroundColor(getResources().getColor(GroupMemberManagerFragment.removeMembersId.size() > 0 ? R.color.color_1f6aeb : R.color.color_8d8d8e));
            }
        });
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        // The member request is sent before the null-binding check, so it goes out even when there
        // is no view.
        getPresenter().groupMembers(groupId);
        if (mViewBinding == null){
            return;
        }
        mViewBinding.rvWrapper.setRefreshEnabled(true);
        RecyclerView recyclerView = mViewBinding.rvWrapper.getRefreshableView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Without group info there is no member type to give the adapter, so the fragment closes
        // instead.
        if (groupInfo == null) {
            finish();
            return;
        }
        memberAdapter = new GroupMemberAdapter(getActivity(), getFragmentActive(), groupInfo.my_member_type);
        recyclerView.setAdapter(memberAdapter);

        mViewBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMemberChecked(isChecked);
        });
        mViewBinding.tvDelete.setOnClickListener(v -> {
            // Repeated quick taps are dropped.
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // With no uid selected, a tap does nothing.
            if (GroupMemberManagerFragment.removeMembersId.size() > 0) {
                // This snapshot is what the confirm action sends, even if the shared list changes
                // while the dialog is open.
                String[] removeIds = GroupMemberManagerFragment.removeMembersId.toArray(new String[GroupMemberManagerFragment.removeMembersId.size()]);
                dialog = CommonAlertDialog.showDialogWithTwo(getActivity(), getActivity().getResources().getString(R.string.common_string_notice),
                        getActivity().getResources().getString(R.string.remove_group_tip),
                        getActivity().getResources().getString(R.string.common_cancel),
                        getActivity().getResources().getString(R.string.common_ok),
                        (dialog, which) -> {

                            String memberParams = "";
                            // A member type of 2 is tracked as "manager"; any other value is
                            // tracked as "owner".
                            if (groupInfo.my_member_type == 2) {
                                memberParams = "manager";
                            } else {
                                memberParams = "owner";
                            }

                            String kickout_uids = "";
                            StringBuilder stringBuilder = new StringBuilder();
                            // Builds a comma-separated list with no trailing comma, e.g. ["7","9"]
                            // becomes "7,9".
                            for (int i = 0; i < removeIds.length; i++) {
                                stringBuilder.append(removeIds[i]);
                                if (i != removeIds.length - 1) {
                                    stringBuilder.append(",");
                                }
                            }
                            kickout_uids = stringBuilder.toString();
                            if (!TextUtils.isEmpty(memberParams)) {
                                ProtoLiveUtils.pushGroupEvent(LiveProtos.Event.LIVE_FAMILY_GROUP_KICK_OUT_CLICK,
                                        groupInfo.family_id, String.valueOf(groupInfo.group_id), memberParams, kickout_uids);
                            }
                            // The request uses the groupId field, while the tracking event above
                            // uses groupInfo.group_id.
                            getPresenter().groupKickout(groupId, removeIds);
                        },
                        (dialog, which) -> {
                            // Cancel leaves selection mode and clears every selection through
                            // onMemberChecked(false).
                            memberAdapter.showSelect(false);
                            onMemberChecked(false);
                            mViewBinding.deleteLayout.setVisibility(View.GONE);
                        },
                        (dialog) -> {

                        }, true, false);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onMemberChecked(boolean isChecked) {
        // Each row's checked flag is changed in place and then redrawn once at the end.
        for (int i = 0; i < memberAdapter.getData().size(); i++) {
            Group1MembersModel itemModel = memberAdapter.getData().get(i);
            if (itemModel != null) {
                // Members of type 1 are never changed. Members of type 2 are skipped unless the
                // viewer's type is 1; for example, a viewer of type 2 cannot tick a type-2 member.
                if (1 == itemModel.members_type || (groupInfo.my_member_type != 1 && 2 == itemModel.members_type)) {

                } else {
                    itemModel.checked = isChecked;
                    // The contains check keeps each uid in the shared list only once.
                    if (isChecked && !GroupMemberManagerFragment.removeMembersId.contains(itemModel.uid)) {
                        GroupMemberManagerFragment.removeMembersId.add(itemModel.uid);
                    }
                }
            }
        }
        // Unticking clears the whole shared list, not just the rows changed above, and posts a
        // reset so other listeners drop their selection too.
        if (!isChecked) {
            GroupMemberManagerFragment.removeMembersId.clear();
            LiveEventBus.get("group_member_manager_reset", Boolean.class).post(true);
        }
        memberAdapter.notifyDataSetChanged();
        // Same color rule as the "group_delete_update" listener: blue when at least one uid is
        // selected, grey when none are.
        if (GroupMemberManagerFragment.removeMembersId != null && mViewBinding != null) {
            mViewBinding.tvDelete.setBackgroundColor(getResources().getColor(GroupMemberManagerFragment.removeMembersId.size() > 0 ? R.color.color_1f6aeb : R.color.color_8d8d8e));
        }
    }

    @Override
    public void showDataToUI(@NonNull String flag, @NonNull List<?> dataList) {
        super.showDataToUI(flag, dataList);
        // The first element of dataList is cast to the model expected for each flag; other flags
        // are ignored.
        switch (flag) {
            case "data_group1_members":
                members(TypeUtils.cast(dataList.get(0)));
                break;
            case "data_group1_kickout":
                // 移除群成员成功
                kickout(TypeUtils.cast(dataList.get(0)));
                break;
        }
    }

    public void kickout(GroupInfoModel model) {
        // A null model leaves the list in selection mode with the dialog still open.
        if (model != null) {
            memberAdapter.showSelect(false);
            if (mViewBinding != null) {
                mViewBinding.deleteLayout.setVisibility(View.GONE);
            }

            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            // The reset is posted before the member list from the response, so listeners clear
            // their selection first.
            LiveEventBus.get("group_member_manager_reset", Boolean.class).post(true);
            LiveEventBus.get("group_member_manager_add", List.class).post(model.group_member);
        }
    }

    public void members(Group1MembersInfoModel model) {
        if (model != null) {
            // Replaces all rows, then sends the whole response on "group_current_member" for other
            // screens.
            memberAdapter.setNewData(model.group_member);
            LiveEventBus.get("group_current_member").post(model);
        }
    }
}
