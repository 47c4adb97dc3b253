/*
 * Shows a pull-to-refresh list of recommended groups, opens a group's detail page when a row is
 * tapped, and runs a join flow from the list. Pull-down resets the page and load-more advances it
 * before the list presenter loads again, and the adapter is built on the presenter's own
 * groupRecommendList, so both work on one shared list. Joining starts in requestJoinGroup, which
 * records the target group and asks the info presenter for group data. onPresenterResult then
 * either sends the join at once or collects a message through a dialog. gotoGroupChat updates the
 * recorded group in place and opens its chat, while the deepest scroll position is tracked and
 * reported when the fragment is destroyed.
 */
package com.bramevo.international.ui.group.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.ui.group.GroupSearchFragment;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.adapter.GroupRecommendListMoreAdapter;
import com.bramevo.international.ui.group.contract.GroupInfoContact;
import com.bramevo.international.ui.group.contract.GroupRecommendListContract;
import com.bramevo.international.ui.group.model.GroupRecommendBean;
import com.bramevo.international.ui.group.presenter.GroupInfoPresenter;
import com.bramevo.international.ui.group.presenter.GroupRecommendListPresenter;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.utils.DialogUtils;

public class GroupRecommendListFragment extends BaseFragment implements GroupInfoContact.View, GroupRecommendListContract.View, View.OnClickListener, AdapterView.OnItemClickListener {

    public View rootView;
    public LayoutInflater layoutInflater;
    public Context context;
    public RenrenPullToRefreshListView pullRefresh;
    public ListView listView;
    public GroupRecommendListMoreAdapter groupRecommendListAdapter;
    public GroupRecommendListPresenter recommendPresenter;
    public GroupInfoPresenter groupInfoPresenter;
    public AlertDialog requestDialog;
    public Dialog loadingDialog;
    /**
     * Starts at 1; onRefresh sets it back to 1 and onMore adds one, so it counts the pages loaded
     * since the last refresh.
     */
    public int page = 1;
    public int size = 10;
    public int offset = 0;
    public int origin = 0;
    /**
     * One past the index of the lowest row seen since the last refresh; reset to 0 in onRefresh.
     */
    public int maxScrollPosition = 0;
    /**
     * Maximum length handed to the join-message dialog.
     */
    public int submitMaxLength = 90;
    /**
     * Id of the group being joined; 0 means none, and both join paths skip sending while it is 0.
     */
    public int joinGroupId = 0;
    public GroupRecommendBean pendingGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so later calls reuse it instead of rebuilding the
        // presenters and adapter.
        if (rootView == null) {
            getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            context = getLifecycleActivity();
            layoutInflater = LayoutInflater.from(context);
            rootView = layoutInflater.inflate(R.layout.group_recommend_list, null);
            // The presenters must exist before initData, which reads
            // recommendPresenter.groupRecommendList to build the adapter.
            recommendPresenter = new GroupRecommendListPresenter(context, getFragmentActive(), this);
            groupInfoPresenter = new GroupInfoPresenter(context, getFragmentActive(), this);
            initTitle();
            initView();
            initData();
        } else {
            // A View can have only one parent, so the cached view is removed from its old parent
            // before being returned; attaching it again would otherwise throw.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initTitle() {
        CommonTopTitleNoTrans title = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        title.setLeftClickListener(this);
        title.setCenterText(R.string.group_new_groups);
        title.setRightImg(R.drawable.find_search_icon);
        title.setRightClickListener(this);
    }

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
                // record max visible position
                if (maxScrollPosition < firstVisibleItem + visibleItemCount) {
                    maxScrollPosition = firstVisibleItem + visibleItemCount;
                }
            }
        });
        listView = pullRefresh.getRefreshableView();
        listView.setOnItemClickListener(this);
    }

    public final void initData() {
        groupRecommendListAdapter = new GroupRecommendListMoreAdapter(context, this, recommendPresenter.groupRecommendList);
        listView.setAdapter(groupRecommendListAdapter);
        // The refresh state is started after a 100 ms delay rather than directly during view
        // creation.
        pullRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullRefresh.setRefreshing();
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupRecommendListAdapter != null) {
            // Reports how far the user scrolled, so the adapter's show log covers only rows up to
            // that position.
            groupRecommendListAdapter.uploadShowLog(maxScrollPosition);
        }
    }

    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragment(context, GroupRecommendListFragment.class, bundle);
    }

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {
        private MyPullDownListener() {
        }

        @Override
        public void onRefresh() {
            page = 1;
            maxScrollPosition = 0;
            recommendPresenter.toLogic();
        }

        @Override
        public void onMore() {
            page++;
            recommendPresenter.toLogic();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped list position is one ahead of the presenter list index: position 1 reads item
        // 0.
        GroupRecommendBean bean = recommendPresenter.groupRecommendList.get(position - 1);
        if (null == bean) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("gid", bean.groups_gid + "");
        bundle.putInt("from_code", 17);
        TerminalActivity.showFragment(context, GroupInfoFragment.class, bundle);

        EventInfoBean info = new EventInfoBean();
        // The id is sent in brackets, so gid 42 is logged as "[42]".
        info.group_Id = "[" + bean.groups_gid + "]";
        CommonTracker.postServiceLog("click_new_groups_detail", info);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title's left button closes the host activity; the right one opens group search
            // with the same code 17 used for detail pages.
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;

            case R.id.ctt_right:
                GroupSearchFragment.show(context, 17);
                break;
        }
    }

    @Override
    public void onPresenterResult(int requestCode, Object result) {
        // Only request code 2 with a non-null result is handled. True sends the join with no
        // message; false asks the user for a message first.
        if (requestCode == 2 && null != result) {
            boolean joinResult = GroupInfoContact.cast(result);
            if (joinResult) {
                if (0 != joinGroupId) {
                    recommendPresenter.requestJoinGroup(joinGroupId + "", null);
                }
            } else {
                // show dialog
                if (requestDialog == null) {
                    // The dialog is built once and kept, so later refusals reuse it through show()
                    // instead of creating another.
                    requestDialog = GroupUtils.getInstance().getGroupSubmitDialog(context, submitMaxLength, new GroupUtils.GroupDialogSubmitListener() {
                        @Override
                        public void onSubmit(String message) {
                            if (0 != joinGroupId) {
                                recommendPresenter.requestJoinGroup(joinGroupId + "", message);
                            }
                        }
                    });
                } else {
                    requestDialog.show();
                }
            }
        }
    }

    @Override
    public void onFragmentFinish() {
        getLifecycleActivity().finish();
    }

    @Override
    public void requestJoinGroup(GroupRecommendBean bean) {
        // The id and the bean are kept so the result callback and gotoGroupChat know which group
        // is being joined.
        joinGroupId = bean.groups_gid;
        pendingGroup = bean;
        groupInfoPresenter.requestGroupData(3, joinGroupId + "");
    }

    @Override
    public void showLoadingDialog() {
        DialogUtils.showDialog(loadingDialog);
    }

    @Override
    public void closeLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void closeRequestDialog() {
        // The dialog exists only after a first refusal, so nothing is cancelled before then.
        if (requestDialog != null) {
            requestDialog.cancel();
        }
    }

    @Override
    public void gotoGroupChat() {
        if (pendingGroup != null) {
            // Updates the shared bean in place, so the row shows the group as joined and, for
            // example, a count of 10 becomes 11 without reloading the list.
            pendingGroup.groups_in_members = 1;
            pendingGroup.groups_members_count++;
            groupRecommendListAdapter.updateGroupData(pendingGroup);
            GroupUtils.getInstance().startChat(context, pendingGroup.groups_gid + "", pendingGroup.groups_name, pendingGroup.groups_avatar, "0");
        }
    }
}
