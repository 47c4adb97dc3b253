package com.bramevo.international.ui.login_register;

import android.text.TextUtils;

import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.model.BluedLoginResultVerBinding;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.utils.LoginUtils;

/** Login and register helpers. */
public class LoginRegisterTools {

    /**
     * How many ways a saved account can log in: its third-party login (type 2) and each verified
     * binding (HeeSay id, email, mobile) of its login result. A password account's own way is one
     * of its bindings.
     */
    public static int getAccountLoginTypeNum(UserAccountsModel model) {
        if (model == null) {
            return 0;
        }
        int num = model.getLoginType() == 2 ? 1 : 0;
        BluedLoginResult result = model.getBluedLoginResult();
        if (result == null) {
            result = LoginUtils.getLoginResultForV1(model.getLoginResult());
        }
        BluedLoginResultVerBinding bindings = result.getVerified_bindings();
        if (bindings != null) {
            if (!TextUtils.isEmpty(bindings.blued_id)) {
                num++;
            }
            if (!TextUtils.isEmpty(bindings.email)) {
                num++;
            }
            if (!TextUtils.isEmpty(bindings.mobile)) {
                num++;
            }
        }
        return num;
    }
}
