package com.bramevo.international.utils;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.model.ThreeAccount;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.user.UserInfo;

/** Helpers around the login result that an account keeps. */
public class LoginUtils {

    /**
     * The login result from the JSON that an account row keeps; an empty result when the row
     * keeps none or it does not parse, so callers always get one.
     */
    public static BluedLoginResult getLoginResultForV1(String loginResult) {
        if (!TextUtils.isEmpty(loginResult)) {
            try {
                BluedLoginResult result = AppInfo.getGson().fromJson(loginResult, BluedLoginResult.class);
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new BluedLoginResult();
    }

    /**
     * How an account logs in, as the login requests name it, from its saved type (0 email,
     * 1 mobile, 2 third party, 3 HeeSay id) and name; a third-party account's name is the JSON of
     * its ThreeAccount, whose three_type names the service.
     */
    public static String getLoginTypeStr(int loginType, String username) {
        switch (loginType) {
            case 1:
                return UserAccountsModel.LOGIN_TYPE_MOBILE;
            case 2:
                try {
                    ThreeAccount account = AppInfo.getGson().fromJson(username, ThreeAccount.class);
                    return account == null || account.three_type == null ? "" : account.three_type;
                } catch (Exception e) {
                    return "";
                }
            case 3:
                return UserAccountsModel.LOGIN_TYPE_FAST;
            default:
                return UserAccountsModel.LOGIN_TYPE_EMAIL;
        }
    }

    /**
     * Renews the logged-in session in the background (the app came to the foreground): the kept
     * uid, token and login type go to the renew request, and the renewed login result is kept
     * under the same account, with the token in use when the answer has none. A user who logged
     * out meanwhile stays logged out.
     */
    public static void loginInBackground() {
        final UserInfo user = UserInfo.getInstance();
        if (!user.isLogin()) {
            return;
        }
        final BluedLoginResult kept = user.getLoginUserInfo();
        LoginRegisterHttpUtils.userRenew(new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(null) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedLoginResult> entity) {
                if (entity == null || !entity.hasData() || !user.isLogin()) {
                    return;
                }
                user.saveUserInfo(user.getAccountName(), user.getLoginType(), "", true, entity.getSingleData());
            }
        }, kept.uid, kept.access_token, getLoginTypeStr(user.getLoginType(), user.getAccountName()), null);
    }
}
