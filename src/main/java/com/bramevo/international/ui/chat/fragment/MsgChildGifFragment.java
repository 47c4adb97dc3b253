/*
 * Shows a 4-column grid of GIFs in a chat panel, with a search button and an empty view for
 * failures. onInitView builds the grid and adapter, registers this fragment as GifDataManager's
 * listener and asks for the hot list after 200 ms. Replies come back through onResponse, which
 * updates the grid and empty view on the view thread. A true value on
 * "key_event_chat_gif_top_cancel_onclick" re-registers the listener, and onReleaseView unregisters
 * it.
 */
package com.bramevo.international.ui.chat.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.adapter.MsgChildGitAdapter;
import com.bramevo.international.ui.chat.listener.OnGifResponseListener;
import com.bramevo.international.ui.chat.manager.GifDataManager;
import com.bramevo.international.ui.chat.model.Gif;
import com.bramevo.international.ui.chat.presenter.MsgChildGifPresenter;
import com.bramevo.international.ui.nearby.bizview.inflate.AsyncLayoutInflatePlus;
import com.bramevo.international.ui.nearby.bizview.inflate.OnInflateFinishedListener;
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MsgChildGifFragment extends MvpFragment<MsgChildGifPresenter> implements OnGifResponseListener {

    @BindView(R.id.gif_recycler_view)
    public BluedRecyclerView mGifRecyclerView;

    @BindView(R.id.img_gif_search)
    public ImageView mGifSearchIdleView;

    @BindView(R.id.progress_gif_view)
    public ProgressBar mGifSearchGoingView;

    /**
     * titleView, tipsView and retryView come from the asynchronously inflated empty view, so they
     * stay null until that inflation finishes; every use checks for null.
     */
    private TextView titleView;

    private TextView tipsView;

    private ShapeTextView retryView;

    private MsgChildGitAdapter gifAdapter;

    public RecyclerGridLayoutManager layoutManager;

    /**
     * Read from the "fragment_hashcode_key" argument in onCreateConfigured and handed to the
     * adapter in initRecyclerView; stays null without arguments.
     */
    public String fragmentHashcode;

    @OnClick({R.id.gif_search_view})
    public void onViewClick(View v) {
        if (v.getId() == R.id.gif_search_view) {
            // Posts true to "key_event_chat_gif_bottom_search_onclick" for any listener on that
            // channel.
            LiveEventBus.get("key_event_chat_gif_bottom_search_onclick").post(true);
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        LiveEventBus.get("key_event_chat_gif_top_cancel_onclick", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // Takes GifDataManager's listener slot back for this fragment, since the
                    // manager calls back only the listener last set.
                    GifDataManager.get().setGifResponseListener(MsgChildGifFragment.this);
                    // Reloads hot GIFs only when the adapter exists and holds fewer than 4 items;
                    // for example 0 or 3 items reload, while 4 or more keep the current list.
                    if (gifAdapter != null && gifAdapter.getItemCount() < 4) {
                        GifDataManager.get().loadHotGifList();
                    }
                }
            }
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentHashcode = arguments.getString("fragment_hashcode_key");
        }
    }

    @Override
    public void showDataToUI(String updateTag, List data) {
        super.showDataToUI(updateTag, data);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_msg_child_gif;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        initRecyclerView();
        inflateEmptyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        // Unregisters so that later GifDataManager responses are not delivered to a released view.
        GifDataManager.get().setGifResponseListener(null);

        if (layoutManager != null) {
            layoutManager.releaseView();
            layoutManager = null;
        }
    }

    public final void inflateEmptyView() {
        AsyncLayoutInflatePlus asyncLayoutInflate = new AsyncLayoutInflatePlus(getLifecycleActivity());
        asyncLayoutInflate.inflate(R.layout.item_chat_empty_view, null, new OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resId, @Nullable ViewGroup parent) {
                // Skips binding if the view was released while inflation ran.
                if (isViewActive()) {
                    // gif failed view
                    titleView = view.findViewById(R.id.tv_tips_title);
                    tipsView = view.findViewById(R.id.tv_tips);
                    retryView = view.findViewById(R.id.btn_retry);

                    retryView.setOnClickListener(v -> onEmptyRetryClick(v));

                    // Needs gifAdapter to exist already; onInitView creates it in initRecyclerView
                    // before calling this method.
                    gifAdapter.setEmptyView(view);
                }
            }
        });
    }

    /**
     * Swaps the search icon for the progress bar and hides the failure text and button until the
     * reload's response arrives in showSearchResult.
     */
    private void onEmptyRetryClick(View v) {
        if (mGifSearchGoingView != null) {
            mGifSearchGoingView.setVisibility(View.VISIBLE);
        }
        if (mGifSearchIdleView != null) {
            mGifSearchIdleView.setVisibility(View.GONE);
        }
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
        GifDataManager.get().loadHotGifList();
    }

    public final void initRecyclerView() {
        // Grid with 4 columns.
        layoutManager = new RecyclerGridLayoutManager(getLifecycleActivity(), 4);
        layoutManager.setSpeedFast();
        mGifRecyclerView.setClipToPadding(false);
        mGifRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mGifRecyclerView.setLayoutManager(layoutManager);
        RecyclerViewSpacing itemSpacing = new RecyclerViewSpacing(getLifecycleActivity(), 1, 1, 1);
        mGifRecyclerView.addItemDecoration(itemSpacing);

        // Uses fragmentHashcode as it stands when this runs.
        gifAdapter = new MsgChildGitAdapter(getFragmentActive(), fragmentHashcode);
        gifAdapter.setOnLoadMoreListener(() -> loadMore(), mGifRecyclerView);
        mGifRecyclerView.setAdapter(gifAdapter);
        // Load-more starts switched off, so loadMore does nothing until something re-enables it on
        // the adapter.
        gifAdapter.setEnableLoadMore(false);

        // The listener is registered before the delayed load is posted, so the hot-list response
        // can reach this fragment.
        GifDataManager.get().setGifResponseListener(this);
        postDelayViewTask(()->{
            GifDataManager.get().loadHotGifList();
        },200L);
    }

    @Override
    public void onResponse(int code, List<Gif> result) {
        // Responses for an inactive view are dropped; active ones are posted so the UI work runs
        // as a view task.
        if (isViewActive()) {
            postViewTask(() -> {
                showSearchResult(result, code);
            });
        }
    }

    private void showSearchResult(List<Gif> data, int code) {
        if (mGifSearchGoingView != null) {
            mGifSearchGoingView.setVisibility(View.GONE);
        }
        if (mGifSearchIdleView != null) {
            mGifSearchIdleView.setVisibility(View.VISIBLE);
        }

        // The adapter receives the data in every case, including null and failure, before the
        // empty view is adjusted.
        gifAdapter.setGifData(data, true);

        // -1 signals a network failure
        if (code == -1) {
            // On failure the title is shown with whatever text it already has, and the tip
            // switches to the no-network message with the retry button.
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
            if (tipsView != null) {
                tipsView.setText(R.string.no_net_hint);
                tipsView.setVisibility(View.VISIBLE);
            }
            if (retryView != null) {
                retryView.setVisibility(View.VISIBLE);
            }
        } else if (data == null) {
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(getString(R.string.msg_send_poi_search_no_data));
            }
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
        }
    }

    private void loadMore() {
        if (gifAdapter != null && gifAdapter.isLoadMoreEnable()) {
            getPresenter().fetchMoreData();
        }
    }
}
