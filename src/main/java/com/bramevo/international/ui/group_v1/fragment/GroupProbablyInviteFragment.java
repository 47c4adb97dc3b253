/*
 * Shows the users the server suggests inviting to a group and lets the user tap each one into or
 * out of the shared invite selection. A tap flips the user's id in that set and then asks
 * GroupInviteObserver to call back its registered pages, this one included, so every tab redraws
 * its checks. The suggestions are fetched only once, in onInitView, using groupId, so setGroupId
 * has to be called before the view is set up. The fragment registers with the observer in
 * onCreateConfigured and unregisters in onDestroy.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment;
import com.bramevo.international.databinding.FragmentGroupFriendBinding;
import com.bramevo.international.ui.group_v1.adapter.GroupInviteFriendsMemberAdapter;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.bramevo.international.ui.mine.model.BluedBlackList;

/**
 * The invite's "might invite" tab: users the server proposes for the group, picked into the shared
 * Group1Contacts.sInviteMemberIds as on the friends tab.
 */
public class GroupProbablyInviteFragment extends CommonMvpFragment<FragmentGroupFriendBinding> implements GroupInviteObserver.IGroupInviteObserver {
    /**
     * Read only when the suggestion request is sent in onInitView; changing it later does not
     * fetch the list again.
     */
    public String groupId;
    public GroupInviteFriendsMemberAdapter adapter;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void onCreateConfigured() {
        super.onCreateConfigured();
        // Registering lets a selection made on another invite tab refresh this list too; the
        // matching unregister in onDestroy stops the singleton from holding on to a destroyed
        // fragment.
        GroupInviteObserver.getInstance().registorObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GroupInviteObserver.getInstance().unRegistorObserver(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Without a binding nothing is set up, and the suggestion request is never sent.
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.rvWrapper.setRefreshEnabled(false);
        RecyclerView recyclerView = mViewBinding.rvWrapper.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new GroupInviteFriendsMemberAdapter(getActivity(), getFragmentActive());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            BluedBlackList model = adapter.getItem(position);
            if (model != null) {
                // remove returns false when the id was not selected, and only then is it added. So
                // the first tap on a user selects them and a second tap deselects them.
                if (!Group1Contacts.sInviteMemberIds.remove(model.uid)) {
                    Group1Contacts.sInviteMemberIds.add(model.uid);
                }
                // This page is notified as well, so the row it just toggled gets redrawn through
                // notifyGroupInviteConfigUpdate.
                GroupInviteObserver.getInstance().notifyObserver();
            }
        });
        Group1HttpUtils.getProbablyInvite(new BluedUIHttpResponse<BluedEntityA<BluedBlackList>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedBlackList> entity) {
                // The answer can arrive after the view is gone, so it is dropped unless both the
                // adapter and the binding still exist.
                if (adapter != null && mViewBinding != null) {
                    adapter.setNewData(entity.data);
                    // The no-data view shows whenever the answer carries no users.
                    mViewBinding.llNodata.setVisibility(entity.hasData() ? View.GONE : View.VISIBLE);
                }
            }
        }, groupId, getFragmentActive());
    }

    @Override
    public void notifyGroupInviteConfigUpdate() {
        runViewTask(() -> {
            if (adapter != null) {
                // Redraws all rows so their checks follow the shared selection, whichever tab
                // changed it.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
