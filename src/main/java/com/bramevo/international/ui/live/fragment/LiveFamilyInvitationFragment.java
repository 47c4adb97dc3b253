/*
 * Shows a list of family apply entries in a pull-to-refresh RecyclerView and sends invite actions
 * through the presenter. A pull gesture or a bus event leads to `refreshData`. The result comes
 * back through `showDataToUI` and replaces the adapter data, and `dismissDataLoading` ends the
 * spinner. A row's withdraw button sends action 5 with that row's id. The top button opens a share
 * dialog whose picked users go out as action 4 with a comma-joined uid string. A cancel result
 * from the dispatcher marks matching rows with status 2. `initView` must run before any of this,
 * since it creates the adapter and wires the listeners.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyInviteAdapter;
import com.bramevo.international.ui.live.dialogfragment.DoodleShareDialogFragment;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.presenter.LiveFamilyInvaitationPresenter;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class LiveFamilyInvitationFragment extends MvpFragment<LiveFamilyInvaitationPresenter> {
    // Null until `initView` creates it, so `cancelInvite`, `showDataToUI` and the row click
    // handler all rely on `initView` having run first.
    public LiveFamilyInviteAdapter adapter;
    // The three bound views are assigned by the companion binding class and set back to null by
    // its `unbind`.
    @BindView(R.id.tv_btn)
    public View mBtn;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.pull_to_refresh_live)
    public SmartRefreshLayout refreshLayout;

    // `autoRefresh` plays the refresh animation and fires the `OnRefreshListener` set in
    // `initView`, so a bus event ends in the same `refreshData` call as a manual pull.
    private void autoRefresh() {
        this.refreshLayout.autoRefresh();
    }

    // The Integer payload from the bus is not used; any posted value causes a refresh, passed
    // through `runViewTask` instead of being called directly.
    private void onRefreshEvent(Integer num) {
        runViewTask(new Runnable() {
            @Override
            public final void run() {
                LiveFamilyInvitationFragment.this.autoRefresh();
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Repeated taps are filtered per view id before any action is taken.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_invite_withdraw) {
            // The upper bound allows position equal to size, and get(size) would throw. Only indexes
            // below size reach a real item.
            if (position >= 0 && position <= this.adapter.getData().size()) {
                FamilyApplyModel familyApplyModel = this.adapter.getData().get(position);
                // Withdraw uses action code 5 with an empty uid string and the row's id;
                // `inviteUsers` uses code 4 with a uid list and id 0.
                getPresenter().handleInvate(5, "", familyApplyModel.id);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Skips the request when the view is no longer active, so no refresh is sent for a view
        // that is gone.
        if (isViewActive()) {
            getPresenter().refreshData();
        }
    }

    @OnClick({R.id.tv_btn})
    public void onViewClick(View view) {
        // Clicks already pass the binding's `DebouncingOnClickListener`; `ClickUtils` adds a
        // second per-id double-click check.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_btn) {
            // A new empty list is passed each time, so the dialog opens with nothing preselected;
            // the chosen list comes back to `inviteUsers`.
            ArrayList selection = new ArrayList();
            DoodleShareDialogFragment.showDialog(getChildFragmentManager(), selection, list -> inviteUsers(list));
        }
    }

    public void cancelInvite(Long id) {
        // Reached from the MVP dispatcher with the id of a cancelled invite; a null id changes
        // nothing.
        if (id == null) {
            return;
        }
        List<FamilyApplyModel> data = this.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            FamilyApplyModel familyApplyModel = data.get(i);
            // The primitive field is compared with the unboxed value, so ids match by value. Every
            // matching row is set to status 2, not only the first. For example, id 42 on two rows
            // updates both.
            if (familyApplyModel.id == id.longValue()) {
                familyApplyModel.status = 2;
            }
        }
        // A full `notifyDataSetChanged` redraws all rows, because the loop does not record which
        // positions changed.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissDataLoading(String dispatchAction, boolean success) {
        super.dismissDataLoading(dispatchAction, success);
        // Ends the pull-to-refresh on both success and failure. The null check covers a result
        // arriving after `unbind` has cleared `refreshLayout`.
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    // Left empty: this list has no load-more paging, only pull-to-refresh.
    @Override
    public void disableLoadMore() {
    }

    @Override
    public void enableLoadMore() {
    }

    public boolean getPageInit() {
        // Returns false while no presenter is attached; otherwise it reports the presenter's own
        // init flag.
        if (getPresenter() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_apply;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);
        // Only the apply-list action replaces the adapter contents. Other actions are handled by
        // `super` alone, and the unchecked cast assumes the list holds `FamilyApplyModel` items.
        if ("DATA_LIVE_FAMILY_APPLY".equals(dispatchAction)) {
            this.adapter.setNewData((List) TypeUtils.cast(data));
        }
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        // Passing the fragment as lifecycle owner binds the subscription to it, so events are
        // delivered only while it is active and the observer is dropped on destroy.
        LiveEventBus.get("key_event_family_invite_refresh", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer obj) {
                LiveFamilyInvitationFragment.this.onRefreshEvent(obj);
            }
        });
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        // The adapter is built before `setAdapter` and before its click listener is set, because
        // both calls need the instance.
        this.adapter = new LiveFamilyInviteAdapter(getFragmentActive());
        this.recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LiveFamilyInvitationFragment.this.onItemChildClick(baseQuickAdapter, view, position);
            }
        });
        // Nested scrolling lets the refresh layout coordinate its pull gesture with the inner
        // RecyclerView's scrolling.
        this.refreshLayout.setEnableNestedScroll(true);
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                LiveFamilyInvitationFragment.this.onRefresh(refreshLayout);
            }
        });
    }

    // Joins uids with commas and no trailing separator. For example, uids 7, 9 and 12 become
    // "7,9,12", and an empty selection still sends "". Each element is cast to
    // `LiveInvitationRankEntity`, so any other element type throws `ClassCastException`.
    private void inviteUsers(List list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(((LiveInvitationRankEntity) list.get(i)).uid);
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }
        getPresenter().handleInvate(4, sb.toString(), 0L);
    }
}
