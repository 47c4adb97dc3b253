/*
 * Loads pages of recommended users from the feed recommendation request and delivers them to the
 * registered list view, the main view and the userList cache. requestUserData is guarded by
 * isRequesting and settles the page number, skipping one already-shown page when launched with
 * "from_where" 1. It then sends a fresh response callback. That callback replaces or appends
 * depending on whether page is 0, drives the load-more control from the extra's next_page, and
 * advances page. hasMore itself answers true without asking the server.
 */
package com.bramevo.international.ui.nearby.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.model.BluedMyExtra;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.ui.profile.model.RecommendedUser;
import com.bramevo.international.ui.profile.model.UserInformation;

import java.util.ArrayList;
import java.util.List;

public class RecommendedUserPresenter implements UserManagerContact.Presenter {
    public static final String TAG = "RecommendedUserPresenter";
    public Context context;
    public UserManagerContact.View view;
    public UserManagerContact.MainView mainView;
    public BluedUIHttpResponse httpResponse;
    public IRequestHost requestHost;
    /**
     * Zero-based page to request next. A clearing request resets it to 0, and only a response with
     * data increments it.
     */
    public int page;
    public boolean isRequesting;
    public List<RecommendedUser> userList;
    /**
     * True when the launch bundle's "from_where" was 2, and passed as the last argument of the
     * request.
     */
    public boolean fromWhereTwo;
    /**
     * Page the caller reports as already shown, or -1 when absent. Since page starts at 0 and only
     * grows, -1 never matches.
     */
    public int showedPage;
    /**
     * True when "from_where" was 1, and only then is showedPage skipped.
     */
    public boolean fromWhereOne;

    public RecommendedUserPresenter(Context context) {
        this.init(context);
    }

    @Override
    public void register(@NonNull UserManagerContact.MainView view) {
        this.mainView = view;
        // Unlike the list-view register, this leaves view in place.
        requestHost = mainView.getRequestHost();
    }

    @Override
    public void register(@NonNull UserManagerContact.View view, int position) {
        this.view = view;
        requestHost = this.view.getRequestHost();

        Bundle bundle = this.view.getParams();
        if (bundle != null) {
            // Without a bundle, the three launch fields keep their previous values.
            int from_where = bundle.getInt("from_where", 0);
            fromWhereTwo = (from_where == 2);
            showedPage = bundle.getInt("showed_page", -1);
            fromWhereOne = (from_where == 1);
        }
        // Registering a list view drops any main view, so batches reach only that view and the
        // cache.
        mainView = null;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        userList = new ArrayList<>();
        isRequesting = false;
    }

    @Override
    public boolean hasMore() {
        // Always true, so loading more is stopped only through changeLoadMoreView, driven by
        // next_page or by an empty response.
        return true;
    }

    @Override
    public void requestUserData(boolean clear) {
        if (isRequesting) return;
        isRequesting = true;
        if (clear) {
            page = 0;
        }
        // skip the page that was already shown
        if (fromWhereOne
                && page == showedPage) {
            page++;
        }
        String pageLog = "mPage=" + page;
        // Each request gets its own callback, kept in httpResponse, whose hooks clear
        // isRequesting.
        FeedHttpUtils.getFeedRecommend(createHttpResponse(), requestHost, page, true, fromWhereTwo);
    }

    @Override
    public void requestLocalUserData() {

    }

    @Override
    public void clearCachedUserData(Object object) {
        // Only a RecommendedUser already cached is removed, matched through its equals. Anything
        // else is ignored.
        if (userList != null && object != null
                && object instanceof RecommendedUser
                && userList.contains(object)) {
            userList.remove(object);
        }
    }

    @Override
    public void clearCachedUserData() {
        if (userList != null) {
            userList.clear();
        }

        // Detaches both views, so later responses update neither until register runs again.
        this.view = null;
        this.mainView = null;
    }

    @Override
    public int getCachedDataSize() {
        int result = 0;
        if (userList != null) {
            result = userList.size();
        }

        return result;
    }

    @Override
    public void getCachedUserData() {
        if (userList != null && isViewActive()) {
            view.notifyDataSetChanged(true, userList);
        }
    }

    @Override
    public boolean isViewActive() {
        // A view counts as active from CREATED onward, so callbacks skip a destroyed view.
        return view != null
                && view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    public final BluedUIHttpResponse createHttpResponse() {
        httpResponse = new BluedUIHttpResponse<BluedEntity<RecommendedUser, BluedMyExtra>>(this.requestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (isViewActive())
                    view.onLoadDataOver();
                isRequesting = false;
            }

            @Override
            public void onUIUpdate(BluedEntity<RecommendedUser, BluedMyExtra> bluedEntity) {
                if (bluedEntity.hasData()) {
                    if (bluedEntity.extra != null && isViewActive()) {
                        // The load-more control is shown when next_page is positive. With no
                        // extra, or no active view, it is left unchanged.
                        view.changeLoadMoreView(bluedEntity.extra.next_page > 0);
                    }

                    // The cache clear and the view's replace flag both test page == 0 before
                    // page++ below, so page 0 replaces and later pages append.
                    if (userList != null && page == 0)
                        userList.clear();

                    if (isViewActive())
                        view.notifyDataSetChanged(page == 0, bluedEntity.data);

                    if (userList != null)
                        userList.addAll(bluedEntity.data);

                    notifyMainViewUsers(bluedEntity.data);

                    page++;
                } else {
                    if (isViewActive()) {
                        view.changeLoadMoreView(false);
                    }
                }
                isRequesting = false;
            }
        };
        return httpResponse;
    }

    public final void notifyMainViewUsers(List<RecommendedUser> dataList) {
        // Converts only when a main view is registered and the batch is non-empty, copying uid,
        // name, avatar and vbadge per user.
        if (mainView != null && dataList != null && dataList.size() != 0) {
            List<UserInformation> tmps = new ArrayList<>(dataList.size());
            for (RecommendedUser user : dataList) {
                UserInformation tmp = new UserInformation();
                tmp.setUid(user.uid);
                tmp.setName(user.name);
                tmp.setAvatar(user.avatar);
                tmp.setVbadge(user.vbadge);
                tmps.add(tmp);
            }

            mainView.notifyDataSetChanged(tmps);
        }
    }
}
