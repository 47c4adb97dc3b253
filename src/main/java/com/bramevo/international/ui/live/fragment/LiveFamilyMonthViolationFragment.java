/*
 * Shows a family's monthly violation records in a pull-to-refresh list. A pull, or any post on the
 * month violations refresh event, starts the refresh layout's refresh, and its listener asks the
 * presenter to reload. Results for the violations flag replace the adapter's data and switch
 * between the list and an empty placeholder, and dismissDataLoading stops the spinner. The event
 * observer is registered in onPreInitView, while the adapter and refresh listener are set up in
 * onInitView.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyMonthViolationAdapter;
import com.bramevo.international.ui.live.presenter.LiveFamilyMonthViolationPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 家族月度违规记录
 */

@SuppressLint("NonConstantResourceId")
public class LiveFamilyMonthViolationFragment extends MvpFragment<LiveFamilyMonthViolationPresenter> {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.pull_to_refresh_live)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    public ImageView mEmptyImageView;
    @BindView(R.id.tv_empty)
    public TextView mEmptyTextView;


    public LiveFamilyMonthViolationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_recent_violations;
    }


    @Override
    public void onReleaseView() {
        super.onReleaseView();
    }

    @Override
    public void dismissDataLoading(String flag, boolean isLoadFromCache) {
        super.dismissDataLoading(flag, isLoadFromCache);
        // Stops the refresh spinner when loading ends, whether or not data arrived.
        refreshLayout.finishRefresh();
    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    /**
     * Returns false while no presenter is attached, otherwise the presenter's own init flag.
     */
    public boolean getPageInit() {
        if (getPresenter() == null) {
            return false;
        } else {
            return getPresenter().isInit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showDataToUI(String from, List dataArray) {
        super.showDataToUI(from, dataArray);
        // Only the violations flag is handled here; other flags reach just the base class.
        if ("DATA_LIVE_FAMILY_MONTH_VIOLATIONS".equals(from)) {
            adapter.setNewData((List) TypeUtils.cast(dataArray));
            // An empty result shows the placeholder image and text and hides the list: 0 records
            // gives VISIBLE, VISIBLE, GONE, and 3 records gives GONE, GONE, VISIBLE. dataArray
            // must not be null.
            int setVisible = dataArray.size() == 0 ? View.VISIBLE : View.GONE;
            mEmptyImageView.setVisibility(setVisible);
            // The placeholder image is loaded on every call, even when it stays hidden.
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_family_violations_empty).into(mEmptyImageView);
            mEmptyTextView.setVisibility(setVisible);
            recyclerView.setVisibility(dataArray.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Passing the fragment as lifecycle owner ties the refresh subscription to this fragment's
     * lifecycle.
     */
    @Override
    public void onPreInitView() {
        super.onPreInitView();
        //刷新事件
        LiveEventBus.get("key_event_family_month_violations_refresh", Integer.class).observe(this, this::onRefreshEvent);
    }

    /**
     * The event value is ignored, so any posted number triggers the same refresh.
     */
    private void onRefreshEvent(Integer type) {
        runViewTask(this::autoRefresh);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        adapter = new LiveFamilyMonthViolationAdapter(getFragmentActive());
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Shows the spinner and fires the listener set in onInitView, so event-driven and pulled
     * refreshes both go through onRefresh.
     */
    private void autoRefresh() {
        refreshLayout.autoRefresh();
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Skips the presenter call when the view is no longer active.
        if (isViewActive()) {
            //刷新
            getPresenter().refreshData();
        }
    }


}
