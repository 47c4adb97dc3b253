/*
 * Shows a paged list of topics, fetching pages of pageSize items through
 * FeedHttpUtils.getHotTopicList and rendering them with TopicListAdapter. Pull-to-refresh and
 * load-more events move page and call toLogic, which either sends a request or stops early when no
 * more data is known. The shared httpResponse callback then replaces or appends adapter items
 * depending on page. The fields page and hasMore are the shared state: listeners move page forward
 * before a request, and the callback or toLogic moves it back when a request fails or returns
 * nothing.
 */
package com.bramevo.international.ui.feed.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.feed.adapter.TopicListAdapter;
import com.bramevo.international.ui.feed.model.BluedTopic;
import com.bramevo.international.ui.feed.model.BluedTopicExtra;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.utils.ResourceUtils;

public class TopicListFragment extends KeyBoardFragment implements View.OnClickListener {
    public String tag = TopicListFragment.class.getSimpleName();
    public View rootView;
    public Context activityContext;
    public RenrenPullToRefreshListView pullListView;
    public ListView listView;
    public TopicListAdapter adapter;
    /**
     * One-based page counter; page 1 replaces the adapter contents, while any later page appends
     * to them.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Cleared when a response reports no further data; toLogic checks it to skip requests for
     * later pages, and every page-1 load resets it to true.
     */
    public boolean hasMore = true;


    private void initTitle() {
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.topic_more_topics_text);
        title.setLeftClickListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        activityContext = getActivity();
        // The inflated view is kept when the view is re-created; on reuse it is first detached
        // from its old parent, since a View can have only one parent and adding it again would
        // throw.
        if (rootView == null) {
            rootView = inflator.inflate(R.layout.fragment_hot_topic_list, container, false);
            ResourceUtils.setBlackBackground(getActivity());
            initTitle();
            initSearchBar();
            initListView();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public final void initSearchBar() {
        View viewInclude = rootView.findViewById(R.id.ac_search_top);
        EditText etContent = viewInclude.findViewById(R.id.et_search_content);
        etContent.setHint(R.string.topic_search_hashtags_text);
        // Not focusable, so a tap fires onClick and opens the search screen instead of starting
        // text entry here.
        etContent.setFocusable(false);
        etContent.setOnClickListener(this);
    }

    public final void initListView() {
        pullListView = rootView.findViewById(R.id.list_view);
        pullListView.setRefreshEnabled(true);
        listView = pullListView.getRefreshableView();
        listView.setClipToPadding(false);
        listView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        listView.setHeaderDividersEnabled(false);
        listView.setDividerHeight(0);
        // The list is put into its refreshing state 100 ms after setup; no direct toLogic call is
        // made here.
        pullListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullListView.setRefreshing();
            }
        }, 100);
        adapter = new TopicListAdapter(activityContext, getFragmentActive());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuriedPointTool.getInstance().trackOther("topic_approach", "topic<more<timeline[hot]");
                int realPosition = position;
                // Only BluedTopic items open the details screen; any other item type is ignored.
                if (parent.getAdapter().getItem(realPosition) instanceof BluedTopic) {
                    BluedTopic topic = (BluedTopic) parent.getAdapter().getItem(realPosition);
                    TopicDetailsFragment.show(activityContext, topic.name, topic.avatar, topic.color);
                }
            }
        });
        pullListView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
            @Override
            public void onRefresh() {
                page = 1;
                toLogic(false);
            }

            @Override
            public void onMore() {
                // The page is advanced before the request; if it fails, onUIFailure steps it back,
                // e.g. 3 becomes 4 and then returns to 3.
                page++;
                toLogic(false);
            }
        });
    }

    /**
     * One callback serves every request and reads page when the response arrives, so page must
     * still hold the number that was requested.
     */
    public BluedUIHttpResponse httpResponse = new BluedUIHttpResponse<BluedEntity<BluedTopic, BluedTopicExtra>>(getFragmentActive()) {

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            // Both indicators are stopped whatever the outcome, so the refresh spinner and the
            // load-more footer end after success or failure.
            pullListView.onRefreshComplete();
            pullListView.onLoadMoreComplete();
        }

        @Override
        public boolean onUIFailure(int statusCode, String error) {
            // Page 1 is never decremented, so page stays at least 1.
            if (page != 1) {
                page--;
            }
            return super.onUIFailure(statusCode, error);
        }

        @Override
        public void onUIUpdate(BluedEntity<BluedTopic, BluedTopicExtra> entity) {
            if (entity.hasData()) {
                if (entity.hasMore()) {
                    hasMore = true;
                    pullListView.showAutoLoadMore();
                } else {
                    hasMore = false;
                    pullListView.hideAutoLoadMore();
                }
                if (page == 1) {
                    adapter.setFeedItems(entity.data);
                } else {
                    adapter.addFeedItems(entity.data);
                }
            } else {
                // An empty first page is still handed to the adapter, replacing any items shown
                // before.
                if (page == 1) {
                    adapter.setFeedItems(entity.data);
                }
                // An empty later page means the end was reached: step page back to the last page
                // that held items, stop offering auto load-more and tell the user.
                if (page != 1) {
                    page--;
                    hasMore = false;
                    pullListView.hideAutoLoadMore();
                    ToastManager.showToast(activityContext.getResources().getString(R.string.common_nomore_data));
                }
            }
        }

    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_left:
                getActivity().finish();
                break;
            // The bundle carries from_tag set to from_tag_hot_topic into TopicListSearchFragment.
            case R.id.et_search_content: {
                Bundle bundle = new Bundle();
                bundle.putString("from_tag", "from_tag_hot_topic");
                TerminalActivity.showFragment(activityContext, TopicListSearchFragment.class, bundle);
            }
            default:
                break;
        }
    }


    /**
     * Passing true forces page 1, but both callers pass false and set page themselves. Example:
     * hasMore is false and onMore has raised page from 3 to 4, so it goes back to 3, a toast is
     * shown, both indicators stop and no request is sent.
     */
    private void toLogic(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        if (page == 1) {
            hasMore = true;
        }
        if (!hasMore && page != 1) {
            page--;
            ToastManager.showToast(activityContext.getResources().getString(R.string.common_nomore_data));
            pullListView.onRefreshComplete();
            pullListView.onLoadMoreComplete();
            return;
        }
        // page and pageSize are sent as strings, e.g. "2" and "20" for the second page.
        FeedHttpUtils.getHotTopicList(activityContext, httpResponse, page + "", pageSize + "", getFragmentActive());
    }


}
