/*
 * Shows a paged list inside a pull-to-refresh layout, under a title bar whose back action closes
 * the page. Opening the page starts a refresh, which asks the presenter for data. The presenter
 * answers through showDataToUI, ends each load with dismissDataLoading, and turns paging on or off
 * with enableLoadMore and disableLoadMore.
 */
package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyRecordAdapter;
import com.bramevo.international.ui.live.presenter.LiveFamilyRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 家族日常记录: the family's record (its collection type 8), opened from the family management
 * page with the family in "model". Its presenter does not fetch by itself, so the page pulls to
 * refresh once it opens; more pages load as the list reaches its end.
 */
public class LiveFamilyRecordFragment extends MvpFragment<LiveFamilyRecordPresenter> {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LiveFamilyRecordAdapter adapter;

    /**
     * Opens the page in TerminalActivity expecting a result, and hands the bundle on to it.
     */
    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragmentForResult(context, LiveFamilyRecordFragment.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        CommonTopTitleBar title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.bd_group_family_manage_title_3);
        title.setLeftClickListener(v -> finish());
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_view);
        adapter = new LiveFamilyRecordAdapter(getFragmentActive());
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableNestedScroll(true);
        // A refresh that fires after the view is no longer active starts no request.
        refreshLayout.setOnRefreshListener(layout -> {
            if (isViewActive()) {
                getPresenter().refreshData();
            }
        });
        // This comes after the refresh listener is set, so the refresh it starts reaches the
        // presenter.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showDataToUI(String type, List dataList) {
        // Only this type key fills the list; any other type is ignored. The whole raw List is cast
        // and passed to setNewData.
        if ("DATA_LIVE_FAMILY_RECENT_VIOLATIONS".equals(type)) {
            adapter.setNewData(TypeUtils.cast(dataList));
        }
    }

    @Override
    public void dismissDataLoading(String type, boolean success) {
        // Stops both the load-more footer and the refresh header whatever the outcome, because the
        // finished load may have come from either one.
        super.dismissDataLoading(type, success);
        adapter.loadMoreComplete();
        refreshLayout.finishRefresh();
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        // The listener is set again each time paging is enabled, and it asks the presenter for the
        // next page.
        adapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), recyclerView);
    }

    @Override
    public void disableLoadMore() {
        adapter.setEnableLoadMore(false);
        // Marks the list as having no further pages once paging is turned off.
        adapter.loadMoreEnd();
    }
}
