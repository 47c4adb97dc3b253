/*
 * Inflates the list layout, wires pull-to-refresh to the presenter, and shows what the presenter
 * returns. DATA_LIVE_FAMILY_RECENT_VIOLATIONS replaces the rows and swaps the list for the empty
 * text when there are none. dismissDataLoading stops both the load-more footer and the pull after
 * each request. The presenter turns paging on and off through enableLoadMore and disableLoadMore.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyRecentViolationsAdapter;
import com.bramevo.international.ui.live.presenter.LiveFamilyRecentViolationsPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 家族近期违规: the recent violations tab of the family violation record page. Like the month
 * tab beside it, it loads when the record page posts its refresh event as the tab first shows,
 * and on a pull; more pages load as the list reaches its end.
 */
public class LiveFamilyRecentViolationsFragment extends MvpFragment<LiveFamilyRecentViolationsPresenter> {

    /**
     * Looked up in initViews and null before it. Any code here that touches them must run after
     * the views exist.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public LiveFamilyRecentViolationsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_recent_violations;
    }

    /**
     * True once the presenter reports its first load done. False while there is no presenter.
     */
    public boolean getPageInit() {
        return getPresenter() != null && getPresenter().isInit();
    }

    @Override
    public void onPreInitView() {
        super.onPreInitView();
        // Registered before the views exist, so runViewTask holds autoRefresh until the view is
        // ready. The posted value is ignored, so any value reloads.
        LiveEventBus.get("key_event_family_violations_refresh", Integer.class)
                .observe(this, type -> runViewTask(() -> refreshLayout.autoRefresh()));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.pull_to_refresh_live);
        emptyView = rootView.findViewById(R.id.tv_empty);
        adapter = new LiveFamilyRecentViolationsAdapter(getFragmentActive());
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableNestedScroll(true);
        // The pull reaches the presenter only while the view is active.
        refreshLayout.setOnRefreshListener(layout -> {
            if (isViewActive()) {
                getPresenter().refreshData();
            }
        });
    }

    @Override
    public void showDataToUI(String type, List dataList) {
        if ("DATA_LIVE_FAMILY_RECENT_VIOLATIONS".equals(type)) {
            adapter.setNewData(TypeUtils.cast(dataList));
            // An empty page shows the empty text and hides the list. Otherwise the list shows and
            // the text hides.
            emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void dismissDataLoading(String type, boolean success) {
        // Runs after every request, whether it succeeded or failed, so neither the footer nor the
        // pull spinner stays up.
        super.dismissDataLoading(type, success);
        adapter.loadMoreComplete();
        refreshLayout.finishRefresh();
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        // Reaching the list's end then asks the presenter for the next page.
        adapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), recyclerView);
    }

    @Override
    public void disableLoadMore() {
        adapter.setEnableLoadMore(false);
        // Shows the footer's end state, so no further page is requested.
        adapter.loadMoreEnd();
    }
}
