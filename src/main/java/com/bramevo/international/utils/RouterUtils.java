package com.bramevo.international.utils;

import com.bramevo.android.module.serviceloader.Router;
import com.bramevo.international.ui.profile.contract.UserManagerContact;

/**
 * The app's services looked up through the module router.
 */
public class RouterUtils {

    /** The app-wide user list service (route /app/service/UserManagerService); null when none is registered. */
    public static UserManagerContact.ServicePresenter getPresenter() {
        return Router.getService(UserManagerContact.ServicePresenter.class, "/app/service/UserManagerService");
    }
}
