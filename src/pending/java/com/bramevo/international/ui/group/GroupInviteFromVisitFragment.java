/*
 * Shows a paged list of users the logged-in user recently visited, with pull-to-refresh and
 * load-more. The root view is inflated once and reused each time the view is created again. The
 * fragment registers with the title double-click observer at that first inflation and unregisters
 * in onDetach. Pull gestures go through MyPullDownListener, which sets pageIndex and calls
 * toLogic. toLogic requests that page, and myvisitajaxCallBack merges the result into visitList,
 * the list handed to the adapter. pageIndex and hasMore are the paging state these steps share;
 * the callback and toLogic roll pageIndex back when no further page can be loaded.
 */
package com.bramevo.international.ui.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.observer.CommonTitleDoubleClickObserver;
import com.bramevo.international.ui.group.adapter.GroupInviteFromVisitAdapter;
import com.bramevo.international.ui.group.model.BluedMyVisitedList;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近访问的人
 */
@SuppressWarnings("ALL")
public class GroupInviteFromVisitFragment extends BaseFragment implements View.OnClickListener,
        CommonTitleDoubleClickObserver.ITitleClickObserver {

    public Context context = null;
    public View rootView = null;

    public RenrenPullToRefreshListView pullToRefresh = null;
    public ListView listView = null;
    public LinearLayout noDataLayout = null;
    public String tag = GroupInviteFromConcernFragment.class.getSimpleName();
    public GroupInviteFromVisitAdapter inviteFrVisitAdapter = null;

    /**
     * Pages start at 1. Page 1 means a full reload that replaces visitList, while later pages
     * append to it.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public List<BluedMyVisitedList> visitList = null;
    /**
     * Set to false once a response reports no further pages; toLogic then refuses load-more
     * requests until a reload resets it.
     */
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getLifecycleActivity();
        // The view is inflated and set up only once; later calls return the cached view, so list
        // contents and paging state survive view re-creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_visit_list, container, false);
            initView();
            // Registered only at first inflation, which pairs with the single unregister in
            // onDetach.
            CommonTitleDoubleClickObserver.getInstance().registerObserver(this);
        } else {
            // A view can have only one parent, so the cached view is removed from its old
            // container before it is returned again.
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initView() {
        noDataLayout = rootView.findViewById(R.id.ll_nodata_visited);
        // The same list instance is passed to the adapter below; the callback changes this list in
        // place and then notifies the adapter.
        visitList = new ArrayList<>();
        pullToRefresh = rootView.findViewById(R.id.group_visit_pullrefresh);
        listView = pullToRefresh.getRefreshableView();
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        pullToRefresh.setRefreshEnabled(true);
        pullToRefresh.setRefreshing();
        pullToRefresh.setOnPullDownListener(new MyPullDownListener());
        inviteFrVisitAdapter = new GroupInviteFromVisitAdapter(context, getFragmentActive(), visitList);
        listView.setAdapter(inviteFrVisitAdapter);
    }

    @Override
    public void notifyConfigUpdate() {
        // Scrolls the list smoothly back to its first row when notified.
        listView.smoothScrollToPosition(0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Built in a field initializer, so getFragmentActive() is captured when the fragment is
     * constructed.
     */
    public BluedUIHttpResponse myvisitajaxCallBack = new BluedUIHttpResponse<BluedEntityA<BluedMyVisitedList>>(getFragmentActive()) {

        @Override
        public void onUIFinish() {
            // Both indicators are stopped because this one callback serves both refresh and
            // load-more requests.
            pullToRefresh.onRefreshComplete();
            pullToRefresh.onLoadMoreComplete();
            super.onUIFinish();
        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedMyVisitedList> response) {
            if (response.hasData()) {
                noDataLayout.setVisibility(View.GONE);
                if (response.hasMore()) {
                    hasMore = true;
                    pullToRefresh.showAutoLoadMore();
                } else {
                    hasMore = false;
                    pullToRefresh.hideAutoLoadMore();
                }
                // A page-1 response replaces the list, while later pages append to it.
                if (pageIndex == 1) {
                    visitList.clear();
                }
                visitList.addAll(response.data);
                inviteFrVisitAdapter.notifyDataSetChanged();
            } else {
                if (pageIndex == 1) {
                    visitList.clear();
                    inviteFrVisitAdapter.notifyDataSetChanged();
                }
                // An empty later page rolls the index back. For example, onMore moves the index
                // from 2 to 3 and page 3 is empty, so pageIndex returns to 2 and the next
                // load-more asks for 3 again.
                if (pageIndex != 1) {
                    pageIndex--;
                }
                pullToRefresh.hideAutoLoadMore();
                // The list is swapped for the no-data layout only when nothing at all has been
                // loaded.
                if (visitList.size() == 0) {
                    pullToRefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * With inprogress true, it forces a reload from page 1. On page 1 it also clears any earlier
     * end-of-list state.
     */
    public final void toLogic(boolean inprogress) {
        if (inprogress) {
            pageIndex = 1;
        }
        if (pageIndex == 1) {
            hasMore = true;
        }
        // Example: hasMore is false and onMore has just moved pageIndex from 2 to 3. pageIndex
        // goes back to 2, a toast is shown, and no request is sent.
        if (!hasMore && pageIndex != 1) {
            pageIndex--;
            ToastManager.showToast(getResources().getString(R.string.common_nomore_data));
            return;
        }
        // The page index and page size are sent as strings, for example "2" and "20" for the
        // second page.
        NearbyHttpUtils.getMyVisitedList(myvisitajaxCallBack, UserInfo.getInstance().getUserId(), pageIndex + "", pageSize + "", getFragmentActive());
    }

    public static GroupInviteFromVisitFragment newInstance() {
        return new GroupInviteFromVisitFragment();
    }

    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Starts as null and must be assigned before the listener handles a click.
         */
        public GroupInviteFromVisitFragment fragment = null;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String uid = null;
            // Rows are read at position - 1, so a click at position 1 maps to the first item and a
            // click at position visitList.size() maps to the last one.
            if (position >= 0 && position <= fragment.visitList.size()) {
                if (!StringUtils.isEmpty(fragment.visitList.get(position - 1).getUid())) {
                    uid = fragment.visitList.get(position - 1).getUid();
                }
                // If the item has an empty uid, uid stays null and the profile is still opened
                // with that null.
                ProfileFragment.showFromUid(getHostContext(fragment), uid, 0);
            }
        }
    }

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {

        private MyPullDownListener() {
        }

        @Override
        public void onMore() {
            // The index advances before the request is made; if toLogic finds hasMore false, it
            // undoes this step.
            incrementPageIndex(GroupInviteFromVisitFragment.this);
            requestList(GroupInviteFromVisitFragment.this, false);
        }

        @Override
        public void onRefresh() {
            // Restarting at page 1 is enough for toLogic to reset hasMore, so inprogress can stay
            // false.
            setPageIndex(GroupInviteFromVisitFragment.this, 1);
            requestList(GroupInviteFromVisitFragment.this, false);
        }
    }

    public static int getPageIndex(GroupInviteFromVisitFragment fragment) {
        return fragment.pageIndex;
    }

    public static int setPageIndex(GroupInviteFromVisitFragment fragment, int index) {
        fragment.pageIndex = index;
        return index;
    }

    public static void requestList(GroupInviteFromVisitFragment fragment, boolean inprogress) {
        fragment.toLogic(inprogress);
    }

    /**
     * Uses post-increment, so it returns the page number from before the change;
     * decrementPageIndex returns its value the same way.
     */
    public static int incrementPageIndex(GroupInviteFromVisitFragment fragment) {
        return fragment.pageIndex++;
    }

    public static List getVisitList(GroupInviteFromVisitFragment fragment) {
        return fragment.visitList;
    }

    public static int decrementPageIndex(GroupInviteFromVisitFragment fragment) {
        return fragment.pageIndex--;
    }

    public static RenrenPullToRefreshListView getPullToRefresh(GroupInviteFromVisitFragment fragment) {
        return fragment.pullToRefresh;
    }

    public static Context getHostContext(GroupInviteFromVisitFragment fragment) {
        return fragment.context;
    }

    public static LinearLayout getNoDataLayout(GroupInviteFromVisitFragment fragment) {
        return fragment.noDataLayout;
    }

    /**
     * Returns the value that was just stored.
     */
    public static boolean setHasMore(GroupInviteFromVisitFragment fragment, boolean b) {
        return fragment.hasMore = b;
    }

}
