/*
 * Lists chat sessions that can be invited to a group, and redraws whenever the shared invite
 * selection changes. The fragment listens to `GroupInviteObserver` from creation until
 * `onDestroy`. It receives session lists from `ChatManager` only between `onStart` and `onStop`.
 * Each session list is filtered, then drives the empty-view and list visibility. It then passes
 * through `MsgControllerUtils.isStartMsgBox`, whose callback may drop stranger sessions before the
 * adapter gets the final list and visibility is worked out again.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.StableSessionListListener;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupChatBinding;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.group_vip.adapter.GroupInviteChatMemberAdapter;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.group_v1.presenter.GroupManagerPresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteChatMemberFragment extends MvpFragment<GroupManagerPresenter, FragmentGroupChatBinding> implements GroupInviteObserver.IGroupInviteObserver {

    /**
     * Created in `onInitView`; it stays null if the binding was missing, which the listener
     * callback checks before use.
     */
    public GroupInviteChatMemberAdapter adapter;

    public RecyclerView recyclerView;
    /**
     * A single instance per fragment, so the same object is registered in `onStart` and
     * unregistered in `onStop`.
     */
    public final GroupInviteSessionListener sessionListener = new GroupInviteSessionListener();

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // The observer registration lasts until `onDestroy`, so selection changes are received
        // even while the session listener is unregistered.
        GroupInviteObserver.getInstance().registorObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GroupInviteObserver.getInstance().unRegistorObserver(this);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        if (mViewBinding == null) {
            return;
        }

        mViewBinding.rvWrapper.setRefreshEnabled(true);
        recyclerView = mViewBinding.rvWrapper.getRefreshableView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The adapter starts empty; rows only arrive through `onUISessionDataChanged`.
        adapter = new GroupInviteChatMemberAdapter(getActivity(), getFragmentActive());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Session updates are received only while the fragment is started.
        ChatManager.getInstance().registerSessionListener(sessionListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        ChatManager.getInstance().unregisterSessionListener(sessionListener);
    }

    @Override
    public boolean canReceiveInviteUpdates() {
        // Accepts every invite update without conditions.
        return true;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void notifyGroupInviteConfigUpdate() {
        // `RecyclerView` rejects data-set notifications during a layout pass, so an update that
        // arrives then is skipped rather than queued.
        runViewTask(() -> {
            if (!recyclerView.isComputingLayout() &&
                    adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public class GroupInviteSessionListener extends StableSessionListListener {

        /**
         * Gives the callback lambda an explicit reference to the fragment for the static
         * `getAdapter` accessor and the binding checks.
         */
        private GroupInviteChatMemberFragment getOuterFragment() {
            return GroupInviteChatMemberFragment.this;
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onUISessionDataChanged(List<SessionModel> sessionList) {
            // A null list is replaced with an empty one so that the empty view is shown; the
            // filter runs only on a real list.
            if (sessionList == null) {
                sessionList = new ArrayList<>();
            } else {
                ChatHelperV4.filterGroupV1InviteSession(sessionList);
            }
            // This first visibility pass reflects the list before the stranger check; the callback
            // below repeats it on the final list.
            if (sessionList.size() > 0) {
                if (mViewBinding != null) {
                    mViewBinding.llNodataVisited.getRoot().setVisibility(View.GONE);
                }
                if (mViewBinding != null) {
                    if (mViewBinding.rvWrapper.getVisibility() == View.GONE) {
                        mViewBinding.rvWrapper.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (mViewBinding != null) {
                    if (mViewBinding.rvWrapper.getVisibility() == View.VISIBLE) {
                        mViewBinding.rvWrapper.setVisibility(View.GONE);
                    }
                }
                if (mViewBinding != null) {
                    mViewBinding.llNodataVisited.getRoot().setVisibility(View.VISIBLE);
                }
            }
            // The list is copied to a final local so the callback lambda can capture it; it is the
            // same object, so the removal below changes it in place.
            List<SessionModel> finalSessionList = sessionList;
            MsgControllerUtils.getInstance().isStartMsgBox(getFragmentActive(), sessionList, (blockStranger, removePosition) -> {
                // When `removePosition` is 1, stranger sessions are removed, which can shrink the
                // list. For example, 3 sessions that are all strangers leave 0, and the empty view
                // replaces the list.
                if (removePosition == 1) {
                    MsgControllerUtils.getInstance().filterSessionListExStranger(finalSessionList);
                }
                // The adapter is null when `onInitView` returned early; the list is then dropped.
                if (getAdapter(getOuterFragment()) == null) {
                    return;
                }
                getAdapter(getOuterFragment()).setNewData(finalSessionList);
                if (finalSessionList.size() > 0) {
                    if (getOuterFragment().mViewBinding != null) {
                        getOuterFragment().mViewBinding.llNodataVisited.getRoot().setVisibility(View.GONE);
                    }
                    if (getOuterFragment().mViewBinding != null) {
                        if (getOuterFragment().mViewBinding.rvWrapper.getVisibility() == View.GONE) {
                            getOuterFragment().mViewBinding.rvWrapper.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (getOuterFragment().mViewBinding != null) {
                        if (getOuterFragment().mViewBinding.rvWrapper.getVisibility() == View.VISIBLE) {
                            getOuterFragment().mViewBinding.rvWrapper.setVisibility(View.GONE);
                        }
                    }
                    if (getOuterFragment().mViewBinding != null) {
                        getOuterFragment().mViewBinding.llNodataVisited.getRoot().setVisibility(View.VISIBLE);
                    }
                }
                getAdapter(getOuterFragment()).notifyDataSetChanged();
            });
        }
    }

    /**
     * Static accessor used by the inner listener to reach the fragment's adapter field.
     */
    public static GroupInviteChatMemberAdapter getAdapter(GroupInviteChatMemberFragment fragment){
        return fragment.adapter;
    }
}
