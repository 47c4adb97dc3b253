/*
 * Lets the user pick one member of a group to mention. showForResult passes the group id and the
 * owner flag, and onInitView asks the presenter for the cached member list. The search bar sends
 * an empty query back to that cached list and any other query to the presenter's search. The
 * presenter answers through the public show methods, all of which go through showMembers. Tapping
 * a row returns RESULT_OK with one-element "at_ids" and "at_names" lists and closes the screen.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonSearchView;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.group_v1.adapter.GroupMemberAdapter;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.presenter.SelectAtGroupMemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the group member to mention (@) in a group chat: the group's members (with "all members"
 * first for the group's creator), searchable by name. The picked member goes back to the opener
 * as "at_ids" and "at_names", the @ result the feed's picker gives too.
 */
public class SelectAtGroupMemberFragment extends MvpFragment<SelectAtGroupMemberPresenter> {
    public CommonTopTitleNoTrans titleNoTrans;
    public PullToRefreshRecyclerView mListViewWrapper;
    public CommonSearchView mSearchbarView;
    public View ll_nodata;
    public GroupMemberAdapter adapter;
    /**
     * Null when the screen was opened without arguments; it is passed to the presenter as it is.
     */
    private String groupId;

    public static void showForResult(Fragment fragment, String groupId, boolean groupCreateOwner, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putBoolean("group_create_owner", groupCreateOwner);
        TerminalActivity.showFragmentForResult(fragment, SelectAtGroupMemberFragment.class, bundle, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_select_at_group_member;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getString("group_id");
        }
        titleNoTrans.setCenterText(R.string.group_member);
        titleNoTrans.setLeftClickListener(v -> finish());
        mListViewWrapper.setRefreshEnabled(false);
        RecyclerView recyclerView = mListViewWrapper.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new GroupMemberAdapter(getActivity(), getFragmentActive(), 0);
        recyclerView.setAdapter(adapter);
        // pick ignores a null item, so a tap that resolves to no member does nothing.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> pick(adapter.getItem(position)));
        mSearchbarView.setOnSearchInfoListener(new CommonSearchView.OnSearchInfoListener() {
            @Override
            public void clearContent() {
            }

            @Override
            public void doSearch(String content) {
                // Search events that arrive before a presenter exists are dropped.
                if (presenter == null) {
                    return;
                }
                // An empty or null query reloads the cached full list, so clearing the search
                // shows all members again.
                if (TextUtils.isEmpty(content)) {
                    presenter.getCacheGroupMembers(groupId);
                } else {
                    presenter.searchMembers(groupId, content);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        // The first load comes from the cache, not from a search.
        presenter.getCacheGroupMembers(groupId);
    }

    private void pick(Group1MembersModel member) {
        if (member == null) {
            return;
        }
        // The id and the name sit at the same index in their two lists. This screen always returns
        // exactly one pair.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ids.add(member.uid);
        names.add(member.name);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("at_ids", ids);
        intent.putStringArrayListExtra("at_names", names);
        // The result goes to the fragment given to showForResult, under its requestCode.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showMembers(List<Group1MembersModel> members) {
        adapter.setNewData(members);
        // A null list and an empty list both clear the rows and show the no-data view.
        ll_nodata.setVisibility(members == null || members.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showMemberList(Group1MembersInfoModel model) {
        // model itself must not be null; a null group_member list ends up in the no-data view.
        showMembers(model.group_member);
    }

    public void showSearchMemberList(List<Group1MembersModel> members) {
        showMembers(members);
    }

    /**
     * Clears the list and shows the no-data view, exactly as showSearchNoMemberUi does.
     */
    public void showNoMemberUi() {
        showMembers(null);
    }

    public void showSearchNoMemberUi() {
        showMembers(null);
    }
}
