/*
 * Loads users near the device's location page by page into a pull-to-refresh list, with an adapter
 * for picking people to invite into a group. MyPullDownListener sets the page counter and calls
 * toLogic, which turns the page into an offset and asks for users with the "distance" sort key at
 * the longitude and latitude reported by LocationService. mynearbyajaxCallBack adds each response
 * to the list that the adapter also holds. Its updated flag lets onUIFinish undo a page increment
 * when a request ends without any response. Registration with the title double-click observer
 * happens once in onCreateView and is undone in onDetach.
 */
package com.bramevo.international.ui.group;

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
import com.bramevo.international.ui.group.adapter.GroupInviteFromNearbyAdapter;
import com.bramevo.international.ui.group.model.BluedMyNearbyLists;
import com.bramevo.international.ui.nearby.model.FilterUserEntity;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteFromNearbyFragment extends BaseFragment implements View.OnClickListener, CommonTitleDoubleClickObserver.ITitleClickObserver {

    public String tag = GroupInviteFromNearbyFragment.class.getSimpleName();

    public View rootView;
    public Context context;


    public RenrenPullToRefreshListView pullRefreshListView;
    public ListView listView;
    public List<BluedMyNearbyLists> list;
    public GroupInviteFromNearbyAdapter inviteFrNearbyAdapter;

    /**
     * pageSize 10 sets both the request size and the step between offsets, so changing it shifts
     * which users each page covers.
     */
    public int page = 1, pageSize = 10;
    public boolean hasMore = true;

    public static GroupInviteFromNearbyFragment newInstance() {
        GroupInviteFromNearbyFragment fragment = new GroupInviteFromNearbyFragment();
        return fragment;
    }

    public BluedUIHttpResponse mynearbyajaxCallBack = new BluedUIHttpResponse<BluedEntity<BluedMyNearbyLists, BluedMyExtra>>(this.getFragmentActive()) {

        // onUIUpdate sets this and every onUIFinish clears it, so during onUIFinish it tells
        // whether the request that just ended delivered a response.
        private boolean updated;

        @Override
        public void onUIFinish() {
            // A later page that got no update (a failed request) rolls back the increment from onMore.
            if (!updated && page != 1) {
                page--;
            }
            updated = false;
            pullRefreshListView.onRefreshComplete();
            pullRefreshListView.onLoadMoreComplete();

            super.onUIFinish();
        }

        @Override
        public void onUIUpdate(BluedEntity<BluedMyNearbyLists, BluedMyExtra> entity) {
            // Marking the update here keeps onUIFinish from moving page back a second time, since
            // the empty branch below already does that; a failed page 4 and an empty page 4 each
            // end at page 3 exactly once.
            updated = true;

            if (entity.hasData()) {
                if (entity.hasMore()) {
                    hasMore = true;
                    pullRefreshListView.showAutoLoadMore();
                } else {
                    hasMore = false;
                    pullRefreshListView.hideAutoLoadMore();
                }

                // Page 1 replaces the rows and later pages append; with pageSize 10, page 2 adds
                // up to 10 rows after the first 10.
                if (page == 1) {
                    list.clear();
                }

                list.addAll(entity.data);
                inviteFrNearbyAdapter.notifyDataSetChanged();
            } else {
                if (page == 1) {
                    list.clear();
                    inviteFrNearbyAdapter.notifyDataSetChanged();
                }

                // An empty later page undoes the increment from onMore, so the next pull-up asks
                // for the same offset again.
                if (page != 1) {
                    page--;
                }

                pullRefreshListView.hideAutoLoadMore();

                // When no rows are left, the list view is hidden; this fragment has no no-data
                // placeholder to show instead.
                if (list.size() == 0) {
                    pullRefreshListView.setVisibility(View.GONE);
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getLifecycleActivity();

        // The inflated view is kept across view recreation, and initView and observer registration
        // run only once; on reuse it is removed from its previous parent before being returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_nearby_list, container, false);
            initView();

            CommonTitleDoubleClickObserver.getInstance().registerObserver(this);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    public final void initView() {
        list = new ArrayList<>();

        pullRefreshListView = (RenrenPullToRefreshListView) rootView.findViewById(R.id.group_nearby_pullrefresh);
        listView = pullRefreshListView.getRefreshableView();

        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(0));
        pullRefreshListView.setRefreshEnabled(true);
        // The list starts in its refreshing state, and later loads are driven by
        // MyPullDownListener.
        pullRefreshListView.setRefreshing();
        pullRefreshListView.setOnPullDownListener(new MyPullDownListener());

        // The adapter shares the list instance with the response handler, so notifyDataSetChanged
        // is enough after each change.
        inviteFrNearbyAdapter = new GroupInviteFromNearbyAdapter(context, getFragmentActive(), list);
        listView.setAdapter(inviteFrNearbyAdapter);
    }

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {
        private MyPullDownListener() {}

        @Override
        public void onRefresh() {
            page = 1;
            toLogic(false);
        }

        @Override
        public void onMore() {
            // page moves forward before the request; toLogic, the response handler or onUIFinish
            // moves it back when nothing loads.
            page++;
            toLogic(false);
        }
    }


    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        public GroupInviteFromNearbyFragment fragment;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Rows are read with position - 1, so position 1 opens the first nearby user's
            // profile, with a null uid if that user's uid is empty.
            if (position >= 0 && position <= fragment.list.size()) {
                String uid = null;

                if (!StringUtils.isEmpty(fragment.list.get(position - 1).getUid())) {
                    uid = fragment.list.get(position - 1).getUid();
                }

                ProfileFragment.showFromUid(fragment.context, uid, 0);

            }

        }
    }

    @Override
    public void notifyConfigUpdate() {
        // Reached through the title double-click observer and scrolls the list to the top.
        listView.smoothScrollToPosition(0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * bShowLoading only forces page 1; this method itself shows no loading indicator.
     */
    public final void toLogic(boolean bShowLoading) {
        if (bShowLoading) {
            page = 1;
        }

        // Starting from page 1 resets hasMore, so a refresh is never blocked by an earlier last
        // page.
        if (page == 1) {
            hasMore = true;
        }

        // For example, after a last page 3, onMore raises page to 4; this branch returns it to 3,
        // shows the no-more-data toast and sends no request.
        if (!hasMore && page != 1) {
            page--;
            ToastManager.showToast(getResources().getString(R.string.common_nomore_data));
            return;
        }

        // index of the first user on the requested page
        int offset = pageSize * (page - 1);
        // For example, page 3 gives offset 20, so the request asks for 10 users starting at index
        // 20, with a new FilterUserEntity and offset and size sent as strings.
        NearbyHttpUtils.findUserList(mynearbyajaxCallBack, "distance", LocationService.getLongitude(),
                LocationService.getLatitude(), new FilterUserEntity(), "", offset + "", pageSize + "", "", "",
                getFragmentActive());
    }

    @Override
    public void onDetach() {
        // Balances the single registration made in onCreateView.
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

}
