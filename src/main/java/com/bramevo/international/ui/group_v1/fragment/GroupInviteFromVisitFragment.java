/*
 * Shows a pull-to-refresh list of users from the current user's visited list, loaded twenty per
 * page, with an empty-state layout when there are none. MyPullDownListener moves page. toLogic
 * sends that page number with the current user id. myvisitajaxCallBack fills the dataList that the
 * adapter also holds. On a failure or an empty later page, the callback steps page back, so page
 * stays on the last page that returned rows.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.bramevo.international.ui.group_v1.adapter.GroupInviteFromVisitAdapter;
import com.bramevo.international.ui.group_v1.model.BluedMyVisitedList;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteFromVisitFragment extends BaseFragment implements View.OnClickListener, CommonTitleDoubleClickObserver.ITitleClickObserver {

    public View rootView;
    public String tag = GroupInviteFromConcernFragment.class.getSimpleName();
    public RenrenPullToRefreshListView pullRefreshView;
    public ListView listView;
    /**
     * Shown in place of the list when no rows are loaded, and hidden again whenever a reply
     * carries data.
     */
    public LinearLayout emptyLayout;
    /**
     * One-based page number, sent to the server as is. Page 1 replaces dataList and higher pages
     * append to it.
     */
    public int page = 1;
    public final int pageSize = 20;
    public List dataList;
    public GroupInviteFromVisitAdapter inviteFrVisitAdapter;

    public Context context;

    /**
     * Cleared when a reply says no further pages exist, which makes toLogic refuse later pages
     * until a refresh.
     */
    public boolean hasMore = true;

    public static GroupInviteFromVisitFragment newInstance() {

        return new GroupInviteFromVisitFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The view is inflated once and kept, so setup and observer registration run only on the
        // first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_visit_list, container, false);
            initView();
            CommonTitleDoubleClickObserver.getInstance().registerObserver(this);
        } else {
            // A kept view can still sit in an old container, and Android refuses to add a view
            // that already has a parent.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    private void initView() {
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_nodata_visited);
        // The adapter shares this list instance, so changes made by the callback show up after
        // notifyDataSetChanged.
        dataList = new ArrayList();

        pullRefreshView = (RenrenPullToRefreshListView) rootView.findViewById(R.id.group_visit_pullrefresh);
        listView = pullRefreshView.getRefreshableView();
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(0));

        pullRefreshView.setRefreshEnabled(true);
        pullRefreshView.setRefreshing();
        pullRefreshView.setOnPullDownListener(new MyPullDownListener());

        inviteFrVisitAdapter = new GroupInviteFromVisitAdapter(context, getFragmentActive(), dataList);
        listView.setAdapter(inviteFrVisitAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        // Undoes the registration made in onCreateView.
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    /**
     * mIsDown resets page to 1. The listener passes false because it sets page before calling.
     */
    private void toLogic(boolean mIsDown) {
        if (mIsDown) {
            page = 1;
        }
        if (page == 1) {
            hasMore = true;
        }
        // The page number itself is sent, not a row offset: page 3 goes out as "3" with a size of
        // "20".
        if (hasMore || page == 1) {
            NearbyHttpUtils.getMyVisitedList(myvisitajaxCallBack, UserInfo.getInstance().getUserId(), page + "",
                    pageSize + "", getFragmentActive());
        } else {
            // Refuses a page past the last one and undoes onMore's increment. For example, page 4
            // requested after hasMore became false returns page to 3.
            page--;
            ToastManager.showToast(getResources().getString(R.string.common_nomore_data));
        }
    }

    /**
     * Handler shared by all page requests. It reads page when the reply arrives.
     */
    public BluedUIHttpResponse myvisitajaxCallBack = new BluedUIHttpResponse<BluedEntityA<BluedMyVisitedList>>(getFragmentActive()) {
        @Override
        public void onUIFinish() {
            // Both indicators are stopped because the handler does not know whether a pull-down or
            // a load-more started the request.
            pullRefreshView.onRefreshComplete();
            pullRefreshView.onLoadMoreComplete();
            super.onUIFinish();
        }

        @Override
        public boolean onUIFailure(int errorCode, String errorMessage) {
            // A failed later page gives its number back, so the next onMore asks for it again.
            if (page != 1) {
                page--;
            }
            return super.onUIFailure(errorCode, errorMessage);
        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedMyVisitedList> mynearbyLists) {
            // A reply with rows hides the empty layout and sets hasMore, which decides whether
            // load-more stays offered.
            if (mynearbyLists.hasData()) {
                emptyLayout.setVisibility(View.GONE);
                if (mynearbyLists.hasMore()) {
                    hasMore = true;
                    pullRefreshView.showAutoLoadMore();
                } else {
                    hasMore = false;
                    pullRefreshView.hideAutoLoadMore();
                }

                // Only a first-page reply discards the rows already shown.
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(mynearbyLists.data);
                inviteFrVisitAdapter.notifyDataSetChanged();
            } else {
                if (page == 1) {
                    dataList.clear();
                    inviteFrVisitAdapter.notifyDataSetChanged();
                }
                // An empty later page marks the end, so page returns to the last page that had
                // rows.
                if (page != 1) {
                    page--;
                }
                pullRefreshView.hideAutoLoadMore();
                // The empty layout replaces the list only when no rows are loaded at all.
                if (dataList.size() == 0) {
                    pullRefreshView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void notifyConfigUpdate() {
        // Scrolls the list back to its first row.
        listView.smoothScrollToPosition(0);
    }

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {

        @Override
        public void onRefresh() {
            page = 1;
            toLogic(false);
        }

        @Override
        public void onMore() {
            page++;
            toLogic(false);
        }
    }

    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        public GroupInviteFromVisitFragment fragment;

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Reads dataList at position - 1, so list position 1 is index 0. If the uid is empty,
            // null is passed to showFromUid.
            if (position >= 0 && position <= fragment.dataList.size()) {
                String uid = null;
                if (!StringUtils.isEmpty(((BluedMyVisitedList) fragment.dataList.get(position - 1)).getUid())) {
                    uid = ((BluedMyVisitedList) fragment.dataList.get(position - 1)).getUid();
                }
                ProfileFragment.showFromUid(fragment.context, uid, 0);
            }
        }
    }
}
