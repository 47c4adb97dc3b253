/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

/** An interstitial ad; loadAd answers "no fill", so no instance is ever handed out here. */
public abstract class PAGInterstitialAd {
    public static void loadAd(String placementId, PAGInterstitialRequest request, final PAGInterstitialAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(PAGNoFill.error());
            }
        });
    }

    public abstract boolean isReady();

    public abstract void show(Activity activity);

    public abstract void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback);

    public abstract PAGInterstitialAdInteractionCallback getAdInteractionCallback();

    public abstract PAGRevenueInfo getPagRevenueInfo();
}
