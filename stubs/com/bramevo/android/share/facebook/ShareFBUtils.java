// Stand-in for the share module's Facebook sign-in and share over the Facebook SDK, which is not in
// this build: every request fails, told to the callback on the main thread.
package com.bramevo.android.share.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ShareFBUtils {

    public interface IShareCallback {
        void onShareSuccess(String text, FBLoginBean loginBean);

        void onShareFail();

        void onShareCancel();
    }

    /** Ends the Facebook session; this stand-in keeps none. */
    public static void logOut() {
    }

    public static void shareToFB(Context context, ShareFBBean bean, final IShareCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onShareFail);
    }
}
