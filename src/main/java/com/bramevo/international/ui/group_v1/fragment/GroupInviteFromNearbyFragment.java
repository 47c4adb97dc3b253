/*
 * Shows a pull-to-refresh list of nearby users, requested with the "distance" sort key and loaded
 * ten at a time. MyPullDownListener moves page on each pull-down or load-more. toLogic turns page
 * into a row offset and sends the request. mynearbyajaxCallBack then fills the dataList that the
 * adapter also holds. page, hasMore and pageLoaded are shared by these steps, and the callback
 * steps page back when a later page brings nothing, so the next onMore asks for that page again.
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
import android.widget.ListView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.model.BluedMyExtra;
import com.bramevo.international.observer.CommonTitleDoubleClickObserver;
import com.bramevo.international.ui.group_v1.adapter.GroupInviteFromNearbyAdapter;
import com.bramevo.international.ui.group_v1.model.BluedMyNearbyLists;
import com.bramevo.international.ui.nearby.model.FilterUserEntity;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteFromNearbyFragment extends BaseFragment implements View.OnClickListener, CommonTitleDoubleClickObserver.ITitleClickObserver {

    public View rootView;
    public RenrenPullToRefreshListView pullRefreshView;
    public ListView listView;

    /**
     * One-based page counter. Page 1 means a fresh list that replaces dataList, and any higher
     * page appends to it.
     */
    public int page = 1;
    public final int pageSize = 10;

    public List dataList;
    public GroupInviteFromNearbyAdapter inviteFrNearbyAdapter;

    public Context context;

    /**
     * Cleared when a reply reports no further pages. toLogic then refuses later pages until a
     * refresh sets page back to 1.
     */
    public boolean hasMore = true;

    /**
     * Set false before each request and true once onUIUpdate runs. This lets onUIFinish tell when
     * a request ended without any data handling and roll page back.
     */
    private boolean pageLoaded;

    public static GroupInviteFromNearbyFragment newInstance() {

        return new GroupInviteFromNearbyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The inflated view is kept across view recreations, so initView and the observer
        // registration happen only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_nearby_list, container, false);
            initView();
            CommonTitleDoubleClickObserver.getInstance().registerObserver(this);
        } else {
            // A reused view may still be attached to its previous container, and Android throws if
            // a child that already has a parent is added again, so it is detached first.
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
        // The adapter below gets this same list instance, so the callback changes it in place and
        // then notifies the adapter.
        dataList = new ArrayList();

        pullRefreshView = (RenrenPullToRefreshListView) rootView.findViewById(R.id.group_nearby_pullrefresh);
        listView = pullRefreshView.getRefreshableView();
        listView.setDivider(null);
        // A transparent selector removes the pressed-row highlight.
        listView.setSelector(new ColorDrawable(0));

        pullRefreshView.setRefreshEnabled(true);
        pullRefreshView.setRefreshing();
        pullRefreshView.setOnPullDownListener(new MyPullDownListener());

        inviteFrNearbyAdapter = new GroupInviteFromNearbyAdapter(context, getFragmentActive(), dataList);
        listView.setAdapter(inviteFrNearbyAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in onCreateView, so the singleton observer stops holding
        // this fragment.
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    /**
     * mIsDown forces page back to 1. The listener always passes false, because it has already set
     * page itself.
     */
    private void toLogic(boolean mIsDown) {
        if (mIsDown) {
            page = 1;
        }
        if (page == 1) {
            hasMore = true;
        }
        // A page past the last one is refused: the increment made by onMore is undone and a
        // no-more-data toast is shown. For example, after page 3 loads with hasMore false, onMore
        // raises page to 4 and this branch returns it to 3.
        if (hasMore || page == 1) {
            FilterUserEntity filterUserEntity = new FilterUserEntity();
            // The service takes a row offset rather than a page number: page 3 with pageSize 10
            // gives pageFrom (3 - 1) * 10 = 20.
            int pageFrom = (page - 1) * pageSize;
            pageLoaded = false;
            NearbyHttpUtils.findUserList(mynearbyajaxCallBack, "distance", LocationService.getLongitude(), LocationService.getLatitude(), filterUserEntity,
                    pageFrom + "", pageSize + "", getFragmentActive());
        } else {
            page--;
            ToastManager.showToast(getResources().getString(R.string.common_nomore_data));
        }
    }

    /**
     * Handles every page request. It reads page when the reply arrives, not when the request was
     * sent.
     */
    public BluedUIHttpResponse mynearbyajaxCallBack = new BluedUIHttpResponse<BluedEntity<BluedMyNearbyLists, BluedMyExtra>>(getFragmentActive()) {
        @Override
        public void onUIFinish() {
            pullRefreshView.onRefreshComplete();
            pullRefreshView.onLoadMoreComplete();
            // If onUIUpdate never ran for a later page, the page number is given back. An empty
            // reply already stepped page back in onUIUpdate and set pageLoaded, so it is not
            // decremented twice.
            if (!pageLoaded && page != 1) {
                page--;
            }
            super.onUIFinish();
        }

        @Override
        public void onUIUpdate(BluedEntity mynearbyLists) {
            pageLoaded = true;
            if (mynearbyLists.hasData()) {
                if (mynearbyLists.hasMore()) {
                    hasMore = true;
                    pullRefreshView.showAutoLoadMore();
                } else {
                    hasMore = false;
                    pullRefreshView.hideAutoLoadMore();
                }

                // A first-page reply replaces the old rows instead of being appended to them.
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(mynearbyLists.data);
                inviteFrNearbyAdapter.notifyDataSetChanged();
            } else {
                if (page == 1) {
                    dataList.clear();
                    inviteFrNearbyAdapter.notifyDataSetChanged();
                }
                // An empty later page means the end was reached. Stepping page back keeps it on
                // the last page that had rows.
                if (page != 1) {
                    page--;
                }
                pullRefreshView.hideAutoLoadMore();
                // The list is hidden only when nothing is loaded at all, as after an empty first
                // page.
                if (dataList.size() == 0) {
                    pullRefreshView.setVisibility(View.GONE);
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

        public GroupInviteFromNearbyFragment fragment;

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // The row read is position - 1, so list position 1 maps to dataList index 0. If the
            // uid is empty, null is passed to showFromUid.
            if (position >= 0 && position <= fragment.dataList.size()) {
                String uid = null;
                if (!StringUtils.isEmpty(((BluedMyNearbyLists) fragment.dataList.get(position - 1)).getUid())) {
                    uid = ((BluedMyNearbyLists) fragment.dataList.get(position - 1)).getUid();
                }
                ProfileFragment.showFromUid(fragment.context, uid, 0);
            }
        }
    }
}
