/*
 * Shows the user's friends as a paged, pull-to-refresh list from which invitees are picked.
 * `GroupFriendsPresenter.getFriend` is called with `true` on refresh and `false` on load-more. Its
 * results come back through `showDataToUI` to `friendList` or `noDate`. Tapping a row toggles the
 * friend's uid in the shared static `Group1Contacts.sInviteMemberIds` and notifies
 * `GroupInviteObserver`. Every registered list, this one included, then redraws from that shared
 * selection.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupFriendBinding;
import com.bramevo.international.ui.group_v1.adapter.GroupInviteFriendsMemberAdapter;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.group_v1.presenter.GroupFriendsPresenter;
import com.bramevo.international.ui.mine.model.BluedBlackList;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class GroupInviteFriendsMemberFragment extends MvpFragment<GroupFriendsPresenter, FragmentGroupFriendBinding> implements GroupInviteObserver.IGroupInviteObserver {
    /**
     * Created in `onInitView` after the refresh indicator has been started.
     */
    public GroupInviteFriendsMemberAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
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

        // 刷新内容
        mViewBinding.rvWrapper.setOnRefreshListener(refreshView -> runViewTask(() -> getPresenter().getFriend(true)));
        // Puts the wrapper into its refreshing state before the adapter is created.
        mViewBinding.rvWrapper.setRefreshing();

        adapter = new GroupInviteFriendsMemberAdapter(getActivity(), getFragmentActive());
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        recyclerView.setAdapter(adapter);
        // Load-more asks the presenter for the next page, with `false` as opposed to the `true`
        // used on refresh.
        adapter.setOnLoadMoreListener(() -> getPresenter().getFriend(false), recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 切换该好友的邀请选中状态
            Boolean checkState = (Boolean) view.getTag();
            if (checkState != null && !checkState) {
                BluedBlackList model = adapter.getItem(position);
                if (model != null) {
                    // Selection lives in the shared static set keyed by uid, not in the adapter,
                    // so it holds across reloads; `is_checked` on the row model mirrors it for
                    // drawing.
                    if (Group1Contacts.sInviteMemberIds.contains(model.uid)) {
                        model.is_checked = false;
                        Group1Contacts.sInviteMemberIds.remove(model.uid);
                    } else {
                        model.is_checked = true;
                        Group1Contacts.sInviteMemberIds.add(model.uid);
                    }
                    // Notifies every registered observer, this fragment included, so all invite
                    // lists redraw with the new selection.
                    GroupInviteObserver.getInstance().notifyObserver();
                }
            }
        });
    }

    /**
     * Each call replaces the adapter's rows with `objects`, while a null list keeps the current
     * rows. The call stops the refresh spinner and sets paging from the presenter's `isHashData`
     * flag.
     */
    public void friendList(List<BluedBlackList> objects) {
        if (mViewBinding != null) {
            mViewBinding.llNodata.setVisibility(View.GONE);
            if (objects != null) {
                adapter.setNewData(objects);
            }
            if (mViewBinding.rvWrapper.isRefreshing()) {
                mViewBinding.rvWrapper.onRefreshComplete();
            }
            if (adapter != null) {
                // Load-more is completed while the presenter's isHashData flag reports more pages,
                // else ended; setEnableLoadMore uses the same flag to keep paging on or off.
                if (getPresenter().isHashData) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                adapter.setEnableLoadMore(getPresenter().isHashData);
                mViewBinding.llNodata.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called when the presenter reports no data: paging ends and the empty view is shown, while
     * the adapter's existing rows are left in place.
     */
    public void noDate() {
        if (mViewBinding != null) {
            if (mViewBinding.rvWrapper.isRefreshing()) {
                mViewBinding.rvWrapper.onRefreshComplete();
            }
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(getPresenter().isHashData);
                mViewBinding.llNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void notifyGroupInviteConfigUpdate() {
        // Skipped while `RecyclerView` is computing layout, because it rejects notifications then.
        runViewTask(() -> {
            if (!recyclerView.isComputingLayout() &&
                    adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showDataToUI(@NonNull String type, @NonNull List<?> objects) {
        super.showDataToUI(type, objects);
        switch (type) {
            case "data_group1_friend_list":
                // Here the whole list is passed on, unlike the single-element reply used
                // elsewhere.
                friendList(TypeUtils.cast(objects));
                break;
            case "data_group1_friend_list_no_date":
                noDate();
                break;
        }
    }
}
