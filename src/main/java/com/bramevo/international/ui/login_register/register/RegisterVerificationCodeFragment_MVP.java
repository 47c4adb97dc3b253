/*
 * Routes presenter calls to the fragment: only "data_set_captcha" with a non-null String as the
 * first argument reaches setCaptcha, and every other method or argument shape is ignored.
 */
package com.bramevo.international.ui.login_register.register;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;

import java.util.List;

public final class RegisterVerificationCodeFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String method, List args) {
        RegisterVerificationCodeFragment realFragment = (RegisterVerificationCodeFragment) mvpFragment;
        // A null or empty list, or a null first element, ends the dispatch without touching the
        // fragment.
        if (args != null) {
            int size = args.size();
            if (size > 0) {
                Object temp = args.get(0);
                if (temp == null) {
                    return;
                }
                if (method.equals("data_set_captcha") && String.class.isInstance(temp)) {
                    String cast = String.class.cast(temp);
                    realFragment.setCaptcha(cast);
                }
            }
        }

    }
}
