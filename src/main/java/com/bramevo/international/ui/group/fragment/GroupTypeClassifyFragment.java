/*
 * Shows a paged list of groups for one category, fetched from either the nearby or the popular
 * source chosen by a tag in the fragment arguments. A pull-down resets the page to 1 and a
 * load-more advances it; both go through toLogic, and groupListResponse merges each result into
 * the shared groupList and moves the page back when nothing was loaded. Tapping a row opens the
 * group detail screen. The adapter's join callback asks the presenter whether the user can join
 * directly, then sends the apply request at once or after a reason dialog. Clicks, joins, chat
 * taps and the rows scrolled past are logged under keys built from the source tag and the
 * category.
 */
package com.bramevo.international.ui.group.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.adapter.GroupTypeClassifyAdapter;
import com.bramevo.international.ui.group.contract.GroupInfoContact;
import com.bramevo.international.ui.group.model.BluedGroupFilter;
import com.bramevo.international.ui.group.model.GroupNearbyBean;
import com.bramevo.international.ui.group.presenter.GroupInfoPresenter;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the list's click handler and the adapter's callback, so the list
 * rows, the join flow and the logging all work on this one object's fields.
 */
public class GroupTypeClassifyFragment extends BaseFragment implements GroupInfoContact.View, AdapterView.OnItemClickListener,
        GroupTypeClassifyAdapter.CallBackListener {

    /**
     * Kept across onCreateView calls, so the list, the adapter and the loaded data survive when
     * the view is requested again.
     */
    public View rootView;
    public RenrenPullToRefreshListView pullRefresh;
    public ListView listView;
    public GroupTypeClassifyAdapter adapter;

    public Context context;
    public GroupInfoPresenter presenter;
    public Dialog loadingDialog;

    /**
     * Category index; the logging switches map only 0 to 7, and any other value leaves the event
     * key empty so nothing is posted.
     */
    public int groupType = 0;
    /**
     * Either "group_from_tag_nearby" or "group_from_tag_popular"; any other value makes toLogic
     * send no request, and the logging then falls into the popular branches.
     */
    public String fromTag = "";
    /**
     * One-based page number; onMore increments it before the request, and it is decremented again
     * when the request fails or returns nothing, so it stays on the last page actually loaded.
     */
    public int page = 1;
    public int size = 10;
    public List<GroupNearbyBean> groupList = new ArrayList<>();
    public boolean hasMoreData;
    /**
     * Largest firstVisibleItem + visibleItemCount seen so far; it counts ListView positions, which
     * run one ahead of groupList indices, and onDestroy subtracts that one.
     */
    public int maxScrollIndex = 0;
    /**
     * True until the first refresh is triggered; the nearby entry clears it in initData because it
     * schedules its own refresh.
     */
    public Boolean needRefresh = true;
    /**
     * Passed to the reason dialog as its maximum text length.
     */
    public int applyMaxLength = 90;
    /**
     * Id of the group being joined; 0 means none, and both sendApply paths are skipped while it is
     * 0.
     */
    public int joinGroupId = 0;
    public AlertDialog submitDialog;
    /**
     * The row whose join is in flight; applyResponse uses it to mark that row as joined and to
     * open the chat.
     */
    public GroupNearbyBean pendingJoinBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned on every call, so context points at the current activity even when the cached
        // view is reused.
        context = getLifecycleActivity();
        if (rootView == null) {
            context = getLifecycleActivity();
            // initView must run before initData, because initData uses listView and pullRefresh,
            // which initView sets up.
            rootView = inflater.inflate(R.layout.group_type_classify_list, null);
            initView();
            initData();
        } else {
            // A reused view may still be attached to its old container; Android refuses to add a
            // view that already has a parent, so it is detached first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onFragmentFinish() {
        getLifecycleActivity().finish();
    }

    /**
     * Reads the category and source tag, then binds the adapter to groupList; later changes to
     * groupList reach the screen through notifyDataSetChanged.
     */
    public final void initData() {
        if (getArguments() != null) {
            groupType = getArguments().getInt("group_type", 0);
            fromTag = getArguments().getString("group_from_tag");
        }
        adapter = new GroupTypeClassifyAdapter(context, getFragmentActive(), groupList, this);
        listView.setAdapter(adapter);
        // For the nearby source, a refresh is posted 100 ms later, and needRefresh is cleared so
        // setUserVisibleHint does not start a second one.
        if (fromTag.equals("group_from_tag_nearby")) {
            needRefresh = false;
            pullRefresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullRefresh.setRefreshing();
                }
            },100);
        }
    }

    /**
     * Looks up the pull-to-refresh list, wires the pull, scroll and item listeners, and creates
     * the presenter that answers through onPresenterResult.
     */
    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context);
        pullRefresh = (RenrenPullToRefreshListView) rootView.findViewById(R.id.lv_group_pull_refresh);
        pullRefresh.setOnPullDownListener(new MyPullDownListener());
        pullRefresh.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only ever raises the value, so scrolling back up does not lower the count. For
                // example, firstVisibleItem 3 with 5 visible stores 8.
                if (maxScrollIndex < (firstVisibleItem + visibleItemCount)) {
                    maxScrollIndex = firstVisibleItem + visibleItemCount;
                }
            }
        });
        listView = pullRefresh.getRefreshableView();
        listView.setOnItemClickListener(this);
        presenter = new GroupInfoPresenter(getLifecycleActivity(), getFragmentActive(), this);
    }

    /**
     * Turns the list's gestures into page changes: a refresh goes back to page 1 and restarts
     * scroll tracking, and a load-more moves to the next page. Both then call toLogic, which may
     * undo the move.
     */
    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {
        private MyPullDownListener() {
        }

        @Override
        public void onRefresh() {
            page = 1;
            maxScrollIndex = 0;
            toLogic();
        }

        @Override
        public void onMore() {
            page++;
            toLogic();
        }
    }

    public final void autoRefresh() {
        if (pullRefresh != null) {
            pullRefresh.setRefreshing();
        }
    }

    /**
     * On teardown, posts the ids of the groups that were scrolled into view, under a key chosen by
     * source and category.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Converts a position count into a groupList count. For example, 6 visible positions
        // become 5 groups; with nothing scrolled the value reaches 0 or less and nothing is
        // logged.
        maxScrollIndex = maxScrollIndex - 1;
        if (groupList.size() <= 0 || maxScrollIndex <= 0) {
            return;
        }
        // Clamped because a refresh can leave groupList shorter than the furthest position seen.
        // For example, 12 with a 10-item list becomes 10.
        maxScrollIndex = maxScrollIndex <= groupList.size() ? maxScrollIndex : groupList.size();
        String eventKey = "";
        List<String> gid = new ArrayList<>();
        for (int i = 0; i < maxScrollIndex; i++) {
            gid.add("" + groupList.get(i).groups_gid);
        }

        if (fromTag.equals("group_from_tag_nearby")) {
            switch (groupType) {
                case 0:
                    eventKey = "show_groups_nearby_other";
                    break;
                case 1:
                    eventKey = "show_groups_nearby_social";
                    break;
                case 2:
                    eventKey = "show_groups_nearby_gym";
                    break;
                case 3:
                    eventKey = "show_groups_nearby_food";
                    break;
                case 4:
                    eventKey = "show_groups_nearby_fashion";
                    break;
                case 5:
                    eventKey = "show_groups_nearby_game";
                    break;
                case 6:
                    eventKey = "show_groups_nearby_film";
                    break;
                case 7:
                    eventKey = "show_groups_nearby_career";
                    break;
            }
        } else {
            switch (groupType) {
                case 0:
                    eventKey = "show_groups_popular_other";
                    break;
                case 1:
                    eventKey = "show_groups_popular_social";
                    break;
                case 2:
                    eventKey = "show_groups_popular_gym";
                    break;
                case 3:
                    eventKey = "show_groups_popular_food";
                    break;
                case 4:
                    eventKey = "show_groups_popular_fashion";
                    break;
                case 5:
                    eventKey = "show_groups_popular_game";
                    break;
                case 6:
                    eventKey = "show_groups_popular_film";
                    break;
                case 7:
                    eventKey = "show_groups_popular_career";
                    break;
            }
        }

        // Skipped when groupType fell outside 0 to 7 and left the key empty.
        if (!TextUtils.isEmpty(eventKey) && gid.size() > 0) {
            CommonTracker.postServiceLog(eventKey, gid);
        }
    }

    /**
     * Decides whether to request the current page, and with which source code.
     */
    public final void toLogic() {
        // A fresh load always assumes more pages exist until the response says otherwise.
        if (page == 1) {
            hasMoreData = true;
        }
        // The page was already incremented by onMore, so it is rolled back. For example, page 3
        // said no more and a load-more made it 4; it returns to 3, a toast is shown, and no
        // request is sent.
        if (!hasMoreData && page != 1) {
            page = page - 1;
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
            // 自动加载更多取消
            pullRefresh.hideAutoLoadMore();
            // 加载更多完成
            pullRefresh.onLoadMoreComplete();
            return;
        }

        if ("group_from_tag_nearby".equals(fromTag)) {
            // The source code passed is 0 for nearby and 1 for popular, together with the
            // category, page and size of 10.
            GroupHttpUtils.getGroupsClassify(groupListResponse, groupType, 0, page, size, getFragmentActive());
        } else if ("group_from_tag_popular".equals(fromTag)) {
            GroupHttpUtils.getGroupsClassify(groupListResponse, groupType, 1, page, size, getFragmentActive());
        }
    }

    /**
     * Handles every page request: it ends the refresh indicators, restores the page on failure,
     * and replaces or appends rows.
     */
    public BluedUIHttpResponse groupListResponse = new BluedUIHttpResponse<BluedEntityA<GroupNearbyBean>>(getFragmentActive()) {
        @Override
        public void onUIFinish() {
            // Both indicators are ended whatever started the request, so neither keeps spinning
            // after a refresh or a load-more.
            pullRefresh.onRefreshComplete();
            pullRefresh.onLoadMoreComplete();
        }

        @Override
        public void onFailure(Throwable error, int statusCode, String content) {
            super.onFailure(error, statusCode, content);
            // 还原页数
            if (page != 1) {
                page = page - 1;
            }
        }

        @Override
        public void onUIUpdate(BluedEntityA<GroupNearbyBean> data) {
            // Page 1 replaces the list and later pages append to it. An empty later page rolls the
            // page back, while an empty page 1 clears the list so stale rows disappear.
            if (data.hasData()) {
                List<GroupNearbyBean> infoList = data.data;
                if (page == 1) {
                    groupList.clear();
                }
                groupList.addAll(infoList);
            } else {
                // 还原页数
                if (page != 1) {
                    page = page - 1;
                } else {
                    groupList.clear();
                }
            }

            adapter.notifyDataSetChanged();

            // hasMoreData is read by the next toLogic call; auto load-more is re-enabled only
            // while the server reports more.
            if (data.hasMore()) {
                hasMoreData = true;
                pullRefresh.showAutoLoadMore();
            } else {
                hasMoreData = false;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions run one ahead of groupList, so position 1 maps to index 0.
        GroupNearbyBean groupNearbyBean = groupList.get(position - 1);

        if (groupNearbyBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("gid", "" + groupNearbyBean.groups_gid);
        // The detail screen gets the gid as a string, a from_code of 25 for nearby or 26
        // otherwise, and the category.
        if (fromTag.equals("group_from_tag_nearby")) {
            bundle.putInt("from_code", 25);
        } else {
            bundle.putInt("from_code", 26);
        }
        bundle.putInt("group_type", groupType);
        TerminalActivity.showFragment(context, GroupInfoFragment.class, bundle);

        String key = "";
        List<String> param = new ArrayList<>();
        param.add("" + groupNearbyBean.groups_gid);
        // Picks the click event key by source and category; values outside 0 to 7 leave it empty
        // and nothing is posted.
        if (fromTag.equals("group_from_tag_nearby")) {
            switch (groupType) {
                case 0:
                    key = "click_groups_nearby_other";
                    break;
                case 1:
                    key = "click_groups_nearby_social";
                    break;
                case 2:
                    key = "click_groups_nearby_gym";
                    break;
                case 3:
                    key = "click_groups_nearby_food";
                    break;
                case 4:
                    key = "click_groups_nearby_fashion";
                    break;
                case 5:
                    key = "click_groups_nearby_game";
                    break;
                case 6:
                    key = "click_groups_nearby_film";
                    break;
                case 7:
                    key = "click_groups_nearby_career";
                    break;
            }
        } else {
            switch (groupType) {
                case 0:
                    key = "click_groups_popular_other";
                    break;
                case 1:
                    key = "click_groups_popular_social";
                    break;
                case 2:
                    key = "click_groups_popular_gym";
                    break;
                case 3:
                    key = "click_groups_popular_food";
                    break;
                case 4:
                    key = "click_groups_popular_fashion";
                    break;
                case 5:
                    key = "click_groups_popular_game";
                    break;
                case 6:
                    key = "click_groups_popular_film";
                    break;
                case 7:
                    key = "click_groups_popular_career";
                    break;
            }
        }

        if (!TextUtils.isEmpty(key)) {
            CommonTracker.postServiceLog(key, param);
        }
    }

    @Override
    public void onPresenterResult(int code, Object response) {
        if (code == 2) {
            if (response != null) {
                boolean canJoinDirectly = GroupInfoContact.cast(response);
                if (canJoinDirectly) {
                    if (joinGroupId != 0) {
                        // A direct join sends the apply request with a null reason.
                        sendApply(joinGroupId + "", null);
                    }
                } else {
                    // The dialog is built on first need and reused afterwards; its listener reads
                    // joinGroupId when text is submitted, so a reused dialog applies to the most
                    // recently requested group.
                    if (null == submitDialog) {
                        submitDialog = GroupUtils.getInstance().getGroupSubmitDialog(context, applyMaxLength, new GroupUtils.GroupDialogSubmitListener() {
                            @Override
                            public void onSubmit(String text) {
                                if (joinGroupId != 0) {
                                    sendApply(joinGroupId + "", text);
                                }
                            }
                        });
                    } else {
                        submitDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Shows the loading dialog for the whole apply request and handles the server's verdict.
     */
    public BluedUIHttpResponse applyResponse = new BluedUIHttpResponse<BluedEntityA<BluedGroupFilter>>(getFragmentActive()) {

        @Override
        public void onUIFinish() {
            DialogUtils.closeDialog(loadingDialog);
        }

        @Override
        public void onUIStart() {
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onFailure(Throwable error, int statusCode, String content) {
            super.onFailure(error, statusCode, content);
        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedGroupFilter> entity) {
            // Treated as joined only when the first entry's groups_join_direct equals "allow"; any
            // other result, including an empty response, shows the feedback toast instead.
            if (pendingJoinBean != null && entity != null && entity.data != null && entity.data.size() > 0 && !TextUtils.isEmpty(entity.data.get(0).groups_join_direct)
                    && entity.data.get(0).groups_join_direct.equals("allow")) {
                // The pending row is marked joined (groups_in_members = 1) only if it is still in
                // the list, since a refresh may have replaced the rows.
                int index = groupList.indexOf(pendingJoinBean);
                if (index >= 0) {
                    groupList.get(index).groups_in_members = 1;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Opens the chat with the pending group's gid, name and avatar.
                GroupUtils.getInstance().startChat(context, "" + pendingJoinBean.groups_gid, pendingJoinBean.groups_name, pendingJoinBean.groups_avatar, "0");
            } else {
                ToastManager.showToast(R.string.group_apply_feedback);
            }
        }
    };

    /**
     * Sends the apply request for the given gid; reason is null on the direct path and holds the
     * dialog text otherwise.
     */
    public final void sendApply(String gid, String reason) {
        GroupHttpUtils.inGroupForApply(context, applyResponse, gid, reason);
    }

    @Override
    public void requestJoinGroup(GroupNearbyBean groupNearbyBean) {
        joinGroupId = groupNearbyBean.groups_gid;
        pendingJoinBean = groupNearbyBean;
        presenter.requestGroupData(3, "" + joinGroupId);
        // Only the logging depends on a nonzero id; the presenter request above is sent either
        // way.
        if (joinGroupId != 0) {
            String eventKey = "";
            List<String> param = new ArrayList<>();
            param.add("" + joinGroupId);
            if (fromTag.equals("group_from_tag_nearby")) {
                switch (groupType) {
                    case 0:
                        eventKey = "join_groups_nearby_other";
                        break;
                    case 1:
                        eventKey = "join_groups_nearby_social";
                        break;
                    case 2:
                        eventKey = "join_groups_nearby_gym";
                        break;
                    case 3:
                        eventKey = "join_groups_nearby_food";
                        break;
                    case 4:
                        eventKey = "join_groups_nearby_fashion";
                        break;
                    case 5:
                        eventKey = "join_groups_nearby_game";
                        break;
                    case 6:
                        eventKey = "join_groups_nearby_film";
                        break;
                    case 7:
                        eventKey = "join_groups_nearby_career";
                        break;
                }
            } else {
                switch (groupType) {
                    case 0:
                        eventKey = "join_groups_popular_other";
                        break;
                    case 1:
                        eventKey = "join_groups_popular_social";
                        break;
                    case 2:
                        eventKey = "join_groups_popular_gym";
                        break;
                    case 3:
                        eventKey = "join_groups_popular_food";
                        break;
                    case 4:
                        eventKey = "join_groups_popular_fashion";
                        break;
                    case 5:
                        eventKey = "join_groups_popular_game";
                        break;
                    case 6:
                        eventKey = "join_groups_popular_film";
                        break;
                    case 7:
                        eventKey = "join_groups_popular_career";
                        break;
                }
            }
            if (!TextUtils.isEmpty(eventKey)) {
                CommonTracker.postServiceLog(eventKey, param);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (needRefresh && isVisibleToUser) {
            autoRefresh();
            needRefresh = false;
        }
    }

    @Override
    public void uploadGroupChatLog(GroupNearbyBean groupNearbyBean) {
        String key = "";
        if (fromTag.equals("group_from_tag_nearby")) {
            switch (groupType) {
                case 0:
                    key = "other_nearby_list_chat";
                    break;
                case 1:
                    key = "social_nearby_list_chat";
                    break;
                case 2:
                    key = "gym_nearby_list_chat";
                    break;
                case 3:
                    key = "food_nearby_list_chat";
                    break;
                case 4:
                    key = "fashion_nearby_list_chat";
                    break;
                case 5:
                    key = "game_nearby_list_chat";
                    break;
                case 6:
                    key = "film_nearby_list_chat";
                    break;
                case 7:
                    key = "career_nearby_list_chat";
                    break;
            }
        } else {
            switch (groupType) {
                case 0:
                    key = "other_popular_list_chat";
                    break;
                case 1:
                    key = "social_popular_list_chat";
                    break;
                case 2:
                    key = "gym_popular_list_chat";
                    break;
                case 3:
                    key = "food_popular_list_chat";
                    break;
                case 4:
                    key = "fashion_popular_list_chat";
                    break;
                case 5:
                    key = "game_popular_list_chat";
                    break;
                case 6:
                    key = "film_popular_list_chat";
                    break;
                case 7:
                    key = "career_popular_list_chat";
                    break;
            }
        }

        // Nothing is posted for an unmapped category or a null row.
        if (!TextUtils.isEmpty(key) && null != groupNearbyBean) {
            EventInfoBean eventInfoBean = new EventInfoBean();
            eventInfoBean.group_Id = "[" + groupNearbyBean.groups_gid + "]";
            CommonTracker.postServiceLog(key, eventInfoBean);
        }
    }

}
