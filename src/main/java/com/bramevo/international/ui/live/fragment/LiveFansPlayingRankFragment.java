/*
 * Lists the fans added in a live room in a pull-to-refresh RecyclerView, acting as the view side
 * of LiveFansRecordingAddedContract. showDialog builds the fragment with the live id in its
 * arguments, and onCreateView creates the presenter. loadRootView inflates the list, reads the id
 * and wires the refresh listener, which is the only place here that asks the presenter for data.
 * Results come back through freshData or showNoDataOrErrorViews, and both end the refresh inside a
 * posted runnable.
 */
package com.bramevo.international.ui.live.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.activity.PreloadFragment;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshBase;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFransRecordingAddedAdapter;
import com.bramevo.international.ui.live.contact.LiveFansRecordingAddedContract;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.model.FansModel;
import com.bramevo.international.ui.live.presenter.LiveFansRecordingAddedPresenter;
import com.bramevo.international.utils.DialogUtils;

import java.util.List;

public class LiveFansPlayingRankFragment extends PreloadFragment implements LiveFansRecordingAddedContract.View {
    public View rootView;
    public Context context;
    public LiveFansRecordingAddedPresenter presenter;
    public PullToRefreshRecyclerView refreshView;
    public RecyclerView recyclerView;
    public LiveFransRecordingAddedAdapter adapter;
    public Dialog loadingDialog;
    public String lid;

    /**
     * Only builds the fragment and stores liveId under "lid"; the caller has to attach the
     * returned instance itself.
     */
    public static LiveFansPlayingRankFragment showDialog(FragmentManager fragmentManager, String liveId) {
        LiveFansPlayingRankFragment fragment = new LiveFansPlayingRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lid", liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives an empty id; with no arguments at all, lid stays null.
            lid = bundle.getString("lid", "");
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_fan_club_playing_rank, null);
        refreshView = rootView.findViewById(R.id.pull_to_refresh);
        refreshView.setRefreshEnabled(true);
        recyclerView = refreshView.getRefreshableView();
        FeedLinearLayoutManager layoutManager = new FeedLinearLayoutManager(getContext(), FeedLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveFransRecordingAddedAdapter(getContext(), 8, getFragmentActive());
        adapter.setEmptyView(view);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        recyclerView.setAdapter(adapter);
        // While a refresh runs, the touch is rewritten to ACTION_UP and passed to the list so any
        // gesture in progress ends, then consumed, which blocks scrolling until the refresh
        // completes.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refreshView.isRefreshing()) {
                    event.setAction(MotionEvent.ACTION_UP);
                    recyclerView.onTouchEvent(event);
                    return true;
                }
                return false;
            }
        });
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Always asks for page 0; load more is turned off below, so no later page is
                // requested from this class.
                presenter.requestAddedFansData(lid, 0);
            }
        });
        // The refresh state is entered 500 ms after setup rather than at once.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.setRefreshing();
            }
        }, 500);
        adapter.setEnableLoadMore(false);
        loadingDialog = DialogUtils.getLoadingDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and presenter are assigned before delegating, because loadRootView inflates with
        // context and the refresh listener calls presenter.
        this.context = getActivity();
        this.presenter = new LiveFansRecordingAddedPresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean isActivityListenerEnable() {
        return false;
    }

    @Override
    public void loadRootView(View view) {
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_live_frans_playing_rank, null);
        // initData runs before initView so lid is already read when the refresh listener is wired.
        initData();
        initView();
        ((ViewGroup) rootLayout).addView(rootView);
        rootLayout.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showNoDataOrErrorViews(int type) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment can detach between posting and running, so the check sits inside
                // the runnable.
                if (!isAdded()) {
                    return;
                }
                // Whatever the type, the only effect is ending the refresh; the list already shown
                // stays as it is.
                refreshView.onRefreshComplete();
            }
        });

    }

    @Override
    public void freshFansInfo(FansExtra fansExtra) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void freshData(final List<FansModel> data) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (adapter != null) {
                    // Replaces the list with this result instead of appending, which fits the
                    // single-page request.
                    adapter.setNewData(data);
                }
                refreshView.onRefreshComplete();
            }
        });
    }

    @Override
    public ActivityFragmentActive getActive() {
        // Exposes this fragment's ActivityFragmentActive through the contract.
        return getFragmentActive();
    }


}
