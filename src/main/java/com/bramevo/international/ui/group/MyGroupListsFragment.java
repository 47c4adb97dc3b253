/*
 * Shows the user's groups in a sticky-header list, split into created, managed and joined
 * sections. toLogic reads the uid and hide-title flag from the arguments and requests the groups,
 * and createListResponse flattens the reply into allGroups, the list the adapter draws from. When
 * a row is tapped, the group is either returned to a calling chat screen as an activity result, or
 * its info screen opens for result code 100, and that result triggers a reload. With the
 * hide-title flag set, the fragment also reloads whenever the shared refresh observer calls
 * notifyDataUpdate. When there are no groups, a layout with create and look buttons replaces the
 * list.
 */
package com.bramevo.international.ui.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.stickylistheaders.StickyListHeadersListView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.observer.CommonDataRefreshObserver;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.chat.model.GroupMsgExtra;
import com.bramevo.international.ui.group.adapter.MyGroupListsAdapter;
import com.bramevo.international.ui.group.fragment.GroupNearbyRecommendFragment;
import com.bramevo.international.ui.group.model.BluedGroupCheck;
import com.bramevo.international.ui.group.model.BluedMyAllGroupLists;
import com.bramevo.international.ui.group.model.BluedMyGroupLists;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the title bar and empty-state buttons, and as a refresh
 * observer when the title is hidden.
 */
public class MyGroupListsFragment extends BaseFragment implements View.OnClickListener, CommonDataRefreshObserver.IDataRefreshObserver {

    /**
     * Shown when the group request starts and closed when it finishes.
     */
    public Dialog loadingDialog;
    public String simpleName = MyGroupListsFragment.class.getSimpleName();
    public LinearLayout noDataLayout;
    /**
     * Raw entities from the last non-empty reply; only its first element is read when rows are
     * built.
     */
    public List<BluedMyGroupLists> groupListsData;
    /**
     * Flattened rows across all three sections, with each row tagged by section. The adapter holds
     * this same list object, so it must be cleared and refilled in place rather than reassigned.
     */
    public List<BluedMyAllGroupLists> allGroups;
    public MyGroupListsAdapter adapter;
    public StickyListHeadersListView listView;
    public BluedGroupCheck.GroupFailureReason bluedReason;
    public TextView createGroupView, lookGroupView;
    public Activity activity;
    public View rootView;
    /**
     * Set from the arguments inside toLogic, not at construction, so it is false until toLogic has
     * run with arguments present.
     */
    public boolean hideTitle;

    /**
     * Argument key whose value, when it equals MsgChattingFragment's simple name, turns a row tap
     * into a pick that returns the group to the caller.
     */
    public static final String FRAGMENT_NAME_KEY = "fragment_name_key";
    /**
     * Argument key for the user id whose groups are requested; with no id, no request is made.
     */
    public static final String USERID = "uid";
    public static final String HIDETITLE = "hidetitle";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached because initView, the click handlers and the response callbacks all use this
        // activity.
        activity = getLifecycleActivity();

        // The inflated view is kept across view recreation, so setup, the first request and
        // observer registration run only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_group_lists, container, false);
            StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.common_black), 0);
            // initView must run before toLogic, because the response callback writes into the
            // adapter, list and empty layout created there.
            initView();
            initTitle();
            toLogic();

            // This check must come after toLogic, since hideTitle is only read from the arguments
            // there; placed earlier it would always be false.
            if(hideTitle)
                CommonDataRefreshObserver.getInstance().registerObserver(this);

        } else {
            // A reused view may still be attached to its previous container, and Android refuses
            // to add a view that already has a parent, so it is detached first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Sets up the title bar with a back action on the left and a group-search action on the right.
     * The right action is wired to a listener but then hidden.
     */
    public final void initTitle() {
        CommonTopTitleNoTrans title = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        title.setLeftClickListener(this);

        title.setCenterText(R.string.mygroup_list);
        title.setTitleColor(R.color.common_black);

        title.setRightText(R.string.groups);
        title.setRightClickListener(this);
        title.hideRight();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A from_code of 25 hides the right action; any other code, or a missing one, leaves
            // the title as set above.
            int fromCode = bundle.getInt("from_code", 0);
            switch (fromCode) {
                case 25:
                    title.hideRight();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Finds and wires the empty-state buttons and the list, and binds the adapter to allGroups
     * before any data arrives.
     */
    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(activity);
        bluedReason = new BluedGroupCheck.GroupFailureReason();
        noDataLayout = (LinearLayout) rootView.findViewById(R.id.ll_nodata_show_groups);
        createGroupView = (TextView) rootView.findViewById(R.id.tv_group_create);
        createGroupView.setOnClickListener(this);
        lookGroupView = (TextView) rootView.findViewById(R.id.tv_group_look);
        lookGroupView.setOnClickListener(this);
        groupListsData = new ArrayList<>();
        allGroups = new ArrayList<>();

        listView = (StickyListHeadersListView) rootView.findViewById(R.id.my_grouplist_pullrefresh);

        listView.setDivider(null);
        // A transparent selector removes the default pressed highlight on rows.
        listView.setSelector(new ColorDrawable(0));
        listView.setOnItemClickListener(new MyOnItemClickListener());

        adapter = new MyGroupListsAdapter(activity, getFragmentActive(), allGroups);
        listView.setAdapter(adapter);
    }


    @Override
    public void notifyDataUpdate() {
        toLogic();
    }

    @Override
    public void onDestroy() {
        // Unregisters under the same condition used at registration; hideTitle is not changed
        // after toLogic, so the two checks match.
        if(hideTitle)
            CommonDataRefreshObserver.getInstance().unRegisterObserver(this);

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening GroupInfoFragment from a row, so coming back
        // from that screen reloads the list whatever its result code.
        if (requestCode == 100) {
            toLogic();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left and right ids belong to the title bar views, which route their clicks here
            // through initTitle.
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;
            // The right title action and the empty-state look button log the same event and open
            // the same nearby-group screen.
            case R.id.ctt_right:
                CommonTracker.postServiceLog("look_for_groups");
                TerminalActivity.showFragment(getLifecycleActivity(), GroupNearbyRecommendFragment.class, null);
                break;
            case R.id.tv_group_create:
                CommonTracker.postServiceLog("create_a_group");
                // The create button is disabled while the permission check runs, so repeated taps
                // cannot start overlapping checks.
                GroupUtils.getInstance().checkGroupPermission(activity, getFragmentActive(), new GroupUtils.CheckGroupPermissionListener() {
                    @Override
                    public void onCheckStart() {
                        createGroupView.setEnabled(false);
                    }

                    @Override
                    public void onCheckFinish() {
                        createGroupView.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_group_look:
                CommonTracker.postServiceLog("look_for_groups");
                TerminalActivity.showFragment(getLifecycleActivity(), GroupNearbyRecommendFragment.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on first view creation, on observer refresh and on return from the group info screen.
     * Without arguments it does nothing, and the title stays visible.
     */
    public final void toLogic() {
        Bundle  mArguments = getArguments();
        if(mArguments == null)
            return;

        String uid = mArguments.getString(USERID);

        hideTitle = mArguments.getBoolean(HIDETITLE, false);

        // An empty uid skips the request, but the title can still be hidden below.
        if (!StringUtils.isEmpty(uid))
            GroupHttpUtils.getMyAllGroupLists(activity, createListResponse(), uid, getFragmentActive());

        if(hideTitle)
            rootView.findViewById(R.id.title).setVisibility(View.GONE);
    }

    /**
     * Builds a response bound to the fragment's active state. It shows the loading dialog while
     * the request runs and rebuilds the rows from the reply.
     */
    public final BluedUIHttpResponse createListResponse() {
        return new BluedUIHttpResponse<BluedEntityA<BluedMyGroupLists>>(getFragmentActive()) {

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedMyGroupLists> entity) {
                // Only the first element of entity.data is read; a missing created, admin or
                // joined list counts as empty, as the branch below treats it.
                BluedMyGroupLists first = entity.data.get(0);
                if (TypeUtils.isListEmpty(first.getCreated()) && TypeUtils.isListEmpty(first.getAdmin()) && TypeUtils.isListEmpty(first.getJoined())) {
                    /*无群组*/
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    groupListsData.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // The list view is made visible again here, since an earlier empty result may
                    // have hidden it.
                    listView.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    groupListsData.clear();
                    groupListsData.addAll(entity.data);

                    // The rows are built in a fixed order: created, then managed, then joined. The
                    // leading 0, 1 or 2 and the header string tag each row's section for the
                    // sticky headers. For example, 2 created, 1 managed and 3 joined groups give
                    // positions 0–1 in section 0, position 2 in section 1 and positions 3–5 in
                    // section 2.
                    List<BluedMyGroupLists.BluedCreatedGroups> createdGroups = groupListsData.get(0).getCreated();
                    List<BluedMyGroupLists.BluedCreatedGroups> adminGroups = groupListsData.get(0).getAdmin();
                    List<BluedMyGroupLists.BluedCreatedGroups> joinedGroups = groupListsData.get(0).getJoined();
                    allGroups.clear();
                    // A null section list adds no rows, so that section has no header in the list.
                    if (createdGroups != null)
                        for (int i = 0; i < createdGroups.size(); i++) {
                            BluedMyAllGroupLists mAllGroupLists = new BluedMyAllGroupLists(0,
                                    getResources().getString(R.string.my_created_groups),
                                    createdGroups.get(i).getGroups_gid(),
                                    createdGroups.get(i).getGroups_avatar(),
                                    createdGroups.get(i).getGroups_name(),
                                    createdGroups.get(i).getGroups_city(),
                                    createdGroups.get(i).getGroups_distance(),
                                    createdGroups.get(i).getGroups_members_count(),
                                    createdGroups.get(i).getGroups_description(),
                                    createdGroups.get(i).getCreated_uid(),
                                    createdGroups.get(i).getGroups_is_created(),
                                    createdGroups.get(i).getGroups_is_admins());
                            allGroups.add(mAllGroupLists);
                        }
                    if (adminGroups != null)
                        for (int i = 0; i < adminGroups.size(); i++) {
                            BluedMyAllGroupLists mAdminGroupLists = new BluedMyAllGroupLists(1,
                                    getResources().getString(R.string.my_managed_groups),
                                    adminGroups.get(i).getGroups_gid(),
                                    adminGroups.get(i).getGroups_avatar(),
                                    adminGroups.get(i).getGroups_name(),
                                    adminGroups.get(i).getGroups_city(),
                                    adminGroups.get(i).getGroups_distance(),
                                    adminGroups.get(i).getGroups_members_count(),
                                    adminGroups.get(i).getGroups_description(),
                                    adminGroups.get(i).getCreated_uid(),
                                    adminGroups.get(i).getGroups_is_created(),
                                    adminGroups.get(i).getGroups_is_admins());
                            allGroups.add(mAdminGroupLists);
                        }

                    if (joinedGroups != null)
                        for (int i = 0; i < joinedGroups.size(); i++) {
                            BluedMyAllGroupLists mJoinedGroupLists = new BluedMyAllGroupLists(2,
                                    getResources().getString(R.string.my_joined_groups),
                                    joinedGroups.get(i).getGroups_gid(),
                                    joinedGroups.get(i).getGroups_avatar(),
                                    joinedGroups.get(i).getGroups_name(),
                                    joinedGroups.get(i).getGroups_city(),
                                    joinedGroups.get(i).getGroups_distance(),
                                    joinedGroups.get(i).getGroups_members_count(),
                                    joinedGroups.get(i).getGroups_description(),
                                    joinedGroups.get(i).getCreated_uid(),
                                    joinedGroups.get(i).getGroups_is_created(),
                                    joinedGroups.get(i).getGroups_is_admins());
                            allGroups.add(mJoinedGroupLists);
                        }
                    // Only allGroups feeds the adapter, so this single notify shows all three
                    // sections after they are rebuilt.
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * An inner class, so it can read the fragment's allGroups and arguments directly. The list
     * position is used as an index into allGroups.
     */
    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        private MyOnItemClickListener() {}

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position >= 0 && position <= allGroups.size()) {
                BluedMyAllGroupLists grouplist = allGroups.get(position);

                if (null == grouplist) {
                    return;
                }
                Bundle bundle = getArguments();
                String fragmentName = "";
                if (bundle != null)
                    fragmentName = bundle.getString(FRAGMENT_NAME_KEY);
                // Picker mode applies when the caller named the chat fragment in the arguments.
                // The chosen group is sent back instead of opening its info screen.
                if (!StringUtils.isEmpty(fragmentName) && fragmentName.equals(MsgChattingFragment.class.getSimpleName())) {
                    GroupMsgExtra extra = new GroupMsgExtra();
                    extra.setGroup_avatar(grouplist.getGroups_avatar());
                    extra.setGroups_city(grouplist.getGroups_city());
                    extra.setGroups_members_count(grouplist.getGroups_members_count());
                    extra.setGroup_name(grouplist.getGroups_name());
                    extra.setGroups_gid(grouplist.getGroups_gid());
                    extra.setGroup_about(grouplist.getGroups_description());

                    String gid = grouplist.getGroups_gid();
                    String isGroupAdmin = grouplist.getGroups_is_created();
                    String isGroupCreater = grouplist.getGroups_is_admins();
                    String isGroupManager = "";
                    if (!StringUtils.isEmpty(isGroupAdmin) && !StringUtils.isEmpty(isGroupCreater)) {
                        // The flag is "1" when either the created or the admin value is "1", and
                        // "0" when both are present and neither is "1". For example, created "0"
                        // and admin "1" give "1". If either value is empty, the flag stays "".
                        isGroupManager = isGroupAdmin.equals("1") || isGroupCreater.equals("1") ? "1" : "0";
                    }
                    // The group details travel to the caller as a Gson JSON string under
                    // group_extra_json, alongside the gid and the flag.
                    String json = AppInfo.getGson().toJson(extra);

                    Intent intent = new Intent(activity, MsgChattingFragment.class);
                    intent.putExtra("group_extra_json", json);
                    intent.putExtra("gid", gid);
                    intent.putExtra("flag", isGroupManager);
                    // The result is set before finishing, so the caller's onActivityResult
                    // receives RESULT_OK with this intent.
                    getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                    getLifecycleActivity().finish();
                } else {
                    //统计

                    List<String> groupIds = new ArrayList<>();
                    // The click event is named by role, checked in order: created, then admin,
                    // then joined as the fallback. A group that is both created and admin logs
                    // only create_group_click.
                    if ("1".equals(grouplist.getGroups_is_created())) {
                        groupIds.add(grouplist.getGroups_gid());
                        CommonTracker.postServiceLog("create_group_click", groupIds);
                    }else if ("1".equals(grouplist.getGroups_is_admins())) {
                        groupIds.add(grouplist.getGroups_gid());
                        CommonTracker.postServiceLog("manage_group_click", groupIds);
                    } else {
                        groupIds.add(grouplist.getGroups_gid());
                        CommonTracker.postServiceLog("join_group_click", groupIds);
                    }
                    Bundle infoArgs = new Bundle();
                    infoArgs.putString("gid", grouplist.getGroups_gid());
                    // The info screen is told it was opened from this list with from_code 36, and
                    // request code 100 brings control back to onActivityResult for a reload.
                    infoArgs.putInt("from_code", 36);

                    TerminalActivity.showFragmentForResult(MyGroupListsFragment.this, GroupInfoFragment.class, infoArgs, 100);
                }
            }
        }
    }

}
