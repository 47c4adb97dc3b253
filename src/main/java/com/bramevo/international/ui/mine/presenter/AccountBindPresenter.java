/*
 * Turns the view's link and unlink actions into passport requests and reports each outcome to the
 * view as an AccBindStatus. Both public methods reduce the tag to a third-party type with
 * thirdType and pass a callback built by response(). That callback carries the operation code, so
 * the view can tell which action a status answers. It also shows and closes the loading dialog
 * around the request and sets bindStatusCode to 0 on success or 1 on failure, adding the server
 * error code on failure.
 */
package com.bramevo.international.ui.mine.presenter;

import android.content.Context;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.mine.contract.AccountBindContract;
import com.bramevo.international.ui.mine.model.AccBindStatus;

/**
 * Sends link and unlink requests for a third-party account and tells the view how they ended.
 * The tags tag_facebook, tag_twitter and tag_google name the third party as facebook, twitter and
 * google.
 */
public class AccountBindPresenter implements AccountBindContract.Presenter {

    /**
     * These values are copied into bindOpeCode so the view knows whether a status answers a link
     * or an unlink.
     */
    private static final int OPE_BIND = 0;
    private static final int OPE_UNBIND = 1;

    private final IRequestHost requestHost;
    private final AccountBindContract.View view;

    /**
     * The context is accepted but not stored; only the request host and the view are kept.
     */
    public AccountBindPresenter(Context context, IRequestHost requestHost, AccountBindContract.View view) {
        this.requestHost = requestHost;
        this.view = view;
    }

    @Override
    public void bindAccount(String tag, String accessToken, String userId, int mode, String accountName) {
        LoginRegisterHttpUtils.passportBindingThird(response(OPE_BIND), thirdType(tag), accessToken, userId,
                accountName, mode);
    }

    @Override
    public void unBindAccount(String tag) {
        LoginRegisterHttpUtils.passportUnbindingThird(response(OPE_UNBIND), thirdType(tag));
    }

    /**
     * Removes every "tag_" occurrence, so "tag_google" becomes "google". A tag without the prefix
     * passes through unchanged, and a null tag becomes an empty string instead of failing.
     */
    private static String thirdType(String tag) {
        return tag == null ? "" : tag.replace("tag_", "");
    }

    /**
     * Each call builds a fresh callback tied to the given operation code, so a link and an unlink
     * that overlap still report separately.
     */
    private BluedUIHttpResponse<BluedEntityA<Object>> response(int ope) {
        return new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                view.showLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                AccBindStatus status = new AccBindStatus();
                status.bindStatusCode = 0;
                status.bindOpeCode = ope;
                view.updateBindStatus(status);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                AccBindStatus status = new AccBindStatus();
                status.bindStatusCode = 1;
                status.bindOpeCode = ope;
                status.bindServerErrorCode = errorCode;
                view.updateBindStatus(status);
                // The failure status reaches the view before the superclass's failure handling
                // runs, and that handling's return value is passed on unchanged.
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                view.closeLoadingDialog();
            }
        };
    }
}
