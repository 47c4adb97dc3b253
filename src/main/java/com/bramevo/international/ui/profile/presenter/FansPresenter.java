/*
 * Loads one user's fans list page by page from the server and keeps the loaded rows as a cache for
 * the screen. A view registers first and supplies the target uid through its params.
 * requestUserData then sends a page request, and its response callback pushes rows to the view,
 * converts them for an optional main view, appends them to dataList and advances page. page and
 * hasMore are shared between a request and its callback, so each request relies on the previous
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

public class FansPresenter implements UserManagerContact.Presenter {

    public Context context;
    /**
     * Page number sent to the server. It starts at 0 until a fresh request sets it to 1, and the
     * response callback increments it while more pages remain.
     */
    public int page;
    public int pageSize = 20;
    public boolean hasMore = true;
    public List dataList;       // 请求回的数据,对应view的数据源
    public UserManagerContact.MainView mainView;   // 不为空时证明需要和MainView通信
    public UserManagerContact.View view;
    public String targetUid;   // 用户id
    public String filter;
    public FansPresenter(Context context) {
        init(context);
    }

    public FansPresenter(Context context, String filter) {
        this.filter = filter;
        init(context);
    }

    public IRequestHost getRequestHost() {
        return null;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        dataList = new ArrayList<Object>();
    }


    /**
     * Each request gets its own callback, but every callback reads and writes the shared page,
     * hasMore and dataList fields.
     */
    private BluedUIHttpResponse createHttpResponse() {
        return new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(getRequestHost()) {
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
                        // page == 1 tells the view to replace its rows rather than append them.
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
                    // An empty first page reports an empty result to the view but leaves dataList
                    // as it was; an empty later page only shows a toast.
                    if (page == 1) {
                        if (isViewActive()) {
                            view.onPresenterResult(0, null);
                        }
                    } else {
                        ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
                    }
                }

                // Example: page 1 returns 20 rows with hasMore true, so page becomes 2 and the
                // next non-fresh request asks for page 2. When hasMore is false, page stays where
                // it is.
                if (hasMore()) {
                    page++;
                }
            }
        };
    }


    @Override
    public void requestUserData(boolean fresh) {
        if (fresh) {
            page = 1;
            hasMore = true;
        }

        // Fires only past the first page: with page 3 and hasMore false it shows a toast and ends
        // loading without sending a request.
        if (!hasMore && page != 1) {
            ToastManager.showToast(context.getResources().getString(R.string.common_nomore_data));
            if (isViewActive()) {
                view.onLoadDataOver();
            }
            return;
        }

        // A null filter or any filter containing "Default" sends an empty filter.
        if(filter == null || filter.contains("Default"))
            MineHttpUtils.getMyFansList(createHttpResponse(), targetUid, page + "", pageSize + "", "", getRequestHost());
        else
            MineHttpUtils.getMyFansList(createHttpResponse(), targetUid, page + "", pageSize + "", filter, getRequestHost());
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
        // item is typed Object, so dataList.remove resolves to remove(Object) and deletes the
        // first equal element, not an index. Items that are not BluedRecommendUsers are ignored.
        if (dataList != null && item != null && item instanceof BluedRecommendUsers) {
            if (dataList.contains(item)) {
                dataList.remove(item);
            }
        }
    }

    /**
     * Clears mainView, so a main view must be registered after the view. targetUid comes from the
     * view's params under "fans_target_uid".
     */
    @Override
    public void register(@NonNull UserManagerContact.View theView,int type) {
        this.view = theView;
        targetUid = view.getParams().getString("fans_target_uid");
        mainView = null;
    }
    @Override
    public void register(@NonNull UserManagerContact.MainView theMainView) {
        mainView = theMainView;
    }

    @Override
    public boolean isViewActive() {
        // Once clearCachedUserData sets view to null, late responses skip the view but still
        // append to dataList.
        return view != null && view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    /**
     * Copies uid, name, avatar and vbadge of each row into a new UserInformation. Does nothing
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
