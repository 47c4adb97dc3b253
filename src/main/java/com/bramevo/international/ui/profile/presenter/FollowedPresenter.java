/*
 * Loads a user's followed list page by page from the server and caches the loaded rows for the
 * screen. Registering a view supplies the uid from its params, and an optional main view supplies
 * the request host. requestUserData sends a page request, and its callback pushes rows to the
 * view, converts them for the main view, appends them to dataList and advances page. page and
 * hasMore are shared between a request and its callback, so each request depends on the previous
 * response having updated them.
 */
package com.bramevo.international.ui.profile.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.ui.profile.model.UserInformation;

import java.util.ArrayList;
import java.util.List;

public class FollowedPresenter implements UserManagerContact.Presenter {

    public Context context;
    public int page;
    public int pageSize = 20;
    public boolean hasMore = true;
    /**
     * Holds the callback created for the most recent request; each createHttpResponse call
     * replaces it.
     */
    public BluedUIHttpResponse httpResponse;

    public List dataList;       // 请求回的数据,对应view的数据源
    /**
     * Host passed to both the request and its callback. It is null unless a main view is
     * registered after the view.
     */
    public IRequestHost requestHost;
    public UserManagerContact.MainView mainView;   // 不为空时证明需要和MainView通信
    public UserManagerContact.View view;

    public String uid;
    public String filter;

    public FollowedPresenter(Context context, String filter) {
        this.filter = filter;
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        dataList = new ArrayList<Object>();
    }


    private BluedUIHttpResponse createHttpResponse() {
        httpResponse = new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (isViewActive()) {
                    view.onLoadDataOver();
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> data) {
                if (data.hasData()) {
                    hasMore = data.hasMore();
                    if (isViewActive()) {
                        view.changeLoadMoreView(hasMore);
                        // On page 1 the view replaces its rows; on later pages it appends them.
                        view.notifyDataSetChanged(page == 1, data.data);
                    }

                    notifyMainView(data.data);
                    if (dataList != null) {
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(data.data);
                    }
                } else {
                    // An empty first page reports an empty result to the view and clears
                    // dataList; an empty later page changes nothing.
                    if (page == 1) {
                        if (isViewActive()) {
                            view.onPresenterResult(0, null);
                        }
                        if (dataList != null) {
                            dataList.clear();
                        }
                    }
                }

                // Example: page 2 returns rows with hasMore false, so page stays 2 and the next
                // non-fresh request stops at the guard in requestUserData.
                if (hasMore()) {
                    page++;
                }
            }
        };
        return httpResponse;
    }


    @Override
    public void requestUserData(boolean fresh) {
        if (fresh) {
            page = 1;
            hasMore = true;
        }

        // Fires only past the first page: with page 2 and hasMore false it shows a toast, ends
        // loading and sends nothing.
        if (!hasMore && page != 1) {
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
            if (isViewActive()) {
                view.onLoadDataOver();
            }
            return;
        }

        // Any filter containing "Default" sends an empty filter. filter is read directly here, so
        // the constructor must receive a non-null one.
        if(filter.contains("Default"))
            MineHttpUtils.getMyFollowList(createHttpResponse(), uid, page + "", pageSize + "", "", requestHost);
        else
            MineHttpUtils.getMyFollowList(createHttpResponse(), uid, page + "", pageSize + "", filter, requestHost);
    }

    @Override
    public void requestLocalUserData() {
    }

    @Override
    public void clearCachedUserData() {
        if(dataList!=null){
            dataList.clear();
        }
        view = null;
        mainView = null;
    }

    @Override
    public void getCachedUserData() {
        if (isViewActive()) {
            if (dataList != null) {
                view.notifyDataSetChanged(true, dataList);
            }
        }
    }

    @Override
    public int getCachedDataSize() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void clearCachedUserData(Object item) {
        // item is typed Object, so remove(Object) runs and deletes the first equal element rather
        // than an index. Items that are not BluedRecommendUsers are ignored.
        if (dataList != null && item != null && item instanceof BluedRecommendUsers) {
            if (dataList.contains(item)) {
                dataList.remove(item);
            }
        }
    }

    /**
     * Resets requestHost and mainView, so registering a main view must come after this call to
     * restore both.
     */
    @Override
    public void register(@NonNull UserManagerContact.View theView,int type) {
        this.view = theView;
        requestHost = null;
        uid = view.getParams().getString("uid");
        mainView = null;
    }
    @Override
    public void register(@NonNull UserManagerContact.MainView theMainView) {
        mainView = theMainView;
        requestHost = theMainView.getRequestHost();
    }

    @Override
    public boolean isViewActive() {
        // Once clearCachedUserData sets view to null, a late response skips the view yet still
        // refills dataList.
        return view != null && view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    /**
     * Copies uid, name, avatar and vbadge of each row into a new UserInformation. Nothing happens
     * without a main view or with a null or empty list.
     */
    private void notifyMainView(List<BluedRecommendUsers> data) {
        if(mainView==null || data == null || data.size() == 0) {
            return;
        }
        List<UserInformation> users = new ArrayList<UserInformation>(data.size());
        for(BluedRecommendUsers contact : data){
            UserInformation info = new UserInformation();
            info.setUid(contact.uid);
            info.setName(contact.name);
            info.setAvatar(contact.avatar);
            info.setVbadge(contact.vbadge);
            users.add(info);
        }
        mainView.notifyDataSetChanged(users);
    }
}
