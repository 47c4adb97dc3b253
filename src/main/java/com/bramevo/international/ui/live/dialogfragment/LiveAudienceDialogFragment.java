/*
 * Runs the viewer list through an MVP split. LiveAudienceListPresenter fetches pages and calls
 * back into showDataToUI, enableLoadMore, disableLoadMore and dismissDataLoading, which drive the
 * adapter and refresh view built in onInitView. Load more starts off and is switched on only
 * through enableLoadMore. A pull turns it off again before refreshData asks for the first page.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment;
import com.bramevo.international.databinding.DialogFragmentLiveAudienceListBinding;
import com.bramevo.international.ui.live.adapter.LiveAudienceListAdapter;
import com.bramevo.international.ui.live.model.LiveAudienceModel;
import com.bramevo.international.ui.live.presenter.LiveAudienceListPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The viewers of the current live room as a sheet, a page at a time from
 * LiveAudienceListPresenter; pulling down loads the first page again, the close button closes it.
 */
public class LiveAudienceDialogFragment extends MvpDialogFragment<LiveAudienceListPresenter, DialogFragmentLiveAudienceListBinding> {

    private LiveAudienceListAdapter listAdapter;

    public static BaseDialogFragment createDialog() {
        return new LiveAudienceDialogFragment();
    }

    @Override
    public int getDialogHeight() {
        // Two thirds of the portrait screen height, multiplied before dividing: 1920 gives 3840 /
        // 3 = 1280 pixels.
        return AppInfo.screenHeightForPortrait * 2 / 3;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        DialogFragmentLiveAudienceListBinding binding = mViewBinding;
        // With no binding there are no views to wire, so listAdapter stays null and later
        // callbacks skip their adapter work.
        if (binding == null) {
            return;
        }
        listAdapter = new LiveAudienceListAdapter(getFragmentActive());
        listAdapter.setEnableLoadMore(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(listAdapter);
        listAdapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), binding.rvList);
        binding.refreshView.setOnRefreshListener(refreshLayout -> {
            listAdapter.setEnableLoadMore(false);
            getPresenter().refreshData();
        });
        binding.ivLiveClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Starts the pull-down refresh after 100 ms, so the first page comes through the same
        // listener as a manual pull.
        binding.refreshView.autoRefresh(100);
    }

    @Override
    public void showDataToUI(String type, List<?> dataList) {
        super.showDataToUI(type, dataList);
        // Results of other types go only to the base class.
        if (!"RESULT_CODE_LIVE_AUDIENCE_DATA".equals(type) || listAdapter == null) {
            return;
        }
        // rows repeating the same uid and privilege uid are shown once
        HashSet<String> keys = new HashSet<>();
        // Each item is cast, so this type must carry only LiveAudienceModel rows. The first row
        // for each key is kept, in order: for uid 7 and privilege uid 0 the key is 7_0, so a later
        // row with that key is dropped.
        List<LiveAudienceModel> rows = new ArrayList<>();
        for (Object item : dataList) {
            LiveAudienceModel model = (LiveAudienceModel) item;
            if (keys.add(model.uid + "_" + model.privilege_uid)) {
                rows.add(model);
            }
        }
        listAdapter.setNewData(rows);
    }

    @Override
    public void enableLoadMore() {
        super.enableLoadMore();
        if (listAdapter != null) {
            listAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void disableLoadMore() {
        super.disableLoadMore();
        if (listAdapter != null) {
            listAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void dismissDataLoading(String type, boolean success) {
        super.dismissDataLoading(type, success);
        if (listAdapter != null) {
            // Ends the load-more state every time and marks it failed on an error, then also stops
            // the pull refresh, since either can have started this load.
            listAdapter.loadMoreComplete();
            if (!success) {
                listAdapter.loadMoreFail();
            }
        }
        if (mViewBinding != null) {
            mViewBinding.refreshView.finishRefresh();
        }
    }
}
