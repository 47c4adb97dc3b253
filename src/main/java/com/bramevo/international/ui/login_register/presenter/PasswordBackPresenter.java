/*
 * Sends the new password under the token of a verified reset: hashes it, posts it with a loading
 * dialog around the request, and tells the page "password_reset" once the server accepts.
 */
package com.bramevo.international.ui.login_register.presenter;

import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;

import java.security.NoSuchAlgorithmException;

/** Getting a password back, last step: the new password is set under the step's token ("password_reset" once done). */
public class PasswordBackPresenter extends MvpPresenter {

    public void passwordRest(String token, String password) {
        String passwordSha;
        try {
            // Only the SHA goes to the server; if the algorithm is unavailable the method returns
            // with no request and nothing reaches the page.
            passwordSha = BluedHttpTools.getSHA(password);
        } catch (NoSuchAlgorithmException e) {
            return;
        }
        LoginRegisterHttpUtils.passwordReset(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                ToastManager.showLoadingDialog(null, getHostActivity());
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The entity's content is not read; any successful answer counts as done.
                setDataToUI("password_reset");
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Closes the dialog opened in onUIStart.
                ToastManager.hideLoadingDialog();
            }
        }, token, passwordSha);
    }
}
