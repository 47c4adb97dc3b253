/*
 * Fetches the hot PK list in one request and hands the rows to LivePkListAdapter. It loads once
 * when the view is created and again on each pull-down. The view binding lives only between
 * onCreateView and onDestroyView, while the adapter keeps its rows. A reply that lands after the
 * view is gone still reaches the adapter but skips the refresh layout.
 */
package com.bramevo.international.ui.live.fragment.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.international.databinding.FragmentLivePkListBinding;
import com.bramevo.international.ui.live.adapter.LivePkListAdapter;
import com.bramevo.international.ui.live.model.LivePkListModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot PK list of the PK page: one row per PK (the two anchors); pulling down reloads it.
 */
public class LivePkListFragment extends BaseFragment {
    public FragmentLivePkListBinding binding;
    public LivePkListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLivePkListBinding.inflate(inflater, container, false);
        adapter = new LivePkListAdapter(this, getFragmentActive());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        // Only pull-down refresh is offered, and each refresh replaces the whole list rather than
        // adding a page to it.
        binding.pullToRefreshLive.setEnableLoadMore(false);
        binding.pullToRefreshLive.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
        return binding.getRoot();
    }

    public void loadData() {
        LiveHttpUtils.getLivePkListData(new BluedUIHttpResponse<BluedEntity<List<LivePkListModel>, BluedEntityBaseExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<List<LivePkListModel>, BluedEntityBaseExtra> entity) {
                // A missing body or list becomes an empty list, so an empty reply clears the old
                // rows instead of leaving them on screen.
                adapter.setNewData(entity == null || entity.data == null ? new ArrayList<>() : entity.data);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // binding is null once onDestroyView has run, so a late reply must not touch the
                // refresh layout.
                if (binding != null) {
                    binding.pullToRefreshLive.finishRefresh();
                }
            }
        }, getFragmentActive());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; the callback in loadData checks for
        // this.
        binding = null;
    }
}
