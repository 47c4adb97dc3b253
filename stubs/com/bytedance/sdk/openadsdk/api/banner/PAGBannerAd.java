/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.model.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

/** A banner ad; loadAd answers "no fill", so no instance is ever handed out here. */
public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, final PAGBannerAdLoadCallback callback) {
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

    public abstract View getBannerView();

    public abstract void setAdInteractionCallback(PAGBannerAdInteractionCallback callback);

    public abstract PAGRevenueInfo getPagRevenueInfo();

    public abstract void destroy();
}
