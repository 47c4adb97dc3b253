/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.model.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

/** An app open ad; loadAd answers "no fill", so no instance is ever handed out here. */
public abstract class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, final PAGAppOpenAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(PAGNoFill.CODE, PAGNoFill.MESSAGE);
            }
        });
    }

    public abstract boolean isReady();

    public abstract void show(Activity activity);

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract PAGAppOpenAdInteractionListener getAdInteractionListener();

    public abstract PAGRevenueInfo getPagRevenueInfo();
}
