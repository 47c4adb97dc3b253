package com.bramevo.android.module.base.user;

import com.bramevo.international.user.UserInfo;

/**
 * The signed-in user, for the modules: answered by the app's {@link UserInfo}.
 */
public class UserProxy {

    private static final UserProxy INSTANCE = new UserProxy();

    public static UserProxy getInstance() {
        return INSTANCE;
    }

    public String getUID() {
        return UserInfo.getInstance().getUserId();
    }
}
