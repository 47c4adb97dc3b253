/*
 * Lists a group's notices, fetched with the source tag "backstage", and lets each one be deleted
 * after a confirmation dialog. setGroupMsgInfo must run before onInitView, because onInitView asks
 * the presenter for the list using groupId straight away. The presenter answers through
 * showDataToUI: a list replaces the adapter's data, while the no-data case posts null on the
 * "group_notice_model" bus. Non-null notices posted on that same bus are inserted at the top of
 * the list by the observer registered in onCreateConfigured.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentNoticeBinding;
import com.bramevo.international.ui.group_v1.adapter.GroupNoticeListAdapter;
import com.bramevo.international.ui.group_v1.model.NoticeModel;
import com.bramevo.international.ui.group_v1.presenter.GroupNoticePresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class GroupBackstageNoticeListFragment extends MvpFragment<GroupNoticePresenter, FragmentNoticeBinding> {
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_MEMBER_TYPE = "group_member_type";

    /**
     * Built in onInitView; the bus observer checks it for null, so an event that reaches it before
     * then is dropped.
     */
    public GroupNoticeListAdapter noticeListAdapter;

    public String groupId;
    public String source = "backstage";
    public int groupMemberType;

    public void onGroupNoticeData(List<NoticeModel> list) {
        // A null list leaves the adapter's current contents as they are; a non-null list, even an
        // empty one, replaces them.
        if (list != null) {
            noticeListAdapter.setNewData(list);
        }
    }

    public void noData() {
        // The observer in this fragment skips null models, so this post changes nothing in this
        // fragment's own list.
        LiveEventBus.get("group_notice_model", NoticeModel.class).post(null);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // addData at index 0 puts the newest notice first, e.g. a list of [A, B] becomes [N, A, B]
        // after N is posted.
        LiveEventBus.get("group_notice_model", NoticeModel.class).observe(this, model -> runViewTask(() -> {
            if (noticeListAdapter != null && model != null) {
                noticeListAdapter.addData(0, model);
                noticeListAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void showDataToUI(@NonNull String type, @NonNull List<?> list) {
        super.showDataToUI(type, list);
        switch (type) {
            case "data_group1_backstage_notice_list":
                onGroupNoticeData(TypeUtils.cast(list));
                break;
            case "data_group1_backstage_notice_list_no_data":
                noData();
                break;
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        // The request goes out before noticeListAdapter is created below, and onGroupNoticeData
        // uses the adapter without a null check, so the reply has to arrive after this method has
        // finished.
        getPresenter().getNoticeList(groupId, source);
        // With pull-to-refresh off, this request is the only list load this fragment starts.
        mViewBinding.rvWrapper.setRefreshEnabled(false);
        RecyclerView rvMessage = mViewBinding.rvWrapper.getRefreshableView();
        rvMessage.setHasFixedSize(true);
        rvMessage.setNestedScrollingEnabled(false);
        rvMessage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMessage.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 8, 0));
        noticeListAdapter = new GroupNoticeListAdapter(false, getFragmentActive(), true);
        rvMessage.setAdapter(noticeListAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_group_no_notice, null);
        noticeListAdapter.setEmptyView(emptyView);

        noticeListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                CommonAlertDialog.showDialogWithTwo(getActivity(), getActivity().getResources().getString(R.string.common_string_notice), getActivity().getResources().getString(R.string.delet_notice_tip),
                        getActivity().getResources().getString(R.string.common_cancel), getActivity().getResources().getString(R.string.common_ok), (dialog, which) -> {
                            //remove
                            if (noticeListAdapter.getItem(position) != null && !StringUtils.isEmpty(noticeListAdapter.getItem(position).notice_id)) {
                                // The item at the clicked position is read only when OK is
                                // pressed, and nothing is sent if that item is null or has an
                                // empty notice_id; the cancel handler does nothing.
                                getPresenter().removeNotice(groupId, noticeListAdapter.getItem(position).notice_id);
                            }
                        }, (dialog, which) -> {
                        }, null, true);
            }
        });
    }

    /**
     * Must be called before onInitView, since that method sends groupId in the list request;
     * groupMemberType is only stored here.
     */
    public void setGroupMsgInfo(String groupId, int groupMemberType) {
        this.groupId = groupId;
        this.groupMemberType = groupMemberType;
    }

}
