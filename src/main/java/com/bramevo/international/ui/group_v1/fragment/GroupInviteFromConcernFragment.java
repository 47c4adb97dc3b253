/*
 * Lists the people the current user follows as group-invite candidates, fetched from the server in
 * pages of 20. Pull-down resets page to 1 and pull-up increments it, then toLogic requests that
 * page for the current user unless no more pages remain. The shared callback built in the instance
 * initializer merges results into friendList, updates hasMore and the load-more footer, and rolls
 * page back on failure or on an empty later page, so the same number is asked for next time. The
 * root view is inflated once and reused, with the title double-click observer registered on first
 * inflation and removed in onDetach.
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
import com.bramevo.international.ui.group_v1.adapter.GroupInviteFromConcernAdapter;
import com.bramevo.international.ui.group_v1.model.BluedMyFollowList;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 从关注列表邀请新成员
 *
 */

public class GroupInviteFromConcernFragment extends BaseFragment implements View.OnClickListener, CommonTitleDoubleClickObserver.ITitleClickObserver {
    /************************************ 下拉刷新 ************************************/
    public RenrenPullToRefreshListView pullRefreshListView;
    public int page = 1;
    /**
     * Sent with every request; whether more pages exist is taken from the response's hasMore flag,
     * not from comparing counts with this value.
     */
    public final int pageSize = 20;
    public boolean hasMore = true;
    public BluedUIHttpResponse myconcernajaxCallBack;

    public ListView listView;
    /**
     * Raw list holding BluedMyFollowList entries; created in initView and handed to the adapter,
     * and each change to it in the callback is followed by notifyDataSetChanged.
     */
    public List friendList;
    public GroupInviteFromConcernAdapter inviteFrConcernAdapter;
    public Context context;
    public LinearLayout emptyView;
    public View rootView;

    /**
     * 页面View初始化
     */
    private void initView() {
        emptyView = rootView.findViewById(R.id.ll_nodata_follows);

        friendList = new ArrayList();
        pullRefreshListView = rootView.findViewById(R.id.group_concern_pullrefresh);
        listView = pullRefreshListView.getRefreshableView();
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(0));

        pullRefreshListView.setRefreshEnabled(true);
        pullRefreshListView.setRefreshing();// 进入页面显示加载
        pullRefreshListView.setOnPullDownListener(new MyPullDownListener());

        // context is assigned in onCreateView before initView runs, so it is set when the adapter
        // is built.
        inviteFrConcernAdapter = new GroupInviteFromConcernAdapter(context, getFragmentActive(), friendList);
        listView.setAdapter(inviteFrConcernAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reassigned on every view creation, including when the cached rootView is reused.
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_concern_list,
                    container, false);
            initView();
            CommonTitleDoubleClickObserver.getInstance().registerObserver(this);
        } else {
            // A View can have only one parent, so the cached root is detached from its old
            // container before it is returned.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    public static GroupInviteFromConcernFragment newInstance() {
        return new GroupInviteFromConcernFragment();
    }

    @Override
    public void onDetach() {
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        public GroupInviteFromConcernFragment owner;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // 有head
            if (position >= 0 && position <= owner.friendList.size()) {
                String uid = null;
                // The list position counts one header row, so the matching friendList entry sits
                // at position minus one.
                if (!StringUtils.isEmpty(((BluedMyFollowList) owner.friendList.get(position - 1)).getUid())) {
                    uid = ((BluedMyFollowList) owner.friendList.get(position - 1)).getUid();
                }

                // uid stays null when the entry's uid is empty and is passed to the profile screen
                // as is.
                ProfileFragment.showFromUid(owner.context, uid, 0);
            }
        }
    }

    /**
     * Refresh的空间监听
     */
    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {
        @Override
        public void onRefresh() {
            // A refresh always restarts from page 1, and page 1 replaces the friendList contents
            // in onUIUpdate instead of appending.
            page = 1;
            toLogic(false);
        }

        @Override
        public void onMore() {
            page++;
            toLogic(false);
        }
    }

    /**
     * 处理逻辑部分,网络请求等
     *
     * @param showLoad showLoad
     */
    public void toLogic(boolean showLoad) {

        if (showLoad) {
            page = 1;
        }
        if (page == 1) {
            hasMore = true;
        }
        // With hasMore false, a load-more that moved page from 3 to 4 is undone back to 3, a toast
        // is shown and no request is sent.
        if (!hasMore && page != 1) {
            page--;
            ToastManager.showToast(getResources().getString(R.string.common_nomore_data));
            return;
        }
        // Results are handled by the callback from the instance initializer, which reads the
        // current page value when the response arrives.
        MineHttpUtils.getMyFollowList(
                myconcernajaxCallBack,
                UserInfo.getInstance().getUserId(),
                page + "", pageSize + "", "", getFragmentActive());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void notifyConfigUpdate() {
        // Called by the title double-click observer; scrolls the list back to its top.
        listView.smoothScrollToPosition(0);
    }

    // 用户列表
    {
        // An instance initializer runs when the fragment object is constructed, so the callback
        // exists before toLogic can use it; getFragmentActive() is evaluated at that moment.
        myconcernajaxCallBack = new BluedUIHttpResponse<BluedEntityA<BluedMyFollowList>>(getFragmentActive()) {

            @Override
            public void onUIFinish() {
                // Both indicators are ended on every outcome, since one callback serves both
                // pull-down and load-more requests.
                pullRefreshListView.onRefreshComplete();
                pullRefreshListView.onLoadMoreComplete();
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
            public void onUIUpdate(BluedEntityA entity) {
                // With data, hasMore and the auto-load footer follow the server flag, page 1
                // replaces the list and later pages append.
                if (entity.hasData()) {
                    emptyView.setVisibility(View.GONE);
                    if (entity.hasMore()) {
                        hasMore = true;
                        pullRefreshListView.showAutoLoadMore();
                    } else {
                        hasMore = false;
                        pullRefreshListView.hideAutoLoadMore();
                    }
                    if (page == 1) {
                        friendList.clear();
                    }
                    friendList.addAll(entity.data);
                    inviteFrConcernAdapter.notifyDataSetChanged();

                } else {
                    // Without data, page 1 empties the list, a later page is rolled back (e.g.
                    // page 4 returning nothing sets page to 3), and the footer is hidden.
                    if (page == 1) {
                        friendList.clear();
                        inviteFrConcernAdapter.notifyDataSetChanged();
                    }
                    if (page != 1) {
                        page--;
                    }
                    pullRefreshListView.hideAutoLoadMore();
                    // Entries from earlier pages keep the list visible even when a later page
                    // comes back empty.
                    if (friendList.size() == 0) {
                        pullRefreshListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

    }

}
