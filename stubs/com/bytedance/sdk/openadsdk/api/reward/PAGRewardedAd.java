/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGNoFill;

/** A rewarded ad; loadAd answers "no fill", so no instance is ever handed out here. */
public abstract class PAGRewardedAd {
    public static void loadAd(String placementId, PAGRewardedRequest request, final PAGRewardedAdLoadCallback callback) {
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

    public abstract void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback);
}
