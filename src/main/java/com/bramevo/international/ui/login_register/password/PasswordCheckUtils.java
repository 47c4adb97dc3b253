package com.bramevo.international.ui.login_register.password;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;

/**
 * Asks the server to rate a password while the user types it: the request goes out once typing
 * pauses, and a newer password replaces a check still waiting. Pages release it when their view
 * goes.
 */
public class PasswordCheckUtils {

    /** The page a password is set on. */
    public enum PWD_CHECK_PAGE {
        REGISTER, MODIFY_PWD
    }

    /** The server's rating: status 0 forbids the password, forbidden_wording is the text to show. */
    public static class PwdCheckResult {
        public int status;
        public String forbidden_wording;
    }

    public interface OnServerCheckListener {
        void onCheckStart();

        void onCheckResult(int status, String forbiddenWording);
    }

    private static final long CHECK_DELAY_MS = 500;

    private static final PasswordCheckUtils INSTANCE = new PasswordCheckUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingCheck;
    private int checkGeneration;

    public static PasswordCheckUtils getInstance() {
        return INSTANCE;
    }

    public void requestServerPWDLvl(String account, String token, String password, String type,
                                    IRequestHost requestHost, OnServerCheckListener listener) {
        onReleaseView();
        final int generation = checkGeneration;
        pendingCheck = () -> {
            pendingCheck = null;
            listener.onCheckStart();
            LoginRegisterHttpUtils.passwordCheck(new BluedUIHttpResponse<BluedEntityA<PwdCheckResult>>(requestHost) {
                @Override
                public void onUIUpdate(BluedEntityA<PwdCheckResult> entity) {
                    if (generation == checkGeneration && entity != null && entity.hasData()) {
                        listener.onCheckResult(entity.getSingleData().status, entity.getSingleData().forbidden_wording);
                    }
                }

                @Override
                public boolean onUIFailure(int errorCode, String errorMessage, String rawResponse) {
                    if (generation == checkGeneration) {
                        listener.onCheckResult(0, errorMessage);
                    }
                    return super.onUIFailure(errorCode, errorMessage, rawResponse);
                }
            }, account, token, password, type, requestHost);
        };
        handler.postDelayed(pendingCheck, CHECK_DELAY_MS);
    }

    public void onReleaseView() {
        checkGeneration++;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
            pendingCheck = null;
        }
    }
}
