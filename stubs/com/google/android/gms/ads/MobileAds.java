/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here serves.
 * No ads are served: every load answers "no fill" through its failure callback, on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static volatile boolean initialized;

    /** Completes at once (on the main thread) with no mediation adapters. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            NoFill.onMain(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationComplete(new InitializationStatus() {
                        @Override
                        public Map<String, AdapterStatus> getAdapterStatusMap() {
                            return Collections.emptyMap();
                        }
                    });
                }
            });
        }
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
