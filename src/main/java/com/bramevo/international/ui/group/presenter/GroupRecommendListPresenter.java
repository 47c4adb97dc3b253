/*
 * Loads recommended groups page by page, using the fragment's page and size plus offset and origin
 * cursors returned by the server, and sends join-group requests. toLogic gates each load and calls
 * getGroupRecommendList, whose listResponse collects results into groupRecommendList and then
 * refreshes the fragment's adapter. A first page with items replaces the list and later pages
 * append to it. An empty or missing result goes through resetPaging. The page, offset and origin
 * values live on the fragment, and this presenter writes them back.
 */
package com.bramevo.international.ui.group.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.contract.GroupRecommendListContract;
import com.bramevo.international.ui.group.fragment.GroupRecommendListFragment;
import com.bramevo.international.ui.group.model.BluedGroupFilter;
import com.bramevo.international.ui.group.model.GroupRecommendBean;
import com.bramevo.international.ui.group.model.GroupRecommendListEntity;
import com.bramevo.international.ui.group.util.GroupHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupRecommendListPresenter implements GroupRecommendListContract.Presenter {

    private GroupRecommendListContract.View view;
    private GroupRecommendListFragment fragment;
    private Context context;
    private String tag = GroupRecommendListPresenter.class.getSimpleName();
    private ActivityFragmentActive fragmentActive;
    private boolean hasMore;
    /**
     * Items from all loaded pages so far; it is public and changed in place, so any holder of this
     * reference sees the updates.
     */
    public List<GroupRecommendBean> groupRecommendList = new ArrayList<>();

    public GroupRecommendListPresenter(Context context, ActivityFragmentActive fragmentActive, GroupRecommendListContract.View view) {
        this.context = context;
        this.view = view;
        this.fragment = (GroupRecommendListFragment) view;
        this.fragmentActive = fragmentActive;
    }

    @Override
    public void start() {

    }

    //分页重置
    private void resetPaging() {
        // An empty first page clears the list and zeroes both cursors; an empty later page steps
        // the page back instead, for example from 5 to 4, so it is asked for again next time.
        if (fragment.page == 1) {
            groupRecommendList.clear();
            fragment.offset = 0;
            fragment.origin = 0;
        } else
            fragment.page--;
    }


    //请求群组列表
    @Override
    public void getGroupRecommendList() {
        // Offset and origin are the cursors from the last non-empty response, or 0 after a page-1
        // reset.
        GroupHttpUtils.getGroupRecommendListMore(listResponse, "language", fragment.page, fragment.size, fragment.offset, fragment.origin, fragmentActive);
    }

    private BluedUIHttpResponse<BluedEntityA<GroupRecommendListEntity>> listResponse = new BluedUIHttpResponse<BluedEntityA<GroupRecommendListEntity>>(fragmentActive) {


        @Override
        public void onUIFinish() {
            fragment.pullRefresh.onRefreshComplete();
            fragment.pullRefresh.onLoadMoreComplete();

        }

        @Override
        public void onFailure(Throwable error, int errorCode, String msg) {
            super.onFailure(error, errorCode, msg);

            // Rolls the page back on failure so the same page is retried, and page 1 is never
            // decremented.
            if (fragment.page != 1)
                fragment.page--;
        }

        @Override
        public void onUIUpdate(BluedEntityA<GroupRecommendListEntity> groupRecommendEntityA) {


            if (groupRecommendEntityA.hasData()) {
                GroupRecommendListEntity groupEntity = groupRecommendEntityA.data.get(0);
                List<GroupRecommendBean> groupRecommendBeanList = groupEntity.groups_recommend;
                if (groupRecommendBeanList != null && groupRecommendBeanList.size() > 0) {
                    // The list is cleared only once page-1 items have actually arrived, so
                    // existing items stay until a replacement exists.
                    if (fragment.page == 1) {
                        groupRecommendList.clear();
                    }
                    groupRecommendList.addAll(groupRecommendBeanList);
                    // Cursors are taken from the server only when items came back, so an empty
                    // page keeps the previous cursors.
                    fragment.offset = groupEntity.offset;
                    fragment.origin = groupEntity.origin;
                } else {
                    resetPaging();
                }
            } else {
                resetPaging();
            }

            // Runs for empty results too, so a list cleared by resetPaging is shown as empty.
            fragment.groupRecommendListAdapter.notifyDataSetChanged();

            // Auto load-more is only switched on here, and toLogic hides it once hasMore is false.
            if (groupRecommendEntityA.hasMore()) {
                hasMore = true;
                fragment.pullRefresh.showAutoLoadMore();
            } else {
                hasMore = false;
            }
        }
    };

    @Override
    public void requestJoinGroup(String group_id, String welcome) {
        GroupHttpUtils.inGroupForApply(context, joinGroupResponse, group_id, welcome);
    }

    //申请加入群组
    private BluedUIHttpResponse<BluedEntityA<BluedGroupFilter>> joinGroupResponse = new BluedUIHttpResponse<BluedEntityA<BluedGroupFilter>>(fragmentActive) {

        @Override
        public void onUIStart() {
            view.showLoadingDialog();
        }

        @Override
        public void onUIFinish() {
            view.closeLoadingDialog();
        }

        @Override
        public void onFailure(Throwable error, int errorCode, String msg) {
            super.onFailure(error, errorCode, msg);

        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedGroupFilter> bluedGroupFilterBluedEntityA) {
            // Opens the chat only when the first result's groups_join_direct is exactly "allow";
            // in every other case the apply-feedback toast is shown.
            if (bluedGroupFilterBluedEntityA != null && bluedGroupFilterBluedEntityA.data != null && bluedGroupFilterBluedEntityA.data.size() > 0 && view != null
                    && !TextUtils.isEmpty(bluedGroupFilterBluedEntityA.data.get(0).groups_join_direct) && bluedGroupFilterBluedEntityA.data.get(0).groups_join_direct.equals("allow")) {
                view.gotoGroupChat();
                return;
            }

            ToastManager.showToast(R.string.group_apply_feedback);

        }
    };

    @Override
    public void toLogic() {
        // A page-1 request resets hasMore so a refresh always reaches the server.
        if (fragment.page == 1) {
            hasMore = true;
        }

        // A load-more past the end undoes the fragment's page increment, shows a no-more-data
        // toast and sends no request.
        if (!hasMore && fragment.page != 1) {
            fragment.page--;
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
            fragment.pullRefresh.hideAutoLoadMore();
            fragment.pullRefresh.onLoadMoreComplete();
            return;
        }

        getGroupRecommendList();
    }
}
