/*
 * Shows a user's groups as one pull-to-refresh list, fetched for the uid passed in the fragment
 * arguments. onCreateView builds the views once and calls toLogic. toLogic requests the groups
 * through GroupHttpUtils, with ajaxCallBack as the callback. The callback flattens the created,
 * managed and joined lists of the first stored response element into allGroupLists, which backs
 * the adapter. pageIndex and hasMore are shared by the pull listener, toLogic and the callback,
 * and pageIndex is stepped back when no further data comes. Tapping a group opens
 * GroupInfoFragment for a result, and returning with request code 100 reloads the list.
 */
package com.bramevo.international.ui.group;

import android.app.Dialog;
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
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.group.adapter.MyGroupListsAdapter;
import com.bramevo.international.ui.group.model.BluedGroupCheck;
import com.bramevo.international.ui.group.model.BluedMyAllGroupLists;
import com.bramevo.international.ui.group.model.BluedMyGroupLists;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupListsForOthersFragment extends BaseFragment implements View.OnClickListener {

    public String tag = GroupListsForOthersFragment.class.getSimpleName();

    /**
     * Argument key under which the caller must put the uid; toLogic sends no request without it.
     */
    public static final String USERID = "uid";

    /**
     * One-based page number. onMore increments it before loading, and it is decremented again when
     * a later page proves empty or hasMore is false.
     */
    public int pageIndex = 1;
    /**
     * Threshold for hasMore: a response whose data holds at least this many elements counts as a
     * full page.
     */
    public int pageSize = 10;
    public boolean hasMore = true;

    public Context context;
    public ListView listView;
    public Dialog loadingDialog;
    public View rootView;
    public LinearLayout noDataLayout;
    public MyGroupListsAdapter adapter;
    public RenrenPullToRefreshListView pullToRefreshList;
    public CommonTopTitleNoTrans titleBar;

    /**
     * Raw response elements, cleared on page 1 and appended to otherwise; only its first element
     * feeds the visible list.
     */
    public List<BluedMyGroupLists> myGroupLists;

    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        private MyOnItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position 0 is the list header
            if (position > 0 && position <= allGroupLists.size()) {
                // Subtracting one maps the list position to an allGroupLists index, so position 1
                // is index 0. The upper bound check keeps rows after the last group from being
                // read.
                BluedMyAllGroupLists group = allGroupLists.get(position - 1);
                if (group == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("gid", group.getGroups_gid());
                bundle.putInt("from_code", 36);
                // Request code 100 is the one onActivityResult checks, so the list reloads after
                // the group screen returns.
                TerminalActivity.showFragmentForResult(GroupListsForOthersFragment.this, GroupInfoFragment.class, bundle, 100);
            }
        }
    }

    public BluedUIHttpResponse ajaxCallBack = new BluedUIHttpResponse<BluedEntityA<BluedMyGroupLists>>(getFragmentActive()) {

        @Override
        public void onUIFinish() {
            // Closes the loading dialog and ends both the refresh and load-more indicators, so
            // neither stays active once a request is done.
            DialogUtils.closeDialog(loadingDialog);
            pullToRefreshList.onRefreshComplete();
            pullToRefreshList.onLoadMoreComplete();
            super.onUIFinish();
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedMyGroupLists> result) {
            // Only the first element of data is checked, so the response needs at least one
            // element; if all three of its lists are empty, the else branch treats the page as
            // empty.
            BluedMyGroupLists first = result.data.get(0);
            if (!TypeUtils.isListEmpty(first.getCreated()) || !TypeUtils.isListEmpty(first.getAdmin()) || !TypeUtils.isListEmpty(first.getJoined())) {
                noDataLayout.setVisibility(View.GONE);
                // For example, 10 elements with pageSize 10 keep auto load-more shown, while 1
                // element hides it and marks that no more pages exist.
                if (result.data.size() >= pageSize) {
                    hasMore = true;
                    pullToRefreshList.showAutoLoadMore();
                } else {
                    hasMore = false;
                    pullToRefreshList.hideAutoLoadMore();
                }
                if (GroupListsForOthersFragment.this.pageIndex == 1) {
                    myGroupLists.clear();
                }
                myGroupLists.addAll(result.data);

                List<BluedMyGroupLists.BluedCreatedGroups> created = myGroupLists.get(0).getCreated();
                List<BluedMyGroupLists.BluedCreatedGroups> admin = myGroupLists.get(0).getAdmin();
                List<BluedMyGroupLists.BluedCreatedGroups> joined = myGroupLists.get(0).getJoined();
                // The flat list is rebuilt from scratch on each update rather than appended to, so
                // entries are not duplicated; the order is created groups, then managed, then
                // joined.
                allGroupLists.clear();

                if (created != null) {
                    for (int i = 0; i < created.size(); i++) {
                        // Each item gets 0, 1 or 2 plus the matching section title, so items from
                        // the three source lists carry distinct values.
                        BluedMyAllGroupLists allGroupLists = new BluedMyAllGroupLists(0, getResources().getString(R.string.my_created_groups), created.get(i).getGroups_gid(),
                                created.get(i).getGroups_avatar(), created.get(i).getGroups_name(), created.get(i).getGroups_city(), created.get(i).getGroups_distance(),
                                created.get(i).getGroups_members_count(), created.get(i).getGroups_description(), created.get(i).getCreated_uid(), created.get(i).getGroups_is_created(), created.get(i).getGroups_is_admins());
                        GroupListsForOthersFragment.this.allGroupLists.add(allGroupLists);
                    }
                }

                if (admin != null) {
                    for (int i = 0; i < admin.size(); i++) {
                        BluedMyAllGroupLists allGroupLists = new BluedMyAllGroupLists(1, getResources().getString(R.string.my_managed_groups), admin.get(i).getGroups_gid(),
                                admin.get(i).getGroups_avatar(), admin.get(i).getGroups_name(), admin.get(i).getGroups_city(), admin.get(i).getGroups_distance(),
                                admin.get(i).getGroups_members_count(), admin.get(i).getGroups_description(), admin.get(i).getCreated_uid(), admin.get(i).getGroups_is_created(), admin.get(i).getGroups_is_admins());
                        GroupListsForOthersFragment.this.allGroupLists.add(allGroupLists);
                    }
                }

                if (joined != null) {
                    for (int i = 0; i < joined.size(); i++) {
                        BluedMyAllGroupLists allGroupLists = new BluedMyAllGroupLists(2, getResources().getString(R.string.my_joined_groups), joined.get(i).getGroups_gid(),
                                joined.get(i).getGroups_avatar(), joined.get(i).getGroups_name(), joined.get(i).getGroups_city(), joined.get(i).getGroups_distance(),
                                joined.get(i).getGroups_members_count(), joined.get(i).getGroups_description(), joined.get(i).getCreated_uid(), joined.get(i).getGroups_is_created(), joined.get(i).getGroups_is_admins());
                        GroupListsForOthersFragment.this.allGroupLists.add(allGroupLists);
                    }
                }
                adapter.notifyDataSetChanged();

            } else {
                // An empty first page clears what was shown. An empty later page instead undoes
                // the increment made by onMore, so the next pull asks for the same page again.
                if (GroupListsForOthersFragment.this.pageIndex == 1) {
                    allGroupLists.clear();
                    adapter.notifyDataSetChanged();
                }
                if (GroupListsForOthersFragment.this.pageIndex != 1) {
                    GroupListsForOthersFragment.this.pageIndex--;
                }
                // With nothing left to show, the list is hidden and the no-data layout shown in
                // its place.
                if (allGroupLists.size() == 0) {
                    pullToRefreshList.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {
        private MyPullDownListener() {
        }

        @Override
        public void onMore() {
            // Advances the page before loading; toLogic or the callback step it back if no more
            // data is available.
            pageIndex++;
            toLogic(false);
        }

        @Override
        public void onRefresh() {
            // A refresh restarts from page 1, which also makes toLogic reset hasMore to true.
            pageIndex = 1;
            toLogic(false);
        }
    }

    public final void initTitle() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        titleBar.setCenterText(R.string.group_lists);
        // The fragment itself handles the back button; see onClick.
        titleBar.setLeftClickListener(this);
    }

    public BluedGroupCheck.GroupFailureReason bluedReason;
    public List<BluedGroupCheck> groupChecks;
    public List<BluedMyAllGroupLists> allGroupLists;

    public final void initView() {
        // Needs context, which onCreateView sets before calling this method.
        loadingDialog = DialogUtils.getLoadingDialog(context);
        groupChecks = new ArrayList<>();
        bluedReason = new BluedGroupCheck.GroupFailureReason();
        noDataLayout = (LinearLayout) rootView.findViewById(R.id.ll_nodata_show_groups);
        allGroupLists = new ArrayList<>();
        myGroupLists = new ArrayList<>();
        pullToRefreshList = (RenrenPullToRefreshListView) rootView.findViewById(R.id.my_grouplist_pullrefresh);
        pullToRefreshList.setRefreshEnabled(true);
        pullToRefreshList.setRefreshing();
        pullToRefreshList.setOnPullDownListener(new MyPullDownListener());
        listView = pullToRefreshList.getRefreshableView();
        listView.setDivider(null);
        // Colour 0 is fully transparent, so tapped rows show no selector highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setOnItemClickListener(new MyOnItemClickListener());
        // The adapter is built over allGroupLists, which onUIUpdate rebuilds before calling
        // notifyDataSetChanged, so this list must exist first.
        adapter = new MyGroupListsAdapter(context, getFragmentActive(), allGroupLists);
        listView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when a list item opens GroupInfoFragment. The reload keeps
        // the current pageIndex.
        if (requestCode == 100) {
            toLogic(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left button is handled, and it closes the hosting activity.
        if (v.getId() == R.id.ctt_left) {
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getLifecycleActivity();
        // The inflated view is kept for reuse, so the list and its loaded data survive view
        // recreation. A reused view is detached from its old parent because a view can have only
        // one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_groups_list_other, container, false);
            initView();
            initTitle();
            // The first load runs only once, after initView has created the list, adapter and
            // dialog that the callback uses.
            toLogic(false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    public final void toLogic(boolean isShowDialog) {
        // A true argument forces a restart from page 1.
        if (isShowDialog) {
            pageIndex = 1;
        }
        if (pageIndex == 1) {
            hasMore = true;
        }

        // Example: after a page with fewer than 10 elements, hasMore is false. A pull-up then
        // moves pageIndex from 1 to 2, and this branch returns it to 1 with a toast instead of
        // sending a request.
        if (!hasMore && pageIndex != 1) {
            pageIndex--;
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
            pullToRefreshList.onRefreshComplete();
            return;
        }

        Bundle bundle = getArguments();
        // Without arguments, or with an empty uid, no request is made and the callback never runs.
        if (bundle == null) {
            return;
        }
        String uid = bundle.getString(USERID);
        if (!StringUtils.isEmpty(uid)) {
            GroupHttpUtils.getMyAllGroupLists(context, ajaxCallBack, uid, getFragmentActive());
        }
    }
}
