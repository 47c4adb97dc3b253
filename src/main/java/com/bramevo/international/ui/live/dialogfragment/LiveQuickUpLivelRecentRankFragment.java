/*
 * Shows the recent ranking page. It uses the same list, refresh and result handling as the
 * current-rank page, but builds its content lazily through PreloadFragment. onCreateView only
 * saves the activity and creates a presenter in mode 1 before handing off to super. loadRootView
 * then inflates the list, runs initData and initView, adds the list to rootLayout and hides its
 * progress bar. Until then mAdapter is null, which is why the parent dialog checks it before
 * refreshing. Arguments come from the dialog's shared bundle or from showDialog(lid).
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.bramevo.android.framework.activity.PreloadFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveUpLevelRankAdapter;
import com.bramevo.international.ui.live.contact.LiveQuickUpLevelCurrentRankContract;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.ui.live.presenter.LiveQuickUpLevelCurrentRankPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveQuickUpLivelRecentRankFragment extends PreloadFragment implements LiveQuickUpLevelCurrentRankContract.View {
    public View rootView;
    public PullToRefreshRecyclerView refreshView;
    public LiveQuickUpLevelCurrentRankPresenter presenter;
    public RecyclerView recyclerView;
    public LiveUpLevelRankAdapter mAdapter;
    public String uid;
    public long sessionId;
    public TextView emptyTextView;
    /**
     * The activity saved in onCreateView. loadRootView inflates with it instead of using an
     * inflater passed in.
     */
    public Context context;
    public static final String UID = "uid";
    public static final String SESSIONID = "session_id";

    private void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            uid = arg.getString(UID);
            sessionId = arg.getLong(SESSIONID, 0);
        }
    }

    private void initView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_quick_up_level_empty, null);
        ImageView emptyImageView = emptyView.findViewById(R.id.iv_empty);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_quick_up_level_empty).into(emptyImageView);
        emptyTextView = emptyView.findViewById(R.id.tv_empty_content);
        refreshView = rootView.findViewById(R.id.pull_to_refresh);
        refreshView.setRefreshEnabled(true);
        recyclerView = refreshView.getRefreshableView();
        recyclerView.setPadding(0, 0, 0, 200);
        RecyclerView.LayoutManager layoutManager = new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The selection is copied when loadRootView runs, not when the fragment is created, so it
        // picks up whatever is chosen at that moment.
        mAdapter = new LiveUpLevelRankAdapter(getContext(), getFragmentActive(), new ArrayList<>(LiveUpLevelRankAdapter.choosedItems));
        mAdapter.setEmptyView(emptyView);
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnTouchListener((v, event) -> {
            if (refreshView.isRefreshing()) {
                event.setAction(MotionEvent.ACTION_UP);
                recyclerView.onTouchEvent(event);
                return true;
            } else {
                return false;
            }
        });
        // presenter is set in onCreateView before super.onCreateView is called, so it already
        // exists when this listener fires.
        refreshView.setOnRefreshListener(refreshView -> presenter.requestCurrentRank(true, uid, sessionId));
        // Starts the refreshing state 500 ms after the lazy content is built, which can be well
        // after the fragment itself was created.
        refreshView.postDelayed(() -> LiveQuickUpLivelRecentRankFragment.this.refreshView.setRefreshing(), 500);
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public ActivityFragmentActive getRequestHost() {
        return getFragmentActive();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /**
     * The lid is stored as the "session_id" that initData reads and the rank request sends; no uid
     * is given here, and the request does not send one.
     */
    public static LiveQuickUpLivelRecentRankFragment showDialog(String lid) {
        // StringUtils.StringToLong is given 0L as its fallback, and only the session id is set.
        LiveQuickUpLivelRecentRankFragment fragment = new LiveQuickUpLivelRecentRankFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SESSIONID, StringUtils.StringToLong(lid, 0L));
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("InflateParams")
    @Override
    public void loadRootView(View rootView) {
        // Inflated without a parent, using the activity saved in onCreateView, then added to the
        // PreloadFragment rootLayout.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.fragment_live_frans_playing_rank, null);
        initData();
        initView();
        ((ViewGroup) rootLayout).addView(this.rootView);
        // The progress bar belongs to the PreloadFragment rootLayout and is hidden once the real
        // content has been added.
        rootLayout.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Mode 1 is what sets this page's requests apart from the current-rank page, which uses
        // mode 0 with the same presenter class.
        presenter = new LiveQuickUpLevelCurrentRankPresenter(1, this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A call that comes in before loadRootView has built the views would reach refreshView while
     * it is still null. Otherwise this works like the current-rank page: refresh replaces the list
     * and anything else appends.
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
     * type is ignored. The refresh and load-more states are ended, and the empty text is set on
     * the view built in initView.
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
