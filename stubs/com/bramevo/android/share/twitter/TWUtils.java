// Stand-in for the share module's Twitter sign-in over the Twitter SDK, which is not in this build:
// every sign-in fails, told to the callback on the main thread.
package com.bramevo.android.share.twitter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TWUtils {

    public interface IShareCallback {
        void onLoginSuccess(TwitterLoginBean loginBean);

        void onLoginFail();

        void onLoginCancel();
    }

    public static void LoginToTW(Context context, final IShareCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onLoginFail);
    }
}
