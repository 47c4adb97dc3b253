/*
 * Shows one ranking list page for the current ranking, with pull to refresh and with load-more
 * turned off. onCreateView builds the view once and then creates a presenter in mode 0. initView
 * sets up the list and asks for a refresh 500 ms later. The refresh listener calls
 * presenter.requestCurrentRank, and the presenter answers through freshData or
 * showNoDataOrErrorViews. The adapter starts from a copy of the shared
 * LiveUpLevelRankAdapter.choosedItems, and the parent dialog later updates it through
 * refreshChoosedData.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveUpLevelRankAdapter;
import com.bramevo.international.ui.live.contact.LiveQuickUpLevelCurrentRankContract;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.ui.live.presenter.LiveQuickUpLevelCurrentRankPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveQuickUpLivelCurrentRankFragment extends BaseFragment implements LiveQuickUpLevelCurrentRankContract.View {
    public View rootView;
    public PullToRefreshRecyclerView refreshView;
    public LiveQuickUpLevelCurrentRankPresenter presenter;
    public RecyclerView recyclerView;
    public LiveUpLevelRankAdapter mAdapter;
    public String uid;
    public long sessionId;
    public TextView emptyTextView;
    public static final String UID = "uid";
    public static final String SESSIONID = "session_id";

    /**
     * Reads the keys the parent dialog writes. With no arguments, uid stays null and sessionId
     * stays 0, and both are sent to the presenter as they are.
     */
    private void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            uid = arg.getString(UID);
            sessionId = arg.getLong(SESSIONID, 0);
        }
    }

    private void initView() {
        // Inflated without a parent and given to the adapter as its empty view. emptyTextView is
        // kept so showNoDataOrErrorViews can set its text later.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_quick_up_level_empty, null);
        ImageView emptyImageView = emptyView.findViewById(R.id.iv_empty);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_quick_up_level_empty).into(emptyImageView);
        emptyTextView = emptyView.findViewById(R.id.tv_empty_content);
        refreshView = rootView.findViewById(R.id.pull_to_refresh);
        refreshView.setRefreshEnabled(true);
        recyclerView = refreshView.getRefreshableView();
        // The bottom padding is 200 raw pixels, not dp.
        recyclerView.setPadding(0, 0, 0, 200);
        RecyclerView.LayoutManager layoutManager = new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets a new ArrayList copied from the shared selection at build time. Later
        // changes reach it only through refreshChoosedData.
        mAdapter = new LiveUpLevelRankAdapter(getContext(), getFragmentActive(), new ArrayList<>(LiveUpLevelRankAdapter.choosedItems));
        mAdapter.setEmptyView(emptyView);
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        recyclerView.setAdapter(mAdapter);
        // While a refresh is running, every touch is turned into ACTION_UP and consumed, so the
        // list cannot be scrolled or tapped in the middle of a refresh.
        recyclerView.setOnTouchListener((v, event) -> {
            if (refreshView.isRefreshing()) {
                event.setAction(MotionEvent.ACTION_UP);
                recyclerView.onTouchEvent(event);
                return true;
            } else {
                return false;
            }
        });
        // Every refresh passes true, so results always replace the list. presenter is read only
        // when the listener fires, by which time onCreateView has set it.
        refreshView.setOnRefreshListener(refreshView -> presenter.requestCurrentRank(true, uid, sessionId));
        // Puts the view into the refreshing state 500 ms after it is built, without the user
        // pulling.
        refreshView.postDelayed(() -> LiveQuickUpLivelCurrentRankFragment.this.refreshView.setRefreshing(), 500);
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public ActivityFragmentActive getRequestHost() {
        return getFragmentActive();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_frans_playing_rank, container, false);
            initData();
            initView();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        // Runs on every onCreateView, even when the cached rootView is reused, so each view
        // creation gets a new presenter in mode 0.
        presenter = new LiveQuickUpLevelCurrentRankPresenter(0, this);
        return rootView;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /**
     * Runs on the UI thread and returns if the fragment is no longer added. A refresh replaces the
     * list, and anything else appends to it. Both the refresh indicator and the load-more state
     * are then ended.
     */
    @Override
    public void freshData(boolean refresh, List<BluedLiveRankListData> list) {
        postSafeRunOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            if (mAdapter != null) {
                if (refresh) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                }
            }
            refreshView.onRefreshComplete();
            mAdapter.loadMoreComplete();
        });
    }

    /**
     * type is not used. The spinner is stopped, and the empty text is set on the empty view that
     * initView gave to the adapter.
     */
    @Override
    public void showNoDataOrErrorViews(int type) {
        postSafeRunOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            refreshView.onRefreshComplete();
            mAdapter.loadMoreComplete();
            emptyTextView.setText(R.string.live_use_shortcut_empty);
        });
    }
}
