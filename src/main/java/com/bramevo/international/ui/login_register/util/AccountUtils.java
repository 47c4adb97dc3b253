package com.bramevo.international.ui.login_register.util;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.international.model.BluedLoginResultVerBinding;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.login_register.bindingaccount.LinkMobileFragment;
import com.bramevo.international.user.UserInfo;

/**
 * Whether the logged-in account still has to link a mobile number before it may act: the
 * configuration asks for one (is_need_bind_mobile 1) and the account has no verified mobile.
 */
public class AccountUtils {

    private static final AccountUtils INSTANCE = new AccountUtils();

    public static AccountUtils getInstance() {
        return INSTANCE;
    }

    /**
     * True when a mobile must be linked first; the link page is then opened, and the caller drops
     * the action.
     */
    public boolean isLinkShow(Context context) {
        if (BluedConfigPreferencesUtils.getIS_NEED_BIND_MOBILE() != 1) {
            return false;
        }
        BluedLoginResultVerBinding bindings = UserInfo.getInstance().getLoginUserInfo().getVerified_bindings();
        if (bindings != null && !TextUtils.isEmpty(bindings.mobile)) {
            return false;
        }
        if (context != null) {
            LinkMobileFragment.show(context, null);
        }
        return true;
    }
}
