/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGBannerAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdShowFailed(PAGErrorModel error) {
    }
}
