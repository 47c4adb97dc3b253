package com.bramevo.international.ui.profile.contract;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.profile.model.UserInformation;

import java.util.List;

/**
 * The contract of the paged user lists (fans, follows, friends, recommended and nearby users): a
 * presenter pages a list for the view registered with it, and a main view may hear the users as
 * UserInformation. The service presenter keeps one presenter per list type for the whole app.
 */
public interface UserManagerContact {

    interface View {
        Bundle getParams();

        IRequestHost getRequestHost();

        Lifecycle getLifecycle();

        /** data[0] is the page of users; isRefresh replaces the list instead of appending. */
        void notifyDataSetChanged(boolean isRefresh, List<?>... data);

        void notifyExtraData(Object extra);

        void moveToPosition(int position);

        void changeLoadMoreView(boolean hasMore);

        void onLoadDataOver();

        /** request 0: the list is empty. */
        void onPresenterResult(int request, Object result);
    }

    interface MainView {
        IRequestHost getRequestHost();

        void notifyDataSetChanged(List<UserInformation> users);
    }

    interface Presenter {
        void init(Context context);

        void register(@NonNull View view, int type);

        void register(@NonNull MainView view);

        void requestUserData(boolean fresh);

        void requestLocalUserData();

        void getCachedUserData();

        int getCachedDataSize();

        void clearCachedUserData();

        void clearCachedUserData(Object item);

        boolean hasMore();

        boolean isViewActive();
    }

    interface ServicePresenter extends Presenter {
        /** Drops the presenter of a list type and what it kept. */
        void deletePresenter(int type);
    }
}
