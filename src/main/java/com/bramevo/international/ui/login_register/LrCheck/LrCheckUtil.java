package com.bramevo.international.ui.login_register.LrCheck;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.module.ui.view.toast.ToastManager;

/**
 * Login and register refusals (codes 4036000..4036999): the server's message is shown and the
 * caller takes the code as handled.
 */
public class LrCheckUtil {

    public static boolean isLrCode(Context context, int errorCode, String message) {
        return isLrCode(context, errorCode, message, null);
    }

    public static boolean isLrCode(Context context, int errorCode, String message, String rawResponse) {
        if (errorCode < 4036000 || errorCode > 4036999) {
            return false;
        }
        if (!TextUtils.isEmpty(message)) {
            ToastManager.showToast(message);
        }
        return true;
    }
}
