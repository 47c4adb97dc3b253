/*
 * Pages through the users attached to one feed item and hands them to whichever view is
 * registered. The feed item is taken from the "feed_tid" parameter. requestUserData blocks
 * overlapping calls with isRequesting and sends a freshly built response callback. That callback
 * records the server's hasMore flag, pushes each batch to the list view and, converted to
 * UserInformation, to the main view, keeps a running copy in userList, and advances page.
 * getCachedUserData replays that copy, and clearCachedUserData empties it and detaches both views.
 */
package com.bramevo.international.ui.nearby.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.ui.profile.model.UserInformation;

import java.util.ArrayList;
import java.util.List;

public class LikedUserPresenter implements UserManagerContact.Presenter {
    public static final String TAG = "LikedUserPresenter";
    public Context context;
    public UserManagerContact.View view;
    public UserManagerContact.MainView mainView;
    public IRequestHost requestHost;
    public BluedUIHttpResponse httpResponse;

    /**
     * Next page to request, counted from 1. A clearing request resets it to 1, and only a response
     * that carries data increments it, so a response without data leaves the same page to be asked
     * for again.
     */
    public int page;
    public int pageSize = 10;
    /**
     * Last hasMore flag from the server. It starts true, and a clearing request forces it back to
     * true so a refresh is always sent.
     */
    public boolean moreAvailable = true;
    /**
     * Set when a request starts and cleared by the callback's update and finish hooks, or directly
     * when no request goes out. While it is set, requestUserData returns at once.
     */
    public boolean isRequesting;
    /**
     * Users from every loaded page in arrival order: replaced when page 1 arrives and appended to
     * after that.
     */
    public List<BluedRecommendUsers> userList;

    public String feedTid;

    public LikedUserPresenter(Context context) {
        this.init(context);
    }

    @Override
    public void register(UserManagerContact.View view, int position) {
        this.view = view;
        requestHost = view.getRequestHost();
        // Without a bundle, feedTid keeps whatever value it already had, null on first use.
        Bundle bundle = this.view.getParams();
        if (bundle != null)
            feedTid = bundle.getString("feed_tid");

        // Registering a list view drops any main view, so later batches reach only the list view
        // and userList.
        mainView = null;
        isRequesting = false;
    }

    @Override
    public void register(UserManagerContact.MainView mainView) {
        this.mainView = mainView;
        requestHost = mainView.getRequestHost();
        isRequesting = false;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        isRequesting = false;
        userList = new ArrayList<>();
    }

    @Override
    public boolean hasMore() {
        return moreAvailable;
    }


    @Override
    public void requestUserData(boolean clear) {
        if (isRequesting) return;
        isRequesting = true;
        if (clear) {
            page = 1;
            moreAvailable = true;
        }
        // A toast is shown instead of a request once the server reported no more data.
        // isRequesting is cleared on this path because no response will clear it.
        if (!moreAvailable && page != 1) {
            isRequesting = false;
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
        } else {
            // Page and size travel as strings, so with the defaults a clearing call asks for page
            // "1" with size "10". Each request gets its own callback, which is also stored in
            // httpResponse.
            FeedHttpUtils.getFeedActionList(createHttpResponse(), feedTid, 0, page + "", pageSize + "", requestHost);
        }
    }


    @Override
    public void requestLocalUserData() {

    }

    @Override
    public void clearCachedUserData(Object object) {
        // Only a BluedRecommendUsers already in the cache is removed, matched through its equals.
        // Any other object is ignored.
        if (userList != null && object != null
                && object instanceof BluedRecommendUsers
                && userList.contains(object)) {
            userList.remove(object);
        }
    }

    @Override
    public void clearCachedUserData() {
        if (userList != null) {
            userList.clear();
        }

        // Besides emptying the cache, this detaches both views, so later responses update neither
        // until register is called again.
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
            // The first argument is true, so the whole cache replaces the view's contents rather
            // than being appended.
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
        httpResponse = new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(this.requestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (isViewActive())
                    view.onLoadDataOver();
                isRequesting = false;
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> bluedEntity) {
                // hasMore is read only from responses with data. An empty response keeps the old
                // flag but hides the load-more control.
                if (bluedEntity.hasData()) {
                    moreAvailable = bluedEntity.hasMore();
                    if (isViewActive()) {
                        view.changeLoadMoreView(moreAvailable);
                        // page == 1 is tested before page++ below, so a refresh's first page
                        // replaces both the view and userList while later pages append. For
                        // example, after a clear page 1 replaces, page becomes 2, and the next
                        // call appends page 2.
                        view.notifyDataSetChanged(page == 1, bluedEntity.data);
                    }

                    notifyMainViewUsers(bluedEntity.data);

                    if (userList != null) {
                        if (page == 1)
                            userList.clear();
                        userList.addAll(bluedEntity.data);
                    }

                    page++;
                } else {
                    if (isViewActive())
                        view.changeLoadMoreView(false);
                }

                isRequesting = false;
            }
        };
        return httpResponse;
    }

    public final void notifyMainViewUsers(List<BluedRecommendUsers> dataList) {
        // Converts only when a main view is registered and the batch is non-empty, copying uid,
        // name, avatar and vbadge into a new UserInformation per user.
        if (mainView != null && dataList != null && dataList.size() != 0) {
            List<UserInformation> tmps = new ArrayList<>(dataList.size());
            for (BluedRecommendUsers user : dataList) {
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
