/*
 * Search screen for users: each keyword typed into the search box starts a paged request whose
 * results fill the search list adapter. The fields page, hasMore and keyword are shared: toLogic
 * reads them to send a request, and the one response handler reads keyword and page, sets hasMore
 * and advances page. A new keyword resets to page 1, and scrolling to the end asks for the current
 * page. Clearing the box empties the list and turns off load-more.
 */
package com.bramevo.international.ui.meet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.module.ui.view.tool.SearchTaskTool;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.explore.ExploreProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.PhotoExploreUtils;
import com.bramevo.international.ui.chat.search.adapter.SearchListAdapter;
import com.bramevo.international.ui.meet.presenter.UserSearchLatinPresenter;
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

/**
 * 查找用户界面
 */

public class UserSearchLatinFragment extends MvpFragment<UserSearchLatinPresenter> {

    public static final String ID = "id";

    @BindView(R.id.et_search)
    public SearchEditText mSearchView;
    @BindView(R.id.list_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.progress_view)
    public ProgressBar mProgressBar;
    @BindView(R.id.img_search)
    public ImageView mSearchIcon;
    @BindView(R.id.img_clear)
    public ImageView mClearView;
    @BindView(R.id.right_title)
    public TextView mCancelView;

    public SearchListAdapter adapter;
    public View emptyView;
    public TextView emptyTitleView;
    public TextView emptyTipsView;
    /**
     * The next page to request; set to 1 by a refresh and raised only after a response with data.
     */
    public int page;
    public boolean hasMore = true;
    public String keyword;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_search_latin;
    }

    @Override
    public void onInitView(@Nullable Bundle bundle) {
        super.onInitView(bundle);
        setupViews();
        StatusBarUtil.setColor(getLifecycleActivity(), ResourceUtils.getColor(R.color.color_151515), 0);
    }

    /**
     * One handler serves every request, so each response is judged against the current keyword and
     * page rather than the values sent.
     */
    public StringHttpResponseHandler searchHandler = new BluedUIHttpResponse<BluedEntityA<DistanceNearbyUser>>(null) {

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            // Ends the adapter's load-more spinner whether the request succeeded or failed.
            adapter.loadMoreComplete();
            if (null != mProgressBar) {
                mProgressBar.setVisibility(View.GONE);
            }
            if (null != mSearchIcon) {
                mSearchIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            if (null != mSearchIcon) {
                mSearchIcon.setVisibility(View.GONE);
            }
            if (null != mProgressBar) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onUIUpdate(BluedEntityA<DistanceNearbyUser> entityA) {
            // Example: searching "ann" sends page 1, whose data replaces the list and moves page
            // to 2. Loading more then sends page 2, appends its data, and moves page to 3.
            if (entityA.hasData()) {
                emptyTitleView.setVisibility(View.GONE);
                emptyTipsView.setVisibility(View.GONE);
                hasMore = entityA.hasMore();
                adapter.setEnableLoadMore(hasMore);
                if (!TextUtils.isEmpty(keyword)) {
                    if (page == 1) {
                        adapter.setDataItems(entityA.data, keyword);
                    } else {
                        adapter.addFeedItems(entityA.data, keyword);
                    }
                } else {
                    // If the keyword was cleared while the request was running, the results are
                    // dropped and the list is emptied.
                    if (adapter.getItemCount() > 0) {
                        adapter.clear();
                    }
                }
                page++;
            } else {
                // An empty first page clears the old results, while an empty later page keeps what
                // is shown. Either way page stays the same and load-more turns off.
                if (page == 1) {
                    if (adapter.getItemCount() > 0) {
                        adapter.clear();
                    }
                }

                emptyTitleView.setVisibility(View.VISIBLE);
                emptyTipsView.setVisibility(View.VISIBLE);
                adapter.setEnableLoadMore(false);
            }
        }


    };

    private void onSearchFocusChange(View v, boolean hasFocus) {
        // The list is shown and an explore event is logged each time the box gains focus.
        if (hasFocus) {
            mRecyclerView.setVisibility(View.VISIBLE);
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_FILTER_BOX_SEARCH, null);
        }
    }

    private void onCancelClick(View v) {
        getLifecycleActivity().finish();
    }

    private void onClearClick(View v) {
        // Clearing the list here as well covers any results the text change alone would leave.
        mSearchView.setText("");
        adapter.clear();
        adapter.setEnableLoadMore(false);
    }

    /**
     * Opens this fragment inside a transparent activity, passing the caller's code as from_code.
     */
    public static void show(Context context, int fromCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_code", fromCode);
        TransparentActivity.showFragment(context, UserSearchLatinFragment.class, bundle);
    }

    public final void setupViews() {
        // The empty view is built before the adapter so it can be attached to it below.
        emptyView = View.inflate(getLifecycleActivity(), R.layout.item_nearby_empty_view, null);
        emptyTitleView = (TextView) emptyView.findViewById(R.id.tv_tips_title);
        emptyTipsView = (TextView) emptyView.findViewById(R.id.tv_tips);
        emptyTipsView.setText(R.string.no_user_hint);

        adapter = new SearchListAdapter(getLifecycleActivity(), getFragmentActive());

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll hides the keyboard so it does not cover the results.
                if (dy != 0) {
                    AppMethods.hideSoftInputMethods(mSearchView);
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                toLogic(false);
            }
        }, mRecyclerView);


        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        mSearchView.setEditorActionListener(true);
        mSearchView.clearFocus();
        mSearchView.setOnFocusChangeListener((v, hasFocus) -> {
            onSearchFocusChange(v, hasFocus);
        });

        mSearchView.addSearchTaskListener(new SearchTaskTool.TaskListener() {
            @Override
            public void startSearch(String key) {
                // Events that arrive after the view is gone are ignored.
                if (isViewActive()) {
                    keyword = key;
                    if (!TextUtils.isEmpty(keyword)) {
                        // A non-empty keyword always starts from page 1; an empty one clears the
                        // list and turns off load-more instead of sending a request.
                        toLogic(true);
                        mClearView.setVisibility(View.VISIBLE);
                    } else {
                        mClearView.setVisibility(View.GONE);
                        adapter.clear();
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        });
        mCancelView.setOnClickListener((v) -> {
            onCancelClick(v);
        });
        mClearView.setOnClickListener((v) -> {
            onClearClick(v);
        });

    }

    public final void toLogic(boolean isRefresh) {
        // A refresh always sends a request because it sets page to 1. A load-more with hasMore
        // false on a later page sends nothing and only shows the no-more toast and ends loading.
        if (isRefresh) {
            page = 1;
            hasMore = true;
        }
        if (hasMore || page == 1) {
            // The page number is sent as a string; the last argument is null.
            NearbyHttpUtils.INSTANCE.getSearchList(searchHandler, keyword, page + "", null);
        } else {
            ToastManager.showToast(getString(R.string.common_nomore_data));
            adapter.loadMoreEnd();
        }
    }


}
