/*
 * Loads a paged list of nearby groups sorted by distance from the device's current coordinates,
 * along with a "recommend_new" list carried in the response extra, and sends join-group requests.
 * toLogic is the entry point for each load: it decides whether to call
 * getGroupListNearbyRecommend, which hands the result to nearbyResponse. The page counter lives on
 * the fragment, and this presenter only reads it or rolls it back by one. Join requests go through
 * joinGroupResponse, which either opens the group chat or shows a feedback toast.
 */
package com.bramevo.international.ui.group.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.contract.GroupNearbyRecommendContract;
import com.bramevo.international.ui.group.fragment.GroupNearbyRecommendFragment;
import com.bramevo.international.ui.group.model.BluedGroupFilter;
import com.bramevo.international.ui.group.model.GroupNearbyBean;
import com.bramevo.international.ui.group.model.GroupNearbyRecommendEntity;
import com.bramevo.international.ui.group.model.GroupNearbyRecommendExtraEntity;
import com.bramevo.international.ui.group.util.GroupHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupNearbyRecommendPresenter implements GroupNearbyRecommendContract.Presenter {

    private GroupNearbyRecommendContract.View view;
    private GroupNearbyRecommendFragment fragment;
    private Context context;
    private String tag = GroupNearbyRecommendPresenter.class.getSimpleName();
    private ActivityFragmentActive fragmentActive;
    /**
     * Set from the latest list response; toLogic checks it before requesting any page after the
     * first.
     */
    private boolean hasMore;
    private List<GroupNearbyBean> groupNearbyBeanList = new ArrayList<>();
    private List<GroupNearbyBean> groupRecommendBeanList = new ArrayList<>();

    public GroupNearbyRecommendPresenter(Context context, ActivityFragmentActive fragmentActive, GroupNearbyRecommendContract.View view) {
        this.context = context;
        this.view = view;
        // The view is cast to the concrete fragment because the presenter reads and writes its
        // page, size, progress bar and pull-to-refresh widget directly, so any other View
        // implementation throws ClassCastException here.
        this.fragment = (GroupNearbyRecommendFragment) view;
        this.fragmentActive = fragmentActive;
    }

    @Override
    public void start() {

    }

    //请求群组列表
    @Override
    public void getGroupListNearbyRecommend() {
        // Page and size are sent as strings, with "distance" as the sort key and the coordinates
        // read from LocationService at call time.
        GroupHttpUtils.getGroupListbyLocation(context, nearbyResponse, "location", "" + fragment.page, "" + fragment.size, "", "",
                "distance", LocationService.getLongitude(), LocationService.getLatitude(), fragmentActive);
    }

    private BluedUIHttpResponse<BluedEntity<GroupNearbyRecommendEntity, GroupNearbyRecommendExtraEntity>> nearbyResponse = new BluedUIHttpResponse<BluedEntity<GroupNearbyRecommendEntity, GroupNearbyRecommendExtraEntity>>(fragmentActive) {

        @Override
        public void onUIFinish() {
            if (fragment.mProgressBar != null) {
                fragment.mProgressBar.setVisibility(View.GONE);
            }

            fragment.pullRefresh.onRefreshComplete();
            fragment.pullRefresh.onLoadMoreComplete();
        }

        @Override
        public void onFailure(Throwable error, int errorCode, String msg) {
            super.onFailure(error, errorCode, msg);

            // Rolls the page back so the next load-more asks for the same page again, and page 1
            // is never decremented, so page stays at least 1; for example, a failed page 3 leaves
            // page at 2.
            if (fragment.page != 1)
                fragment.page--;
        }

        @Override
        public void onUIUpdate(BluedEntity<GroupNearbyRecommendEntity, GroupNearbyRecommendExtraEntity> groupRecommendEntityA) {
            // Freshly constructed entities stand in for missing data, so nearbyEntity and
            // extraEntity are never null when their fields are read below.
            GroupNearbyRecommendEntity nearbyEntity = new GroupNearbyRecommendEntity();
            GroupNearbyRecommendExtraEntity extraEntity = new GroupNearbyRecommendExtraEntity();

            // The first data item is used only if its nearby list has at least one entry;
            // otherwise the empty entity from above is passed on.
            if (groupRecommendEntityA.hasData() && groupRecommendEntityA.data.get(0).nearby != null && groupRecommendEntityA.data.get(0).nearby.size() > 0) {
                nearbyEntity = groupRecommendEntityA.data.get(0);
            }

            if (null != groupRecommendEntityA.extra) {
                extraEntity = groupRecommendEntityA.extra;
            }

            // Auto load-more is only switched on here; when no more data exists, toLogic hides it
            // on the next attempt.
            if (groupRecommendEntityA.hasMore()) {
                hasMore = true;
                fragment.pullRefresh.showAutoLoadMore();
            } else {
                hasMore = false;
            }

            // The flag is true only for page 1, telling the fragment this result is the first
            // page.
            if (fragment.page == 1) {
                fragment.requestPageData(nearbyEntity.nearby, extraEntity.recommend_new, true);
            } else {
                fragment.requestPageData(nearbyEntity.nearby, extraEntity.recommend_new, false);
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
            // Direct entry happens only when the first result's groups_join_direct is exactly
            // "allow"; empty data, a null view or any other value shows the apply-feedback toast
            // instead.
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
        // A page-1 request resets hasMore, so a refresh always reaches the server even after the
        // end was hit.
        if (fragment.page == 1) {
            hasMore = true;
        }

        // For example, if page was raised to 4 after page 3 reported no more data, page drops back
        // to 3, a toast shows, auto load-more is hidden and no request is sent.
        if (!hasMore && fragment.page != 1) {
            fragment.page--;
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
            fragment.pullRefresh.hideAutoLoadMore();
            fragment.pullRefresh.onLoadMoreComplete();
            return;
        }

        getGroupListNearbyRecommend();
    }
}
