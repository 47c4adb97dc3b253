/*
 * Loads live users near the device location one page at a time and feeds them to a registered
 * view, and sends uid, name and avatar summaries to an optional main view. requestUserData uses
 * mIsLoading to block overlapping loads and sends the stored cursor along with the coordinates.
 * The callback either replaces the cache on a first page or appends only uids not yet cached, and
 * then saves the next cursor. init must run first, because it creates both lists and stores the
 * context used for toasts.
 */
package com.bramevo.international.ui.nearby.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.model.BluedLiveExtra;
import com.bramevo.international.ui.nearby.model.BluedLiveItem;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.ui.profile.model.UserInformation;

import java.util.ArrayList;
import java.util.List;

@RouterService(interfaces = UserManagerContact.Presenter.class, key = "/nearby/service/DistanceMoreLiveUserService")
public class DistanceMoreLiveUserPresenter implements UserManagerContact.Presenter {

    /**
     * Receives full item lists. It is null after clearCachedUserData, which is why every use goes
     * through isViewActive first.
     */
    private UserManagerContact.View     mUserView        ;
    private UserManagerContact.MainView mManagerUserView ;
    private List<BluedLiveItem>         mDistanceMoreLiveUser  ;
    /**
     * Null means the next response is a first page, which clears the cache before adding to it.
     */
    private String                      mCursor;
    private boolean                     mHasMoreData;
    private Context                     mContext;
    private boolean mIsLoading ;
    /**
     * Scratch list refilled for each later page and handed to both views, so its contents change
     * when the next page arrives.
     */
    private List<BluedLiveItem> mMoreLiveUserWithoutDuplication;

    public DistanceMoreLiveUserPresenter() {
        // Starts true so the first request is sent.
        mHasMoreData = true;
    }

    // 去重
    private void addCacheWithoutDuplication(List<BluedLiveItem> list) {
        // Clears first so the list holds only this page's new items: a cache of A,B and a page of
        // B,C leave just C. Only the cache is checked, so repeats within one page stay, and
        // incoming items with a null uid are always kept.
        mMoreLiveUserWithoutDuplication.clear();
        if (null != list && 0 != list.size()) {
            for (BluedLiveItem livedUser : list) {
                boolean isExist = false;
                for (BluedLiveItem item : mDistanceMoreLiveUser) {
                    if (!TextUtils.isEmpty(item.uid) && item.uid.equals(livedUser.uid)) {
                        isExist = true;
                        break;
                    }
                }

                if (!isExist) {
                    mMoreLiveUserWithoutDuplication.add(livedUser);
                }
            }
        }
    }

    private BluedUIHttpResponse getLivedUserListCallback() {
        return new BluedUIHttpResponse<BluedEntity<BluedLiveItem, BluedLiveExtra>>(getActiveRequestHost()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (isViewActive()) {
                    mUserView.onLoadDataOver();
                }
                mIsLoading = false;
            }

            @Override
            public void onUIUpdate(BluedEntity<BluedLiveItem, BluedLiveExtra> entity) {
                if (entity.hasData()) {
                    // A null cursor marks a first page, so old entries are dropped even when the
                    // view is inactive.
                    if (mCursor == null) {
                        mDistanceMoreLiveUser.clear();
                    }
                    mHasMoreData = entity.hasMore();
                    // When the view is inactive, nothing is added and the cursor stays, so the
                    // next request asks for the same page again.
                    if (isViewActive()) {
                        mUserView.changeLoadMoreView(mHasMoreData);
                        if (mCursor == null) {
                            mUserView.notifyDataSetChanged(true,entity.data);
                            notifyDataSetChanged(entity.data);
                            if (mDistanceMoreLiveUser != null)
                                mDistanceMoreLiveUser.addAll(entity.data);
                        } else {
                            // On a later page, only uids not yet cached reach the views and the
                            // cache.
                            addCacheWithoutDuplication(entity.data);
                            mUserView.notifyDataSetChanged(false,mMoreLiveUserWithoutDuplication);
                            notifyDataSetChanged(mMoreLiveUserWithoutDuplication);
                            if (mDistanceMoreLiveUser != null)
                                mDistanceMoreLiveUser.addAll(mMoreLiveUserWithoutDuplication);
                        }
                        // Without an extra the cursor is unchanged. If it was null, the next load
                        // is again treated as a first page and replaces the cache.
                        if (entity.extra != null) {
                            mCursor = entity.extra.cursor;
                        }
                    }
                } else {
                    // Empty response: the cache is not cleared, so a refresh that returns no data
                    // shows the previous list again.
                    ToastManager.showToast(mContext.getResources().getString(R.string.common_nomore_data));
                    if (mCursor == null && isViewActive()) {
                        mUserView.notifyDataSetChanged(true,mDistanceMoreLiveUser);
                    }

                    // mHasMoreData keeps its old value here even though the load-more view is
                    // hidden.
                    if (isViewActive()) {
                        mUserView.changeLoadMoreView(false);
                    }
                }
                mIsLoading = false;
            }
        };
    }

    /**
     * Maps each item to a UserInformation holding uid, name and avatar. Nothing is sent when there
     * is no main view or the list is empty.
     */
    private  void  notifyDataSetChanged(List<BluedLiveItem> list){
        if (null != mManagerUserView && null != list && 0 != list.size()) {
            List<UserInformation> userInformationList = new ArrayList<>(list.size());
            UserInformation userInformation;
            for (BluedLiveItem liveUser : list) {
                userInformation = new UserInformation();
                userInformation.setUid(liveUser.uid);
                userInformation.setName(liveUser.name);
                userInformation.setAvatar(liveUser.avatar);
                userInformationList.add(userInformation);
            }
            mManagerUserView.notifyDataSetChanged(userInformationList);
        }
    }

    @Override
    public void clearCachedUserData() {
        if (mDistanceMoreLiveUser != null) {
            mDistanceMoreLiveUser.clear();
        }
        mUserView = null;
        mManagerUserView = null;

    }

    @Override
    public int getCachedDataSize() {
        if (mDistanceMoreLiveUser != null) {
            return mDistanceMoreLiveUser.size();
        }
        return 0;
    }

    @Override
    public void getCachedUserData() {
        if (isViewActive()) {
            mUserView.notifyDataSetChanged(true,mDistanceMoreLiveUser);
        }
    }

    @Override
    public void requestLocalUserData() {

    }

    @Override
    public boolean hasMore() {
        return mHasMoreData;
    }

    @Override
    public void init(Context context) {
        mContext = context;
        mDistanceMoreLiveUser = new ArrayList<>();
        mMoreLiveUserWithoutDuplication = new ArrayList<>();
        mIsLoading = false;
    }

    @Override
    public boolean isViewActive() {
        return (mUserView != null) && mUserView.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }


    @Override
    public void register(@NonNull UserManagerContact.View view ,int fromType) {
        mUserView = view;
        mManagerUserView = null;
        mIsLoading = false;
    }

    @Override
    public void register(@NonNull UserManagerContact.MainView view) {
        mManagerUserView = view;
        mIsLoading = false;
    }


    @Override
    public void requestUserData(boolean pullToRefresh) {
        if (mIsLoading) {
            return ;
        }
        mIsLoading = true;
        // Pull-to-refresh restarts paging with a null cursor and assumes there is more data.
        if (pullToRefresh) {
            mCursor = null;
            mHasMoreData = true;
        }
        if (!mHasMoreData) {
            // When there is nothing more to load, this clears the loading flag and returns
            // without sending a request.
            mIsLoading = false;
            ToastManager.showToast(mContext.getResources().getString(R.string.common_nomore_data));
            if (isViewActive()) {
                mUserView.onLoadDataOver();
            }
            return;
        }

        NearbyHttpUtils.findNearbyMoreLiveUserList(
                getLivedUserListCallback(), LocationService.getLongitude(), LocationService.getLatitude(),
                mCursor,getActiveRequestHost()
        );
    }


    @Override
    public void clearCachedUserData(Object object) {
        if (mDistanceMoreLiveUser != null && object!=null && object instanceof BluedLiveItem ) {
            if(mDistanceMoreLiveUser.contains(object)){
                mDistanceMoreLiveUser.remove(object);
            }
        }
    }



    private IRequestHost  getActiveRequestHost(){
        return  null;
    }
}
