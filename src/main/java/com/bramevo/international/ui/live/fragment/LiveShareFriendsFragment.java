/*
 * Shows a list of friends to invite in a RecyclerView held by a pull-to-refresh container whose
 * pull gesture is turned off, with picking done by LiveInvitationAdapter. Callers set the type,
 * the pick limit and any preselected entries before onInitView runs, because onInitView reads them
 * once when it builds the adapter. The presenter supplies rows through showDataToUI. Its loading
 * callbacks switch the adapter's load-more state and post 2 on the "livemain_refresh_complete" bus
 * channel.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.databinding.FragmentLiveShareFriendBinding;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveInvitationAdapter;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.presenter.LiveShareFriendsPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveShareFriendsFragment extends MvpFragment<LiveShareFriendsPresenter, FragmentLiveShareFriendBinding> {

    // the "select all" row is only shown for type 2
    public int liveType = 2;
    /**
     * The adapter gets this int by value when it is built, so setMaxChoose only has an effect if
     * it is called before onInitView.
     */
    public int maxChoose = 100;
    public LiveInvitationAdapter mAdapter;
    public RecyclerView recyclerView;
    /**
     * Raw list handed to the adapter as its selection. setSelectedData appends to it.
     */
    public List selectedList = new ArrayList();

    @Override
    public void disableLoadMore() {
        // The binding may be null here, but mAdapter is used without a check, so onInitView must
        // already have created it.
        if (mViewBinding != null && mViewBinding.pullToRefresh.isRefreshing()) {
            mViewBinding.pullToRefresh.onRefreshComplete();
        }
        mAdapter.setEnableLoadMore(false);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void dismissDataLoading(String key, boolean endLoadMore) {
        super.dismissDataLoading(key, endLoadMore);
        mAdapter.loadMoreComplete();
        // Resets only the bottom padding to 10dp and keeps the other three sides.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), UiUtils.dip2px(getActivity(), 10));

        // Tells subscribers on this channel that loading finished; the payload 2 is posted as is.
        LiveEventBus.get("livemain_refresh_complete", Integer.class).post(2);
    }

    @Override
    public void enableLoadMore() {
        if (mViewBinding != null && mViewBinding.pullToRefresh.isRefreshing()) {
            mViewBinding.pullToRefresh.onRefreshComplete();
        }
        mAdapter.setEnableLoadMore(true);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (mViewBinding == null)
            return;

        mViewBinding.pullToRefresh.setRefreshEnabled(false);

        recyclerView = mViewBinding.pullToRefresh.getRefreshableView();
        FeedLinearLayoutManager layoutManager = new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        mViewBinding.allSelectLayout.setVisibility(liveType == 2 ? View.VISIBLE : View.GONE);
        mAdapter = new LiveInvitationAdapter(getContext(), getFragmentActive(), selectedList, maxChoose);
        recyclerView.setAdapter(mAdapter);
        // Marks the list as having no further pages until enableLoadMore turns paging back on.
        mAdapter.loadMoreEnd();

        // Passes every check or uncheck of the select-all box to the adapter.
        mViewBinding.selectAll.setOnCheckedChangeListener((compoundButton, b) -> {
            mAdapter.isCheckedAll(b);
        });

    }

    public void setLIveType(int type) {
        this.liveType = type;
    }

    public void setMaxChoose(int max) {
        this.maxChoose = max;
    }

    public void setSelectedData(List<LiveInvitationRankEntity> list) {
        // Appends without checking for duplicates, so passing the same list twice adds each entry
        // twice.
        selectedList.addAll(list);
    }

    @Override
    public void showDataToUI(String key, List netData) {
        super.showDataToUI(key, netData);
        switch (key) {
            // The error key is ignored, and the rows already shown stay as they are.
            case "DATA_LIVE_DOODLE_SHARE_FRIENDS_ERROR":
                break;
            case "DATA_LIVE_DOODLE_SHARE_FRIENDS":
                mAdapter.setNewData(netData);
                break;
        }
    }
}
