/*
 * Switches all single-list calls to one presenter at a time: register(view, type) looks up or
 * builds the presenter for that type, stores it in presenters and makes it current. Every later
 * call that concerns one list goes to current and does nothing (or returns 0 or false) while
 * current is null. register must come first, since it is also where a missing context is filled in
 * from the app context.
 */
package com.bramevo.international.ui.profile.manager;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.international.ui.nearby.presenter.RecommendedUserPresenter;
import com.bramevo.international.ui.profile.contract.UserManagerContact;

/**
 * The app-wide user list service: one presenter per list type, kept until deletePresenter, so a
 * list opened again finds its cached users. The calls go to the presenter of the type last
 * registered. Type 2: the recommended users.
 */
@RouterService(interfaces = UserManagerContact.ServicePresenter.class, key = "/app/service/UserManagerService", singleton = true)
public class UserDataService implements UserManagerContact.ServicePresenter {

    private final SparseArray<UserManagerContact.Presenter> presenters = new SparseArray<>();
    private UserManagerContact.Presenter current;
    private Context context;

    /**
     * Only type 2 gets a presenter; any other type yields null, which register takes as an
     * unsupported type.
     */
    private UserManagerContact.Presenter create(int type) {
        if (type == 2) {
            return new RecommendedUserPresenter(context);
        }
        return null;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void register(@NonNull UserManagerContact.View view, int type) {
        // create passes context to the presenter's constructor, so it must be set before the
        // lookup below.
        if (context == null) {
            init(AppInfo.getAppContext());
        }
        current = presenters.get(type);
        if (current == null) {
            current = create(type);
            if (current == null) {
                // current was already set to the null lookup result, so an unsupported type leaves
                // every later call a no-op until a supported type is registered.
                return;
            }
            presenters.put(type, current);
        }
        current.register(view, type);
    }

    @Override
    public void register(@NonNull UserManagerContact.MainView view) {
        if (current != null) {
            current.register(view);
        }
    }

    @Override
    public void requestUserData(boolean fresh) {
        if (current != null) {
            current.requestUserData(fresh);
        }
    }

    @Override
    public void requestLocalUserData() {
        if (current != null) {
            current.requestLocalUserData();
        }
    }

    @Override
    public void getCachedUserData() {
        if (current != null) {
            current.getCachedUserData();
        }
    }

    @Override
    public int getCachedDataSize() {
        return current != null ? current.getCachedDataSize() : 0;
    }

    /** Clears what every list keeps (on logout). */
    @Override
    public void clearCachedUserData() {
        // Walks the map by index rather than through current, so lists that are not current are
        // cleared too.
        for (int i = 0; i < presenters.size(); i++) {
            presenters.valueAt(i).clearCachedUserData();
        }
    }

    @Override
    public void clearCachedUserData(Object item) {
        if (current != null) {
            current.clearCachedUserData(item);
        }
    }

    @Override
    public boolean hasMore() {
        return current != null && current.hasMore();
    }

    @Override
    public boolean isViewActive() {
        return current != null && current.isViewActive();
    }

    @Override
    public void deletePresenter(int type) {
        UserManagerContact.Presenter presenter = presenters.get(type);
        if (presenter == null) {
            return;
        }
        // Clears the cache before removal, so a list opened later reloads; current is cleared only
        // if it is the removed presenter.
        presenter.clearCachedUserData();
        presenters.remove(type);
        if (current == presenter) {
            current = null;
        }
    }
}
