/*
 * Shows a family's application list with pull to refresh, in an MVP fragment. The presenter
 * delivers the list with action "DATA_LIVE_FAMILY_APPLY", which replaces the adapter data. Tapping
 * an item's iv_ok or iv_no icon sends operation 12 or 11 with the item id; the outcome returns
 * through the MVP dispatcher to onApply, which updates matching items, or to onApplyError. A
 * refresh starts on pull or when "key_event_family_apply_refresh" is posted on LiveEventBus. The
 * tv_btn button opens a share dialog and sends the chosen users' ids as a comma-separated invite.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyApplyAdapter;
import com.bramevo.international.ui.live.dialogfragment.DoodleShareDialogFragment;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.presenter.LiveFamilyApplyPresenter;
import com.bramevo.international.ui.live.util.FamilyOperateErrorUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilyApplyFragment extends MvpFragment<LiveFamilyApplyPresenter> {

    @BindView(R.id.pull_to_refresh_live)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public LiveFamilyApplyAdapter adapter;

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    @Override
    public void dismissDataLoading(String dispatchAction, boolean success) {
        // The refresh spinner is stopped whenever a load ends, whether it succeeded or not; the
        // null check covers a call after the views are gone.
        super.dismissDataLoading(dispatchAction, success);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void refreshList() {
        // autoRefresh shows the spinner and fires the refresh listener, so this ends in
        // onRefreshData and the presenter's refreshData.
        refreshLayout.autoRefresh();
    }

    public boolean getPageInit() {
        // Reports false until a presenter exists, and otherwise defers to the presenter's isInit.
        if (getPresenter() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);
        if ("DATA_LIVE_FAMILY_APPLY".equals(dispatchAction)) {
            // The whole list is replaced through an unchecked cast of the delivered list.
            adapter.setNewData(TypeUtils.cast(data));
        }
    }

    public void onApply(FamilyHandleApplyModel model) {
        final List<FamilyApplyModel> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            FamilyApplyModel itemModel = list.get(i);
            // Every item whose id equals record_Id is updated, not just the first. Operation 11
            // becomes status 2 and 12 becomes status 1; any other type is stored as is. For
            // example, tapping iv_no sends 11, and the matching row then gets status 2.
            if (itemModel != null && itemModel.id == model.record_Id) {
                int status = model.type;
                // map the operation type to the item's display status
                if (status == 11) {
                    status = 2;
                } else if (status == 12) {
                    status = 1;
                }
                itemModel.status = status;
            }
        }
        // The whole list is redrawn even when no item matched.
        adapter.notifyDataSetChanged();
    }

    public void onApplyError(Integer code) {
        FamilyOperateErrorUtils.onErrorCorde(code, getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_apply;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Observed with this fragment as lifecycle owner, so events stop arriving with its
        // lifecycle; the Integer value itself is ignored.
        LiveEventBus
                .get("key_event_family_apply_refresh", Integer.class)
                .observe(this, this::onRefreshEvent);
    }

    private void onRefreshEvent(Integer useless) {
        runViewTask(this::refreshList);
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        adapter = new LiveFamilyApplyAdapter(getFragmentActive());
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onApplyItemChildClick);

        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setOnRefreshListener(this::onRefreshData);
    }

    private void onApplyItemChildClick(BaseQuickAdapter adp, View itemView, int pos) {
        // Clicks are ignored before the adapter exists or when no item is found at the position.
        if (adapter == null) {
            return;
        }

        FamilyApplyModel model = adapter.getItem(pos);
        if (model == null) {
            return;
        }

        int clickId = itemView.getId();
        if (clickId == R.id.iv_ok) {
            getPresenter().handleApplyOrVote(12, model.id);
        } else if (clickId == R.id.iv_no) {
            getPresenter().handleApplyOrVote(11, model.id);
        }
    }


    private void onRefreshData(RefreshLayout refreshLayout) {
        if (isViewActive()) {
            getPresenter().refreshData();
        }
    }

    @OnClick(value = {
            R.id.tv_btn,
    })
    public void onViewClick(final View view) {
        // Repeated fast taps on the same view id are ignored.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        int vId = view.getId();
        if (vId == R.id.tv_btn) {
            ArrayList<LiveInvitationRankEntity> list = new ArrayList<>();
            // The dialog is given an empty starting list, and its selection callback hands the
            // chosen entries to inviteUsers.
            DoodleShareDialogFragment.showDialog(getChildFragmentManager(), list, selected -> inviteUsers(selected));
        }
    }

    private void inviteUsers(List<LiveInvitationRankEntity> list) {
        // Joins the chosen uids with commas and no trailing comma: uids 5, 8, 13 give "5,8,13",
        // and an empty selection gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).uid);
            if (i != list.size() - 1) {
                stringBuilder.append(",");
            }
        }
        getPresenter().handleInvate(4, stringBuilder.toString(), 0L);
    }
}
