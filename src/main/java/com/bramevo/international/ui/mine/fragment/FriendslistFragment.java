/*
 * Shows the user's friends in a pull-to-refresh list, with a search box added as the list's first
 * header row. List pages come from a presenter registered under key 10, which calls back into the
 * view methods here to fill the adapter, toggle the load-more footer, end the loading state or
 * show the empty view. Searches go through a separate HTTP call whose results replace the adapter
 * contents. The counter searchSeq ties the two paths together: each search, refresh or cleared
 * query bumps it, so a search response that arrives after any of these is dropped.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.SearchTaskTool;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonSearchView;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.mine.adapter.FriendsListAdapter;
import com.bramevo.international.ui.mine.model.BluedBlackList;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.RouterUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class FriendslistFragment extends BaseFragment implements UserManagerContact.View, View.OnClickListener, SlideResultListener, SearchTaskTool.TaskListener {
    /**
     * Result type the presenter sends to onPresenterResult to reveal the empty-list view.
     */
    public static final int RESULT_CODE_SHOW_NODATA_VIEW = 0;
    public Activity activity;
    public View rootView;
    public RenrenPullToRefreshListView refreshListView;
    public ListView listView;
    public FriendsListAdapter adapter;
    public LinearLayout noDataView;
    public CommonTopTitleNoTrans titleBar;
    public UserManagerContact.ServicePresenter presenter;
    public LayoutInflater layoutInflater;
    public CommonSearchView searchView;
    /**
     * Set when a pull-down refresh starts and cleared in onLoadDataOver; while it is true, typed
     * searches are ignored.
     */
    public boolean isRefreshing;
    /**
     * Generation counter for searches. For example, searching "a" captures 1; clearing the box
     * raises it to 2, so the late response for 1 fails the match in searchFriends and is
     * discarded.
     */
    private int searchSeq;

    private void initTitle() {
        titleBar = rootView.findViewById(R.id.title);
        titleBar.setCenterText(R.string.my_friend);
        titleBar.setLeftClickListener(this);
        titleBar.setTitleColor(R.color.color_0F0F0F);
        ResourceUtils.setBlackBackground(getActivity());
    }

    private void initView() {
        presenter = RouterUtils.getPresenter();
        // The same key 10 is passed to deletePresenter in onDestroy.
        presenter.register(this, 10);
        noDataView = rootView.findViewById(R.id.ll_nodata);
        refreshListView = rootView.findViewById(R.id.list_view);
        refreshListView.setRefreshEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setClipToPadding(false);
        listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        listView.setHeaderDividersEnabled(false);
        listView.setDividerHeight(0);
        // The posted call runs after this method has finished attaching the pull-down listener and
        // the adapter below.
        refreshListView.postDelayed(new Runnable() {

            @Override
            public void run() {
                refreshListView.setRefreshing();
            }
        }, 100);

        adapter = new FriendsListAdapter(activity, getFragmentActive());
        adapter.setSlideResultListener(this);

        refreshListView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {

            @Override
            public void onRefresh() {
                isRefreshing = true;
                // Bumping the counter drops any search response still in flight before the full
                // list reloads.
                searchSeq++;
                searchView.resetSearchV();
                // true asks for a fresh load, matching onMore below, which passes false for the
                // next page.
                presenter.requestUserData(true);
            }

            @Override
            public void onMore() {
                presenter.requestUserData(false);
            }
        });

        layoutInflater = LayoutInflater.from(getActivity());
        {
            //搜索功能
            searchView = new CommonSearchView(getContext());
            searchView.setDelaymillis(0);
            searchView.setBackgroundColor(getResources().getColor(R.color.color_0F0F0F));
            searchView.setOnSearchInfoListener(new CommonSearchView.OnSearchInfoListener() {
                @Override
                public void clearContent() {

                }

                @Override
                public void doSearch(String content) {
                    // While a refresh is running, input is ignored so search results cannot mix
                    // with the reloaded list.
                    if (!isRefreshing) {
                        if (!TextUtils.isEmpty(content)) {
                            searchFriends(content);
                        } else {
                            // An empty query invalidates any pending search, then reloads the
                            // whole friend list in place of the search results.
                            searchSeq++;
                            if (presenter != null) {
                                presenter.requestUserData(true);
                            }
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }

        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any change in scroll state takes focus off the search field.
                searchView.getEditView().clearFocus();
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        //设置数据
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchView.setLayoutParams(lp);
        // The search header takes list position 0, which is why moveToPosition shifts indexes by
        // one. It is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(searchView);
        listView.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged(boolean isRefresh, List<?>... result) {
        // Empty results return early, so a refresh that yields nothing leaves the old items and
        // the empty view as they were.
        if (result == null || adapter == null || result.length == 0 || result[0].size() == 0) {
            return;
        }
        // Only a list whose first element is a BluedBlackList is loaded. Any other non-empty list
        // still falls through and hides the empty view.
        if (result[0].get(0) instanceof BluedBlackList) {
            List<BluedBlackList> data = TypeUtils.cast(result[0]);
            if (data == null) {
                return;
            }
            if (isRefresh) {
                // A refresh replaces the items and a later page is appended. The second argument
                // carries the query in searchFriends, and plain list loads pass an empty string.
                adapter.setFeedItems(data, "");
            } else {
                adapter.addFeedItems(data, "");
            }
        }
        if (noDataView.getVisibility() == View.VISIBLE) {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyExtraData(Object extraData) {

    }

    @Override
    public void moveToPosition(int index) {
        if (listView == null) {
            return;
        }
        // Converts a data index to a list position past the search header: index 0 becomes
        // position 1, the first friend row.
        index++;
        final int finalIndex = index;
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Scrolls so that row sits at the top of the list over 300 ms.
                listView.smoothScrollToPositionFromTop(finalIndex, 0, 300);
            }
        });
    }

    @Override
    public IRequestHost getRequestHost() {
        return getFragmentActive();
    }

    @Override
    public void changeLoadMoreView(boolean isShow) {
        if (isShow) {
            refreshListView.showAutoLoadMore();
        } else {
            refreshListView.hideAutoLoadMore();
        }
    }

    @Override
    public void onLoadDataOver() {
        // Both the load-more and refresh indicators are ended, whichever load just finished.
        isRefreshing = false;
        refreshListView.onLoadMoreComplete();
        refreshListView.onRefreshComplete();
    }

    @Override
    public void onPresenterResult(int type, Object result) {
        switch (type) {
            case RESULT_CODE_SHOW_NODATA_VIEW:
                // Stays visible until a later non-empty notifyDataSetChanged hides it.
                noDataView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public Bundle getParams() {
        return getArguments();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_left:
                // ctt_left is the title bar's left button, which initTitle wires to this listener;
                // it closes the hosting activity.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        // The inflated view is kept across view re-creation. On reuse, it is detached from its old
        // parent first, since a view that already has a parent cannot be added to another
        // container.
        if (rootView == null) {
            StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_0F0F0F),
                    0);
            StatusBarHelper.fit15StatusBarColor(activity);
            rootView = inflater.inflate(
                    R.layout.fragment_my_friend, container, false);
            initView();
            initTitle();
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
        if (presenter != null) {
            // Releases the registration made with key 10 in initView.
            presenter.deletePresenter(10);
        }
    }

    public final void searchFriends(String content) {
        // The value captured here is compared with the field when the response arrives, so only
        // the newest search updates the list.
        final int seq = ++searchSeq;
        MineHttpUtils.getFriendsSearch(new BluedUIHttpResponse<BluedEntityA<BluedBlackList>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedBlackList> bluedEntityA) {
                if (seq != searchSeq) {
                    return;
                }
                if (bluedEntityA.hasData()) {
                    // The list is replaced with the results, using the search box's current text
                    // as the query label; with no data, null is passed.
                    adapter.setFeedItems(bluedEntityA.data, searchView.getEditView().getText() + "");
                } else {
                    adapter.setFeedItems(null, "");
                }
                // Search results are shown as one set, so the auto load-more footer is hidden.
                refreshListView.hideAutoLoadMore();
            }
        }, content);
    }

    @Override
    public void startSearch(String content) {
    }
}
