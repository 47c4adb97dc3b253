/*
 * Lets the user find a topic, in one of two modes read from the fragment arguments: browsing
 * (fromTag 0), where a tapped topic opens its detail screen, and picking (fromTag 1), where a
 * popular-topic list shows first and a chosen name is returned to the calling activity as its
 * result. onCreateView builds everything once, and readFromTag must run before the list setup
 * because that setup branches on fromTag. Two pagers, hot and search, follow the same pattern: the
 * page counter is advanced before a request and stepped back when the request fails or returns
 * nothing, and a hasMore flag stops requests past the end. Searches arrive through startSearch
 * from the search field and through pull events on the search list.
 */
package com.bramevo.international.ui.feed.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.SearchTaskTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.SearchEditText;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.IconfontTextView;
import com.bramevo.international.ui.feed.adapter.TopicListAdapter;
import com.bramevo.international.ui.feed.adapter.TopicSearchListAdapter;
import com.bramevo.international.ui.feed.model.BluedTopic;
import com.bramevo.international.ui.feed.model.BluedTopicExtra;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;

/**
 * Registered on the search field in initSearchBar, so the field's search task calls startSearch
 * with the typed text.
 */
public class TopicListSearchFragment extends BaseFragment implements SearchTaskTool.TaskListener {
    /**
     * Argument key read by readFromTag; FROM_TAG_HOT_TOPIC maps to fromTag 0 and FROM_TAG_CREATE
     * to 1, and a missing or other value leaves the default 0.
     */
    public static final String FROM_TAG = "from_tag";
    public static final String FROM_TAG_HOT_TOPIC = "from_tag_hot_topic";
    public static final String FROM_TAG_CREATE = "from_tag_create";

    public static final int REQUEST_CODE_TOPIC_NAME = 101;
    /**
     * Extra key under which finishWithTopic puts the chosen topic name in the RESULT_OK intent.
     */
    public static final String RESULT_TOPIC_NAME = "result_topic_name";

    public String tagName = TopicListSearchFragment.class.getSimpleName();

    public Context fragmentContext;
    public View rootView;
    public LayoutInflater inflater;

    public View searchBarView;
    public SearchEditText et_group_search;

    //搜索栏
    public ImageView searchDelView;
    public TextView searchCancelView;

    public RenrenPullToRefreshListView hotPullView;
    public ListView hotListView;

    public TextView popularTopicView;
    public TopicListAdapter hotAdapter;

    public RenrenPullToRefreshListView searchPullView;
    public ListView searchListView;
    public TopicSearchListAdapter searchAdapter;

    /**
     * Assigned only in readFromTag, before any view is built, and later read by click and response
     * handlers to pick the branch.
     */
    public int fromTag = 0; //0.热榜话题,1.动态发表，默认值为0
    /*hot topic start*/
    public int page = 1;
    public int pageSize = 20;
    /**
     * When false, toLogic refuses any page after the first until a refresh brings page back to 1.
     */
    public boolean hasMore = true;
    /*hot topic end*/

    /*search topic start*/
    public int searchPage = 1;
    public int searchPageSize = 20;
    public boolean searchHasMore = true;
    /*search topic end*/

    public View headView;
    public TextView topicNameView;

    /**
     * Wires the search bar. Cancel closes the keyboard and finishes the activity without setting a
     * result.
     */
    private void initSearchBar() {
        searchBarView = rootView.findViewById(R.id.ac_search_top);
        et_group_search = (SearchEditText) searchBarView.findViewById(R.id.search_edt);
        et_group_search.setHint(R.string.topic_topics_text);
        IconfontTextView searchLeftView = (IconfontTextView) searchBarView.findViewById(R.id.search_left_tv);
        searchLeftView.setText(R.string.icon_topic_jinghao);

        searchDelView = (ImageView) searchBarView.findViewById(R.id.search_del);

        searchCancelView = (TextView) searchBarView.findViewById(R.id.search_cancel);
        searchCancelView.setVisibility(View.VISIBLE);
        searchCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.closeKeyboard(getActivity());
                getActivity().finish();
            }
        });

        et_group_search.setEditorActionListener(true);
        // This is what routes submitted searches to startSearch.
        et_group_search.addSearchTaskListener(this);
        et_group_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the whole field text rather than the changed span, so the delete icon
                // tracks whether anything is left.
                if (!StringUtils.isEmpty(et_group_search.getText().toString())) {
                    searchDelView.setVisibility(View.VISIBLE);
                } else {
                    searchDelView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchDelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_group_search.setText("");
            }
        });
    }

    /**
     * Sets up the popular list. In browsing mode it stays hidden and gets no adapter or listeners;
     * in picking mode it is shown and loaded.
     */
    private void initHotList() {
        popularTopicView = (TextView) rootView.findViewById(R.id.topic_top_popular);
        hotPullView = (RenrenPullToRefreshListView) rootView.findViewById(R.id.list_view);
        hotPullView.setRefreshEnabled(true);
        hotListView = hotPullView.getRefreshableView();
        if (fromTag == 0) {
            hotPullView.setVisibility(View.GONE);
            popularTopicView.setVisibility(View.GONE);
        } else if (fromTag == 1) {
            hotPullView.setVisibility(View.VISIBLE);
            popularTopicView.setVisibility(View.VISIBLE);
        }
        hotListView.setClipToPadding(false);
        hotListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        hotListView.setHeaderDividersEnabled(false);
        hotListView.setDividerHeight(0);

        if (fromTag == 1) {
            // Puts the list into its refreshing state 100 ms after setup; the pull listener below
            // is the only place that requests hot topics.
            hotPullView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hotPullView.setRefreshing();
                }
            }, 100);
            hotAdapter = new TopicListAdapter(fragmentContext, getFragmentActive());
            hotListView.setAdapter(hotAdapter);

            hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onTopicItemClick(parent, position);
                }
            });

            hotPullView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
                @Override
                public void onRefresh() {
                    // Page 1 makes toLogic reset hasMore, so a refresh always tries again even
                    // after the end was reached.
                    page = 1;
                    toLogic(false);
                }

                @Override
                public void onMore() {
                    // Example: at page 3 with hasMore false, this makes page 4, then toLogic sees
                    // no more data and puts it back to 3 with a toast.
                    page++;
                    toLogic(false);
                }
            });
        }
    }

    /**
     * The instanceof check skips rows without a BluedTopic item, such as header views, which are
     * added with no data.
     */
    public final void onTopicItemClick(AdapterView<?> parent, int position) {
        if (parent.getAdapter().getItem(position) instanceof BluedTopic) {
            BluedTopic topic = (BluedTopic) parent.getAdapter().getItem(position);
            if (fromTag == 0) {
                TopicDetailsFragment.show(fragmentContext, topic.name, topic.avatar, topic.color);
            } else if (fromTag == 1) {
                finishWithTopic(topic.name);
            }
        }
    }

    /**
     * Returns early on missing arguments, so fromTag keeps its default of 0.
     */
    public final void readFromTag() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        String tagString = args.getString(FROM_TAG);
        if (FROM_TAG_HOT_TOPIC.equals(tagString)) {
            fromTag = 0;
        } else if (FROM_TAG_CREATE.equals(tagString)) {
            fromTag = 1;
        }

    }

    /**
     * In browsing mode the search list is visible from the start; in picking mode it stays hidden
     * until a search result switches it in.
     */
    public final void initSearchList() {
        searchPullView = (RenrenPullToRefreshListView) rootView.findViewById(R.id.list_view_search);
        if (fromTag == 0) {
            searchPullView.setVisibility(View.VISIBLE);
        } else if (fromTag == 1) {
            searchPullView.setVisibility(View.GONE);
        }
        searchPullView.setRefreshEnabled(true);
        searchListView = searchPullView.getRefreshableView();
        searchListView.setClipToPadding(false);
        searchListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        searchListView.setHeaderDividersEnabled(false);
        searchListView.setDividerHeight(0);

        searchAdapter = new TopicSearchListAdapter(fragmentContext, getFragmentActive());
        searchListView.setAdapter(searchAdapter);
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tracks the tap as a search-sourced topic visit before handling it.
                BuriedPointTool.getInstance().trackOther("topic_approach", "topic<search");
                onTopicItemClick(parent, position);
            }
        });

        searchPullView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
            @Override
            public void onRefresh() {
                searchPage = 1;
                // Refresh and load-more reread the field text, so they search for whatever is
                // typed now, not the last submitted query.
                requestSearchTopics(false, et_group_search.getText().toString());
            }

            @Override
            public void onMore() {
                searchPage++;
                requestSearchTopics(false, et_group_search.getText().toString());
            }
        });
    }

    /**
     * Needs the inflater field, which onCreateView assigns before calling this.
     */
    public final void initHeaderView() {
        headView = inflater.inflate(R.layout.item_topic_search_head, null);
        topicNameView = (TextView) headView.findViewById(R.id.tv_topic_name);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the name the search response last wrote into topicNameView, which is the
                // server's extra.q.
                finishWithTopic(topicNameView.getText().toString());
            }
        });
    }

    /**
     * Hands the topic name back to the caller as RESULT_OK and closes the screen; requires the
     * fragment to be attached to an activity.
     */
    public final void finishWithTopic(String topicName) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_TOPIC_NAME, topicName);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * The root view is built once and cached. On later calls it is detached from its old parent
     * and reused, so list contents and page counters survive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.fragmentContext = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hot_topic_search_list, container, false);
            ResourceUtils.setBlackBackground(getActivity());

            this.inflater = LayoutInflater.from(getActivity());

            // Must come first: initHotList, initSearchList and the click handlers all branch on
            // fromTag.
            readFromTag();
            initSearchBar();
            initHotList();
            initHeaderView();
            initSearchList();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void startSearch(String text) {
        // Resets to page 1 here, so the request is made with update false.
        searchPage = 1;
        requestSearchTopics(false, text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example: update true or page 1 sets hasMore back to true and requests page 1. With page 2
     * and hasMore false, page drops to 1, a toast shows and no request is made.
     */
    private void toLogic(boolean update) {
        if (update) {
            page = 1;
        }
        if (page == 1) {
            hasMore = true;
        }

        if (!hasMore && page != 1) {
            page--;
            ToastManager.showToast(fragmentContext.getResources().getString(R.string.common_nomore_data));
            hotPullView.onRefreshComplete();
            hotPullView.onLoadMoreComplete();
        } else {
            // Page numbers and sizes are sent as strings; the reply comes back to
            // hotTopicResponse.
            FeedHttpUtils.getHotTopicList(fragmentContext, hotTopicResponse, page + "", pageSize + "", getFragmentActive());
        }
    }

    //热门话题
    public BluedUIHttpResponse hotTopicResponse = new BluedUIHttpResponse<BluedEntity<BluedTopic, BluedTopicExtra>>(getFragmentActive()) {

        @Override
        public void onUIStart() {

        }

        // Undoes the increment from onMore, so the next load-more asks for the same page again.
        @Override
        public boolean onUIFailure(int statusCode, String content) {
            if (page != 1) {
                page--;
            }
            return super.onUIFailure(statusCode, content);
        }

        @Override
        public void onUIFinish() {
            // Stops both indicators, since either a refresh or a load-more may have started the
            // request.
            hotPullView.onRefreshComplete();
            hotPullView.onLoadMoreComplete();
        }

        @Override
        public void onUIUpdate(BluedEntity<BluedTopic, BluedTopicExtra> entity) {
            if (entity.hasData()) {
                // The server's hasMore flag decides both the local gate and whether auto load-more
                // stays on.
                if (entity.hasMore()) {
                    hasMore = true;
                    hotPullView.showAutoLoadMore();
                } else {
                    hasMore = false;
                    hotPullView.hideAutoLoadMore();
                }

                // Page 1 replaces the list, and any later page appends to it.
                if (page == 1) {
                    hotAdapter.setFeedItems(entity.data);
                } else {
                    hotAdapter.addFeedItems(entity.data);
                }
            } else {
                if (page == 1) {
                    // An empty first page still replaces the items, which clears what was shown
                    // before.
                    hotAdapter.setFeedItems(entity.data);
                }
                // An empty later page is treated as the end of the list: the page number steps
                // back to the last page that had data, auto load-more is turned off and the user
                // is told.
                if (page != 1) {
                    page--;
                    hasMore = false;
                    hotPullView.hideAutoLoadMore();
                    ToastManager.showToast(fragmentContext.getResources().getString(R.string.common_nomore_data));
                }
            }
        }
    };


    /**
     * An empty keyword makes no request; it stops the indicators and, in picking mode, switches
     * back from search results to the popular list.
     */
    public final void requestSearchTopics(boolean update, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            searchPullView.onRefreshComplete();
            searchPullView.onLoadMoreComplete();

            if (fromTag == 1) {
                hotPullView.setVisibility(View.VISIBLE);
                popularTopicView.setVisibility(View.VISIBLE);
                searchPullView.setVisibility(View.GONE);
            }
            return;
        }

        if (update) {
            searchPage = 1;
        }
        if (searchPage == 1) {
            searchHasMore = true;
        }

        // Same gate as toLogic. Example: searchPage 3 with no more data is put back to 2 with a
        // toast and no request.
        if (!searchHasMore && searchPage != 1) {
            searchPage--;
            ToastManager.showToast(R.string.common_nomore_data);
            searchPullView.onRefreshComplete();
            searchPullView.onLoadMoreComplete();
        } else {
            FeedHttpUtils.getTopicSearch(searchTopicResponse, searchPage, searchPageSize, keyword, getFragmentActive());
        }
    }

    /**
     * Receives search pages requested by requestSearchTopics.
     */
    public BluedUIHttpResponse searchTopicResponse = new BluedUIHttpResponse<BluedEntity<BluedTopic, BluedTopicExtra>>(getFragmentActive()) {

        @Override
        public boolean onUIFailure(int statusCode, String content) {
            // Undoes the load-more increment so a retry requests the same page.
            if (searchPage != 1) {
                searchPage--;
            }
            return super.onUIFailure(statusCode, content);
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            searchPullView.onRefreshComplete();
            searchPullView.onLoadMoreComplete();
        }

        @Override
        public void onUIUpdate(BluedEntity<BluedTopic, BluedTopicExtra> entity) {
            BluedTopicExtra extra = entity.extra;
            if (extra != null) {
                // topics_exist 0 with a non-empty q in picking mode means no topic has that name,
                // so the header offering q as a new topic is shown. A header count of exactly 1
                // counts as no offer header yet, so it is added only once.
                if (extra.topics_exist == 0 && !TextUtils.isEmpty(extra.q) && fromTag == 1) {
                    LogUtils.LogJia("mListViewSearch.getHeaderViewsCount()1==" + searchListView.getHeaderViewsCount());
                    topicNameView.setText(extra.q);
                    if (searchListView.getHeaderViewsCount() == 1) {
                        searchListView.addHeaderView(headView);
                    }

                    // Switches to the search list even when no items came back, so the new-topic
                    // header can show on its own.
                    hotPullView.setVisibility(View.GONE);
                    popularTopicView.setVisibility(View.GONE);
                    searchPullView.setVisibility(View.VISIBLE);

                } else if (extra.topics_exist == 1 && fromTag == 1) {
                    LogUtils.LogJia("mListViewSearch.getHeaderViewsCount()2==" + searchListView.getHeaderViewsCount());
                    // A count above 1 means the offer header is present, and it is removed once
                    // the name exists.
                    if (searchListView.getHeaderViewsCount() > 1) {
                        searchListView.removeHeaderView(headView);
                    }
                }
            }

            if (entity.hasData()) {
                if (entity.hasMore()) {
                    searchHasMore = true;
                    searchPullView.showAutoLoadMore();
                } else {
                    searchHasMore = false;
                    searchPullView.hideAutoLoadMore();
                }

                // Only a first page whose extra carries a non-empty q replaces the items and sets
                // the adapter keyword; every other page, including a first page without q, is
                // appended.
                if (searchPage == 1 && extra != null && !TextUtils.isEmpty(extra.q)) {
                    if (fromTag == 1) {
                        hotPullView.setVisibility(View.GONE);
                        popularTopicView.setVisibility(View.GONE);
                        searchPullView.setVisibility(View.VISIBLE);
                    }
                    searchAdapter.setKeyWords(extra.q);
                    searchAdapter.setFeedItems(entity.data);
                } else {
                    searchAdapter.addFeedItems(entity.data);
                }
            } else {
                // An empty reply turns off auto load-more on any page. On page 1 it clears the
                // list; on a later page it steps searchPage back, marks the end and shows a toast.
                searchPullView.hideAutoLoadMore();
                if (searchPage == 1) {
                    searchAdapter.setFeedItems(entity.data);
                }
                if (searchPage != 1) {
                    searchPage--;
                    searchHasMore = false;
                    ToastManager.showToast(fragmentContext.getResources().getString(R.string.common_nomore_data));
                }
            }
        }
    };
}
