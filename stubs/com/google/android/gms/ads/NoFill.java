/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here serves.
 * No ads are served: every load answers "no fill" through its failure callback, on the main thread. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/** How the stand-in answers every ad request: "no fill", posted to the main thread as the SDK does. */
public final class NoFill {
    public static final String DOMAIN = "com.google.android.gms.ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static LoadAdError error() {
        ResponseInfo info = new ResponseInfo(UUID.randomUUID().toString(), null, null);
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN, null, info);
    }

    public static void post(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(error());
            }
        });
    }

    public static void post(final AdListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(error());
            }
        });
    }

    static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
